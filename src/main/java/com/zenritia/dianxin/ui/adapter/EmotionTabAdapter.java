/*
 * Shows one tab per emotion group from a list the caller supplies. Each row binds its EmotionList
 * and the shared ChatClickListener into the layout, so taps go back to that listener. selectTab
 * clears the selected flag on every group, sets it on the chosen one and redraws all rows, so one
 * tab is highlighted at a time.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionTabBinding;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.ui.listener.ChatClickListener;

import java.util.List;

public class EmotionTabAdapter extends RecyclerView.Adapter<EmotionTabAdapter.EmotionTabViewHolder> {
    /**
     * Held by reference rather than copied. It stays null until setEmotionListModels is called,
     * and until then getItemCount returns zero.
     */
    private List<EmotionList> mEmotionListModels;
    private ChatClickListener mClickListener;

    public EmotionTabAdapter(ChatClickListener listener) {
        mClickListener = listener;
    }

    @NonNull
    @Override
    public EmotionTabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerItemEmotionTabBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_emotion_tab, parent, false);
        return new EmotionTabViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EmotionTabViewHolder holder, int position) {
        holder.binding.setEmotionTabModel(mEmotionListModels.get(position));
        holder.binding.setChatClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return mEmotionListModels == null ? 0 : mEmotionListModels.size();
    }

    public void setEmotionListModels(List<EmotionList> emotionListModels) {
        // Does not notify the adapter, so the caller must refresh the view after replacing the
        // list.
        mEmotionListModels = emotionListModels;
    }

    public void selectTab(EmotionList selected) {
        // Needs setEmotionListModels to have been called first. selected is meant to be one of
        // these models, but it is flagged whether or not it is in the list.
        for(EmotionList egm : mEmotionListModels) {
            egm.selected = false;
        }
        selected.selected = true;
        this.notifyDataSetChanged();
    }

    static class EmotionTabViewHolder extends RecyclerView.ViewHolder {
        RecyclerItemEmotionTabBinding binding;

        public EmotionTabViewHolder(RecyclerItemEmotionTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
