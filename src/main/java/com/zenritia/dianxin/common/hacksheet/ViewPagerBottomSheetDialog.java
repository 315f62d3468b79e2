/*
 * Hosts dialog content inside the material bottom-sheet layout, with the sheet driven by
 * ViewPagerBottomSheetBehavior. Every setContentView variant goes through wrapInBottomSheet, which
 * builds a new behavior, places the content in the sheet and wires the outside-tap area. The
 * cancel flags live in fields because wrapInBottomSheet reads them: mCancelable sets whether
 * dragging may hide the sheet, and both flags gate the outside tap. A drag to the hidden state
 * cancels the dialog, and onStart brings a hidden sheet back collapsed when the dialog shows
 * again.
 */
package com.zenritia.dianxin.common.hacksheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom-sheet dialog whose sheet uses {@link ViewPagerBottomSheetBehavior}: the content slides up
 * from the bottom, a tap outside cancels (when cancelable), and dragging it down hides and
 * cancels the dialog.
 */
public class ViewPagerBottomSheetDialog extends AppCompatDialog {

    /**
     * Replaced on each setContentView call. Null before content is set, which onStart and
     * setCancelable check for.
     */
    private ViewPagerBottomSheetBehavior<FrameLayout> mBehavior;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;

    public ViewPagerBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        // A theme of 0 falls back to the material bottom-sheet dialog theme.
        super(context, theme == 0 ? com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog : theme);
        // Requested in the constructor so the title feature is off before any content is
        // installed.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(wrapInBottomSheet(layoutResID, null, null));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(wrapInBottomSheet(0, view, params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A full-screen window lets the coordinator span the screen, so the sheet sits at the
            // bottom and the touch_outside area covers the rest.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a drag-down the behavior stays hidden while the dialog is cancelled. Reshowing the
        // same dialog would otherwise show no sheet.
        if (mBehavior != null && mBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
        if (mBehavior != null) {
            // A dialog that cannot be cancelled also cannot be dragged away.
            mBehavior.setHideable(cancelable);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Cancelling on outside touch implies cancelable, so turning it on also sets mCancelable,
        // because the outside-tap check needs both.
        if (cancel && !mCancelable) {
            mCancelable = true;
        }
        mCanceledOnTouchOutside = cancel;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams params) {
        FrameLayout container = (FrameLayout) View.inflate(getContext(),
                com.google.android.material.R.layout.design_bottom_sheet_dialog, null);
        CoordinatorLayout coordinator = container.findViewById(com.google.android.material.R.id.coordinator);
        // A passed view wins over a layout id. The layout is inflated with the coordinator as
        // parent only to get its layout params, and is not attached.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        FrameLayout bottomSheet = coordinator.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        mBehavior = new ViewPagerBottomSheetBehavior<>();
        mBehavior.setHideable(mCancelable);
        mBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cancel();
                }
            }

            @Override
            public void onSlide(@NonNull View sheet, float slideOffset) {
            }
        });
        ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).setBehavior(mBehavior);
        // Clears any children the stock sheet layout carries, so only the content remains.
        bottomSheet.removeAllViews();
        if (params == null) {
            bottomSheet.addView(view);
        } else {
            bottomSheet.addView(view, params);
        }
        // Cancels only when all three conditions hold, so a dismissed or non-cancelable dialog
        // ignores the tap.
        coordinator.findViewById(com.google.android.material.R.id.touch_outside).setOnClickListener(v -> {
            if (mCancelable && isShowing() && mCanceledOnTouchOutside) {
                cancel();
            }
        });
        return container;
    }
}
