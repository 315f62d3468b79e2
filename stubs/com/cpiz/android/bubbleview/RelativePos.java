// Stand-in for cpiz BubbleView (com.cpiz.android.bubbleview), written from the app's callers.
package com.cpiz.android.bubbleview;

/**
 * Where a popup goes relative to its anchor: a horizontal and a vertical rule.
 */
public class RelativePos {

    public static final int CENTER_HORIZONTAL = 0;
    public static final int TO_RIGHT_OF = 1;
    public static final int TO_LEFT_OF = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public static final int CENTER_VERTICAL = 0;
    public static final int BELOW = 1;
    public static final int ABOVE = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;

    private final int mHorizontalRelate;
    private final int mVerticalRelate;

    public RelativePos(int horizontalRelate, int verticalRelate) {
        mHorizontalRelate = horizontalRelate;
        mVerticalRelate = verticalRelate;
    }

    public int getHorizontalRelate() {
        return mHorizontalRelate;
    }

    public int getVerticalRelate() {
        return mVerticalRelate;
    }

    /** The arrow points back at the anchor: up when below it, down when above, and so on. */
    BubbleStyle.ArrowDirection getArrowDirection() {
        if (mVerticalRelate == BELOW) {
            return BubbleStyle.ArrowDirection.Up;
        }
        if (mVerticalRelate == ABOVE) {
            return BubbleStyle.ArrowDirection.Down;
        }
        if (mHorizontalRelate == TO_RIGHT_OF) {
            return BubbleStyle.ArrowDirection.Left;
        }
        if (mHorizontalRelate == TO_LEFT_OF) {
            return BubbleStyle.ArrowDirection.Right;
        }
        return BubbleStyle.ArrowDirection.None;
    }
}
