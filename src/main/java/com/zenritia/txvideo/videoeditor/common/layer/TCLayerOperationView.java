/*
 * A layer's whole state is its centre, scale and rotation, kept in the container's coordinates
 * because the view fills its group. Drawing, hit tests and the bounds reported to callers are all
 * worked out from these three values. Touch handling is a small mode machine: a press picks
 * delete, rotate/scale, move, or lets the event pass. Later moves then change the centre, or
 * change scale and angle from the finger's position relative to the centre. When a gesture starts,
 * the group is asked to select this layer, which hides the other layers' handles.
 */
package com.zenritia.txvideo.videoeditor.common.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A picture laid over the video, inside a {@link TCLayerViewGroup}: drawn at its centre with its
 * scale and rotation. Dragging it moves it; while it is selected it shows a frame, a delete handle
 * (top left) and a rotate/scale handle (bottom right) that turns and sizes it as it is dragged.
 */
public class TCLayerOperationView extends View {
    /**
     * Bounds enforced by setImageScale; both touch resizing and direct calls go through that
     * clamp.
     */
    private static final float MIN_SCALE = 0.2f;
    private static final float MAX_SCALE = 5f;

    private Bitmap mImageBitmap;
    private float mCenterX;
    private float mCenterY;
    private float mImageRotate;
    private float mImageScale = 1f;
    private boolean mEditable;
    private IOperationViewClickListener mListener;

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The drawn handle radius. Touches count as hitting a handle within 1.5 times this distance of
     * the corner.
     */
    private final float mHandleRadius;

    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_ROTATE = 2;
    /**
     * Set on ACTION_DOWN and reset to TOUCH_NONE on up or cancel. It decides what each ACTION_MOVE
     * does.
     */
    private int mTouchMode = TOUCH_NONE;
    /**
     * The previous touch point, so each move applies only the change since the last event.
     */
    private float mLastX;
    private float mLastY;

    public TCLayerOperationView(Context context) {
        this(context, null);
    }

    public TCLayerOperationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp: on a density-2 screen this gives a 24px handle radius and a 4px frame
        // stroke.
        mHandleRadius = 12 * getResources().getDisplayMetrics().density;
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setImageBitamp(Bitmap bitmap) {
        mImageBitmap = bitmap;
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return mImageBitmap;
    }

    public void setCenterX(float centerX) {
        mCenterX = centerX;
        invalidate();
    }

    public float getCenterX() {
        return mCenterX;
    }

    public void setCenterY(float centerY) {
        mCenterY = centerY;
        invalidate();
    }

    public float getCenterY() {
        return mCenterY;
    }

    public void setImageRotate(float degrees) {
        mImageRotate = degrees;
        invalidate();
    }

    public float getImageRotate() {
        return mImageRotate;
    }

    public void setImageScale(float scale) {
        // Clamped into range: for example 7 becomes 5, and 0.1 becomes 0.2.
        mImageScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        invalidate();
    }

    public float getImageScale() {
        return mImageScale;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        invalidate();
    }

    public boolean isEditable() {
        return mEditable;
    }

    public void setIOperationViewClickListener(IOperationViewClickListener listener) {
        mListener = listener;
    }

    /** The width of the picture as shown (scaled and rotated): that of {@link #getRotateBitmap()}. */
    public int getImageWidth() {
        return (int) rotatedWidth();
    }

    private int scaledWidth() {
        // Truncated to whole pixels: a 101px-wide picture at scale 1.5 gives 151.5, which becomes
        // 151.
        return mImageBitmap == null ? 0 : (int) (mImageBitmap.getWidth() * mImageScale);
    }

    private int scaledHeight() {
        return mImageBitmap == null ? 0 : (int) (mImageBitmap.getHeight() * mImageScale);
    }

    /** The left edge of the rotated picture's bounds, in the container. */
    public float getImageX() {
        return mCenterX - rotatedWidth() / 2f;
    }

    /** The top edge of the rotated picture's bounds, in the container. */
    public float getImageY() {
        return mCenterY - rotatedHeight() / 2f;
    }

    /** The picture as shown: scaled and rotated; null without a picture. */
    public Bitmap getRotateBitmap() {
        if (mImageBitmap == null) {
            return null;
        }
        // Scale then rotate about the origin. createBitmap sizes its output to the transformed
        // bounds, so its size roughly matches rotatedWidth and rotatedHeight.
        Matrix m = new Matrix();
        m.postScale(mImageScale, mImageScale);
        m.postRotate(mImageRotate);
        return Bitmap.createBitmap(mImageBitmap, 0, 0, mImageBitmap.getWidth(), mImageBitmap.getHeight(), m, true);
    }

    private float rotatedWidth() {
        double r = Math.toRadians(mImageRotate);
        // The bounding box of the rotated rectangle. A 100×50 scaled picture at 90° gives a width
        // of 50 (and a height of 100); at 45° both sides are (100+50)·0.707 ≈ 106.
        return (float) (Math.abs(scaledWidth() * Math.cos(r)) + Math.abs(scaledHeight() * Math.sin(r)));
    }

    private float rotatedHeight() {
        double r = Math.toRadians(mImageRotate);
        return (float) (Math.abs(scaledWidth() * Math.sin(r)) + Math.abs(scaledHeight() * Math.cos(r)));
    }

