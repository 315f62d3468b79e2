/*
 * Feeds a RecyclerView from a cursor: every adapter call that needs a row first moves the single
 * cursor to that position, then hands the cursor to the subclass. Ids come from the media-store
 * _ID column and are declared stable, so RecyclerView can keep views across swapCursor. Because
 * the cursor's position is shared, a subclass should read its row only inside the callback that
 * moved it. swapCursor is the only way to change data; a closed cursor reads as empty, and closing
 * is left to the caller.
 */
package com.zenritia.dianxin.common.picker.adapter;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over a media-store cursor: one row per item, moved to before each bind.
 */
public abstract class DxRecyclerViewCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;
    private int mRowIDColumn;

    DxRecyclerViewCursorAdapter(Cursor c) {
        // Stable ids must be declared before any observer is registered, which is why this happens
        // in the constructor.
        setHasStableIds(true);
        swapCursor(c);
    }

    protected abstract void onBindViewHolder(VH holder, Cursor cursor);

    protected abstract int getItemViewType(int position, Cursor cursor);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // A null or closed cursor cannot be read. getItemCount reports 0 in that case, so this
        // throw is reached only if the cursor closes after the count was taken.
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot bind view holder when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to bind view holder");
        }
        onBindViewHolder(holder, mCursor);
    }

    @Override
    public int getItemViewType(int position) {
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get item view type.");
        }
        return getItemViewType(position, mCursor);
    }

    @Override
    public int getItemCount() {
        return isDataValid(mCursor) ? mCursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (!isDataValid(mCursor)) {
            throw new IllegalStateException("Cannot lookup item id when cursor is in invalid state.");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position
                    + " when trying to get an item id");
        }
        // Reads the _ID column index cached by swapCursor for the row just moved to.
        return mCursor.getLong(mRowIDColumn);
    }

    /**
     * Shows the new cursor's rows (none for null). The old cursor is not closed.
     */
    public void swapCursor(Cursor newCursor) {
        // Passing the same cursor again is a no-op, which avoids a needless full refresh.
        if (newCursor == mCursor) {
            return;
        }
        if (newCursor != null) {
            mCursor = newCursor;
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks _ID.
            // This happens after mCursor is already replaced but before the list is refreshed.
            mRowIDColumn = mCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            notifyDataSetChanged();
        } else {
            // Counted before mCursor is cleared, so the old rows are the ones reported removed:
            // with 12 rows, positions 0 to 11.
            notifyItemRangeRemoved(0, getItemCount());
            mCursor = null;
            mRowIDColumn = -1;
        }
    }

    public Cursor getCursor() {
        return mCursor;
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }
}
