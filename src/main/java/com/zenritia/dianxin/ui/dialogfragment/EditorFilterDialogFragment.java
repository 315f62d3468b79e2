/*
 * Presents a bottom sheet of video filters and applies the picked one straight to the video editor
 * taken from the editor wrapper singleton. The checked id arrives through the arguments and is
 * marked in the adapter in initData. Each tap re-checks the row, reports the id to the host's
 * OnFilterCheckedListener and then applies the filter. An id of 0 clears the filter, and any other
 * id is decoded as a drawable resource. A decoding exception falls back to no filter and reports 0
 * to the host. Dismissal is reported on its own through onFilterDismiss.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentEditorFilterBinding;
import com.zenritia.dianxin.model.FilterOptModel;
import com.zenritia.dianxin.ui.adapter.EditorFilterAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.txvideo.videoeditor.TCVideoEditerWrapper;
import com.tencent.ugc.TXVideoEditer;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

public class EditorFilterDialogFragment extends BindingBottomDialogFragment<DialogFragmentEditorFilterBinding> {

    private static final String KEY_FILTER_ID = "KEY_FILTER_ID";

    private EditorFilterAdapter mAdapter;

    private TXVideoEditer mTXVideoEditer;
    /**
     * Filter id marked as checked; 0 is the value applyFilter maps to setFilter(null), so it also
     * means no filter.
     */
    private int mCheckedFilterId = 0;

    public static EditorFilterDialogFragment newInstance(int checkedFilterId) {
        Bundle args = new Bundle();
        args.putInt(KEY_FILTER_ID, checkedFilterId);

        EditorFilterDialogFragment fragment = new EditorFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_editor_filter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full width and zero dim are set only on a fresh creation, not when the fragment is
        // rebuilt from saved state.
        if (savedInstanceState == null) {
            setMatchWidth();
            setDimAmount(0F);
        }
    }

    @Override
    protected void initVariablesAndViews() {
        mAdapter = EditorFilterAdapter.create();
        mBinding.rvFilter.setAdapter(mAdapter);
        RecyclerViewDivider.linear()
                .asSpace()
                .dividerSize(ConvertUtils.dp2px(10F))
                .hideLastDivider()
                .build()
                .addTo(mBinding.rvFilter);

        // Filters are applied live on this editor instance; applyFilter returns early when it is
        // null.
        mTXVideoEditer = TCVideoEditerWrapper.getInstance().getEditer();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            mCheckedFilterId = getArguments().getInt(KEY_FILTER_ID, 0);
        }

        // Checks the row whose id equals the requested one; for example, newInstance(0) marks the
        // row with id 0, if the adapter has one.
        mAdapter.checkItem(model -> model.id == mCheckedFilterId);
    }

    @Override
    protected void observeListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that come within 300 ms on the same view are dropped.
            if (!AntiShakeUtils.isValid(view, 300)) {
                return;
            }

            FilterOptModel model = mAdapter.getItem(position);
            if (model == null) {
                return;
            }

            // The host hears about the new id before the bitmap is decoded, so a failure below
            // sends it a second callback with 0.
            mAdapter.checkItem(position);

            OnFilterCheckedListener listener = getDialogListener(OnFilterCheckedListener.class);
            if (listener != null) {
                listener.onFilterChecked(model.id);
            }

            applyFilter(model);
        });
    }

    /**
     * model.id doubles as a drawable resource id, and the decoded bitmap is handed to the editor
     * as the filter. If decoding returns null, the earlier filter stays in place and the host has
     * already been told the new id. On an exception, the editor filter is cleared, position 0 in
     * the adapter is checked, and the host is told 0.
     */
    private void applyFilter(FilterOptModel model) {
        if (mTXVideoEditer == null) {
            return;
        }

        if (model.id == 0) {
            mTXVideoEditer.setFilter(null);
        } else {
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), model.id);
                if (bitmap != null) {
                    mTXVideoEditer.setFilter(bitmap);
                }
            } catch (Exception e) {
                mTXVideoEditer.setFilter(null);
                mAdapter.checkItem(0);

                OnFilterCheckedListener listener = getDialogListener(OnFilterCheckedListener.class);
                if (listener != null) {
                    listener.onFilterChecked(0);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        OnFilterCheckedListener listener = getDialogListener(OnFilterCheckedListener.class);
        if (listener != null) {
            listener.onFilterDismiss();
        }
    }

    public interface OnFilterCheckedListener {

        void onFilterChecked(int filterId);

        void onFilterDismiss();
    }
}
