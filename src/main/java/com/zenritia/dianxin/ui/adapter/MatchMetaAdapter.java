/*
 * Shows a list of strings, one per row. Each view holder gets its own inflated data-binding
 * layout, and the string at each position is handed to that binding. The list is supplied through
 * setMatchMeta, and getItemCount reports zero until then, so no row is bound from a null list.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemMatchMetaBinding;

import java.util.List;

public class MatchMetaAdapter
        extends RecyclerView.Adapter<MatchMetaAdapter.MatchMetaItemViewHolder> {

    private List<String> mMatchMeta;
    /**
     * Holds only the binding inflated most recently. Rows are bound through the binding kept in
     * each holder, not through this field.
     */
    private RecyclerItemMatchMetaBinding mBinding;

    @NonNull
    @Override
    public MatchMetaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_item_match_meta,
                parent,
                false);
        return new MatchMetaItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchMetaItemViewHolder holder, int position) {
        // Works only while position is below the list size that getItemCount reported.
        holder.binding.setMatchMeta(mMatchMeta.get(position));
    }

    @Override
    public int getItemCount() {
        return mMatchMeta == null ? 0 : mMatchMeta.size();
    }

    /**
     * Only stores the reference and sends no change notification, so rows redraw only when
     * something else notifies the adapter.
     */
    public void setMatchMeta(List<String> matchMeta) {
        mMatchMeta = matchMeta;
    }

    static class MatchMetaItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemMatchMetaBinding binding;

        public MatchMetaItemViewHolder(RecyclerItemMatchMetaBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
