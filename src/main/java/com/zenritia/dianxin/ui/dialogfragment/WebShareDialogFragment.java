/*
 * Bottom sheet with a horizontal row of four share targets and a cancel button. onViewCreated
 * builds the items from fixed icon and label resources and hands them to a ShareAdapter. Taps are
 * forwarded with their adapter position to the listener given to setOnItemClickListener, and the
 * fragment does no sharing itself. Positions follow list order: 0 video_share_moments, 1
 * video_share_wechat, 2 video_share_qq_zone, 3 video_share_qq.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentWebShareBinding;
import com.zenritia.dianxin.model.ShareItem;
import com.zenritia.dianxin.ui.adapter.ShareAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class WebShareDialogFragment extends BaseBottomDialogFragment {

    private DialogFragmentWebShareBinding mBinding;

    private ShareAdapter mAdapter;

    /**
     * May be null, in which case taps are ignored. It is not kept across recreation.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public static WebShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        WebShareDialogFragment fragment = new WebShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // The size is applied only on first creation, not again after a restore.
            matchWidthWrapHeight();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_web_share, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cancel view closes the sheet without notifying the item listener.
        mBinding.tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        mBinding.rvShare.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShareAdapter();
        mBinding.rvShare.setAdapter(mAdapter);

        // The capacity of 1 is only a starting size; the list grows to hold the four entries added
        // below.
        List<ShareItem> shareItemList = new ArrayList<>(1);
        shareItemList.add(new ShareItem(R.drawable.icon_video_share_moments, getString(R.string.video_share_moments)));
        shareItemList.add(new ShareItem(R.drawable.icon_video_share_wechat, getString(R.string.video_share_wechat)));
        shareItemList.add(new ShareItem(R.drawable.icon_video_share_qq_zone, getString(R.string.video_share_qq_zone)));
        shareItemList.add(new ShareItem(R.drawable.icon_video_share_qq, getString(R.string.video_share_qq)));
        mAdapter.setNewData(shareItemList);

        // mOnItemClickListener is read at tap time, so a listener set after the view exists still
        // takes effect.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(adapter, itemView, position);
            }
        });

    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public WebShareDialogFragment setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
