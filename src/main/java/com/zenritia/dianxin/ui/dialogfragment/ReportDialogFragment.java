/*
 * Bottom dialog at 90% width that files a report with one of five fixed reasons. The report type
 * (user, private message, video or comment) and the ids come from the arguments. The layout binds
 * its buttons to mClickListener. Each reason fetches its string resource, sends it through report,
 * which picks the matching DataRepository call by type, and then closes the dialog.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentReportBinding;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.repository.DataRepository;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zenritia.dianxin.ui.listener.ReportClickListener;

public class ReportDialogFragment extends BaseBottomDialogFragment {
    public static final String TAG = "ReportDialogFragment";

    public static final String REPORT_USER_ID = "REPORT_USER_ID";
    /**
     * Argument key for the report type; must hold one of the REPORT_* values.
     */
    public static final String KEY_REPORT_TYPE = "KEY_REPORT_TYPE";

    /**
     * 举报用户
     */
    public static final int REPORT_USER = 1;
    /**
     * 举报私信
     */
    public static final int REPORT_IM = 2;
    /**
     * 举报视频
     */
    public static final int REPORT_VIDEO = 3;
    /**
     * 举报评论
     */
    public static final int REPORT_COMMENT = 4;

    private DialogFragmentReportBinding mBinding;
    private String mReportUserId;
    /**
     * Only video and comment reports send this id along.
     */
    private String mVideoId;

    /**
     * 举报用户、私信、视频、评论
     */
    private int mReportType = REPORT_USER;

    /**
     * Bound to the layout through data binding in onViewCreated. Every reason handler reports
     * first and dismisses second.
     */
    private ReportClickListener mClickListener = new ReportClickListener() {
        @Override
        public void onReportReason1(View view) {
            report(GlobalContext.getString(R.string.chat_report_reason1));
            dismiss();
        }

        @Override
        public void onReportReason2(View view) {
            report(GlobalContext.getString(R.string.chat_report_reason2));
            dismiss();
        }

        @Override
        public void onReportReason3(View view) {
            report(GlobalContext.getString(R.string.chat_report_reason3));
            dismiss();
        }

        @Override
        public void onReportReason4(View view) {
            report(GlobalContext.getString(R.string.chat_report_reason4));
            dismiss();
        }

        @Override
        public void onReportReason5(View view) {
            report(GlobalContext.getString(R.string.chat_report_reason5));
            dismiss();
        }

        @Override
        public void onCancelClicked(View view) {
            dismiss();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Width is set only on first creation; a restored instance skips it.
            setWidthPercent(0.9f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_report, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read before the click listener is bound, so the fields are filled by the
        // time a reason can be tapped.
        subscribeUI();

        mBinding.setClickListener(mClickListener);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void subscribeUI() {
        // Without arguments the defaults stay: no ids and type REPORT_USER.
        if (getArguments() == null) {
            return;
        }
        // Callers must put the user id under "user_id" and the video id under "VIDEO_ID".
        mReportUserId = getArguments().getString("user_id");
        mVideoId = getArguments().getString("VIDEO_ID");
        mReportType = getArguments().getInt(KEY_REPORT_TYPE, REPORT_USER);
    }

    private void report(String content) {
        // A type matching no case sends nothing, yet the caller still dismisses the dialog. User
        // and message reports ignore mVideoId.
        switch (mReportType) {
            case REPORT_USER:
                DataRepository.ins().reportUser(mReportUserId, content);
                break;
            case REPORT_IM:
                DataRepository.ins().reportIM(mReportUserId, content);
                break;
            case REPORT_VIDEO:
                DataRepository.ins().reportVideo(mReportUserId, content, mVideoId);
                break;
            case REPORT_COMMENT:
                DataRepository.ins().reportComment(mReportUserId, content, mVideoId);
                break;
        }
    }

}
