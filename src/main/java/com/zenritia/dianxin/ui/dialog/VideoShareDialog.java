/*
 * Shows a dialog listing share platforms in a horizontal list, built on AnimDialog rather than a
 * bottom sheet. The constructor inflates the layout itself, passes the from value to the binding,
 * and gives one VideoShareClickListener to both the binding and the list adapter. setData then
 * fills the list.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoShareBinding;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.ui.adapter.VideoShareOptsAdapter;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;
import com.zyyoona7.cozydfrag.dialog.AnimDialog;

import java.util.List;

public class VideoShareDialog extends AnimDialog {

    private DialogVideoShareBinding mBinding;
    private VideoShareOptsAdapter mAdapter;
    private VideoShareClickListener mClickListener;
    private BottomSheetBehavior mBehavior;

    /**
     * initView must run first because every line after it uses mBinding. from is only forwarded to
     * the layout binding.
     */
    public VideoShareDialog(@NonNull Context context, int themeResId, int from, VideoShareClickListener clickListener) {
        super(context, themeResId);
        initView();
        mBinding.setFrom(from);
        mClickListener = clickListener;
        mBinding.setClickListener(mClickListener);
        mAdapter = new VideoShareOptsAdapter(mClickListener);
        mBinding.rvSharePlatforms.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.rvSharePlatforms.setAdapter(mAdapter);
    }

    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_share, null, false);
        setContentView(mBinding.getRoot());
    }

    /**
     * Can be called any time after construction, because the constructor creates the adapter.
     * Passes the options to the adapter and redraws the whole list.
     */
    public void setData(List<ShareOptModel> shareOpts) {
        mAdapter.setShareOpts(shareOpts);
        mAdapter.notifyDataSetChanged();
    }

}
