/*
 * Shows emoticons in a RecyclerView through data binding. Each row's layout receives the emoticon
 * model and the shared click listener as binding variables.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemEmotionBinding;
import com.zenritia.dianxin.model.EmotionModel;
import com.zenritia.dianxin.ui.listener.EmotionClickListener;

import java.util.List;

public class EmotionItemAdapter extends RecyclerView.Adapter<EmotionItemAdapter.EmotionViewHolder> {

  private EmotionClickListener mClickListener;
  private List<EmotionModel> mEmotionModels;

  public EmotionItemAdapter(EmotionClickListener clickListener) {
    mClickListener = clickListener;
  }

  @NonNull @Override public EmotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    RecyclerItemEmotionBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.recycler_item_emotion, parent, false);

    return new EmotionViewHolder(binding);
  }

  @Override public void onBindViewHolder(@NonNull EmotionViewHolder holder, int position) {
    holder.binding.setEmotionModel(mEmotionModels.get(position));
    // Every row gets the same listener; the layout's bindings decide which views use it.
    holder.binding.setClickListener(mClickListener);
  }

  @Override public int getItemCount() {
    // A list that was never set counts as empty, so the view can be attached before data arrives.
    return mEmotionModels != null ? mEmotionModels.size() : 0;
  }

  /**
   * Replaces the list reference without notifying the adapter; call a notify method afterwards to
   * redraw.
   */
  public void setEmotionModels(List<EmotionModel> emotionModels) {
    this.mEmotionModels = emotionModels;
  }

  /**
   * Keeps the binding so onBindViewHolder can set variables without looking up views.
   */
  static class EmotionViewHolder extends RecyclerView.ViewHolder {

    RecyclerItemEmotionBinding binding;

    public EmotionViewHolder(RecyclerItemEmotionBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
