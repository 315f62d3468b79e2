/*
 * Shared base over CozyDialogFragment. It sets 350 as the show and dismiss duration on first
 * creation and offers helpers for size, gravity and paired animation types. When a show animation
 * will run and no animation style is set, onActivityCreated makes the window's decor view
 * transparent. onCreateShowAnimation makes it opaque again, so the window stays invisible until
 * the show animation is created.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.core.content.res.ResourcesCompat;

import com.zyyoona7.cozydfrag.CozyDialogFragment;

public class BaseDialogFragment extends CozyDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            setShowDuration(350);
            setDismissDuration(350);
        }
    }

    @CallSuper
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
    }

    /**
     * 设置参数并指定请求 id
     */
    public void setArguments(Bundle args, int requestCode) {
        // Arguments are set first, then the request id through setRequestId.
        setArguments(args);
        setRequestId(requestCode);
    }

    protected void matchWidthWrapHeight() {
        setMatchWidth();
        setWrapHeight();
    }

    protected void matchWidthHeight() {
        setMatchWidth();
        setMatchHeight();
    }

    protected void center() {
        setGravity(Gravity.CENTER);
        setShowAnimType(0);
        setDismissAnimType(1);
    }

    protected void bottom() {
        // Bottom placement pairs animation types 2 and 3, while center uses 0 and 1.
        setBottomGravity();
        setShowAnimType(2);
        setDismissAnimType(3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the decor only when the fragment is shown as a dialog with a window, no animation
        // style resource is set (ID_NULL) and the show animation is enabled; otherwise the decor
        // stays visible.
        if (getDialog() != null && getShowsDialog() && getDialog().getWindow() != null &&
                getAnimationStyle() == ResourcesCompat.ID_NULL && isUseShowAnimation()) {
            getDialog().getWindow().getDecorView().setAlpha(0f);
        }
    }

    @Override
    protected void onCreateShowAnimation(View decorView) {
        super.onCreateShowAnimation(decorView);
        // Undoes the zero alpha set in onActivityCreated once the show animation is created.
        decorView.setAlpha(1f);
    }
}
