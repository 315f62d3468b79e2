// Stand-in for florent37 ShapeOfView (com.github.florent37.shapeofview), written from the app's callers.
package com.github.florent37.shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout whose drawing (its background and children) is clipped to a shape: the path the
 * subclass gives for the current size.
 */
public abstract class ShapeOfView extends FrameLayout {

    private final Path mClipPath = new Path();

    public ShapeOfView(Context context) {
        this(context, null);
    }

    public ShapeOfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeOfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** The shape for this size; null: no clip. */
    protected abstract Path createClipPath(int width, int height);

    @Override
    public void draw(Canvas canvas) {
        Path path = createClipPath(getWidth(), getHeight());
        if (path == null) {
            super.draw(canvas);
            return;
        }
        mClipPath.set(path);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
