/*
 * Stand-in for Android-PickerView 3.2.x's OptionsPickerView (not served by any registry): a
 * one-level option picker. The options are a list in the picker dialog (android.R.id.list); a
 * click marks one (text colour "center", the others "out"), submit reports its index. Each
 * setPicker starts at the index given to the builder's setSelectOptions.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final ListView listView;
    private final List<T> items = new ArrayList<T>();
    private final ArrayAdapter<T> adapter;
    private int selectOption;
    private int selected = -1;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        listView = new ListView(context);
        listView.setId(android.R.id.list);
        adapter = new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextColor(position == selected ? textColorCenter : textColorOut);
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        setContent(listView);
    }

    public void setPicker(List<T> options) {
        items.clear();
        items.addAll(options);
        selected = items.isEmpty() ? -1 : Math.max(0, Math.min(selectOption, items.size() - 1));
        adapter.notifyDataSetChanged();
        if (selected >= 0) {
            listView.setSelection(selected);
        }
    }

    @Override
    protected void returnData(View submit) {
        if (selected >= 0) {
            listener.onOptionsSelect(selected, 0, 0, submit);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final OptionsPickerView<Object> view;

        public Builder(Context context, OnOptionsSelectListener listener) {
            view = new OptionsPickerView<Object>(context, listener);
        }

        public Builder setCancelColor(int color) {
            view.btnCancel.setTextColor(color);
            return this;
        }

        public Builder setSubmitColor(int color) {
            view.btnSubmit.setTextColor(color);
            return this;
        }

        public Builder setTextColorOut(int color) {
            view.textColorOut = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            view.textColorCenter = color;
            return this;
        }

        /** The index marked when the options are set. */
        public Builder setSelectOptions(int option1) {
            view.selectOption = option1;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            view.isDialog = isDialog;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> OptionsPickerView<T> build() {
            return (OptionsPickerView<T>) (OptionsPickerView<?>) view;
        }
    }
}
