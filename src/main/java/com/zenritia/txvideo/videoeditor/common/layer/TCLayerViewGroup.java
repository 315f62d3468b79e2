/*
 * Layers are stacked in the order they were added, with the last one on top. Layers call
 * selectOperationView themselves when touched, so the selected reference and every child's
 * editable flag change together in one place.
 */
package com.zenritia.txvideo.videoeditor.common.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the layers laid over the video, each filling the group and drawing its picture where it
 * is; one of them at a time is selected (shows its handles). A new layer is selected; removing the
 * selected one selects the top one left.
 */
public class TCLayerViewGroup extends FrameLayout {
    private TCLayerOperationView mSelected;
    private OnItemClickListener mOnItemClickListener;

    public TCLayerViewGroup(Context context) {
        this(context, null);
    }

    public TCLayerViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOperationView(TCLayerOperationView view) {
        // Filling the group makes each layer's touch and centre coordinates the same as the
        // group's.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        selectOperationView(view);
    }

    public void removeOperationView(TCLayerOperationView view) {
        removeView(view);
        // The view has already been removed, so the stored reference is cleared first and the
        // listener receives -1 as the former position. For example, removing the selected layer of
        // three selects index 1, the new top.
        if (view == mSelected) {
            mSelected = null;
            int count = getChildCount();
            if (count > 0) {
                selectOperationView(getOperationView(count - 1));
            }
        }
    }

    public TCLayerOperationView getOperationView(int index) {
        // Assumes every child is a layer; any other kind of child would make this cast throw.
        return (TCLayerOperationView) getChildAt(index);
    }

    public TCLayerOperationView getSelectedLayerOperationView() {
        return mSelected;
    }

    /** Selects the layer (its handles show, the others' hide) and tells the listener the former and new positions. */
    void selectOperationView(TCLayerOperationView view) {
        // The former position must be read before mSelected changes. Reselecting the same layer
        // gives the same value for both positions.
        int last = mSelected == null ? -1 : indexOfChild(mSelected);
        for (int i = 0; i < getChildCount(); i++) {
            TCLayerOperationView v = getOperationView(i);
            // Each child's handles are turned on for the chosen layer and off for all the others,
            // in a single pass.
            v.setEditable(v == view);
        }
        mSelected = view;
        if (mOnItemClickListener != null) {
            // A view that is not a child of this group reports a current position of -1.
            mOnItemClickListener.onLayerOperationViewItemClick(view, last, indexOfChild(view));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onLayerOperationViewItemClick(TCLayerOperationView view, int lastSelectedPos, int currentSelectedPos);
    }
}
