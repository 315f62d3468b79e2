/*
 * Shows a full-screen dialog offering a share in exchange for more likes. Each time its view is
 * created it reports a statistic, picks share type 0 or 1 at random and shows the matching icon.
 * Share posts a ShareCircleEvent carrying that type and dismisses. Close posts a NeedResumeEvent
 * and dismisses, and confirm only dismisses.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.databinding.DialogFragmentLikeReachMaxBinding;
import com.zenritia.dianxin.model.NeedResumeEvent;
import com.zenritia.dianxin.model.ShareCircleEvent;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseDialogFragment;
import com.zenritia.dianxin.ui.listener.ReachMaxClickListener;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class LikeReachMaxDialogFragment extends BaseDialogFragment {

    public static final String TAG = LikeReachMaxDialogFragment.class.getSimpleName();

    private DialogFragmentLikeReachMaxBinding mBinding;

    /**
     * Chosen at random in onViewCreated. 0 shows the circle icon and 1 the qzone icon. The same
     * value travels in ShareCircleEvent, so the event matches the icon the user saw.
     */
    private int mShareType = 0;

    private ReachMaxClickListener mClickListener = new ReachMaxClickListener() {
        @Override
        public void onConfirmClicked(View v) {
            dismiss();
        }

        @Override
        public void onShareCircleClicked(View v) {
            EventBus.getDefault().post(new ShareCircleEvent(mShareType));
            dismiss();
        }

        @Override
        public void onCloseClicked(View v) {
            EventBus.getDefault().post(new NeedResumeEvent());
            dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            matchWidthHeight();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_like_reach_max, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setClickListener(mClickListener);

        // Runs each time the view is created, so a rebuilt dialog reports again and also rolls a
        // new share type.
        StatUtils.reportShareForMoreModel(getActivity());
        // nextInt(2) returns 0 or 1 with equal odds.
        mShareType = new Random().nextInt(2);
        if (mShareType == 0) {
            mBinding.tvShareFriendsCircle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_like_max_share_circle, 0, 0, 0);
        } else {
            mBinding.tvShareFriendsCircle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_like_max_share_qzone, 0, 0, 0);
        }
    }
}
