/*
 * Holds the data a share screen needs, such as source, cover, video and target user. It supplies
 * share options from the data repository and a QQ share callback that shows a toast for each
 * outcome.
 */
package com.zenritia.dianxin.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.StatUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.repository.DataRepository;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.List;

public class ShareViewModel extends ViewModel {
    public int shareFrom;
    public String videoCover;

    public String videoId;
    public String toUserId;
    public int videoType;

    private DataRepository mDataRepository;

    /**
     * This constructor takes an argument, so instances must be built through a
     * ViewModelProvider.Factory instead of the default one.
     */
    public ShareViewModel(DataRepository dataRepository) {
        mDataRepository = dataRepository;
    }

    /**
     * Passed to the Tencent QQ SDK as the share callback. Only a completed share is reported to
     * StatUtils, while cancel and error just show a toast.
     */
    public IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastUtils.showShort(GlobalContext.getString(R.string.share_cancel));
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showShort(GlobalContext.getString(R.string.share_success));
            StatUtils.reportShareSucceed(GlobalContext.getAppContext());
        }

        @Override
        public void onError(UiError e) {
            ToastUtils.showShort(GlobalContext.getString(R.string.share_fail_unknown));
        }
    };

    public List<ShareOptModel> getShareOpts() {
        return mDataRepository.getShareOpts();
    }
}
