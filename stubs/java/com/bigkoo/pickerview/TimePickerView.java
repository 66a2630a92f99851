/*
 * Stand-in for Android-PickerView 3.2.x's TimePickerView (not served by any registry): a date
 * picker (android.widget.DatePicker) in the picker dialog, opened at setDate and limited to
 * setRangDate; submit reports the chosen day. Only the date is offered (the screens ask for year,
 * month and day); the time of day in the result is that of setDate (else of the moment it was
 * built). The setters that style wheels (content size, divider and wheel text colours, cyclic,
 * labels, centre label) have nothing to style on a DatePicker.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final DatePicker datePicker;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
        datePicker = new DatePicker(context);
        setContent(datePicker);
    }

    private void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData(View submit) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        listener.onTimeSelect(chosen.getTime(), submit);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final TimePickerView view;

        public Builder(Context context, OnTimeSelectListener listener) {
            view = new TimePickerView(context, listener);
        }

        /** Which of year, month, day, hour, minute, second are asked; the date shows if any of the first three is. */
        public Builder setType(boolean[] type) {
            view.datePicker.setVisibility(type[0] || type[1] || type[2] ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setCancelText(String text) {
            view.btnCancel.setText(text);
            return this;
        }

        public Builder setSubmitText(String text) {
            view.btnSubmit.setText(text);
            return this;
        }

        public Builder setTitleSize(int sp) {
            view.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            return this;
        }

        public Builder setTitleColor(int color) {
            view.tvTitle.setTextColor(color);
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.btnSubmit.setTextColor(color);
            return this;
        }

        public Builder setCancelColor(int color) {
            view.btnCancel.setTextColor(color);
            return this;
        }

        public Builder setTitleBgColor(int color) {
            view.titleBar.setBackgroundColor(color);
            return this;
        }

        public Builder setBgColor(int color) {
            view.datePicker.setBackgroundColor(color);
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            view.dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public Builder setDate(Calendar date) {
            view.setDate(date);
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            view.datePicker.setMinDate(startDate.getTimeInMillis());
            view.datePicker.setMaxDate(endDate.getTimeInMillis());
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            view.isDialog = isDialog;
            return this;
        }

        public Builder setContentSize(int sp) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder setTextColorOut(int color) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public TimePickerView build() {
            return view;
        }
    }
}
