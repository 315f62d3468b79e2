/*
 * Shows one feed entry as a horizontal pager of child items and drives playback of the selected
 * child through a HomeChildAdapter, with a page indicator kept in step. The binding constructor
 * wires the pager, adapter and indicator, but the page-change callback only starts working once
 * play() registers it; from then on each selected page starts its child. setData refreshes the
 * children and picks the counted or single-item indicator, onPlayerFinish moves to the next page
 * or wraps to the first, and the rest forward state and listeners to the child adapter.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.databinding.ItemHomeParentBinding;
import com.zenritia.dianxin.model.FeedChildModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeParentViewHolder extends BindingViewHolder<ItemHomeParentBinding> {

    /**
     * Stays null when the single-argument constructor is used, so each method that uses it checks
     * it first.
     */
    private HomeChildAdapter      mChildAdapter;
    private ViewPager2.OnPageChangeCallback mOnPageChangeCallback;

    HomeParentViewHolder(View convertView) {
        super(convertView);
    }

    HomeParentViewHolder(View convertView, ItemHomeParentBinding binding) {
        super(convertView, binding);

        //直接创建
        mChildAdapter = new HomeChildAdapter();
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; when that list
        // already exists it is handed to the child adapter and given nested scrolling, while
        // nested scrolling is turned off on the pager view itself.
        if (binding.vpHomeParent.getChildCount() > 0) {
            View child = binding.vpHomeParent.getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recycler = (RecyclerView) child;
                mChildAdapter.setRecyclerView(recycler);
                recycler.setNestedScrollingEnabled(true);
            }
        }
        binding.vpHomeParent.setAdapter(mChildAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.vpHomeParent, false);

        mOnPageChangeCallback = createOnPageChangeCallback();

        getBinding().indicatorHomeParent.setupWithViewPager(getBinding().vpHomeParent);
    }

    private ViewPager2.OnPageChangeCallback createOnPageChangeCallback() {
        return new ViewPager2.OnPageChangeCallback() {

            // Once registered, each page change, by swipe or by setCurrentItem, starts playback at
            // that child position.
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.d("HomeParentViewHolder onPageSelected...position:" + position);
                if (mChildAdapter != null) {
                    LogUtils.d("HomeParentViewHolder onPageSelected...play:" + position);
                    mChildAdapter.play(position);
                }
            }
        };
    }

    public List<FeedChildModel> getData() {
        // An empty list rather than null when there is no child adapter.
        if(mChildAdapter == null){
            return new ArrayList<>();
        }
        return mChildAdapter.getData();
    }

    public void setData(List<FeedChildModel> data, UserModel uploader) {
        setData(data, uploader, false);
    }

    public void setData(List<FeedChildModel> data, UserModel uploader, boolean resetPlayState) {
        if (mChildAdapter != null) {
            mChildAdapter.setUserModel(uploader);
            mChildAdapter.setNewData(data);
            LogUtils.d("HomeParentViewHolder setData...");
        }

        // The counted indicator needs two or more children, e.g. 3 items give max count 3; null,
        // empty or one-item data shows the single-item indicator instead.
        if (data != null && data.size() > 1) {
            getBinding().indicatorHomeParent.setMaxCount(data.size());
            getBinding().indicatorHomeParent.setVisibility(View.VISIBLE);
            getBinding().indicatorOneData.setVisibility(View.GONE);
        } else {
            getBinding().indicatorHomeParent.setVisibility(View.GONE);
            getBinding().indicatorOneData.setVisibility(View.VISIBLE);
        }

        if (resetPlayState) {
            resetPosition();
        }
    }

    private void resetPosition() {
        // No-op without children; otherwise jumps to page 0 without animation and sets the
        // indicator to 0 alongside it.
        if (mChildAdapter != null && mChildAdapter.getItemCount() > 0 && getBinding() != null) {
            getBinding().vpHomeParent.setCurrentItem(0, false);
            getBinding().indicatorHomeParent.setCurrentPosition(0);
        }
    }

    private void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (getBinding() != null && callback != null) {
            getBinding().vpHomeParent.registerOnPageChangeCallback(callback);
        }
    }

    private void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        if (getBinding() != null && callback != null) {
            getBinding().vpHomeParent.unregisterOnPageChangeCallback(callback);
        }
    }

    /**
     * Advances after the current child ends: with 3 pages, finishing page 1 moves to page 2, and
     * finishing page 2, the last, wraps to page 0. An empty pager gives lastPosition -1, which
     * matches neither branch, so nothing changes.
     */
    void onPlayerFinish() {
        if (getBinding() == null) {
            return;
        }

        LogUtils.d("HomeParentViewHolder onPlayerFinish...");

        int currentItem = getBinding().vpHomeParent.getCurrentItem();
        RecyclerView.Adapter adapter = getBinding().vpHomeParent.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();

        int lastPosition = itemCount - 1;
        if (currentItem == lastPosition) {
            getBinding().vpHomeParent.setCurrentItem(0);
            // With a single page, current and last are both 0, so the page does not change and
            // play(0) is called directly to restart that child.
            if (mChildAdapter != null && currentItem == 0) {
                mChildAdapter.play(0);
            }
        } else if (currentItem < lastPosition) {
            int nextPosition = currentItem + 1;
            getBinding().vpHomeParent.setCurrentItem(nextPosition);
            if (mChildAdapter != null && currentItem == nextPosition) {
                mChildAdapter.play(nextPosition);
            }
        }
    }

    void setCurrentPlayPosition(int position) {
        if (mChildAdapter != null) {
            mChildAdapter.setCurrentPlayPosition(position);
        }
    }

    void play() {
        if (mOnPageChangeCallback != null) {
            // Unregistering first keeps the callback registered once however often play() runs;
            // the pager is then reset to page 0 and the first child played if there is data.
            unregisterOnPageChangeCallback(mOnPageChangeCallback);
            registerOnPageChangeCallback(mOnPageChangeCallback);
            resetPosition();
            if (mChildAdapter != null && mChildAdapter.getData().size() > 0) {
                mChildAdapter.play(0);
            }
        }
    }

    /**
     * This and the following forwarding methods do nothing when there is no child adapter.
     */
    void resume() {
        if (mChildAdapter != null) {
            mChildAdapter.resume();
        }
    }

    void pause() {
        if (mChildAdapter != null) {
            mChildAdapter.pause();
        }
    }

    void pauseByDoGuide() {
        if (mChildAdapter != null) {
            mChildAdapter.pauseByDoGuide();
        }
    }

    void onPlayerPlaying() {
        if (mChildAdapter != null) {
            mChildAdapter.onPlayerPlaying();
        }
    }

    void onPlayerLoading() {
        if (mChildAdapter != null) {
            mChildAdapter.onPlayerLoading();
        }
    }

    void syncPlayStateWithResume() {
        if (mChildAdapter != null) {
            mChildAdapter.syncPlayStateWithResume();
        }
    }

    void syncPlayStateWithPause() {
        if (mChildAdapter != null) {
            mChildAdapter.syncPlayStateWithPause();
        }
    }

    void setOnHomeChildPlayListener(HomeChildAdapter.OnHomeChildPlayListener listener) {
        if (mChildAdapter != null) {
            mChildAdapter.setOnHomeChildPlayListener(listener);
        }
    }

    void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        if (mChildAdapter != null) {
            mChildAdapter.setOnItemChildClickListener(listener);
        }
    }

    void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        if (mChildAdapter != null) {
            mChildAdapter.setOnItemClickListener(listener);
        }
    }

    BindingViewHolder<ViewDataBinding> getCurrentPlayViewHolder() {
        if (mChildAdapter == null) {
            return null;
        }

        // Null without a child adapter; otherwise the adapter's holder for its current play
        // position.
        int position = mChildAdapter.getCurrentPlayPosition();
        return mChildAdapter.getViewHolderByPosition(position);
    }
}
