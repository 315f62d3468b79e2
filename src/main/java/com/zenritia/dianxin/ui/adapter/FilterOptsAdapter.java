/*
 * Lists video filter options, binding each FilterOptModel and a shared VideoFilterClickListener
 * into its row. itemChanged moves the single selection: it clears every option's flag, remembers
 * the option that was selected before, and refreshes only the old and new rows instead of the
 * whole list. Rows are found by matching the id field, so the passed option is compared with list
 * entries by id, not by object identity.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemFilterOptBinding;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.listener.VideoFilterClickListener;

import java.util.List;

public class FilterOptsAdapter extends RecyclerView.Adapter<FilterOptsAdapter.FilterOptItemViewHolder> {
    /**
     * Overwritten on every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    private RecyclerItemFilterOptBinding mBinding;
    private List<FilterOptModel> mFilters;
    private VideoFilterClickListener mClickListener;

    public FilterOptsAdapter(VideoFilterClickListener listener) {
        mClickListener = listener;
    }

    @NonNull
    @Override
    public FilterOptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_filter_opt, parent, false);
        return new FilterOptItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterOptItemViewHolder holder, int position) {
        holder.binding.setFilterOptModel(mFilters.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return mFilters == null ? 0 : mFilters.size();
    }

    public void setFilterOpts(List<FilterOptModel> filterOpts) {
        // Stores the list by reference and does not notify the adapter. getItemCount is zero while
        // the list is null.
        mFilters = filterOpts;
    }

    public void itemChanged(FilterOptModel filterOpt) {
        FilterOptModel previousOpt = null;
        // If several items were flagged, previousOpt ends up as the last of them in list order,
        // and only that row among them is redrawn.
        for(FilterOptModel item : mFilters) {
            if(item.selected) {
                previousOpt = item;
            }
            item.selected = false;
        }
        if(previousOpt != null) {
            int previousIndex = findOptIndex(previousOpt);
            if(previousIndex != -1) {
                notifyItemChanged(previousIndex);
            }
        }
        int curIndex = findOptIndex(filterOpt);
        filterOpt.selected = true;
        // Only the previous and new positions are refreshed, so every other row keeps its current
        // bound state.
        notifyItemChanged(curIndex);
    }

    private int findOptIndex(FilterOptModel filterOpt) {
        // Linear scan that returns the first position whose id equals the given option's id, or -1
        // when none matches. With ids 3, 7 and 9 and a target id of 7, it returns 1.
        int size = mFilters.size();
        int index = -1;
        for(int i = 0 ; i < size ; i++) {
            if(mFilters.get(i).id == filterOpt.id) {
                index = i;
                break;
            }
        }
        return index;
    }


    static class FilterOptItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemFilterOptBinding binding;

        public FilterOptItemViewHolder(RecyclerItemFilterOptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
