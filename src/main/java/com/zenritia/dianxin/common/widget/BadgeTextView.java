/*
 * Styles a TextView in code as a small, centered, single-line badge with a rounded colored
 * background, leaving text styling and backgrounds supplied by the layout in place.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge: white text on a red pill, at least as wide as it is tall.
 */
public class BadgeTextView extends AppCompatTextView {

    private static final int BADGE_COLOR = 0xFFFF3B30;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Text color and size are set here only when the view is created from code without
        // attributes; when it is inflated, the XML or the theme decides them.
        if (attrs == null) {
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        // A 16 dp minimum in both directions with an 8 dp corner radius gives a circle at the
        // minimum size. Longer text stretches it into a pill with 4 dp side padding.
        setMinHeight((int) (16 * density));
        setMinWidth((int) (16 * density));
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(BADGE_COLOR);
            background.setCornerRadius(8 * density);
            setBackground(background);
        }
    }
}
