/*
 * A FrameLayout with only the two standard constructors, giving the danmu view a parent of its own
 * type.
 */
package com.zenritia.dianxin.common.widget.danmuku;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The container the danmu view is added to, so it can be moved between players as one piece.
 */
public class DanMuParentView extends FrameLayout {

    public DanMuParentView(Context context) {
        this(context, null);
    }

    public DanMuParentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
