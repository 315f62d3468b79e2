/*
 * A small bottom dialog offers copy, delete, report and reply actions for one comment row, and
 * three flags stored in its arguments decide which rows appear. onViewCreated uses mIsReply to
 * show reply and mIsSelf to show delete, while mIsCmmtOfSelef hides report; each row is shown or
 * hidden together with its separator. Copy, delete and report hand the stored row position to the
 * caller's OnItemClickListener and then dismiss, and reply does the same after a tap check. The
 * listener lives only in a field, set by the caller after newInstance.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentCommentOptionsBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;

public class CommentOptionsDialogFragment extends BaseBottomDialogFragment {
    public static final String TAG = "CommentOptionsDialogFra";

    private static final String KEY_IS_SELF = "KEY_IS_SELF";
    private static final String KEY_ADAPTER_POSITION = "KEY_ADAPTER_POSITION";
    private static final String KEY_IS_CMMT_OF_SELF = "KEY_IS_CMMT_OF_SELF";
    private static final String KEY_IS_REPLY = "KEY_IS_REPLY";

    private DialogFragmentCommentOptionsBinding mBinding;
    private boolean mIsSelf;
    /**
     * Row position in the caller's list, returned unchanged in every callback; -1 when the
     * argument is missing.
     */
    private int mAdapterPosition;
    private boolean mIsCmmtOfSelef;
    private boolean mIsReply;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The three-argument form leaves the reply row hidden.
     */
    public static CommentOptionsDialogFragment newInstance(
            boolean isSelf, int adapterPosition, boolean isCmmtOfMe
    ) {
        return newInstance(isSelf, adapterPosition, isCmmtOfMe, false);
    }
    public static CommentOptionsDialogFragment newInstance(
            boolean isSelf, int adapterPosition, boolean isCmmtOfMe, boolean isReply
    ) {
        Bundle arguments = new Bundle();
        CommentOptionsDialogFragment fragment = new CommentOptionsDialogFragment();
        arguments.putBoolean(KEY_IS_SELF, isSelf);
        arguments.putInt(KEY_ADAPTER_POSITION, adapterPosition);
        arguments.putBoolean(KEY_IS_CMMT_OF_SELF, isCmmtOfMe);
        arguments.putBoolean(KEY_IS_REPLY, isReply);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mIsSelf = getArguments().getBoolean(KEY_IS_SELF, false);
            mAdapterPosition = getArguments().getInt(KEY_ADAPTER_POSITION, -1);
            // A missing value reads as false, like the other flags.
            mIsCmmtOfSelef = getArguments().getBoolean(KEY_IS_CMMT_OF_SELF);
            mIsReply = getArguments().getBoolean(KEY_IS_REPLY, false);
        }

        // The width setting is applied only when the fragment is not being restored from saved
        // state.
        if (savedInstanceState == null) {
            setWidthPercent(0.9f);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment_options, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each row is toggled together with its separator so that no divider is left standing
        // alone.
        if (!mIsReply) {
            mBinding.tvReply.setVisibility(View.GONE);
            mBinding.topMostSeparator1.setVisibility(View.GONE);
        } else {
            mBinding.tvReply.setVisibility(View.VISIBLE);
            mBinding.topMostSeparator1.setVisibility(View.VISIBLE);
        }

        if (!mIsSelf) {
            mBinding.topMostSeparator.setVisibility(View.GONE);
            mBinding.tvDelete.setVisibility(View.GONE);
        } else {
            mBinding.topMostSeparator.setVisibility(View.VISIBLE);
            mBinding.tvDelete.setVisibility(View.VISIBLE);
        }

        // Opposite sense to the other flags: true hides the report row.
        if (mIsCmmtOfSelef) {
            mBinding.topSecondSeparator.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.GONE);
        } else {
            mBinding.topSecondSeparator.setVisibility(View.VISIBLE);
            mBinding.tvReport.setVisibility(View.VISIBLE);
        }

        mBinding.tvCopy.setOnClickListener(
                v -> {
                    // With no listener the tap still dismisses the dialog.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onCopyClick(v, mAdapterPosition);
                    }
                    dismissAllowingStateLoss();
                }
        );
        mBinding.tvDelete.setOnClickListener(
                v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDeleteClick(v, mAdapterPosition);
                    }
                    dismissAllowingStateLoss();
                }
        );
        mBinding.tvReport.setOnClickListener(
                v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onReportClick(v, mAdapterPosition);
                    }
                    dismissAllowingStateLoss();
                }
        );
        mBinding.tvReply.setOnClickListener(
                v -> {
                    // When AntiShakeUtils.isValid(v, 500) returns false, the tap is dropped and
                    // the dialog stays open.
                    if (!AntiShakeUtils.isValid(v, 500)) return;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onReplyClick(v, mAdapterPosition);
                    }
                    dismissAllowingStateLoss();
                }
        );
        mBinding.tvCancel.setOnClickListener(
                v -> {
                    dismissAllowingStateLoss();
                }
        );
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the four actions; each receives the tapped view and the stored row position.
     */
    public interface OnItemClickListener{
        void onReplyClick(View view, int adapterPosition);
        void onCopyClick(View view, int adapterPosition);
        void onDeleteClick(View view, int adapterPosition);
        void onReportClick(View view, int adapterPosition);
    }
}
