/*
 * Base for Material bottom sheet dialogs that keeps a sheet height and applies it when the
 * fragment starts, with a transparent sheet background and no dimming. It then sets the peek
 * height from the measured content after layout. The height is set by setDialogHeight(int),
 * wrapHeight or fullHeight before the dialog starts, and it is saved to and restored from the
 * instance Bundle so it survives recreation. show and showAllowingStateLoss tag the fragment with
 * the class's simple name; if it is already added, they dismiss it first and then show it again.
 */
package com.zenritia.dianxin.ui.dialogfragment.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.hacksheet.ViewPagerBottomSheetBehavior;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Bundle key under which mDialogHeight is saved and restored.
     */
    private static final String KEY_DIALOG_HEIGHT = "KEY_DIALOG_HEIGHT";
    /**
     * Layout height for the sheet container. It is either a pixel size or ViewGroup.LayoutParams
     * WRAP_CONTENT or MATCH_PARENT, and defaults to wrap.
     */
    private int mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null whenever the fragment
     * is not attached.
     */
    protected FragmentActivity mActivity;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        } else {
            // Attaching to any context that is not a FragmentActivity fails immediately.
            throw new RuntimeException("Fragment onAttach method context is not FragmentActivity.");
        }
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the style applies to that dialog.
        setStyle(STYLE_NORMAL, R.style.EasyBottomSheet);
        if (savedInstanceState != null) {
            // Falls back to wrap content when the saved Bundle lacks the key.
            mDialogHeight = savedInstanceState.getInt(KEY_DIALOG_HEIGHT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_DIALOG_HEIGHT, mDialogHeight);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        // Height comes first; the peek height is then read from the content after its next layout
        // pass.
        setDialogHeight();
        setDialogPeekHeight();
    }

    private void setDialogHeight() {
        //get the root dialog view
        if (getDialog() == null) {
            return;
        }

        // design_bottom_sheet is the Material container that holds the content; its layout height
        // receives mDialogHeight.
        View dialogContentLayout = getDialog().findViewById(R.id.design_bottom_sheet);
        //set dialog bottom sheet height
        dialogContentLayout.getLayoutParams().height = mDialogHeight;
        dialogContentLayout.setBackgroundColor(Color.TRANSPARENT);

        // Height and background are applied even without a window; only the window settings below
        // need one.
        if (getDialog().getWindow() == null) {
            return;
        }

        //remove the dimmed background behind the dialog
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // The soft keyboard neither resizes nor pans this window.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    private void setDialogPeekHeight() {
        View dialogContentLayout = getView();
        if (dialogContentLayout == null) {
            return;
        }
        // Posted so the content has been measured before its height is read. The sheet is the
        // content's parent, and its CoordinatorLayout behavior takes a peek height equal to the
        // content's full measured height.
        dialogContentLayout.post(() -> {
            //get bottom sheet
            View bottomSheet = (View) dialogContentLayout.getParent();
            final CoordinatorLayout.LayoutParams layoutParams =
                    (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            // Both behavior types get the same peek height; any other behavior is left unchanged.
            if (behavior instanceof ViewPagerBottomSheetBehavior) {
                ((ViewPagerBottomSheetBehavior) behavior).setPeekHeight(
                        dialogContentLayout.getMeasuredHeight()
                );
            } else if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setPeekHeight(
                        dialogContentLayout.getMeasuredHeight()
                );
            }
        });
    }

    /**
     * 设置对话框高度
     */
    public void setDialogHeight(int dialogHeight) {
        // Only stored here; it is applied at the next onStart.
        mDialogHeight = dialogHeight;
    }

    /**
     * 设置对话框高度自适应
     */
    public void wrapHeight() {
        mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 设置对话框全屏
     */
    public void fullHeight() {
        mDialogHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * When already added, the current instance is dismissed with state loss allowed and then shown
     * again under the same tag.
     */
    public void show(FragmentManager manager) {
        if (!isAdded()) {
            show(manager, getSimpleTag());
        } else {
            dismissAllowingStateLoss();
            show(manager, getSimpleTag());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when the manager is destroyed or has saved its state, where a normal
        // commit would throw IllegalStateException; in that case the call does nothing.
        final boolean isNonConfigurationChange = manager.isDestroyed();
        final boolean isActivityStateSaved = manager.isStateSaved();
        if (!isNonConfigurationChange && !isActivityStateSaved) {
            super.show(manager, tag);
        }
    }

    public void showAllowingStateLoss(FragmentManager manager) {
        if (!isAdded()) {
            showAllowingStateLoss(manager, getSimpleTag());
        } else {
            dismissAllowingStateLoss();
            showAllowingStateLoss(manager, getSimpleTag());
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so this works after state is saved, but the
     * transaction may be lost if the activity is restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void dismiss() {
        // Dismiss runs only while a manager exists and the fragment is added, so calling it before
        // show or after removal does nothing.
        if (getFragmentManager() != null && isAdded()) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Same guard as dismiss.
        if (getFragmentManager() != null && isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Default tag for both show variants; every instance of one class shares it.
     */
    public String getSimpleTag() {
        return getClass().getSimpleName();
    }
}
