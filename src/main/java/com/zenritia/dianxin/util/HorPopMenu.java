/*
 * Shows a horizontal row of text items inside a bubble popup anchored to a view, and reports taps
 * with both the tapped item index and a caller-supplied outer position. The popup and its adapter
 * are built on the first show and reused afterwards. Later shows only swap in new data and update
 * the stored outer position before anchoring. The context is held weakly, so if it has been
 * collected before the first show, nothing is displayed.
 */
package com.zenritia.dianxin.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.RelativePos;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.adapter.HorPopMenuAdapter;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.lang.ref.WeakReference;
import java.util.List;

public class HorPopMenu {

    /**
     * Held weakly so the menu does not keep its context alive; it is read only when the popup is
     * first built.
     */
    private final WeakReference<Context> mContextReference;
    private BubblePopupWindow mBubblePopupWindow;
    private HorPopMenuAdapter mPopMenuAdapter;

    /**
     * Set by the most recent show call and passed to the listener, so callers can tell which outer
     * item opened the menu.
     */
    private int mOuterPosition;

    private OnPopMenuItemClickListener mOnPopMenuItemClickListener;

    public HorPopMenu(Context context) {
        mContextReference = new WeakReference<>(context);
    }

    /**
     * Inflates the layout and sets up a horizontal list with half-dp white dividers and no divider
     * after the last item. It wraps the root in a bubble popup that closes on outside touches, and
     * as a side effect replaces mPopMenuAdapter.
     */
    public BubblePopupWindow create(final Context context, List<String> data) {
        final View root = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_pop_menu, null, false);

        BubbleFrameLayout bflBubble = root.findViewById(R.id.bfl_bubble);
        RecyclerView rvItem = root.findViewById(R.id.rv_item);

        rvItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RecyclerViewDivider.linear()
                .dividerSize(ConvertUtils.dp2px(0.5F))
                .color(Color.WHITE)
                .hideLastDivider()
                .build()
                .addTo(rvItem);
        mPopMenuAdapter = new HorPopMenuAdapter(data);
        rvItem.setAdapter(mPopMenuAdapter);

        mPopMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is read at click time, so it may be set or replaced after the popup
                // is built.
                if (mOnPopMenuItemClickListener != null) {
                    mOnPopMenuItemClickListener.onItemClick(view, position, mOuterPosition);
                }
            }
        });

        BubblePopupWindow popupWindow = new BubblePopupWindow(root, bflBubble);
        popupWindow.setCancelOnTouchOutside(true);
        popupWindow.setTouchable(true);
        return popupWindow;
    }

    public void show(View parent, int position, List<String> data) {
        // The popup is built only once; a null mBubblePopupWindow means this is the first call.
        if (mBubblePopupWindow == null) {
            Context context = mContextReference.get();
            if (context == null)
                return;
            mBubblePopupWindow = create(context, data);
        }

        // Runs on every call, including the first, so the items shown always match the latest
        // argument even though the popup is reused.
        if (mPopMenuAdapter != null) {
            mPopMenuAdapter.setNewData(data);
        }


        // Stored before showing so any click on the new popup reports this position.
        this.mOuterPosition = position;
        RelativePos relativePos = new RelativePos(0, 1);
        // The 16 dp padding and 3 dp offset are converted to pixels at each show.
        mBubblePopupWindow.setPadding(ConvertUtils.dp2px(16));
        mBubblePopupWindow.showArrowTo(parent, relativePos, 0, ConvertUtils.dp2px(3));
    }

    public void dismiss() {
        if (mBubblePopupWindow != null) {
            mBubblePopupWindow.dismiss();
        }
    }

    public void setOnPopMenuItemClickListener(OnPopMenuItemClickListener onPopMenuItemClickListener) {
        this.mOnPopMenuItemClickListener = onPopMenuItemClickListener;
    }

    public interface OnPopMenuItemClickListener {

        void onItemClick(View view, int position, int outerPosition);
    }
}
