/*
 * Lists effect options in a RecyclerView and forwards raw touch events on each option's icon to a
 * listener, together with that option's model. Data arrives through setEffectOpts, and itemChanged
 * redraws one option, found by equality in the current list.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemEffectOptBinding;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.ui.listener.EffectOptsTouchListener;

import java.util.List;

public class EffectOptsAdapter extends RecyclerView.Adapter<EffectOptsAdapter.EffectOptItemViewHolder> {

  /**
   * Holds the most recently inflated binding; each holder keeps its own binding.
   */
  private RecyclerItemEffectOptBinding mBinding;
  private List<EffectOptModel> mEffects;
  private EffectOptsTouchListener mTouchListener;

  public EffectOptsAdapter(EffectOptsTouchListener touchListener) {
    mTouchListener = touchListener;
  }

  @NonNull @Override
  public EffectOptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    mBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()),
        R.layout.recycler_item_effect_opt,
        parent, false);

    return new EffectOptItemViewHolder(mBinding);
  }

  @Override public void onBindViewHolder(@NonNull EffectOptItemViewHolder holder, int position) {
    holder.binding.setEffectOptModel(mEffects.get(position));

    // The model is read from the holder's binding at touch time, so the listener gets whichever
    // option the recycled row shows at that moment. Returning the listener's result lets it claim
    // the gesture; with no listener the event is not consumed.
    holder.binding.sdvFilterIcon.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (mTouchListener != null) {
          return mTouchListener.onEffectOptsTouch(event, holder.binding.getEffectOptModel());
        }

        return false;
      }
    });
  }

  @Override public int getItemCount() {
    return mEffects == null ? 0 :mEffects.size();
  }

  /**
   * Only swaps the list reference; the caller must notify the adapter for the change to appear.
   */
  public void setEffectOpts(List<EffectOptModel> effectOptModels) {
    mEffects = effectOptModels;
  }

  /**
   * The model must be in the current list, because its index comes from indexOf, which compares
   * with equals.
   */
  public void itemChanged(EffectOptModel effectOptModel) {
    notifyItemChanged(mEffects.indexOf(effectOptModel));
  }

  static class EffectOptItemViewHolder extends RecyclerView.ViewHolder {

    private RecyclerItemEffectOptBinding binding;

    public EffectOptItemViewHolder(RecyclerItemEffectOptBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
