/*
 * Shows video-editor paster options in a plain RecyclerView, binding each TCPasterInfo and one
 * shared VideoPasterClickListener into the row through data binding. The list is handed in by
 * setPasterOptModel and held by reference, so its size and order decide the rows; click handling
 * goes to the listener passed in through the binding.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemPasterOptBinding;
import com.zenritia.dianxin.ui.listener.VideoPasterClickListener;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;

import java.util.List;

public class PasterOptsAdapter extends RecyclerView.Adapter<PasterOptsAdapter.PasterOptItemViewHolder> {
    private VideoPasterClickListener mClickListener;
    private List<TCPasterInfo> mPasters;
    private RecyclerItemPasterOptBinding mBinding;

    public PasterOptsAdapter(VideoPasterClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public PasterOptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_item_paster_opt, parent, false);
        return new PasterOptItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PasterOptItemViewHolder holder, int position) {
        holder.binding.setPasterOptModel(mPasters.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // Counts zero until a list is set, so the adapter can be attached before data arrives.
        return mPasters == null ? 0 : mPasters.size();
    }

    /**
     * Stores the list without notifying; the caller triggers a refresh after setting it.
     */
    public void setPasterOptModel(List<TCPasterInfo> pasters) {
        mPasters = pasters;
    }

    /**
     * Keeps the binding so onBindViewHolder can set variables without looking views up.
     */
    static class PasterOptItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemPasterOptBinding binding;

        public PasterOptItemViewHolder(@NonNull RecyclerItemPasterOptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
