/*
 * Shows a list of profile items in which each ProfileItemData is either a normal row or a title
 * row, decided by its normal flag in getItemViewType. onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder hands the whole item to that binding, so the layout's
 * bindings decide what each row displays. The list comes from setData, which keeps the caller's
 * list without notifying, so the caller refreshes the adapter after setting or changing it.
 */
package com.zenritia.dianxin.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemBinding;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemTitleBinding;
import com.zenritia.dianxin.model.ProfileItemData;
import com.zenritia.dianxin.ui.listener.UserProfileSelectListener;

import java.util.List;

public class UserProfileSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes: normal when ProfileItemData.normal is true, title otherwise.
     */
    public static final int USER_PROFILE_ITEM_NORMAL = 0;
    public static final int USER_PROFILE_ITEM_TITLE = 1;

    private List<ProfileItemData> mData;
    private UserProfileSelectListener mListener;


    public UserProfileSelectAdapter(UserProfileSelectListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case USER_PROFILE_ITEM_NORMAL: {
                RecyclerItemProfileItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_profile_item, parent, false);
                holder = new ProfileItemViewHolder(binding);
            }
            break;
            case USER_PROFILE_ITEM_TITLE: {
                RecyclerItemProfileItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_item_profile_item_title, parent, false);
                holder = new ProfileItemTitleViewHolder(binding);
            }
            break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case USER_PROFILE_ITEM_NORMAL: {
                ProfileItemViewHolder itemViewHolder = (ProfileItemViewHolder) holder;
                // Both branches bind the same item object; only the layout, and so the holder
                // class cast here, differs. The cast holds because onCreateViewHolder built the
                // holder from the same type code.
                itemViewHolder.binding.setItemData(mData.get(position));
            }
            break;
            case USER_PROFILE_ITEM_TITLE: {
                ProfileItemTitleViewHolder viewHolder = (ProfileItemTitleViewHolder) holder;
                viewHolder.binding.setItemData(mData.get(position));
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the type and bind methods are never asked for a position
        // before setData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        ProfileItemData data = mData.get(position);
        if (data.normal) {
            return USER_PROFILE_ITEM_NORMAL;
        } else {
            return USER_PROFILE_ITEM_TITLE;
        }
    }

    static class ProfileItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemProfileItemBinding binding;

        public ProfileItemViewHolder(RecyclerItemProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ProfileItemTitleViewHolder extends RecyclerView.ViewHolder {
        private RecyclerItemProfileItemTitleBinding binding;

        public ProfileItemTitleViewHolder(RecyclerItemProfileItemTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the reference, not a copy, so later edits to the caller's list change what the
     * adapter shows once it is notified.
     */
    public void setData(List<ProfileItemData> data) {
        mData = data;
    }
}
