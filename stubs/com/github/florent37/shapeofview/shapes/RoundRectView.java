// Stand-in for florent37 ShapeOfView (com.github.florent37.shapeofview), written from the app's callers.
package com.github.florent37.shapeofview.shapes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.florent37.shapeofview.ShapeOfView;

/**
 * ShapeOfView clipped to a rectangle with rounded corners. The radii come from the XML attributes
 * shape_roundRect_topLeftRadius, _topRightRadius, _bottomRightRadius and _bottomLeftRadius
 * (res/values/attrs_shapeofview.xml), looked up by name.
 */
public class RoundRectView extends ShapeOfView {

    /**
     * Only the four radii are read here; the library's RoundRectView also draws a border from its
     * border colour and width attributes.
     */
    private static final String[] RADIUS_ATTRS = {
            "shape_roundRect_topLeftRadius", "shape_roundRect_topRightRadius",
            "shape_roundRect_bottomRightRadius", "shape_roundRect_bottomLeftRadius"};

    /** Radii: top left, top right, bottom right, bottom left. */
    private final float[] mRadii = new float[4];

    public RoundRectView(Context context) {
        this(context, null);
    }

    public RoundRectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            for (int i = 0; i < RADIUS_ATTRS.length; i++) {
                int id = context.getResources().getIdentifier(RADIUS_ATTRS[i], "attr", context.getPackageName());
                if (id == 0) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                mRadii[i] = a.getDimension(0, 0f);
                a.recycle();
            }
        }
    }

    public void setTopLeftRadius(float radius) {
        mRadii[0] = radius;
        invalidate();
    }

    public void setTopRightRadius(float radius) {
        mRadii[1] = radius;
        invalidate();
    }

    public void setBottomRightRadius(float radius) {
        mRadii[2] = radius;
        invalidate();
    }

    public void setBottomLeftRadius(float radius) {
        mRadii[3] = radius;
        invalidate();
    }

    @Override
    protected Path createClipPath(int width, int height) {
        if (mRadii[0] == 0 && mRadii[1] == 0 && mRadii[2] == 0 && mRadii[3] == 0) {
            return null;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                mRadii[0], mRadii[0], mRadii[1], mRadii[1], mRadii[2], mRadii[2], mRadii[3], mRadii[3]},
                Path.Direction.CW);
        return path;
    }
}
