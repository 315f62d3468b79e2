/*
 * Edit text that measures itself square by passing one measure spec for both dimensions. It uses
 * the width spec by default, or the height spec once the orientation is set to anything else.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SquareEditText extends AppCompatEditText {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int mOrientation = HORIZONTAL;

    public SquareEditText(Context context) {
        super(context);
    }

    public SquareEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any value other than HORIZONTAL, not only VERTICAL, selects the height spec.
        if (mOrientation == HORIZONTAL) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * Takes effect at the next measure pass. No layout is requested here, so callers must trigger
     * one to see the change.
     */
    public void setOrientation(int orientation) {
        this.mOrientation = orientation;
    }
}
