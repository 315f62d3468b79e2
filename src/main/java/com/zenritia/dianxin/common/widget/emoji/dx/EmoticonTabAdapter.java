/*
 * Tab strip adapter that highlights one emoticon group at a time. Selection is kept in two places:
 * each EmotionList's selected flag and the last selected position. selectedItem sends partial
 * updates carrying a Bundle, which the payload path of onBindViewHolder applies by toggling only
 * the container's selected state, without reloading the icon.
 */
package com.zenritia.dianxin.common.widget.emoji.dx;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.model.EmotionList;

import java.util.List;

/** 自定义Emoji表情分类适配器 */
public class EmoticonTabAdapter extends BaseQuickAdapter<EmotionList, BaseViewHolder> {

    private static final String KEY_IS_SELECTED = "KEY_IS_SELECTED";

    /**
     * -1 means no tab has been selected yet.
     */
    private int mCurrentSelectedPosition = -1;

    public EmoticonTabAdapter() {
        // The list starts empty and is filled later through setNewData.
        super(R.layout.item_emoticon_tab, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmotionList item) {
        SimpleDraweeView sdvTabIcon = helper.getView(R.id.sdv_tab_icon);
        // 表情分组导航icon动画不用自动播放
        BindingAdapters.loadWithControllerNoAutoPlay(sdvTabIcon, item.icon);
        FrameLayout tabContainer = helper.getView(R.id.fl_tab_container);
        // A full bind reads the model's flag, so recycled views show the current selection.
        tabContainer.setSelected(item.selected);
    }

    @Override
    public void onBindViewHolder(
            BaseViewHolder holder, int position, List<Object> payloads) {
        // With no payloads the full convert runs. Otherwise only the first payload is read, and
        // only if it is a Bundle.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof Bundle) {
                Bundle bundle = (Bundle) payload;
                boolean isSelected = bundle.getBoolean(KEY_IS_SELECTED);
                FrameLayout tabContainer = holder.getView(R.id.fl_tab_container);
                tabContainer.setSelected(isSelected);
            }
        }
    }

    public void selectedItem(int position) {
        EmotionList target = getItem(position);
        // A call returns early only when it repeats the current position and that item is still
        // flagged. For example, with 2 selected, selectedItem(2) returns, while selectedItem(3)
        // flags 3, unflags 2 and stores 3.
        if (isSelectedPositionClicked(position) && target != null && target.selected) {
            return;
        }

        // 局部更新选中项
        notifyItemSelectedChanged(position, true);

        // 更新上一个选中项为不选中
        if (mCurrentSelectedPosition != -1 && mCurrentSelectedPosition != position) {
            notifyItemSelectedChanged(mCurrentSelectedPosition, false);
        }

        // The position is stored even when getItem returned null and no item was updated.
        mCurrentSelectedPosition = position;
    }

    public boolean isSelectedPositionClicked(int position) {
        return mCurrentSelectedPosition != -1 && position == mCurrentSelectedPosition;
    }

    private void notifyItemSelectedChanged(int position, boolean isSelected) {
        // A position with no item changes nothing.
        EmotionList item = getItem(position);
        if (item != null) {
            item.selected = isSelected;
            Bundle bundle = new Bundle();
            bundle.putBoolean(KEY_IS_SELECTED, item.selected);
            notifyItemChanged(position, bundle);
        }
    }
}
