/*
 * Shows a bottom sheet of face-effect props in a five-column grid, each one an Effect from the
 * faceunity library. Item clicks and the sheet's own controls report to the
 * VideoPropertyClickListener passed in. setData fills the grid, and onPropertyOptClicked asks the
 * adapter to refresh the chosen item. The view model passed to setupViewModel is only stored.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.faceunity.entity.Effect;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoPropertyBinding;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.widget.BaseBottomSheetDialog;
import com.zenritia.dianxin.ui.adapter.PropertyOptsAdapter;
import com.zenritia.dianxin.ui.listener.VideoPropertyClickListener;
import com.zenritia.dianxin.viewmodel.VideoRecordViewModel;

import java.util.List;

public class VideoPropertyDialog extends BaseBottomSheetDialog {

    private DialogVideoPropertyBinding mBinding;

    private BottomSheetBehavior mBehavior;

    private PropertyOptsAdapter mOptsAdatper;

    private VideoPropertyClickListener mClickListener;

    private VideoRecordViewModel mViewModel;

    /**
     * The listener is stored before it is bound, and mBinding must already have been created by
     * initView.
     */
    public VideoPropertyDialog(Context context, VideoPropertyClickListener clickListener) {
        super(context);
        mClickListener = clickListener;
        mBinding.setClickListener(mClickListener);
    }

    @Override
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_property, null, false);
        setContentView(mBinding.getRoot());
        transBackground(getContext());
        mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));
        // Sets the peek height to the full screen height, as the effect and filter sheets do, so
        // the collapsed sheet shows everything.
        mBehavior.setPeekHeight(ScreenUtils.getScreenHeight());
    }

    public void setupViewModel(VideoRecordViewModel viewModel) {
        mViewModel = viewModel;
    }

    /**
     * Builds a new adapter on each call and must run before onPropertyOptClicked, which uses that
     * adapter.
     */
    public void setData(List<Effect> effects) {
        mOptsAdatper = new PropertyOptsAdapter(mClickListener);
        mOptsAdatper.setProperties(effects);
        mBinding.rvProperty.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mBinding.rvProperty.setAdapter(mOptsAdatper);
        mOptsAdatper.notifyDataSetChanged();
    }

    public void onPropertyOptClicked(Effect optModel) {
        mOptsAdatper.itemChanged(optModel);
    }
}