    /** The point (x, y) of the container in the picture's own unrotated frame, relative to its centre. */
    private float[] toImageFrame(float x, float y) {
        Matrix inverse = new Matrix();
        // The point is first made relative to the centre, because the rotation turns about the
        // origin. Rotating by minus the angle undoes the rotation used when drawing.
        inverse.postRotate(-mImageRotate);
        float[] p = {x - mCenterX, y - mCenterY};
        inverse.mapPoints(p);
        return p;
    }

    private boolean nearCorner(float x, float y, float sx, float sy) {
        float[] p = toImageFrame(x, y);
        float cx = sx * scaledWidth() / 2f;
        float cy = sy * scaledHeight() / 2f;
        // sx and sy select a corner in the picture's own frame: (-1,-1) is the top-left delete
        // handle and (1,1) is the bottom-right rotate handle. Because the test is done in that
        // frame, the handles follow the rotation.
        return Math.hypot(p[0] - cx, p[1] - cy) <= mHandleRadius * 1.5f;
    }

    private boolean insideImage(float x, float y) {
        float[] p = toImageFrame(x, y);
        // Testing in the unrotated frame hits the picture's true rotated outline rather than its
        // larger bounding box.
        return Math.abs(p[0]) <= scaledWidth() / 2f && Math.abs(p[1]) <= scaledHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImageBitmap == null) {
            return;
        }
        // After the translate and rotate, (0,0) is the picture's centre and the axes follow its
        // rotation. The inner save limits the scale to the bitmap alone, so the frame and handle
        // sizes stay fixed on screen.
        canvas.save();
        canvas.translate(mCenterX, mCenterY);
        canvas.rotate(mImageRotate);
        float w = scaledWidth() / 2f;
        float h = scaledHeight() / 2f;
        canvas.save();
        canvas.scale(mImageScale, mImageScale);
        canvas.drawBitmap(mImageBitmap, -mImageBitmap.getWidth() / 2f, -mImageBitmap.getHeight() / 2f, mBitmapPaint);
        canvas.restore();
        if (mEditable) {
            // One paint is shared by every shape, so style and colour are switched per shape. The
            // colour goes back to white at the end so the next frame starts white.
            mFramePaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(-w, -h, w, h, mFramePaint);
            mFramePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(-w, -h, mHandleRadius, mFramePaint);
            canvas.drawCircle(w, h, mHandleRadius, mFramePaint);
            mFramePaint.setColor(Color.BLACK);
            float d = mHandleRadius / 2f;
            // Two crossing lines draw the X on the delete handle; the black ring drawn below marks
            // the rotate handle.
            canvas.drawLine(-w - d, -h - d, -w + d, -h + d, mFramePaint);
            canvas.drawLine(-w - d, -h + d, -w + d, -h - d, mFramePaint);
            mFramePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(w, h, d, mFramePaint);
            mFramePaint.setColor(Color.WHITE);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is checked first, so where the two handles overlap on a very small
                // picture, the press deletes. The event is consumed without a gesture, so the
                // following moves do nothing.
                if (mEditable && nearCorner(x, y, -1, -1)) {
                    mTouchMode = TOUCH_NONE;
                    if (mListener != null) {
                        mListener.onDeleteClick();
                    }
                    return true;
                }
                if (mEditable && nearCorner(x, y, 1, 1)) {
                    mTouchMode = TOUCH_ROTATE;
                } else if (insideImage(x, y)) {
                    mTouchMode = TOUCH_MOVE;
                } else {
                    // Returning false on ACTION_DOWN lets the frame layout offer the press to the
                    // next child below, so a layer underneath can take it.
                    return false;
                }
                ViewParent parent = getParent();
                // Selection goes through the group so that only this layer shows its handles.
                if (parent instanceof TCLayerViewGroup) {
                    ((TCLayerViewGroup) parent).selectOperationView(this);
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MOVE) {
                    // Moves by the finger's change since the last event: a move from (100,100) to
                    // (110,95) shifts the centre by (+10,-5).
                    setCenterX(mCenterX + x - mLastX);
                    setCenterY(mCenterY + y - mLastY);
                } else if (mTouchMode == TOUCH_ROTATE) {
                    // Scale follows the ratio of the finger's distances from the centre: going
                    // from 100px to 150px multiplies the scale by 1.5, before clamping. The before
                    // > 0 check avoids dividing by zero when the last touch sat exactly on the
                    // centre.
                    double before = Math.hypot(mLastX - mCenterX, mLastY - mCenterY);
                    double after = Math.hypot(x - mCenterX, y - mCenterY);
                    if (before > 0) {
                        setImageScale((float) (mImageScale * after / before));
                    }
                    double a0 = Math.toDegrees(Math.atan2(mLastY - mCenterY, mLastX - mCenterX));
                    double a1 = Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
                    // Adds the change in the finger's angle around the centre. Crossing the ±180°
                    // line of atan2 gives a jump of about 360, and the remainder keeps the result
                    // in the same direction: 0 + (-179 - 179) = -358, which is the same as +2.
                    setImageRotate((float) ((mImageRotate + a1 - a0) % 360));
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == TOUCH_ROTATE && mListener != null) {
                    // Called on every release that ends a rotate/scale drag, whether or not the
                    // size or angle changed.
                    mListener.onRotateClick();
                }
                mTouchMode = TOUCH_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = TOUCH_NONE;
                return true;
            default:
                // Other actions, such as extra fingers, are consumed only while a gesture is
                // running.
                return mTouchMode != TOUCH_NONE;
        }
    }

    public interface IOperationViewClickListener {
        void onDeleteClick();

        void onEditClick();

        void onRotateClick();
    }
}
