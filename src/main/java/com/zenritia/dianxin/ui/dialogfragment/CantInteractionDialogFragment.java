/*
 * Blocks interaction with a full-screen dialog that cannot be cancelled and explains why, using a
 * LikeMatchModel passed in the arguments. onActivityCreated copies the model into
 * CantInteractionViewModel and picks the message layout by its type. Three buttons are wired:
 * recording checks permission and opens video creation, closing posts a NeedResumeEvent, and the
 * hint asks for an official review. The result of that review request comes back through LiveData,
 * observed in onActivityCreated.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.common.permission.PermissionHelper;
import com.zenritia.dianxin.databinding.DialogFragmentCantInteractionBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.PreferenceStore;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.CantInteractionClickListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.CantInteractionViewModel;

import org.greenrobot.eventbus.EventBus;

public class CantInteractionDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CantInteractionDialogFragment";

    private static final String KEY_LIKE_MATCH_MODEL = "KEY_LIKE_MATCH_MODEL";

    private DialogFragmentCantInteractionBinding mBinding;

    private CantInteractionViewModel mViewModel;

    private CantInteractionClickListener mClickListener = new CantInteractionClickListener() {
        @Override
        public void onGotoRecordClicked(View v) {

            // 检查权限，跳转拍摄
            checkPermissions();

            // The click is reported right after checkPermissions returns, whether or not
            // permission is later granted.
            StatUtils.reportClickNoVideoDialogCreate(getContext());
        }

        @Override
        public void onCloseClicked(View v) {
            // close
            PreferenceStore.BooleanStore useTipStore = PreferenceStore.ofBoolean("INI_USE_TOAST_SHOW", false);
            if (!useTipStore.get()) {// 仅展示一次
                ToastUtils.showShort(GlobalContext.getString(R.string.home_page_init_use_tip));
                useTipStore.set(true);
            }
            dismiss();

            // 通知上层 needResume
            EventBus.getDefault().post(new NeedResumeEvent());

            StatUtils.reportClickNoVideoDialogClose(getContext());
        }

        @Override
        public void onUnknownHintClicked(View v) {
            // The result arrives through getRequestAuditLiveData, observed in onActivityCreated.
            mViewModel.requestAudit();
        }
    };

    public static CantInteractionDialogFragment newInstance(LikeMatchModel likeMatchModel) {
        Bundle bundle = new Bundle();
        // The model travels as a Parcelable, so it has to implement Parcelable.
        bundle.putParcelable(KEY_LIKE_MATCH_MODEL, likeMatchModel);
        CantInteractionDialogFragment fragment = new CantInteractionDialogFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These window settings are applied only on first creation, not on restore. Because
        // setCancelable(false) is set, only the buttons can close the dialog, not back or outside
        // taps.
        if (savedInstanceState == null) {
            setDimAmount(0.8f);

            // 宽高设置
            matchWidthHeight();

            // 禁止点击空白消失
            setCancelable(false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params come from the layout itself
        // rather than a container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_cant_interaction, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.setClickListener(mClickListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to this fragment and keeps likeMatch. The arguments are copied
        // into it each time this method runs.
        mViewModel = ViewModelProviders.of(this).get(CantInteractionViewModel.class);

        if (getArguments() != null) {
            LikeMatchModel likeMatchModel = getArguments().getParcelable(KEY_LIKE_MATCH_MODEL);
            mViewModel.likeMatch = likeMatchModel;
        }

        LogUtils.d("HomeVideoFragment cant inter viewmodel data:" + mViewModel.likeMatch);

        // Without a model, the method returns here, so the cover and text stay at their layout
        // defaults and the review result observer is never registered.
        if (mViewModel.likeMatch == null) {
            return;
        }

        BindingAdapters.loadImage(mBinding.sdvImageCover, mViewModel.likeMatch.getVideoCover());

        // Type 2 means the video was rejected in review, type 3 means the user deleted their own
        // video, and any other type shows the server message. Each SpanUtils setter styles the
        // text appended just before it, so bold applies to the reason and the suggestion.
        if (mViewModel.likeMatch.getType() == 2) {
            // 审核驳回
            SpanUtils spanUtils = new SpanUtils().append("如有疑问，点击")
                    .setForegroundColor(ContextCompat.getColor(mActivity, R.color.ht_white_1st)).append("【咨询官方】");
            mBinding.tvUnknownHint.setText(spanUtils.create());
            // The review hint is shown only for rejected videos. The other branches hide it, so
            // onUnknownHintClicked can be reached only in this case.
            mBinding.tvUnknownHint.setVisibility(View.VISIBLE);

            SpanUtils spanUtils1 = new SpanUtils().append("由于").append("【").setBold().append(mViewModel.likeMatch.getReason())
                    .setBold().append("】").setBold().append("，你被屏蔽了，暂时无法匹配，请重新发布").append("\n").append("建议：").setBold()
                    .append(mViewModel.likeMatch.getSuggestion()).setBold();
            mBinding.tvContent.setText(spanUtils1.create());
        } else if (mViewModel.likeMatch.getType() == 3) {
            // 删除了展示自己的视频
            mBinding.tvUnknownHint.setVisibility(View.GONE);
            mBinding.tvContent.setText("由于你删除了展示自己的视频，你被“屏蔽”了，暂时无法匹配，赶快重新制作一个吧");
        } else {
            // 正常类型
            mBinding.tvUnknownHint.setVisibility(View.GONE);
            // The message is followed by a blank line. The bold suggestion is added only when it
            // is non-empty.
            SpanUtils spanUtils = new SpanUtils().append(mViewModel.likeMatch.getMessage()).append("\n\n");
            if (!TextUtils.isEmpty(mViewModel.likeMatch.getSuggestion())) {
                spanUtils.append("建议：").setBold().append(mViewModel.likeMatch.getSuggestion()).setBold();
            }
            mBinding.tvContent.setText(spanUtils.create());
        }

        mViewModel.getRequestAuditLiveData().observe(this, new ResourceLiveObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                // Shows a fixed confirmation on success. On failure, the server's errorMsg is
                // shown as it is.
                ToastUtils.showShort("已经向官方提交，耐心等待回复");
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    private void checkPermissions() {
        // The callback opens the recording screen. When likeMatch exists, it uses the tab derived
        // from it, otherwise the default create screen, and then dismisses. Allowing state loss
        // lets the dismiss pass even if the callback runs after state was saved.
        PermissionHelper.runtimeRecord(mActivity, (permissions) -> {
            // 跳转至拍摄
            if (mViewModel.likeMatch != null) {
                RouterUtil.navToVideoCreateActivityWithTabFromRefuse(mActivity,
                        mViewModel.likeMatch.getTabIndexByVideoTab());
            } else {
                RouterUtil.navToVideoCreateActivity(mActivity);
            }

            dismissAllowingStateLoss();
        });
    }
}
