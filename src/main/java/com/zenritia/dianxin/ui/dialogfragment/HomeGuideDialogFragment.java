/*
 * Centered guide dialog that explains one swipe gesture on the home screen. Type 1 shows the heart
 * icon with the swipe-up texts, and type 2 shows the broken-heart icon with the swipe-down texts.
 * Both buttons report the fragment, its request id and the swipe type to the host's
 * OnGuideClickListener, the positive one through onConfirm and the negative one through onCancel,
 * and then dismiss.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentHomeGuideBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingCenterDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HomeGuideDialogFragment extends BindingCenterDialogFragment<DialogFragmentHomeGuideBinding> {

    private static final String KEY_SWIPE_TYPE = "KEY_SWIPE_TYPE";

    public static final int SWIPE_TYPE_UP = 1;
    /**
     * Derived from SWIPE_TYPE_UP, so it equals 2.
     */
    public static final int SWIPE_TYPE_DOWN = SWIPE_TYPE_UP + 1;

    @IntDef({SWIPE_TYPE_UP, SWIPE_TYPE_DOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SwipeType {}

    private int mSwipeType;

    public static HomeGuideDialogFragment newInstance(@SwipeType int swipeType) {
        Bundle args = new Bundle();
        args.putInt(KEY_SWIPE_TYPE, swipeType);

        HomeGuideDialogFragment fragment = new HomeGuideDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_home_guide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            // The 0.7 width fraction is set only on first creation, not on restore.
            setWidthPercent(0.7F);
        }
    }

    @Override
    protected void initVariablesAndViews() {
        if (getArguments() != null) {
            mSwipeType = getArguments().getInt(KEY_SWIPE_TYPE, SWIPE_TYPE_UP);
        }

        // Any value other than SWIPE_TYPE_UP gets the swipe-down content; with no arguments
        // mSwipeType stays 0 and takes that branch too.
        if (mSwipeType == SWIPE_TYPE_UP) {
            mBinding.ivState.setImageResource(R.drawable.icon_home_guide_heart);

            mBinding.tvTitle.setText("上滑匿名心动Ta");
            mBinding.tvHint.setText("如果Ta也心动你，即可匹配聊天了");
        } else {
            mBinding.ivState.setImageResource(R.drawable.icon_home_guide_break_heart);

            mBinding.tvTitle.setText("下滑无感Ta");
            mBinding.tvHint.setText("Ta不会收到通知，选择后不能后悔");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void observeListeners() {
        mBinding.tvPositive.setOnClickListener(view -> {
            OnGuideClickListener listener = getDialogListener(OnGuideClickListener.class);
            if (listener != null) {
                // Passing the fragment and the base class's request id lets a host that shows
                // several guides tell which one answered.
                listener.onConfirm(HomeGuideDialogFragment.this, getRequestId(), mSwipeType);
            }

            dismissAllowingStateLoss();
        });

        mBinding.tvNegative.setOnClickListener(view -> {
            OnGuideClickListener listener = getDialogListener(OnGuideClickListener.class);
            if (listener != null) {
                listener.onCancel(HomeGuideDialogFragment.this, getRequestId(), mSwipeType);
            }

            dismissAllowingStateLoss();
        });
    }

    public interface OnGuideClickListener {

        void onConfirm(HomeGuideDialogFragment fragment, int requestId, @SwipeType int swipeType);

        void onCancel(HomeGuideDialogFragment fragment, int requestId, @SwipeType int swipeType);
    }
}
