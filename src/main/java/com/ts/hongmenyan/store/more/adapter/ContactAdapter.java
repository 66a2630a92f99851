/*
 * Backs a ListView with contacts, one row per contact showing its section letter, name and number.
 * getView calls getPositionForSection to show the letter only on the first contact of each
 * section. The same lookup lets a side index jump to a letter. Both depend on the list being
 * grouped by section.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.widget.ContactBean;

import java.util.List;

/**
 * The contacts, sorted by pinyin, with the letter shown above the first contact of each letter.
 */
public class ContactAdapter extends BaseAdapter {

    private Context context;
    private List<ContactBean> contacts;

    public ContactAdapter(Context context, List<ContactBean> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    /** The position of the first contact under the letter, or -1. */
    public int getPositionForSection(char section) {
        // This is a linear scan from the top, so each call costs up to contacts.size() steps, and
        // getView pays that for every row it shows.
        for (int i = 0; i < contacts.size(); i++) {
            if (contacts.get(i).getSection() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so the ids follow the list's current order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is; every field below is set again so no old contact's text
        // stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false);
        }
        ContactBean contact = contacts.get(position);
        TextView letterText = (TextView) convertView.findViewById(R.id.tv_letter);
        letterText.setText(String.valueOf(contact.getSection()));
        // For sections A, A, B, the letter shows at rows 0 and 2 and is hidden at row 1. Both
        // visibility states are set because views are recycled.
        letterText.setVisibility(getPositionForSection(contact.getSection()) == position ? View.VISIBLE : View.GONE);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(contact.getName());
        ((TextView) convertView.findViewById(R.id.tv_number)).setText(contact.getNumber());
        return convertView;
    }
}
