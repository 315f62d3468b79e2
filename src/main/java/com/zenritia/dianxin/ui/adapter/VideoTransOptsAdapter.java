/*
 * Shows transition options in a RecyclerView the same way: rows inflate recycler_item_trans_opt
 * and receive their TransOptModel and the shared click listener as binding variables. On top of
 * that it keeps a single selection by setting each model's selected flag and redrawing all rows.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemTransOptBinding;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.listener.VideoTransClickListener;

import java.util.List;

public class VideoTransOptsAdapter extends RecyclerView.Adapter<VideoTransOptsAdapter.TransOptViewHolder> {

    private RecyclerItemTransOptBinding mBinding;

    private List<TransOptModel> mTransOpts;
    private VideoTransClickListener mClickListener;

    public VideoTransOptsAdapter(VideoTransClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public TransOptViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_trans_opt, parent, false);
        return new TransOptViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransOptViewHolder holder, int position) {
        holder.binding.setOptModel(mTransOpts.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here, but singleSelect iterates the list directly, so
        // setTransOpts must come first.
        return mTransOpts == null ? 0 : mTransOpts.size();
    }

    public void setTransOpts(List<TransOptModel> transOpts) {
        this.mTransOpts = transOpts;
    }

    /**
     * Clears every option's flag before setting the given one, so at most one entry in the list
     * stays selected; notifyDataSetChanged then rebinds all rows, because both the old and the new
     * selection changed and their positions are not tracked.
     */
    public void singleSelect(TransOptModel transOpt) {
        for (TransOptModel option : mTransOpts) {
            option.selected = false;
        }

        transOpt.selected = true;

        notifyDataSetChanged();
    }


    static class TransOptViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemTransOptBinding binding;

        public TransOptViewHolder(RecyclerItemTransOptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
