/*
 * Feeds a RecyclerView with user labels built by setLabels. Each string becomes a normal item that
 * shows its name, and an optional add item is appended at the end, depending on the gender code
 * and the label count. getItemViewType picks the row kind from each item's normal flag, and
 * onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder sets the tag name
 * only for normal rows, because the add row has nothing to bind. setLabels only swaps mLabels, so
 * the caller must notify the adapter afterwards for the list to redraw.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemLabelAddBinding;
import com.zenritia.dianxin.databinding.RecyclerItemLabelNormalBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.LabelData;

import java.util.ArrayList;
import java.util.List;

public class UserLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType: normal when LabelData.normal is true, add
     * otherwise.
     */
    public static final int USER_LABEL_TYPE_NORMAL = 0;
    public static final int USER_LABEL_TYPE_ADD = 1;
    /**
     * Null until setLabels runs; getItemCount then reports 0, so no position-based method reads
     * it.
     */
    private List<LabelData> mLabels;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case USER_LABEL_TYPE_NORMAL: {
                RecyclerItemLabelNormalBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_label_normal, parent, false);
                holder = new LabelNormalViewHolder(binding);
            }
            break;
            case USER_LABEL_TYPE_ADD: {
                RecyclerItemLabelAddBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_label_add, parent, false);
                holder = new LabelAddViewHolder(binding);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case USER_LABEL_TYPE_NORMAL: {
                LabelNormalViewHolder viewHolder = (LabelNormalViewHolder) holder;
                // The adapter position indexes mLabels directly, so the list order is the display
                // order; add rows never reach this branch.
                viewHolder.binding.setTagName(mLabels.get(position).name);
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        return mLabels == null ? 0 : mLabels.size();
    }

    @Override
    public int getItemViewType(int position) {
        LabelData data = mLabels.get(position);
        if (data.normal) {
            return USER_LABEL_TYPE_NORMAL;
        } else {
            return USER_LABEL_TYPE_ADD;
        }
    }

    static class LabelNormalViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemLabelNormalBinding binding;

        public LabelNormalViewHolder(RecyclerItemLabelNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class LabelAddViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemLabelAddBinding binding;

        public LabelAddViewHolder(RecyclerItemLabelAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Rebuilds mLabels from scratch. A null or empty list ignores gender and yields four
     * placeholder normal labels, named with a fixed prefix plus 0 to 3, then one add item, five
     * rows in all. Otherwise each string becomes a normal item, and an add item follows when
     * gender is 0 or 1 with fewer than 8 labels, or gender is 2 with fewer than 2. For example, 3
     * labels with gender 1 give 4 rows, and 2 labels with gender 2 give 2 rows. Any other gender
     * code gets no add item.
     */
    public void setLabels(List<String> labels, int gender) {
        if(CollectionUtils.isEmpty(labels)) {
            List<LabelData> labels_ = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                LabelData data = new LabelData();
                data.normal = true;
                data.name = "女神"+ i;
                labels_.add(data);
            }
            LabelData data = new LabelData();
            data.normal = false;
            labels_.add(data);
            mLabels = labels_;
            return;
        }

        List<LabelData> labels_ = new ArrayList<>();
        for (String label : labels) {
            LabelData data = new LabelData();
            data.normal = true;
            data.name = label;
            labels_.add(data);
        }
        // size counts only the input strings, before any add item is appended.
        int size = labels.size();
        switch (gender) {
            case 0:
            case 1: {
                if (size < 8) {
                    LabelData data = new LabelData();
                    data.normal = false;
                    labels_.add(data);
                }
            }
            break;
            case 2: {
                if (size < 2) {
                    LabelData data = new LabelData();
                    data.normal = false;
                    labels_.add(data);
                }
            }
            break;
        }
        mLabels = labels_;
    }
}
