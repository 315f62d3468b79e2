/*
 * Supplies the rows of a video-effect picker: create() builds a fixed list of eleven
 * EffectOptModel entries and hands it to the adapter, and convert fills each row's binding from
 * one entry. Rows are inflated from item_video_editor_effect by the data-binding base classes,
 * which call convert once per non-null item and then flush pending bindings so the row shows the
 * new values at once.
 */
package com.zenritia.dianxin.ui.adapter;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.databinding.ItemVideoEditorEffectBinding;
import com.zenritia.dianxin.model.EffectOptModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoEditorEffectAdapter extends BaseBindingAdapter<EffectOptModel, ItemVideoEditorEffectBinding> {

    /**
     * Builds the default effect list; the first constructor argument runs 0 to 10 in list order,
     * so it equals each entry's position, e.g. the mirror entry gets 9 and sits at index 9.
     */
    public static VideoEditorEffectAdapter create() {
        List<EffectOptModel> datas = new ArrayList<>();
        datas.add(new EffectOptModel(0, R.string.video_effect_soul_out, "asset:///soul_out.gif", R.color.video_effect_soul_out));
        datas.add(new EffectOptModel(1, R.string.video_effect_split_screen, "asset:///split_screen.gif", R.color.video_effect_split_screen));
        datas.add(new EffectOptModel(2, R.string.video_effect_dark_dream, "asset:///dark_dream.gif", R.color.video_effect_dark_dream));
        datas.add(new EffectOptModel(3, R.string.video_effect_rock_light, "asset:///rock_light.gif", R.color.video_effect_rock_light));
        datas.add(new EffectOptModel(4, R.string.video_effect_win_shadow, "asset:///win_shadow.gif", R.color.video_effect_win_shadow));
        datas.add(new EffectOptModel(5, R.string.video_effect_ghost_shadow, "asset:///ghost_shadow.gif", R.color.video_effect_ghost_shadow));
        datas.add(new EffectOptModel(6, R.string.video_effect_phantom_shadow, "asset:///phantom_shadow.gif", R.color.video_effect_phantom_shadow));
        datas.add(new EffectOptModel(7, R.string.video_effect_ghost, "asset:///ghost.gif", R.color.video_effect_ghost));
        datas.add(new EffectOptModel(8, R.string.video_effect_lightning, "asset:///lightning.gif", R.color.video_effect_lightning));
        datas.add(new EffectOptModel(9, R.string.video_effect_mirror, "asset:///mirror.gif", R.color.video_effect_mirror));
        datas.add(new EffectOptModel(10, R.string.video_effect_illusion, "asset:///illusion.gif", R.color.video_effect_illusion));
        return new VideoEditorEffectAdapter(datas);
    }

    public VideoEditorEffectAdapter(List<EffectOptModel> data) {
        // One layout serves every row, so no view-type mapping is needed.
        super(R.layout.item_video_editor_effect, data);
    }

    @Override
    protected void convert(BindingViewHolder<ItemVideoEditorEffectBinding> holder, ItemVideoEditorEffectBinding binding, EffectOptModel item, int itemPosition) {
        // Passes the entry's iconId to BindingAdapters.loadWithController for the sdvEffect view;
        // the name goes to the text view as a string resource id.
        BindingAdapters.loadWithController(binding.sdvEffect, item.iconId);
        binding.tvEffectName.setText(item.nameRes);
    }
}
