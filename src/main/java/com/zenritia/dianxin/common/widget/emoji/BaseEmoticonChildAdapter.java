/*
 * A RecyclerView adapter that shows one page of a larger emoticon item list. Adapter positions are
 * offset by a start index, and the count is capped at a page size, so several adapters can share
 * one list and each show a different slice. Views are inflated from the given layout. Each holder
 * gets one click listener at creation, and it passes the view, item and position to an optional
 * listener. Subclasses bind data in convert.
 */
package com.zenritia.dianxin.common.widget.emoji;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseEmoticonChildAdapter<T extends IEmoticonChildItem> extends RecyclerView.Adapter<BaseEmoticonChildAdapter.EmoticonChildViewHolder> {

    private LayoutInflater mLayoutInflater;

    private int mLayoutRes;

    private OnItemClickListener<T> mOnItemClickListener;

    private List<T> mEmoticonChildList;

    private int mStartIndex;

    private int mPageSize;

    public BaseEmoticonChildAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, @IntRange(from = 0, to = Integer.MAX_VALUE) int startIndex, @IntRange(from = 0, to = Integer.MAX_VALUE) int pageSize) {
        mLayoutRes = layoutResId;
        // The field is still null here, so this always builds a new list. Copying with addAll
        // means later changes to the caller's list are not seen.
        if (mEmoticonChildList == null) {
            mEmoticonChildList = new ArrayList<>(1);
        }
        if (data != null) {
            mEmoticonChildList.clear();
            mEmoticonChildList.addAll(data);
        }
        mStartIndex = startIndex;
        mPageSize = pageSize;
    }

    @NonNull
    @Override
    public EmoticonChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later holder.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        EmoticonChildViewHolder holder = onCreateDefViewHolder(mLayoutInflater, parent, viewType);
        // The click listener is attached once per holder here, not on each bind, so recycled
        // holders keep it.
        bindClickListener(holder);
        return holder;
    }

    /**
     * Default holder factory; subclasses may override it to inflate something else.
     */
    protected EmoticonChildViewHolder onCreateDefViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(mLayoutRes, parent, false);
        return new EmoticonChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EmoticonChildViewHolder holder, int position) {
        // Position is relative to the page: with start index 21, position 3 reads list index 24.
        convert(holder, mEmoticonChildList.get(mStartIndex + position), position);
    }

    protected abstract void convert(EmoticonChildViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        // Remaining items after the start index, capped at the page size: a list of 50 with start
        // 42 and page size 21 gives min(8, 21) = 8.
        return Math.min(mEmoticonChildList.size() - mStartIndex, mPageSize);
    }

    private void bindClickListener(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener == null) {
                return;
            }
            // The position is read at click time, so it matches the holder's current place.
            // getItem returns null outside the page, so the listener can receive a null item.
            int position = viewHolder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, getItem(position), position);
        });
    }

    public void setOnItemClickListener(@Nullable BaseEmoticonChildAdapter.OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Stores the reference as given, unlike the constructor's copy, so later changes to this list
     * are read directly.
     */
    public void setEmoticonChildList(List<T> emoticonChildList) {
        mEmoticonChildList = emoticonChildList;
    }

    public void setStartIndex(int startIndex) {
        mStartIndex = startIndex;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * Returns null for positions outside 0 to getItemCount() - 1; otherwise applies the same
     * start-index offset as onBindViewHolder.
     */
    public T getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return mEmoticonChildList.get(mStartIndex + position);
    }

    public interface OnItemClickListener<T extends IEmoticonChildItem> {
        /**
         * 点击事件
         *
         * @param item     点击的表情ChildItem
         * @param position 索引
         */
        void onItemClick(View view, @Nullable T item, int position);
    }

    public static class EmoticonChildViewHolder extends RecyclerView.ViewHolder {


        public EmoticonChildViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


}
