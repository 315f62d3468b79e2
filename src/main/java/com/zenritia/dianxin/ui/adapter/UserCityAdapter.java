/*
 * Lists city names, binding each row with its name and the same select listener passed to the
 * constructor. setCities only replaces the list reference and calls no notify method, so callers
 * must refresh the adapter themselves. An unset list counts as zero rows.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemCityBinding;
import com.zenritia.dianxin.ui.listener.UserHomeSelectListener;

import java.util.List;

public class UserCityAdapter extends RecyclerView.Adapter<UserCityAdapter.CityItemViewHolder> {

    private List<String> mCities;
    /**
     * Each inflation overwrites this field, so it refers only to the most recently created row;
     * binding goes through the holder's own binding instead.
     */
    private RecyclerItemCityBinding mBinding;
    private UserHomeSelectListener mClickListener;

    public UserCityAdapter(UserHomeSelectListener clickListener) {
        this.mClickListener = clickListener;
    }

    @NonNull
    @Override
    public CityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_city, parent, false);
        return new CityItemViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CityItemViewHolder holder, int position) {
        // The list is read at bind time, so changing it without a notify can leave the shown rows
        // stale.
        holder.binding.setCityName(mCities.get(position));
        holder.binding.setClickListener(mClickListener);
    }

    @Override
    public int getItemCount() {
        return mCities == null ? 0 : mCities.size();
    }

    public void setCities(List<String> cities) {
        this.mCities = cities;
    }

    static class CityItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerItemCityBinding binding;

        public CityItemViewHolder(RecyclerItemCityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
