/*
 * Shows a bottom sheet with a horizontal list of transition options and passes taps to the
 * listener given by the caller. The view is built in initView, and the constructor then binds the
 * listener and the adapter to it. Callers fill the list with setData and move the selection with
 * itemChanged.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoTransBinding;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.widget.BaseBottomSheetDialog;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.adapter.VideoTransOptsAdapter;
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;

import java.util.List;

public class VideoTransDialog extends BaseBottomSheetDialog {

    /**
     * Holds the sheet behavior of the content's parent, kept so its peek height can be set after
     * inflation.
     */
    private BottomSheetBehavior mBehavior;

    private DialogVideoTransBinding mBinding;
    private VideoTransClickListener mClickListener;
    private VideoTransOptsAdapter mAdapter;

    public VideoTransDialog(Context context, VideoTransClickListener transClickListener) {
        super(context);
        mClickListener = transClickListener;
        // Relies on initView having set mBinding during super(context). Because mBinding has no
        // field initializer, that value is not reset once the super call returns.
        mBinding.setClickListener(transClickListener);
        mAdapter = new VideoTransOptsAdapter(mClickListener);

        // The horizontal, non-reversed layout lays the options out left to right in one row.
        mBinding.rvTransOpts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvTransOpts.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mBinding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_trans, null, false);
        setContentView(mBinding.getRoot());

        transBackground(getContext());
        // The behavior is taken from the root's parent, so setContentView must run first for that
        // parent to exist.
        mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));
        // Sets the collapsed height to the full value ScreenUtils.getScreenHeight returns, so the
        // sheet's peek state is as tall as that.
        mBehavior.setPeekHeight(ScreenUtils.getScreenHeight());
    }

    public void setData(List<TransOptModel> list) {
        // Replaces the adapter's options, then notifyDataSetChanged redraws every row, since no
        // finer change is reported.
        mAdapter.setTransOpts(list);
        mAdapter.notifyDataSetChanged();
    }

    public void itemChanged(TransOptModel model) {
        // Hands the chosen model to the adapter's singleSelect.
        mAdapter.singleSelect(model);
    }
}
