// Stand-in for cpiz BubbleView (com.cpiz.android.bubbleview), written from the app's callers.
package com.cpiz.android.bubbleview;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow holding a bubble view, shown beside an anchor view with the bubble's arrow pointing
 * at it. The popup stays the given padding away from the screen's edges.
 */
public class BubblePopupWindow extends PopupWindow {

    private final BubbleStyle mBubbleView;
    private int mPadding = 0;

    public BubblePopupWindow(View contentView, BubbleStyle bubbleView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubbleView = bubbleView;
        setBackgroundDrawable(new ColorDrawable(0));
        setClippingEnabled(false);
    }

    /** Whether a touch outside closes the popup. */
    public void setCancelOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Smallest distance between the popup and the screen's edges. */
    public void setPadding(int padding) {
        mPadding = padding;
    }

    /** Shows the popup on the side of the anchor opposite to the arrow, margin away from it. */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction, int margin) {
        int horizontal = RelativePos.CENTER_HORIZONTAL;
        int vertical = RelativePos.CENTER_VERTICAL;
        switch (direction) {
            case Up:
                vertical = RelativePos.BELOW;
                break;
            case Down:
                vertical = RelativePos.ABOVE;
                break;
            case Left:
                horizontal = RelativePos.TO_RIGHT_OF;
                break;
            case Right:
                horizontal = RelativePos.TO_LEFT_OF;
                break;
            default:
                break;
        }
        int marginH = horizontal == RelativePos.CENTER_HORIZONTAL ? 0 : margin;
        int marginV = vertical == RelativePos.CENTER_VERTICAL ? 0 : margin;
        showArrowTo(anchor, new RelativePos(horizontal, vertical), marginH, marginV);
    }

    public void showArrowTo(View anchor, RelativePos relativePos, int marginH, int marginV) {
        mBubbleView.setArrowDirection(relativePos.getArrowDirection());
        mBubbleView.setArrowTo(anchor);
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect a = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());

        int x;
        switch (relativePos.getHorizontalRelate()) {
            case RelativePos.TO_RIGHT_OF:
                x = a.right + marginH;
                break;
            case RelativePos.TO_LEFT_OF:
                x = a.left - width - marginH;
                break;
            case RelativePos.ALIGN_LEFT:
                x = a.left + marginH;
                break;
            case RelativePos.ALIGN_RIGHT:
                x = a.right - width - marginH;
                break;
            default:
                x = a.centerX() - width / 2 + marginH;
                break;
        }
        int y;
        switch (relativePos.getVerticalRelate()) {
            case RelativePos.BELOW:
                y = a.bottom + marginV;
                break;
            case RelativePos.ABOVE:
                y = a.top - height - marginV;
                break;
            case RelativePos.ALIGN_TOP:
                y = a.top + marginV;
                break;
            case RelativePos.ALIGN_BOTTOM:
                y = a.bottom - height - marginV;
                break;
            default:
                y = a.centerY() - height / 2 + marginV;
                break;
        }
        int screenWidth = anchor.getResources().getDisplayMetrics().widthPixels;
        x = Math.max(mPadding, Math.min(screenWidth - mPadding - width, x));

        if (isShowing()) {
            update(x, y, width, height);
        } else {
            showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }
}
