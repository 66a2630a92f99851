/*
 * Adapts a list of Parse notice objects to list rows, inflating a row only when no recycled view
 * is given and refilling its title and time on every call.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.LogUtil;

import java.util.List;

/**
 * Rows of the notice list: title and time.
 */
public class NoticeAdapter extends BaseAdapter {

    private Context context;
    private List<ParseObject> notices;

    public NoticeAdapter(Context context, List<ParseObject> notices) {
        this.context = context;
        // Kept by reference, so changes to the caller's list show once the adapter is notified.
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ParseObject itself, so a caller of getItem can read any field of the notice,
        // not only the ones shown.
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice, parent, false);
        }
        // The notice must have a createdAt, which a ParseObject gets once saved or fetched; its
        // epoch milliseconds go through LogUtil.formatDateTime.
        ParseObject notice = notices.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(notice.getString("title"));
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(LogUtil.formatDateTime(notice.getCreatedAt().getTime()));
        return convertView;
    }
}
