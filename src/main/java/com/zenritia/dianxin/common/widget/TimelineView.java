/*
 * Draws a marker drawable with optional line segments before and after it, laid out along a
 * vertical or horizontal axis, as one step of a timeline. The constructor reads styled attributes,
 * then initTimeline derives the marker bounds and both line endpoints from the current size and
 * padding. That geometry is cached in fields and recomputed on measure, on size change and by
 * every setter that moves it. onDraw only paints the cached marker and lines, setting each line's
 * color and the stroke width on the shared paint per frame.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimelineView extends View {

    /**
     * When null, no marker is drawn and the lines are placed relative to an empty rectangle at the
     * origin.
     */
    private Drawable mMarker;
    /**
     * Marker rectangle from the last computeMarkerBounds call; every line endpoint is derived from
     * its center and edges.
     */
    private Rect mBounds;

    /**
     * One paint serves both lines; onDraw switches its color before each line.
     */
    private Paint mLinePaint = new Paint();
    private int mMarkerSize;
    private int mOrientation;
    private int mMarkerLocation;
    /**
     * Shift of the marker along the line axis; it is also added to the measured size on that axis
     * only.
     */
    private int mMarkerOffset = 0;
    /**
     * Gap left between each marker edge and the nearest line end.
     */
    private int mMarkerPadding = 0;

    private int mStartLineColor;
    private int mEndLineColor;
    private int mLineWidth;

    /**
     * Cached endpoints written by initTimeline and read by onDraw; each set is only rewritten
     * while its draw flag is on, so otherwise it keeps older values.
     */
    private int mStartLineStartX;
    private int mStartLineStartY;
    private int mStartLineEndX;
    private int mStartLineEndY;

    private int mEndLineStartX;
    private int mEndLineStartY;
    private int mEndLineEndX;
    private int mEndLineEndY;

    private boolean mIsDrawStartLine;
    private boolean mIsDrawEndLine;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read first because the paint needs the width and the geometry needs
        // size, orientation and location; at this point width and height are still 0, so later
        // layout callbacks recompute the geometry.
        initAttrs(context, attrs);
        initPaint();
        initTimeline();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The numbers passed below are positions in the TimelineView styleable array; each getter
        // returns the given default when its attribute is absent.
        TypedArray attrArr = context.obtainStyledAttributes(attrs, R.styleable.TimelineView);

        mMarker = attrArr.getDrawable(5);
        // The default of 15dp is turned into pixels with ConvertUtils.
        mMarkerSize = attrArr.getDimensionPixelSize(9, ConvertUtils.dp2px(15));
        mStartLineColor = attrArr.getColor(10, Color.BLACK);
        mEndLineColor = attrArr.getColor(2, Color.BLACK);

        mLineWidth = attrArr.getDimensionPixelOffset(4, ConvertUtils.dp2px(2));

        mOrientation = attrArr.getInt(3, LineOrientation.VERTICAL);

        mMarkerLocation = attrArr.getInt(6, MarkerLocation.START);
        mMarkerOffset = attrArr.getDimensionPixelOffset(7, 0);
        mMarkerPadding = attrArr.getDimensionPixelOffset(8, 0);

        mIsDrawStartLine = attrArr.getBoolean(1, false);
        // By default the end line is drawn and the start line is not.
        mIsDrawEndLine = attrArr.getBoolean(0, true);

        // The TypedArray is returned to its pool here and must not be read afterwards.
        attrArr.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Desired size is padding plus marker size on both axes, plus the offset only along the
        // line axis; e.g. vertical, no padding, 45px marker, 10px offset gives 45 wide by 55 high.
        int dw = getPaddingLeft() + getPaddingRight();
        int dh = getPaddingTop() + getPaddingBottom();

        dw += mOrientation == LineOrientation.HORIZONTAL ? mMarkerOffset : 0;
        dh += mOrientation == LineOrientation.VERTICAL ? mMarkerOffset : 0;

        dw += mMarkerSize;
        dh += mMarkerSize;

        // resolveSizeAndState keeps the desired size unless the parent's spec forces an exact size
        // or caps it lower.
        int viewWidth = resolveSizeAndState(dw, widthMeasureSpec, 0);
        int viewHeight = resolveSizeAndState(dh, heightMeasureSpec, 0);
        setMeasuredDimension(viewWidth, viewHeight);

        // getWidth and getHeight still hold the previous layout here; onSizeChanged repeats this
        // once the new size is known.
        initTimeline();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        initTimeline();
    }

    private void initPaint() {
        // Lines are anti-aliased strokes of the configured width.
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mStartLineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineWidth);
    }

    private void initTimeline() {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Bounds come first because every endpoint below reads mBounds.
        computeMarkerBounds(paddingLeft, paddingTop, paddingRight, paddingBottom);

        if (mOrientation == LineOrientation.VERTICAL) {

            // Vertical lines run through the marker's horizontal center; the start line goes from
            // the top padding edge down to just above the marker.
            if (mIsDrawStartLine) {
                mStartLineStartX = mBounds.centerX();
                mStartLineStartY = paddingTop;
                mStartLineEndX = mBounds.centerX();
                mStartLineEndY = mBounds.top - mMarkerPadding;
            }

            // E.g. height 200, no padding, marker at 0..45, marker padding 5: the end line runs
            // from y 50 to 200, while the start line would end at -5.
            if (mIsDrawEndLine) {
                mEndLineStartX = mBounds.centerX();
                mEndLineStartY = mBounds.bottom + mMarkerPadding;
                mEndLineEndX = mBounds.centerX();
                mEndLineEndY = getHeight() - paddingBottom;
            }

        } else {

            // Horizontal case mirrors the vertical one, running through the marker's vertical
            // center from the left padding edge to the right one.
            if (mIsDrawStartLine) {
                mStartLineStartX = paddingLeft;
                mStartLineStartY = mBounds.centerY();
                mStartLineEndX = mBounds.left - mMarkerPadding;
                mStartLineEndY = mBounds.centerY();
            }

            if (mIsDrawEndLine) {
                mEndLineStartX = mBounds.right + mMarkerPadding;
                mEndLineStartY = mBounds.centerY();
                mEndLineEndX = getWidth() - paddingRight;
                mEndLineEndY = mBounds.centerY();
            }

        }
    }

    private void computeMarkerBounds(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        int width = getWidth();
        int height = getHeight();

        // The marker is shrunk to fit the smaller side of the content area; e.g. size 45 in a 30
        // by 100 view with no padding becomes 30.
        int markerSize = Math.min(mMarkerSize, Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom));

        // The check uses the configured size, while the bounds below use the clamped one.
        if (mMarker != null && mMarkerSize > 0) {
            switch (mMarkerLocation) {
                // START pins the marker to the top-left of the content area, pushed along the axis
                // by the offset.
                case MarkerLocation.START: {
                    if (mOrientation == LineOrientation.VERTICAL) {
                        mMarker.setBounds(paddingLeft, paddingTop + mMarkerOffset, paddingLeft + markerSize, paddingTop + markerSize + mMarkerOffset);
                    } else {
                        mMarker.setBounds(paddingLeft + mMarkerOffset, paddingTop, paddingLeft + markerSize + mMarkerOffset, paddingTop + markerSize);
                    }
                }
                break;
                // MIDDLE centers on the whole view, padding ignored; e.g. 100 by 200 view, 40px
                // marker, vertical, no offset gives 30,80,70,120.
                case MarkerLocation.MIDDLE: {
                    if (mOrientation == LineOrientation.VERTICAL) {
                        mMarker.setBounds(width / 2 - markerSize / 2, height / 2 - markerSize / 2 + mMarkerOffset, width / 2 + markerSize / 2, height / 2 + markerSize / 2 + mMarkerOffset);
                    } else {
                        mMarker.setBounds(width / 2 - markerSize / 2 + mMarkerOffset, height / 2 - markerSize / 2, width / 2 + markerSize / 2 + mMarkerOffset, height / 2 + markerSize / 2);
                    }
                }
                break;
                // END aligns the marker with the bottom or right padding edge, pulled back toward
                // the start by the offset.
                case MarkerLocation.END: {
                    if (mOrientation == LineOrientation.VERTICAL) {
                        mMarker.setBounds(paddingLeft, height - paddingBottom - markerSize - mMarkerOffset, paddingLeft + markerSize, height - paddingBottom - mMarkerOffset);
                    } else {
                        mMarker.setBounds(width - paddingRight - markerSize - mMarkerOffset, paddingTop, width - paddingRight - mMarkerOffset, paddingTop + markerSize);
                    }
                }
                break;
            }

            // The stored bounds are read back from the drawable just configured.
            mBounds = mMarker.getBounds();

        } else {
            mBounds = new Rect();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The marker is painted before the lines, so any overlap shows the lines on top.
        if (mMarker != null) {
            mMarker.draw(canvas);
        }

        // Width is applied every frame so setLineWidth takes effect without touching the paint
        // elsewhere.
        mLinePaint.setStrokeWidth(mLineWidth);

        if (mIsDrawStartLine) {
            mLinePaint.setColor(mStartLineColor);
            // Only the end coordinates are checked: a negative one, such as -5 from a marker at
            // the very start with a 5px gap, skips the start line.
            if (mStartLineEndY >= 0 && mStartLineEndX >= 0) {
                canvas.drawLine(mStartLineStartX, mStartLineStartY, mStartLineEndX, mStartLineEndY, mLinePaint);
            }
        }

        if (mIsDrawEndLine) {
            mLinePaint.setColor(mEndLineColor);
            if (mEndLineEndX >= 0 && mEndLineEndY >= 0) {
                canvas.drawLine(mEndLineStartX, mEndLineStartY, mEndLineEndX, mEndLineEndY, mLinePaint);
            }
        }
    }

    /**
     * Color setters only redraw, because colors are read in onDraw and the geometry is unchanged.
     */
    public void setLineColor(int lineColor) {
        this.mStartLineColor = lineColor;
        this.mEndLineColor = lineColor;
        invalidate();
    }

    public void setStartLineColor(int startLineColor) {
        this.mStartLineColor = startLineColor;
        invalidate();
    }

    public void setEndLineColor(int endLineColor) {
        this.mEndLineColor = endLineColor;
        invalidate();
    }

    /**
     * The stroke width is read in onDraw; line endpoints are not recomputed.
     */
    public void setLineWidth(int lineWidth) {
        this.mLineWidth = lineWidth;
        invalidate();
    }

    /**
     * Geometry setters rerun initTimeline before redrawing, since endpoints are only refreshed for
     * lines whose flag is on.
     */
    public void setDrawStartLine(boolean isDrawStartLine) {
        this.mIsDrawStartLine = isDrawStartLine;
        initTimeline();
        invalidate();
    }

    public void setDrawEndLine(boolean isDrawEndLine) {
        this.mIsDrawEndLine = isDrawEndLine;
        initTimeline();
        invalidate();
    }

    public void setMarkerLocation(@MarkerLocation int markerLocation) {
        this.mMarkerLocation = markerLocation;
        initTimeline();
        invalidate();
    }

    /**
     * The new size is clamped against the current view size in computeMarkerBounds; the measured
     * size follows on the next measure pass.
     */
    public void setMarkerSize(int markerSize) {
        this.mMarkerSize = markerSize;
        initTimeline();
        invalidate();
    }

    /**
     * Int constants checked by lint through IntDef and kept only in source; they match the
     * defaults passed to getInt above.
     */
    @IntDef({LineOrientation.HORIZONTAL, LineOrientation.VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LineOrientation {
        static int HORIZONTAL = 0;
        static int VERTICAL = 1;
    }

    @IntDef({MarkerLocation.START, MarkerLocation.MIDDLE, MarkerLocation.END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MarkerLocation {
        static int START = 0;
        static int MIDDLE = 1;
        static int END = 2;
    }
}
