/*
 * Shows a bottom sheet of sticker choices in a four-column grid. The sheet opens to two thirds of
 * the screen height. Clicks on grid items and on the sheet's own controls both go to the
 * VideoPasterClickListener given to the constructor.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoPasterBinding;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.widget.BaseBottomSheetDialog;
import com.zenritia.dianxin.ui.adapter.PasterOptsAdapter;
import com.zenritia.dianxin.ui.listener.VideoPasterClickListener;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.List;

public class VideoPasterDialog extends BaseBottomSheetDialog {

    private DialogVideoPasterBinding mBinding;

    private BottomSheetBehavior mBehavior;

    private PasterOptsAdapter mPasterOptAdapter;

    private VideoPasterClickListener mClickListener;

    /**
     * mBinding must already be set by initView before this line. The listener goes to the binding
     * here and to the grid adapter in setData.
     */
    public VideoPasterDialog(Context context, VideoPasterClickListener clickListener) {
        super(context);
        mBinding.setClickListener(clickListener);
        mClickListener = clickListener;
    }

    @Override
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_paster, null, false);
        setContentView(mBinding.getRoot());
        transBackground(getContext());
        mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));
        // Uses integer arithmetic with the multiplication done first; for example, 1920 * 2 / 3 =
        // 1280 px. Writing 2 / 3 first would truncate to 0.
        mBehavior.setPeekHeight(ScreenUtils.getScreenHeight() * 2 / 3);
    }

    public void setData(List<TCPasterInfo> pasterInfos) {
        mPasterOptAdapter = new PasterOptsAdapter(mClickListener);
        mBinding.rvPasterOpts.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rvPasterOpts.setAdapter(mPasterOptAdapter);
        mPasterOptAdapter.setPasterOptModel(pasterInfos);
        mPasterOptAdapter.notifyDataSetChanged();

        // Adds 15 dp of space between the grid items, converted to pixels.
        RecyclerViewDivider.grid().asSpace().dividerSize(ConvertUtils.dp2px(15.0F)).build().addTo(mBinding.rvPasterOpts);
    }
}
