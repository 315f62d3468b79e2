/*
 * Shows share options in a RecyclerView with data binding: each row inflates
 * recycler_item_share_opt, and binding hands the row's ShareOptModel and the listener given to the
 * constructor to the layout as variables, so click handling is wired in the layout. The option
 * list is set from outside and read directly on each bind.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemShareOptBinding;
import com.zenritia.dianxin.model.ShareOptModel;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;

import java.util.List;

public class VideoShareOptsAdapter extends RecyclerView.Adapter<VideoShareOptsAdapter.ShareOptViewHolder> {

    /**
     * Holds the binding inflated most recently; each view holder keeps its own binding, and that
     * is the one onBindViewHolder uses.
     */
    private RecyclerItemShareOptBinding mBinding;

    private List<ShareOptModel> mShareOpts;
    private VideoShareClickListener mClickListener;

    public VideoShareOptsAdapter(VideoShareClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public ShareOptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_share_opt, parent, false);
        return new ShareOptViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareOptViewHolder holder, int position) {
        holder.binding.setOptModel(mShareOpts.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be drawn before setShareOpts is called.
        return mShareOpts == null ? 0 : mShareOpts.size();
    }

    /**
     * Only swaps the reference; no change is notified here.
     */
    public void setShareOpts(List<ShareOptModel> shareOpts) {
        this.mShareOpts = shareOpts;
    }


    static class ShareOptViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemShareOptBinding binding;

        public ShareOptViewHolder(RecyclerItemShareOptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
