/*
 * Shows face effect choices from a list of Effect objects, binding each with one shared click
 * listener, and keeps at most one effect marked selected. itemChanged clears the flag on every
 * effect, redraws the one that was selected, then marks and redraws the new one, finding rows by
 * path rather than by object identity.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.entity.Effect;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemPropertyOptBinding;
import com.zenritia.dianxin.ui.listener.VideoPropertyClickListener;

import java.util.List;

public class PropertyOptsAdapter extends RecyclerView.Adapter<PropertyOptsAdapter.PropertyOptItemViewHolder> {
    private VideoPropertyClickListener mClickListener;
    private List<Effect> mProperties;
    private RecyclerItemPropertyOptBinding mBinding;

    public PropertyOptsAdapter(VideoPropertyClickListener clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public PropertyOptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_item_property_opt, parent, false);
        return new PropertyOptItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyOptItemViewHolder holder, int position) {
        holder.binding.setEffectOptModel(mProperties.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        // Zero until setProperties supplies a list.
        return mProperties == null ? 0 : mProperties.size();
    }

    /**
     * Kept by reference without notifying, so the caller refreshes after setting.
     */
    public void setProperties(List<Effect> properties) {
        mProperties = properties;
    }

    /**
     * Example: with B selected and A clicked, B is cleared and redrawn, then A is set and redrawn;
     * clicking B again clears and re-marks B, redrawing it twice. If several were flagged, only
     * the last one met in the loop is redrawn.
     */
    public void itemChanged(Effect item) {
        Effect unSelectedEffect = null;
        for (Effect property : mProperties) {
            if (property.selected) {
                unSelectedEffect = property;
            }
            property.selected = false;
        }
        if (unSelectedEffect != null) {
            int index = findEffectIndex(unSelectedEffect);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
        int index = findEffectIndex(item);
        item.selected = true;
        notifyItemChanged(index);
    }

    /**
     * Returns the first entry whose path equals the effect's, or -1 when none matches.
     */
    private int findEffectIndex(Effect effect) {
        int size = mProperties.size();
        for (int i = 0; i < size; i++) {
            if (mProperties.get(i).path().equals(effect.path())) {
                return i;
            }
        }
        return -1;
    }

    static class PropertyOptItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemPropertyOptBinding binding;

        public PropertyOptItemViewHolder(@NonNull RecyclerItemPropertyOptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
