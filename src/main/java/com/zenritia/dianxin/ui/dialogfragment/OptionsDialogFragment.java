/*
 * Shows a bottom dialog with a vertical list of string options, thin dividers between rows, and a
 * cancel button. newInstance puts the strings into the fragment arguments as a serializable list.
 * onCreate reads them back into mDataList, and onViewCreated hands them to a fresh adapter.
 * Tapping a row passes the click to the listener set through setOnOptionsClickListener, if one is
 * set, and then closes the dialog. Cancel only closes it. The listener lives in a plain field
 * rather than in the arguments, so a fragment recreated by the system starts without one.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentOptionsBinding;
import com.zenritia.dianxin.ui.adapter.OptionsAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.Arrays;

public class OptionsDialogFragment extends BaseBottomDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the option list and onCreate reads it back.
     */
    private static final String KEY_DATA_LIST = "KEY_DATA_LIST";

    private DialogFragmentOptionsBinding mBinding;

    private OptionsAdapter mOptionsAdapter;

    private ArrayList<String> mDataList;

    /**
     * The list goes into the arguments so it outlives fragment recreation. A null list is stored
     * as null and reaches the adapter unchanged.
     */
    public static OptionsDialogFragment newInstance(ArrayList<String> dataList) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA_LIST, dataList);
        OptionsDialogFragment fragment = new OptionsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Varargs convenience that copies the strings in order into a new list. For example,
     * newInstance("Edit", "Delete") produces a two-item list. The initial capacity of 1 only sizes
     * the backing array, which grows as needed.
     */
    public static OptionsDialogFragment newInstance(String... dataArray) {
        ArrayList<String> list = new ArrayList<>(1);
        list.addAll(Arrays.asList(dataArray));
        return newInstance(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // Unchecked cast that relies on newInstance having stored an ArrayList of strings
            // under this key.
            mDataList = (ArrayList<String>) getArguments().getSerializable(KEY_DATA_LIST);
        }

        if (savedInstanceState == null) {
            matchWidthWrapHeight();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_options, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is built for each view, so a recreated view fills again from mDataList.
        mOptionsAdapter = new OptionsAdapter();
        mBinding.rvOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvOptions.setHasFixedSize(true);
        mBinding.rvOptions.setAdapter(mOptionsAdapter);
        // A grey divider 0.5 dp thick, converted to pixels for the screen density, is drawn
        // between rows.
        RecyclerViewDivider.linear()
                .color(ContextCompat.getColor(mActivity, R.color.ht_grey_5th))
                .dividerSize(ConvertUtils.dp2px(0.5f))
                .build()
                .addTo(mBinding.rvOptions);
        mOptionsAdapter.setNewData(mDataList);
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, instead of throwing.
                dismissAllowingStateLoss();
            }
        });
        mOptionsAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener runs before dismissal, so it sees the position while the adapter still
        // holds the rows. The dialog closes whether or not a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(adapter, view, position);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Optional callback for a chosen row. While it is null, a tap only closes the dialog.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnOptionsClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
