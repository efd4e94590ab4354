package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Stand-in for Android-PickerView's TimePickerView: a year-month-day DatePicker; confirm gives that day at 00:00. */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private DatePicker picker;

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, Calendar date, int gravity) {
        super(context, title, gravity);
        this.listener = listener;
        this.date = date == null ? Calendar.getInstance() : date;
    }

    @Override
    protected View createContent() {
        // Unlike the library, which draws its own wheel columns, this stub shows the platform
        // DatePicker, set to the given day.
        picker = new DatePicker(context);
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return picker;
    }

    @Override
    protected void onConfirm(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(picked.getTime(), v);
    }
}
