/*
 * Builds a row of page-indicator items for a paged emotion panel, one EmotionIndexModel per page,
 * and marks one of them as selected. caculatePageNum fills the list from a page size and an item
 * count, and selectItem moves the selection later. Each bound row receives its model through data
 * binding, so the layout can draw the selected state from pageSelected.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionIndexBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.EmotionIndexModel;

import java.util.ArrayList;
import java.util.List;

public class EmotionPageIndexAdapter extends
        RecyclerView.Adapter<EmotionPageIndexAdapter.EmotionIndexViewHolder> {
    /**
     * Starts empty and only caculatePageNum appends to it, so getItemCount stays zero until that
     * method has run.
     */
    private List<EmotionIndexModel> mEmotionIndecies = new ArrayList<>();

    @NonNull
    @Override
    public EmotionIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerItemEmotionIndexBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recycler_item_emotion_index,
                parent, false);
        return new EmotionIndexViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmotionIndexViewHolder holder, int position) {
        holder.binding.setPageModel(mEmotionIndecies.get(position));
    }

    @Override
    public int getItemCount() {
        return mEmotionIndecies == null ? 0 : mEmotionIndecies.size();
    }

    public void caculatePageNum(int pageSize, int totalNum) {
        // Ceiling division: pageSize 20 with totalNum 45 gives 2 + 1 = 3 pages, while 40 gives
        // exactly 2. pageSize must be nonzero, or the division throws ArithmeticException.
        int pageNum = (totalNum / pageSize) + (totalNum % pageSize == 0 ? 0 : 1);
        // One page, or none, needs no indicator, so the list is left unchanged.
        if (pageNum <= 1) {
            return;
        }
        for (int i = 0; i < pageNum; i++) {
            EmotionIndexModel emotionIndexModel = new EmotionIndexModel();
            emotionIndexModel.pageSelected = false;
            mEmotionIndecies.add(emotionIndexModel);
        }
        // The first page starts out as the selected one.
        if (!CollectionUtils.isEmpty(mEmotionIndecies)) {
            mEmotionIndecies.get(0).pageSelected = true;
        }

    }

    public void selectItem(int position) {
        for (EmotionIndexModel egm : mEmotionIndecies) {
            egm.pageSelected = false;
        }
        // position must lie within the list built by caculatePageNum. A full refresh redraws every
        // indicator, because the index of the old selection is not kept.
        mEmotionIndecies.get(position).pageSelected = true;
        this.notifyDataSetChanged();
    }

    static class EmotionIndexViewHolder extends RecyclerView.ViewHolder {
        RecyclerItemEmotionIndexBinding binding;

        public EmotionIndexViewHolder(RecyclerItemEmotionIndexBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
