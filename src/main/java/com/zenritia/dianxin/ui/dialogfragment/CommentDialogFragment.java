/*
 * Shows a bottom comment-input dialog that either posts a new comment, optionally tagged with one
 * of five "super content" stickers, or replies to a given user and comment. The mode comes from
 * the arguments bundle: a non-empty reply user id means reply mode. Typed text is trimmed and
 * handed to the OnSendBtnClickListener set through setOnSendBtnClickListener, then the dialog
 * closes. The sticker buttons start disabled and are enabled only after the view model reports
 * remaining uses and no reply name is set; a RECHARGE_SUCCESS event of 0 asks for the count again.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentCommentBinding;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.SuperCmmtTimesModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.CommentListViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class CommentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "CommentDialogFragment";

    private DialogFragmentCommentBinding mCommentBinding;
    private CommentListViewModel mViewModel;

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String KEY_IS_HOME_STATE = "KEY_IS_HOME_STATE";
    private static final String KEY_REPLY_NICKNAME = "KEY_REPLY_NICKNAME";
    private static final String KEY_REPLY_USER_ID = "KEY_REPLY_USER_ID";
    private static final String KEY_REPLY_CMMT_ID = "KEY_REPLY_CMMT_ID";

    private OnSendBtnClickListener mOnSendBtnClickListener;
    private boolean mIsHomeState = false;
    private String mReplyName;
    private String mReplyUserId;
    private String mReplyCmmtId;

    /**
     * Passes empty reply fields, so TextUtils.isEmpty(mReplyUserId) holds and the dialog opens in
     * new-comment mode.
     */
    public static CommentDialogFragment newInstance(boolean state) {
        return newInstance(state, "", "", "");
    }

    public static CommentDialogFragment newInstance(boolean state, String nickname, String reply_uid, String reply_cmmt_id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_HOME_STATE, state);
        bundle.putString(KEY_REPLY_NICKNAME, nickname);
        bundle.putString(KEY_REPLY_USER_ID, reply_uid);
        bundle.putString(KEY_REPLY_CMMT_ID, reply_cmmt_id);
        CommentDialogFragment fragment = new CommentDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay false and null; TextUtils.isEmpty treats null as
        // empty, so the dialog still works in new-comment mode.
        if (getArguments() != null) {
            mIsHomeState = getArguments().getBoolean(KEY_IS_HOME_STATE, false);
            mReplyName = getArguments().getString(KEY_REPLY_NICKNAME, "");
            mReplyUserId = getArguments().getString(KEY_REPLY_USER_ID, "");
            mReplyCmmtId = getArguments().getString(KEY_REPLY_CMMT_ID, "");
        }
        if (savedInstanceState == null) {
            bottom();
            matchWidthWrapHeight();
            // ADJUST_RESIZE shrinks the window above the soft keyboard, and STATE_ALWAYS_VISIBLE
            // asks for the keyboard when the window gains focus.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 监听返回键
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Only the back key's ACTION_DOWN is consumed; the listener is removed first so
            // further back events cannot dismiss again, and dismissAllowingStateLoss avoids an
            // exception if state was already saved.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back
                    getDialog().setOnKeyListener(null);
                    dismissAllowingStateLoss();
                    return true;
                } else {
                    return false;
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mCommentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment, container, false);
        return mCommentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reply mode is chosen by the user id, but the hint uses the nickname: for nickname "Ann"
        // the hint reads "回复@Ann".
        if (!TextUtils.isEmpty(mReplyUserId)) {
            mCommentBinding.etComment.setHint("回复@" + mReplyName);
        } else {
            if (mIsHomeState) {
                mCommentBinding.etComment.setHint(R.string.leave_message_for_video_home);
            } else {
                mCommentBinding.etComment.setHint(R.string.leave_message_for_video_other);
            }
        }
        mCommentBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is on untrimmed text, so "  " still shows the button; the send handler
                // trims it and rejects it.
                mCommentBinding.btnSend.setVisibility(s != null && !TextUtils.isEmpty(s) ? View.VISIBLE : View.GONE);
            }
        });
        // Whitespace-only input shows a toast and leaves the dialog open; with no listener set,
        // nothing is sent but the keyboard still hides and the dialog closes.
        mCommentBinding.btnSend.setOnClickListener(v -> {
            String content = mCommentBinding.etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            if (mOnSendBtnClickListener != null) {
                // Reply mode sends no sticker, matching onSuccess, which keeps the stickers
                // disabled whenever a reply name is set.
                if (TextUtils.isEmpty(mReplyUserId)) {
                    mOnSendBtnClickListener.onSendClick(v, content, getSuperContent());
                } else {
                    mOnSendBtnClickListener.onReplyClick(v, content, mReplyUserId, mReplyCmmtId, mReplyName);
                }
            }
            KeyboardUtils.hideSoftInput(mCommentBinding.etComment);
            dismiss();
        });
        // Consumes the hardware Enter key-down and only hides the keyboard, so that event is not
        // passed on to the text field.
        mCommentBinding.etComment.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                KeyboardUtils.hideSoftInput(mCommentBinding.etComment);
                return true;
            }
            return false;
        });
        // All five sticker buttons share onClick, which keeps at most one of them selected.
        mCommentBinding.ibMua.setOnClickListener(this);
        mCommentBinding.ibHeart.setOnClickListener(this);
        mCommentBinding.ibStar.setOnClickListener(this);
        mCommentBinding.ibRose.setOnClickListener(this);
        mCommentBinding.ibLove.setOnClickListener(this);

        mCommentBinding.tvSuperContentTimes.setOnClickListener(v -> {
            RouterUtil.navToRechargeSvipSuperContentActivity();
            KeyboardUtils.hideSoftInput(mCommentBinding.etComment);
        });
        // Stickers stay disabled until onSuccess reports remaining uses.
        setSuperContentEnabled(false);
        // Posted so the keyboard request runs after the field has been attached and laid out.
        mCommentBinding.etComment.post(() -> KeyboardUtils.showSoftInput(mCommentBinding.etComment));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so each dialog instance requests its own count.
        mViewModel = ViewModelProviders.of(this).get(CommentListViewModel.class);
        mViewModel.getSuperCmmtTimesLiveData().observe(this, new ResourceLiveObserver<SuperCmmtTimesModel>() {
            @Override
            protected void onSuccess(@Nullable SuperCmmtTimesModel data) {
                // With no data the label and the buttons stay as they are.
                if (data == null) {
                    return;
                }
                SpanUtils spanUtils = new SpanUtils();
                // Shows e.g. "剩余3次" with the number in red.
                spanUtils.append("剩余").append("" + data.superCommentValid)
                        .setForegroundColor(ContextCompat.getColor(mActivity, R.color.fp_red_8th))
                        .append("次");
                mCommentBinding.tvSuperContentTimes.setText(spanUtils.create());
                // A count of 0 leaves the stickers disabled; nothing here disables them again once
                // enabled.
                if (data.superCommentValid > 0 && TextUtils.isEmpty(mReplyName)) {
                    setSuperContentEnabled(true);
                }
            }

            @Override
            protected void onError(int code, @NonNull String msg) {
                ToastUtils.showShort(msg);
            }
        });
        mViewModel.requestSuperCmmtTimes();
        // Any other value, or null, is ignored; a value of 0 re-requests the count, which flows
        // back through onSuccess above.
        LiveEventBus.get("RECHARGE_SUCCESS", Integer.class).observe(this, value -> {
            if (value == null) return;
            if (value == 0) {
                mViewModel.requestSuperCmmtTimes();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // After the view is destroyed, sends do nothing until setOnSendBtnClickListener is called
        // again.
        mOnSendBtnClickListener = null;
        super.onDestroyView();
    }

    @Override
    public void onTouchOutside(@NonNull MotionEvent event) {
        // Hides the keyboard before the base class handles the outside touch.
        KeyboardUtils.hideSoftInput(mCommentBinding.etComment);
        super.onTouchOutside(event);
    }

    public void setOnSendBtnClickListener(OnSendBtnClickListener listener) {
        mOnSendBtnClickListener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager) {
        // Every show from this class goes through the variant that tolerates saved state.
        showAllowingStateLoss(manager);
    }

    @Override
    public void onClick(View v) {
        // Clicking the selected sticker clears every selection; clicking another selects only that
        // one.
        if (v.isSelected()) {
            unselectedAll();
        } else {
            selectSuperContent(v);
        }
    }

    /**
     * Disabled stickers are drawn at 0.7 alpha and enabled ones at full opacity.
     */
    private void setSuperContentEnabled(boolean enabled) {
        mCommentBinding.ibMua.setEnabled(enabled);
        mCommentBinding.ibMua.setAlpha(enabled ? 1f : 0.7f);
        mCommentBinding.ibHeart.setEnabled(enabled);
        mCommentBinding.ibHeart.setAlpha(enabled ? 1f : 0.7f);
        mCommentBinding.ibStar.setEnabled(enabled);
        mCommentBinding.ibStar.setAlpha(enabled ? 1f : 0.7f);
        mCommentBinding.ibRose.setEnabled(enabled);
        mCommentBinding.ibRose.setAlpha(enabled ? 1f : 0.7f);
        mCommentBinding.ibLove.setEnabled(enabled);
        mCommentBinding.ibLove.setAlpha(enabled ? 1f : 0.7f);
    }

    private void unselectedAll() {
        mCommentBinding.ibMua.setSelected(false);
        mCommentBinding.ibHeart.setSelected(false);
        mCommentBinding.ibStar.setSelected(false);
        mCommentBinding.ibRose.setSelected(false);
        mCommentBinding.ibLove.setSelected(false);
    }

    private void selectSuperContent(View v) {
        unselectedAll();
        v.setSelected(true);
    }

    /**
     * Returns the first selected sticker in fixed order, or an empty string if none is selected;
     * onClick keeps at most one selected.
     */
    private String getSuperContent() {
        if (mCommentBinding.ibMua.isSelected()) {
            return "mua";
        } else if (mCommentBinding.ibHeart.isSelected()) {
            return "heart";
        } else if (mCommentBinding.ibStar.isSelected()) {
            return "star";
        } else if (mCommentBinding.ibRose.isSelected()) {
            return "rose";
        } else if (mCommentBinding.ibLove.isSelected()) {
            return "love";
        } else {
            return "";
        }
    }

    /**
     * Callbacks for the send button: onSendClick in new-comment mode and onReplyClick in reply
     * mode.
     */
    public interface OnSendBtnClickListener {
        void onSendClick(View v, String content, String superContent);

        void onReplyClick(View v, String content, String replyUid, String replyCmmtId, String replyName);
    }

    /**
     * No-op implementation, so callers can override only the callback they need.
     */
    public static class SimpleOnSendBtnClickListener implements OnSendBtnClickListener {
        @Override
        public void onSendClick(View v, String content, String superContent) {

        }

        @Override
        public void onReplyClick(View v, String content, String replyUid, String replyCmmtId, String replyName) {

        }
    }
}
