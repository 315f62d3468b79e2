/*
 * Shows a bottom sheet for picking a video filter and, optionally, adjusting face-beauty levels,
 * laid out as tabs over a ViewPager whose swiping is turned off. initView inflates the sheet and
 * the filter page. setData builds the remaining pages and wires the three beauty seek bars to
 * BeautyTrackListener, while filter clicks go to VideoFilterClickListener. After setData has run,
 * onFilterOptClicked lets the caller show the chosen filter in the list.
 */
package com.zenritia.dianxin.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogVideoFilterBinding;
import com.zenritia.dianxin.databinding.PageVideoCleanOptsBinding;
import com.zenritia.dianxin.databinding.PageVideoEyeOptsBinding;
import com.zenritia.dianxin.databinding.PageVideoFilterOptsBinding;
import com.zenritia.dianxin.databinding.PageVideoThinOptsBinding;
import com.zenritia.dianxin.library.utils.ScreenUtils;
import com.zenritia.dianxin.library.widget.BaseBottomSheetDialog;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.adapter.FilterOptsAdapter;
import com.zenritia.dianxin.ui.adapter.VideoFilterPagerAdapter;
import com.zenritia.dianxin.ui.listener.BeautyTrackListener;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFilterDialog extends BaseBottomSheetDialog {

    private DialogVideoFilterBinding mBinding;

    private PageVideoFilterOptsBinding mFilterOptsBinding;
    private PageVideoCleanOptsBinding mCleanOptBinding;
    private PageVideoEyeOptsBinding mEyeOptBinding;
    private PageVideoThinOptsBinding mThinOptBinding;

    private VideoFilterPagerAdapter mFilterPageAdapter;
    private FilterOptsAdapter mFilterOptsAdapter;

    private BottomSheetBehavior mBehavior;

    private VideoFilterClickListener mClickListener;
    private BeautyTrackListener mTrackListener;

    /**
     * Both listeners are stored after super(context). mBinding is assigned only in initView, so
     * initView must have run before the click listener is bound here.
     */
    public VideoFilterDialog(Context context,
                             VideoFilterClickListener mClickListener,
                             BeautyTrackListener trackListener) {
        super(context);
        this.mClickListener = mClickListener;
        mBinding.setClickListener(this.mClickListener);
        mTrackListener = trackListener;
    }

    @Override
    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_video_filter, null, false);
        setContentView(mBinding.getRoot());
        transBackground(getContext());
        mBehavior = BottomSheetBehavior.from(((View) mBinding.getRoot().getParent()));
        mBehavior.setPeekHeight(ScreenUtils.getScreenHeight());

        mFilterPageAdapter = new VideoFilterPagerAdapter();
        // Only the filter page is inflated here; setData inflates the beauty pages each time it is
        // called.
        mFilterOptsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.page_video_filter_opts, null, false);
    }

    /**
     * The filter page always comes first. With one title it is the only page; with two or more
     * titles the clean, eye and thin pages follow in that order, for four pages. The three levels
     * are the starting positions of the seek bars and are used only when those pages are built.
     */
    public void setData(List<String> filterPageTitles, List<FilterOptModel> filterOpts, int cleanLevel, int eyeLevel, int thinLevel) {
        // Creates a new adapter on each call; it is attached to the list near the end of this
        // method.
        mFilterOptsAdapter = new FilterOptsAdapter(mClickListener);
        mFilterOptsBinding.rvFilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        List<View> pageViews = new ArrayList<>();
        pageViews.add(mFilterOptsBinding.getRoot());
        if (filterPageTitles.size() > 1) {
            mCleanOptBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.page_video_clean_opts, null, false);
            // The level is set before the listener is attached, so the starting value is not
            // reported to faceCleanChanged.
            mCleanOptBinding.sbClean.setProgress(cleanLevel);
            mCleanOptBinding.sbClean.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Reports every change with the raw progress value, whether it came from the
                    // user or from code, because fromUser is ignored.
                    mTrackListener.faceCleanChanged(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            pageViews.add(mCleanOptBinding.getRoot());
            mEyeOptBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.page_video_eye_opts, null, false);
            // Follows the same order as the clean page (level first, then listener) and reports to
            // eyeInlargeChanged.
            mEyeOptBinding.sbEye.setProgress(eyeLevel);
            mEyeOptBinding.sbEye.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mTrackListener.eyeInlargeChanged(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            pageViews.add(mEyeOptBinding.getRoot());
            mThinOptBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.page_video_thin_opts, null, false);
            // Follows the same order again and reports to faceThinChanged.
            mThinOptBinding.sbThin.setProgress(thinLevel);
            mThinOptBinding.sbThin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    mTrackListener.faceThinChanged(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            pageViews.add(mThinOptBinding.getRoot());
        }

        // Pages and titles are filled before the adapter is attached, and setupWithViewPager runs
        // last, so the tab layout is built from an adapter that already holds both.
        mFilterPageAdapter.setPageList(pageViews);
        mFilterPageAdapter.setTabTitles(filterPageTitles);
        mFilterOptsAdapter.setFilterOpts(filterOpts);
        mFilterOptsBinding.rvFilter.setAdapter(mFilterOptsAdapter);
        mFilterOptsAdapter.notifyDataSetChanged();
        mBinding.vpTabPage.setPagingEnabled(false);  //禁止ViewPager左右翻页
        mBinding.vpTabPage.setAdapter(mFilterPageAdapter);
        mBinding.tlFilter.setupWithViewPager(mBinding.vpTabPage);
    }

    /**
     * Passes the chosen option to the adapter so it can refresh the list; setData must have
     * created the adapter first.
     */
    public void onFilterOptClicked(FilterOptModel optModel) {
        mFilterOptsAdapter.itemChanged(optModel);
    }
}
