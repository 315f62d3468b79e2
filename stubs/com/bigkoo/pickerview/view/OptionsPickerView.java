// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one item of a list (shown by toString); confirm gives its index to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener mListener;
    private List<T> mItems = new ArrayList<>();
    private int mSelected;
    private NumberPicker mPicker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        mListener = listener;
    }

    public void setPicker(List<T> items) {
        mItems = items == null ? new ArrayList<T>() : items;
        mSelected = 0;
        if (mPicker != null) {
            bind();
        }
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
        if (mPicker != null) {
            bind();
        }
    }

    @Override
    protected View createContentView() {
        mPicker = new NumberPicker(mContext);
        mPicker.setWrapSelectorWheel(false);
        bind();
        return mPicker;
    }

    private void bind() {
        String[] values = new String[Math.max(1, mItems.size())];
        for (int i = 0; i < mItems.size(); i++) {
            // Each item is shown by String.valueOf here, while Android-PickerView shows
            // getPickerViewText() for items that implement its IPickerViewData interface.
            values[i] = String.valueOf(mItems.get(i));
        }
        if (mItems.isEmpty()) {
            values[0] = "";
        }
        mPicker.setDisplayedValues(null);
        mPicker.setMinValue(0);
        mPicker.setMaxValue(values.length - 1);
        mPicker.setDisplayedValues(values);
        mPicker.setValue(Math.max(0, Math.min(values.length - 1, mSelected)));
    }

    @Override
    protected void onConfirm(View v) {
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onOptionsSelect(mPicker.getValue(), 0, 0, v);
        }
    }
}
