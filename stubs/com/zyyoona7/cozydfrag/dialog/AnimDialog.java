// Stand-in for zyyoona7 CozyDialogFragment (com.zyyoona7.cozydfrag), written from the app's callers.
package com.zyyoona7.cozydfrag.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog whose dismiss can be taken over (so that a dialog fragment first plays its dismiss
 * animation) and which reports touches outside of it.
 */
public class AnimDialog extends AppCompatDialog {

    /** Decides what a dismiss of the dialog does. */
    public interface OnDismissInterceptor {
        /** True when the dismiss was taken over (it will be done later). */
        boolean onInterceptDismiss();
    }

    /** Told of a touch outside the dialog's window. */
    public interface OnTouchOutsideListener {
        void onTouchOutside(@NonNull MotionEvent event);
    }

    private OnDismissInterceptor mDismissInterceptor;
    private OnTouchOutsideListener mTouchOutsideListener;

    public AnimDialog(Context context) {
        super(context);
    }

    public AnimDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnDismissInterceptor(OnDismissInterceptor interceptor) {
        mDismissInterceptor = interceptor;
    }

    public void setOnTouchOutsideListener(OnTouchOutsideListener listener) {
        mTouchOutsideListener = listener;
    }

    @Override
    public void dismiss() {
        if (mDismissInterceptor != null && mDismissInterceptor.onInterceptDismiss()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (mTouchOutsideListener != null && isShowing() && isOutside(event)) {
            mTouchOutsideListener.onTouchOutside(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutside(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_DOWN || getWindow() == null) {
            return false;
        }
        View decorView = getWindow().getDecorView();
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        int x = (int) event.getX();
        int y = (int) event.getY();
        return x < -slop || y < -slop || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop;
    }
}
