/*
 * Shows one page of a grid of emoticons, choosing an item layout from each model's emoticon type
 * and loading each model's animated image into the cell. Type 1 uses the plain item layout and
 * type 2 uses the audio item layout. Any other type, or a missing item, goes to the base adapter's
 * default handling.
 */
package com.zenritia.dianxin.common.widget.emoji.dx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.common.widget.emoji.BaseEmoticonChildAdapter;
import com.zenritia.dianxin.model.EmotionModel;

import java.util.List;

/** 表情列表适配器 */
public class EmoticonAdapter extends BaseEmoticonChildAdapter<EmotionModel> {

    /**
     * The base adapter gets the plain item layout as its default, along with the group (type)
     * index and page index that identify this page within the pager.
     */
    public EmoticonAdapter(
            List<EmotionModel> data, int typeIndex, int pageIndex) {
        super(R.layout.item_emoticon_child, data, typeIndex, pageIndex);
    }

    @Override
    public int getItemViewType(int position) {
        EmotionModel model = getItem(position);
        // A null item falls back to the base view type, so creating its holder also falls back to
        // the base default.
        if (model == null) {
            return super.getItemViewType(position);
        }
        return model.getEmoticonType();
    }

    @Override
    protected EmoticonChildViewHolder onCreateDefViewHolder(
            LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Type 2 matches the panel's voice preview, which plays audio for type 2 models.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_emoticon_child, parent, false);
            return new EmoticonChildViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_audio_emoticon_child, parent, false);
            return new EmoticonChildViewHolder(view);
        } else {
            return super.onCreateDefViewHolder(inflater, parent, viewType);
        }
    }

    @Override
    protected void convert(
            EmoticonChildViewHolder holder, EmotionModel emotionModel, int position) {
        // This looks up sdv_emoticon in every holder, so each layout chosen above relies on having
        // that id.
        SimpleDraweeView draweeView = holder.itemView.findViewById(R.id.sdv_emoticon);
        // 加载动画表情
        BindingAdapters.loadWithController(draweeView, emotionModel.getEmoticonUrl());
    }
}
