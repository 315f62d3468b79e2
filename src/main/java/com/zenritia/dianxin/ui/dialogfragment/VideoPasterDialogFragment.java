/*
 * Hosts a paster picker bottom sheet for the video editor. Each onResume looks up the parent
 * fragment's VideoEditViewModel and loads its paster list into the dialog. A tap hands the chosen
 * paster to the parent, which must be a VideoEditFragment, and then closes the sheet. On dismissal
 * the edit model's filter-showing flag is set to false.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.ui.dialog.VideoPasterDialog;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.fragment.VideoEditFragment;
import com.zenritia.dianxin.ui.listener.VideoPasterClickListener;
import com.zenritia.dianxin.viewmodel.VideoEditViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;

public class VideoPasterDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "VideoPasterDialogFragment";

    private VideoPasterDialog mDialog;
    private VideoEditViewModel mEditViewModel;
    private VideoPasterClickListener mClickListener = new VideoPasterClickListener() {

        @Override
        public void onPasterOptClicked(TCPasterInfo tcPasterInfo) {
            // The cast requires the parent to be a VideoEditFragment. A null parent skips the
            // callback, but the sheet still dismisses.
            VideoEditFragment fragment = (VideoEditFragment) getParentFragment();
            if (fragment != null) {
                fragment.onPasterItemClicked(tcPasterInfo);
            }
            dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new VideoPasterDialog(mActivity, mClickListener);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeUI();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The null check covers a dismiss before the first onResume has fetched the model.
        if (mEditViewModel != null) {
            mEditViewModel.getLiveFilterOptShowing().setValue(false);
        }
        super.onDismiss(dialog);
    }

    private void subscribeUI() {
        ViewModelFactory proxyFactory = ViewModelFactory.getInstance();
        // The lookup runs on each resume, so the dialog is reloaded with the current paster list
        // every time the sheet returns to the foreground.
        mEditViewModel = ViewModelProviders.of(getParentFragment(), proxyFactory)
                .get(VideoEditViewModel.class);

        mDialog.setData(mEditViewModel.getPasterInfoList());
    }
}
