/*
 * Shows the store's name and icon above the phone's contacts that have a number PhoneValidator
 * accepts, sorted by pinyin. A side letter bar jumps through the list, and tapping a contact opens
 * an SMS invitation. initViews binds the views and the side bar, initData fills the list through
 * loadContacts and attaches the adapter, and initListeners turns a tap into an SMS intent.
 * loadContacts first asks for READ_CONTACTS, and when the grant arrives onRequestPermissionsResult
 * runs loadContacts again. The contacts list is the same object the adapter holds, so it is filled
 * and sorted in place.
 */
package com.ts.hongmenyan.store.more.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.ContactAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.CharacterParser;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.PhoneValidator;
import com.ts.hongmenyan.store.util.PinyinComparator;
import com.ts.hongmenyan.store.widget.ContactBean;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通讯录，需要读取联系人权限
 */
public class TongxunlvActivity extends BaseActivity {
    private ListView contactList;
    private SideBar sideBar;
    private TextView dialogText;
    private ContactAdapter contactAdapter;
    /**
     * Shared with contactAdapter and the item click handler, so a row position is also an index
     * into this list.
     */
    List<ContactBean> contacts = new ArrayList<ContactBean>();
    private TextView nicknameView;
    private ImageView avatarView;
    private CharacterParser characterParser = CharacterParser.getInstance();
    private PinyinComparator pinyinComparator = PinyinComparator.getInstance();
    private Toolbar toolbar;
    private IconFontTextview backIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.im_personal_info;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(boldSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        contactList = (ListView) findViewById(R.id.lv_tongxunlv);
        nicknameView = (TextView) findViewById(R.id.tv_nickname);
        dialogText = (TextView) findViewById(R.id.tv_tongxunlv_dialog);
        sideBar = (SideBar) findViewById(R.id.sideBar_tongxunlv);
        sideBar.setTextView(dialogText);
        // The adapter wraps the list before it is filled; loadContacts notifies it after sorting.
        contactAdapter = new ContactAdapter(this, contacts);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = contactAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    contactList.setSelection(position);
                }

            }
        });
        showProfile();
    }

    private void showProfile() {
        // Reads AppConstants.store directly, so that object must be loaded before this screen
        // opens.
        nicknameView.setText(AppConstants.store.getString("name"));
        ImageLoader.loadImage(context, AppConstants.store.getString("icon"), avatarView);
    }

    @Override
    protected void initListeners() {
        //点击联系人后发送短信
        contactList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i is used directly as a contacts index, matching the adapter built on this
                // same list.
                ContactBean contact = (ContactBean) contacts.get(i);
                // The smsto: URI addresses a messaging app to the stored number, and "sms_body"
                // fills in the invitation text.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getNumber()));
                intent.putExtra("sms_body", "向你推荐一款餐饮管理系统App，邀请你加入。下载地址：http://www.app-download.example/download ，下载【鸿门宴商家版】哟！");
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        loadContacts();
        // Attached after loading; since the adapter already wraps the filled list, rows show at
        // once.
        contactList.setAdapter(contactAdapter);
    }

    private void loadContacts() {
        // The permission request returns at once, so the query below does not wait for the user's
        // answer. Without READ_CONTACTS the query fails, and the catch leaves the list empty until
        // the grant loads it again.
        requestContactsPermission();
        Cursor cursor = null;
        try {
            List<String> numbers = new ArrayList<String>();
            // The phone data table has one row per number, so a contact with two valid numbers
            // appears twice.
            cursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String sortKey = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY));
                int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NAME_RAW_CONTACT_ID));
                Long photoId = cursor.getLong(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_ID));
                String lookUpKey = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));
                // Spaces are removed before validation, so a number stored in space-separated
                // groups becomes one run of digits; only numbers PhoneValidator accepts are kept.
                number = number.replaceAll(" ", "");
                number = number.trim();
                if (PhoneValidator.isPhoneNumber(number)) {
                    ContactBean contact = new ContactBean();
                    contact.setContactId(contactId);
                    contact.setName(name);
                    contact.setNumber(number);
                    contact.setSortKey(sortKey);
                    numbers.add(number);
                    contact.setPhotoId(photoId);
                    contact.setLookupKey(lookUpKey);
                    contact.setSimpleNumber(number);
                    contact.setSelected(false);
                    String pinyin = characterParser.getPinyin(name);
                    //姓名全拼
                    contact.setPinyin(pinyin);
                    contacts.add(contact);
                }

            }
            // 根据a-z进行排序源数据
            Collections.sort(contacts, pinyinComparator);
            // Notifying after the sort makes the rows show in pinyin order.
            contactAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A failure is only printed; contacts added before it stay in the list unsorted.
            e.printStackTrace();
        } finally {
            // cursor stays null when the query throws, hence the check.
            if (cursor != null) {
                cursor.close();
            }
        }

    }


    /**
     * 联系人权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestContactsPermission() {
        // Does nothing when the permission is already held, so no result callback follows and the
        // first load is the only one.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_CONTACTS)) {
            }
            // Request code 1 is the code that onRequestPermissionsResult checks.
            requestPermissions(
                    new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    }


    /**
     * 获取权限结果的回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Only a single granted result counts; an empty array from an interrupted request is
            // treated as a denial.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Read Contacts permission granted", Toast.LENGTH_SHORT).show();
                // Reloads into the same list and notifies the adapter.
                loadContacts();
            } else {
                Toast.makeText(this, "Read Contacts permission denied", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other request code is passed to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
