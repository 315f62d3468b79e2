/*
 * Bottom sheet that lists stickers in a grid; picking one hands its TCPasterInfo to the host and
 * closes the sheet. The VideoEditorViewModel comes from the parent fragment, else the activity,
 * else this fragment, so the sticker list and its loading state are shared with whoever owns that
 * scope. initData observes the paster-prepare LiveData and then calls preparePaster. The loading
 * view follows that state, and the list is filled once preparing turns false.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentEditorPasterBinding;
import com.zenritia.dianxin.ui.adapter.EditorPasterAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BindingBottomDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.viewmodel.VideoEditorViewModel;
import com.zenritia.txvideo.videoeditor.paster.TCPasterInfo;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

public class EditorPasterDialogFragment extends BindingBottomDialogFragment<DialogFragmentEditorPasterBinding> {

    private EditorPasterAdapter mAdapter;
    private VideoEditorViewModel mViewModel;

    public static EditorPasterDialogFragment newInstance() {
        Bundle args = new Bundle();

        EditorPasterDialogFragment fragment = new EditorPasterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_fragment_editor_paster;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window sizing is applied only on first creation, not on restore: full width, height
        // fraction 0.6 and no dim.
        if (savedInstanceState == null) {
            setMatchWidth();
            setHeightPercent(0.6F);
            setDimAmount(0F);
        }
    }

    @Override
    protected void initVariablesAndViews() {
        mAdapter = new EditorPasterAdapter();
        mBinding.rvPaster.setAdapter(mAdapter);
        RecyclerViewDivider.grid()
                .asSpace()
                .dividerSize(ConvertUtils.dp2px(15F))
                .includeEdge()
                .build()
                .addTo(mBinding.rvPaster);

        // The first scope that exists wins: inside a parent fragment the ViewModel is the
        // parent's, otherwise the host activity's. Only with neither does this fragment get its
        // own unshared instance.
        ViewModelProvider provider;
        if (getParentFragment() != null) {
            provider = ViewModelProviders.of(getParentFragment());
        } else if (mActivity != null) {
            provider = ViewModelProviders.of(mActivity);
        } else {
            provider = ViewModelProviders.of(this);
        }
        mViewModel = provider.get(VideoEditorViewModel.class);
    }

    @Override
    protected void initData() {
        // A null value is ignored, true shows the loading view, and false hides it and replaces
        // the adapter data with the static sticker list. Using this fragment as the lifecycle
        // owner stops updates once it is destroyed.
        mViewModel.getPasterPrepareLiveData().observe(this, prepareing -> {
            if (prepareing == null) {
                return;
            }

            if (!prepareing) {
                // 加载本地表情
                mBinding.loading.setVisibility(View.GONE);
                mAdapter.setNewData(mViewModel.getStaticPasterList());
            } else {
                mBinding.loading.setVisibility(View.VISIBLE);
            }
        });
        // Preparation starts after the observer is in place, so the observer above reacts to each
        // state it posts.
        mViewModel.preparePaster();
    }

    @Override
    protected void observeListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that come within 300 ms on the same view are dropped.
            if (!AntiShakeUtils.isValid(view, 300)) {
                return;
            }

            TCPasterInfo info = mAdapter.getItem(position);
            if (info == null) {
                return;
            }

            OnPasterClickListener listener = getDialogListener(OnPasterClickListener.class);
            if (listener != null) {
                listener.onPasterClick(info);
            }

            // Dismissing also runs onDismiss, so a pick gives the host onPasterClick followed by
            // onPasterDismiss.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Fires on every dismissal, whether it follows a pick or a plain close.
        OnPasterClickListener listener = getDialogListener(OnPasterClickListener.class);
        if (listener != null) {
            listener.onPasterDismiss();
        }
    }

    public interface OnPasterClickListener {

        void onPasterClick(TCPasterInfo info);

        void onPasterDismiss();
    }
}
