/*
 * Shows editor stickers as images, loading each item's icon path into the row's image view; the
 * adapter starts with no data.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.databinding.ItemEditorPasterBinding;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;

public class EditorPasterAdapter
    extends BaseBindingAdapter<TCPasterInfo, ItemEditorPasterBinding> {

  public EditorPasterAdapter() {
    super(R.layout.item_editor_paster, null);
  }

  @Override
  protected void convert(BindingViewHolder<ItemEditorPasterBinding> viewHolder, ItemEditorPasterBinding binding, TCPasterInfo item, int position) {
    BindingAdapters.loadImage(binding.sdvPaster, item.getIconPath());
  }
}
