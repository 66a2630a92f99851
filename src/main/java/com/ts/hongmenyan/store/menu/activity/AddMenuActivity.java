/*
 * Lets the store create a new myMenu record with a name, one of two fixed types and an optional
 * password. The password switch shows or hides the two password rows, and submit validates fields
 * according to that switch. Valid input goes to checkMenuLimit, which counts the store's existing
 * menus and calls saveMenu only below AppConstants.MAX_MENU_COUNT. saveMenu maps the chosen type
 * text to a type constant, saves, and returns the new record to the caller with result code 2
 * before closing.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.parse.CountCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

public class AddMenuActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private IconFontTextview backIcon;
    private ClearWriteEditText nameInput;
    private TextView typeText;
    private SwitchButton pwdSwitch;
    private LinearLayout pwdLayout;
    private LinearLayout pwdConfirmLayout;
    private ClearWriteEditText pwdInput;
    private ClearWriteEditText pwdConfirmInput;
    private Button submitButton;

    /**
     * Left at the int default 0, so the type picker first highlights 美食菜单; it changes only when a
     * choice is confirmed.
     */
    private int selectedTypeIndex;
    List<String> typeNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_menu;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        SpannableString leftBack=new SpannableString(backIcon.getText());
        leftBack.setSpan(new StyleSpan(Typeface.BOLD),0,leftBack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        leftBack.setSpan(new RelativeSizeSpan(1.0f),0,leftBack.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(leftBack);
        backIcon.append("返回");

        nameInput = (ClearWriteEditText) findViewById(R.id.et_name_menu);
        typeText = (TextView) findViewById(R.id.tv_type_menu);
        pwdSwitch = (SwitchButton) findViewById(R.id.sb_pwd_menu);
        pwdLayout = (LinearLayout) findViewById(R.id.ll_pwd);
        pwdConfirmLayout = (LinearLayout) findViewById(R.id.ll_pwd_confirm);
        pwdInput = (ClearWriteEditText) findViewById(R.id.et_pwd);
        pwdConfirmInput = (ClearWriteEditText) findViewById(R.id.et_pwd_confirm);
        submitButton = (Button) findViewById(R.id.bt_submit);

        // Fixed type labels; saveMenu compares the chosen text against the 美食菜单 label, so editing
        // these strings must be matched there or every type falls through to the snack constant.
        typeNames.add("美食菜单");
        typeNames.add("外卖菜单");
    }

    @Override
    protected void initListeners() {
        // Only visibility follows the switch; hidden fields keep any typed text, but submit
        // ignores them while the switch is off.
        pwdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pwdLayout.setVisibility(View.VISIBLE);
                    pwdConfirmLayout.setVisibility(View.VISIBLE);
                } else {
                    pwdLayout.setVisibility(View.GONE);
                    pwdConfirmLayout.setVisibility(View.GONE);
                }
            }
        });
        typeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void showTypePicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectedTypeIndex = options1;
                String typeName = typeNames.get(selectedTypeIndex);
                typeText.setText(typeName);
            }
        })
                .setCancelColor(Color.parseColor("#0195ff"))
                .setSubmitColor(Color.parseColor("#0195ff"))
                .setTextColorOut(Color.parseColor("#696969"))
                .setTextColorCenter(Color.parseColor("#0195ff"))
                .setSelectOptions(selectedTypeIndex)//设置默认选中项
                .isDialog(false)
                .build();
        pvOptions.setPicker(typeNames);
        pvOptions.show();
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type_menu:
                hideKeyboard();
                showTypePicker();
                break;
            case R.id.bt_submit:
                hideKeyboard();
                String menuName = nameInput.getText().toString().trim();
                String menuPwd = pwdInput.getText().toString().trim();
                String pwdConfirm = pwdConfirmInput.getText().toString().trim();
                String menuType = typeText.getText().toString().trim();
                // With the password switch on, all four fields are required and both password
                // entries must be equal after trimming, e.g. 1234 and 1234 passes while 1234 and
                // 123 shows the mismatch toast. Missing fields are reported one at a time, in the
                // order name, type, password, confirmation.
                if (pwdSwitch.isChecked()) {
                    if (menuName.length() > 0 && menuType.length() > 0 && menuPwd.length() > 0 && pwdConfirm.length() > 0) {
                        if (menuPwd.equals(pwdConfirm)) {
                            promptDialog.showLoading("正在添加");
                            checkMenuLimit(menuName, menuType, menuPwd);
                        } else {
                            showToast("密码不一致,请重新输入!");
                        }
                    } else {
                        if (menuName.length() == 0) {
                            showToast("菜单名称不能为空!");
                        } else if (menuType.length() == 0) {
                            showToast("菜单类型不能为空!");
                        } else if (menuPwd.length() == 0) {
                            showToast("菜单密码不能为空!");
                        } else {
                            showToast("请确认菜单密码!");
                        }
                    }
                } else {
                    // With the switch off, only name and type are required and an empty password
                    // is passed on.
                    if (menuName.length() > 0 && menuType.length() > 0) {
                        promptDialog.showLoading("正在添加");
                        checkMenuLimit(menuName, menuType, "");
                    } else {
                        if (menuName.length() == 0) {
                            showToast("菜单名称不能为空!");
                        } else if (menuType.length() == 0) {
                            showToast("菜单类型不能为空!");
                        }
                    }
                }
                break;
        }
    }

    /**
     * The store's menus are counted before saving: with a limit of N, a count of N-1 still saves,
     * while N or more stops with the limit toast. On the limit and on a query error alike, the
     * loading dialog is switched to an error and dismissed.
     */
    private void checkMenuLimit(final String menuName, final String menuType, final String menuPwd) {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> menuQuery = ParseQuery.getQuery("myMenu");
        menuQuery.whereEqualTo("menu_storeId", store);
        menuQuery.countInBackground(new CountCallback() {
            @Override
            public void done(int i, ParseException e) {
                if (e == null) {
                    if (i < AppConstants.MAX_MENU_COUNT) {
                        saveMenu(menuName, menuType, menuPwd);
                    } else {
                        showToast("您的菜单数量已达上限，不能创建新菜单!");
                        promptDialog.showError("添加失败");
                        promptDialog.dismiss();
                    }
                } else {
                    promptDialog.showError("添加失败", true);
                    promptDialog.dismiss();
                    LogUtil.logError("AddMenuActivity", e);
                }
            }
        });
    }

    private void saveMenu(final String menuName, String menuType, String menuPwd) {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseObject menu = new ParseObject("myMenu");
        menu.put("menu_storeId", store);
        menu.put("menu_name", menuName);
        // Anything other than the exact 美食菜单 label, including 外卖菜单, is stored as snackMenuType.
        if (menuType.equals("美食菜单")) {
            menu.put("menu_type", AppConstants.foodMenuType);
        } else {
            menu.put("menu_type", AppConstants.snackMenuType);
        }
        // The switch is read again here rather than passed in, and menu_pwd is written only when
        // it is on, so a menu saved without a password gets no menu_pwd value from this code.
        menu.put("menu_is_pwd", pwdSwitch.isChecked());
        // New menus start with menu_flag false; AddClassifyActivity sends its RefurbishMenuData
        // broadcast only for menus where this flag is true.
        menu.put("menu_flag", false);
        if (pwdSwitch.isChecked()) {
            menu.put("menu_pwd", menuPwd);
        }
        menu.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    promptDialog.showSuccess("添加成功", true);
                    promptDialog.dismiss();

                    Intent intent = new Intent();
                    // The saved record goes back under the menu key with result code 2, which the
                    // caller has to check for.
                    intent.putExtra("menu", menu);
                    setResult(2, intent);
                    finish();
                } else {
                    LogUtil.logError("AddMenuActivity", e);
                    promptDialog.showError("添加失败", true);
                    promptDialog.dismiss();
                }
            }
        });
    }
}
