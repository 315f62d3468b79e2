/*
 * Lists the video editor's colour filters as single-choice items, each showing an icon, a name and
 * a checkmark on the current choice. create builds the fixed list of nine filters, and convert
 * draws each row from its model. onItemCheckedStateChanged updates only the checkmark when the
 * choice moves, without rebinding the row.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemEditorFilterBinding;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class EditorFilterAdapter
    extends SingleChoiceBindingAdapter<FilterOptModel, ItemEditorFilterBinding> {

  public static EditorFilterAdapter create() {
    // List order is display order. The first entry is the no-filter option and passes 0 where
    // every other entry passes a filter drawable.
    List<FilterOptModel> filters = new ArrayList<>();
    filters.add(new FilterOptModel(0, R.string.video_filter_none, R.drawable.icon_filter_none));
    filters.add(
        new FilterOptModel(R.drawable.filter_langman, R.string.video_filter_romance,
            R.drawable.langman));
    filters.add(
        new FilterOptModel(R.drawable.filter_qingxin, R.string.video_filter_refresh, R.drawable.qingxin));
    filters.add(new FilterOptModel(R.drawable.filter_weimei, R.string.video_filter_beauty, R.drawable.weimei));
    filters.add(new FilterOptModel(R.drawable.filter_fennen, R.string.video_filter_pink, R.drawable.fennen));
    filters.add(
        new FilterOptModel(R.drawable.filter_huaijiu, R.string.video_filter_memory, R.drawable.huaijiu));
    filters.add(new FilterOptModel(R.drawable.filter_landiao, R.string.video_filter_blues, R.drawable.landiao));
    filters.add(
        new FilterOptModel(R.drawable.filter_qingliang, R.string.video_filter_chill, R.drawable.qingliang));
    filters.add(new FilterOptModel(R.drawable.filter_rixi, R.string.video_filter_japan, R.drawable.rixi));

    return new EditorFilterAdapter(filters);
  }

  public EditorFilterAdapter(
      @Nullable List<FilterOptModel> data) {
    super(R.layout.item_editor_filter, data);
  }

  @Override
  protected void convert(BindingViewHolder<ItemEditorFilterBinding> viewHolder, ItemEditorFilterBinding binding, FilterOptModel item, int position) {
    // The checkmark is set from the model on every bind, so recycled rows show the right
    // selection.
    binding.ivChecked.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
    binding.tvFilterName.setText(item.filterNameRes);
    binding.ivFilterIcon.setImageResource(item.iconId);
  }

  /**
   * Toggles only the checkmark on a row that is already bound; the name and icon stay as they
   * were.
   */
  @Override
  protected void onItemCheckedStateChanged(BindingViewHolder<ItemEditorFilterBinding> viewHolder, int position, boolean isChecked) {
    viewHolder.getBinding().ivChecked.setVisibility(isChecked? View.VISIBLE : View.GONE);
  }
}
