/*
 * Bottom sheet with save and cancel actions for an image detail screen. onCreateView inflates the
 * data-bound layout, binds the click listener and gets ImageDetailViewModel from the host activity
 * through the shared ViewModelFactory. As a result, saving acts on the same ViewModel the activity
 * uses. Save calls saveImage and then dismisses; cancel only dismisses.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentImageDetailMoreBinding;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.ui.listener.ImageDetailMoreClickListener;
import com.zenritia.dianxin.viewmodel.ImageDetailViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;

public class ImageDetailMoreDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogFragmentImageDetailMoreBinding mBinding;
    private ImageDetailViewModel mViewModel;
    public static final String TAG = "ImageDetailMoreDialogFragment";
    public static final String IMG_URI = "IMAGE_URI";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_image_detail_more, null, false);
        // mClickListener is set by a field initializer, so it already holds its value when this
        // line runs.
        mBinding.setClickListener(mClickListener);
        subscribeUI();
        return mBinding.getRoot();
    }

    private void subscribeUI() {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance();
        // Scoped to getActivity(), so this dialog and its activity resolve the same
        // ImageDetailViewModel instance.
        mViewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(ImageDetailViewModel.class);
    }

    private ImageDetailMoreClickListener mClickListener = new ImageDetailMoreClickListener() {
        @Override
        public void onSaveClicked(View view) {
            mViewModel.saveImage();
            dismiss();
        }

        @Override
        public void onCancelClicked(View view) {
            dismiss();
        }
    };
}
