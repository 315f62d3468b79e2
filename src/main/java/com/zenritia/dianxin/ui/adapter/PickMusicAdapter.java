/*
 * Lists MusicModel tracks with one checked at a time, the choice state kept by
 * SingleChoiceBindingAdapter.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.View;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemPickMusicBinding;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.ui.adapter.base.SingleChoiceBindingAdapter;

public class PickMusicAdapter extends SingleChoiceBindingAdapter<MusicModel, ItemPickMusicBinding> {


    public PickMusicAdapter() {
        super(R.layout.item_pick_music, null);
    }


    @Override
    protected void convert(BindingViewHolder<ItemPickMusicBinding> helper, ItemPickMusicBinding item, MusicModel musicModel, int position) {
        helper.getBinding().setMusicModel(musicModel);
        // Registers the select button as a child view so its clicks reach the adapter's
        // child-click listener rather than the row click.
        helper.addOnClickListener(R.id.tv_select_music);
    }

    /**
     * The checked row shows a pause icon and the select button; every other row shows play and
     * hides the button so it takes no layout space.
     */
    @Override
    protected void onItemCheckedStateChanged(BindingViewHolder<ItemPickMusicBinding> helper, int position, boolean isChecked) {
        if (isChecked) {
            helper.getBinding().ivPlay.setImageResource(R.drawable.icon_music_pause);
            helper.getBinding().tvSelectMusic.setVisibility(View.VISIBLE);
        } else {
            helper.getBinding().ivPlay.setImageResource(R.drawable.icon_music_play);
            helper.getBinding().tvSelectMusic.setVisibility(View.GONE);
        }
    }
}
