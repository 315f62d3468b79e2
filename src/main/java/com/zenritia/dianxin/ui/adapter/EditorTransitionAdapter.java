/*
 * Offers six fixed video transitions as single-choice text items and marks the chosen one through
 * the text view's selected state. create is the only way to build it from outside, because the
 * constructor is private.
 */
package com.zenritia.dianxin.ui.adapter;

import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemEditorTransitionBinding;
import com.zenritia.dianxin.model.TransOptModel;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditorTransitionAdapter
    extends SingleChoiceBindingAdapter<TransOptModel, ItemEditorTransitionBinding> {

  public static EditorTransitionAdapter create() {
    ArrayList<TransOptModel> transOptModels = new ArrayList<>();
    // The ids are not in list order; position 4 holds id 3, so a transition's position and its id
    // differ.
    transOptModels.add(new TransOptModel(1, "左右"));
    transOptModels.add(new TransOptModel(2, "上下"));
    transOptModels.add(new TransOptModel(4, "放大"));
    transOptModels.add(new TransOptModel(5, "缩小"));
    transOptModels.add(new TransOptModel(3, "旋转"));
    transOptModels.add(new TransOptModel(6, "淡入淡出"));

    return new EditorTransitionAdapter(transOptModels);
  }

  private EditorTransitionAdapter(
      @Nullable List<TransOptModel> data) {
    super(R.layout.item_editor_transition, data);
  }

  @Override
  protected void convert(BindingViewHolder<ItemEditorTransitionBinding> viewHolder, ItemEditorTransitionBinding binding, TransOptModel item, int position) {
    binding.tvTransition.setText(item.name);
    // The selected state sets how the label looks. It comes from the model on bind and from
    // onItemCheckedStateChanged when the choice changes.
    binding.tvTransition.setSelected(item.isChecked());
  }

  @Override
  protected void onItemCheckedStateChanged(BindingViewHolder<ItemEditorTransitionBinding> viewHolder, int position, boolean isChecked) {
    viewHolder.getBinding().tvTransition.setSelected(isChecked);
  }
}
