// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a day (year, month, day) within a range; confirm gives the date to the listener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener mListener;
    private final Calendar mDate;
    private final Calendar mStartDate;
    private final Calendar mEndDate;
    private DatePicker mDatePicker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
                          Calendar endDate) {
        super(context);
        mListener = listener;
        mDate = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    protected View createContentView() {
        mDatePicker = new DatePicker(mContext);
        if (mStartDate != null) {
            mDatePicker.setMinDate(mStartDate.getTimeInMillis());
        }
        if (mEndDate != null) {
            mDatePicker.setMaxDate(mEndDate.getTimeInMillis());
        }
        mDatePicker.updateDate(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        return mDatePicker;
    }

    @Override
    protected void onConfirm(View v) {
        Calendar picked = Calendar.getInstance();
        // The time of day is cleared, so the date handed over is always at midnight;
        // Android-PickerView can also show hour, minute and second wheels, which this stub lacks.
        picked.clear();
        picked.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        if (mListener != null) {
            mListener.onTimeSelect(picked.getTime(), v);
        }
    }
}
