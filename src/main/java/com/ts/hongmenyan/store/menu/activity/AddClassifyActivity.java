/*
 * Lets the store add a classify record under one of its menus. Tapping the type field loads the
 * store's myMenu records on first use, caching them in two parallel lists, and opens a picker
 * whose choice sets selectedMenuIndex and the shown menu name. Submitting checks both fields;
 * saveClassify then writes the record linked to the store and the chosen menu, returns it to the
 * caller with result code 2 and closes the screen. When the chosen menu has menu_flag set, a
 * RefurbishMenuData broadcast is also sent.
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
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.kyleduo.switchbutton.SwitchButton;
import com.parse.FindCallback;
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

public class AddClassifyActivity extends BaseActivity implements View.OnClickListener{

    private Toolbar toolbar;
    private IconFontTextview backIcon;
    private ClearWriteEditText nameInput;
    private TextView typeText;
    private SwitchButton useSwitch;
    private Button submitButton;

    /**
     * menuNames and menus are parallel: index i in both refers to the same myMenu record, and
     * selectedMenuIndex indexes both, so they must always be filled and cleared together.
     */
    List<String> menuNames = new ArrayList<>();
    private List<ParseObject> menus = new ArrayList<>();
    /**
     * Starts at 0, so the picker first highlights the first menu; it changes only when the user
     * confirms a picker choice.
     */
    private int selectedMenuIndex = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_classify;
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

        nameInput = (ClearWriteEditText) findViewById(R.id.et_name_classify);
        typeText = (TextView) findViewById(R.id.tv_type_classify);
        useSwitch = (SwitchButton) findViewById(R.id.sb_use_classify);
        submitButton = (Button) findViewById(R.id.bt_submit);
    }

    @Override
    protected void initListeners() {
        typeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    private void loadMenus() {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);

        ParseQuery<ParseObject> menuQuery = ParseQuery.getQuery("myMenu");
        menuQuery.whereEqualTo("menu_storeId", store);
        menuQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(final List<ParseObject> menuList, ParseException e) {
                if (e == null) {
                    // Both lists are cleared before refilling so they stay the same length and
                    // aligned; with an empty result they stay empty, and the next tap on the type
                    // field queries again instead of opening an empty picker.
                    menus.clear();
                    menuNames.clear();
                    menus.addAll(menuList);
                    for (int i = 0; i < menuList.size(); i++) {
                        menuNames.add(menuList.get(i).getString("menu_name"));
                    }
                    if (menuNames.size() > 0) {
                        showMenuPicker();
                    } else {
                        showToast("暂无菜单");
                    }
                } else {
                    showToast("查询菜单失败!");
                    LogUtil.logError("AddClassifyActivity", e);
                }
            }
        });
    }

    private void showMenuPicker() {
        //条件选择器
        OptionsPickerView pvOptions =
                new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row index in menuNames, which lines up with menus, so
                // saveClassify later reads the matching record from menus.
                selectedMenuIndex = options1;
                String menuName = menuNames.get(selectedMenuIndex);
                typeText.setText(menuName);
            }
        })
                .setCancelColor(Color.parseColor("#0195ff"))
                .setSubmitColor(Color.parseColor("#0195ff"))
                .setTextColorOut(Color.parseColor("#696969"))
                .setTextColorCenter(Color.parseColor("#0195ff"))
                .setSelectOptions(selectedMenuIndex)//设置默认选中项
                .isDialog(false)
                .build();
        pvOptions.setPicker(menuNames);
        pvOptions.show();
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type_classify:
                hideKeyboard();
                // Menus are fetched only while the cache is empty; once loaded, later taps reuse
                // it, so menus added elsewhere while this screen is open are not listed.
                if (menuNames.size() == 0) {
                    loadMenus();
                } else {
                    showMenuPicker();
                }
                break;
            case R.id.bt_submit:
                hideKeyboard();
                String className = nameInput.getText().toString().trim();
                String menuName = typeText.getText().toString().trim();
                // The menu text is what the picker writes, so it is checked in place of the menu
                // choice. The name is checked first, so with both fields empty only the name toast
                // appears.
                if (className.length() > 0 && menuName.length() > 0) {
                    promptDialog.showLoading("正在添加");
                    saveClassify(className);
                } else {
                    if (className.length() == 0) {
                        showToast("分类名称不能为空!");
                    } else if (menuName.length() == 0) {
                        showToast("所属菜单不能为空!");
                    }
                }
                break;
        }
    }

    private void saveClassify(final String className) {
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        final ParseObject classify = new ParseObject("classify");
        classify.put("storeId", store);
        classify.put("category_name", className);
        // The switch means in use, so the stored flag is its inverse: switch on gives is_disable
        // false.
        classify.put("is_disable", !useSwitch.isChecked());
        classify.put("myMenu", menus.get(selectedMenuIndex));
        classify.put("sort_index", 99);

        classify.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    promptDialog.showSuccess("添加成功");

                    Intent intent = new Intent();
                    // The caller receives the saved object under the classify key and has to check
                    // for result code 2.
                    intent.putExtra("classify", classify);
                    setResult(2, intent);
                    finish();

                    // finish() does not stop this callback, so the broadcast check below still
                    // runs after the screen begins closing.
                    boolean isTakeout = menus.get(selectedMenuIndex).getBoolean("menu_flag");
                    // The broadcast, carrying true under its own action name, goes out only when
                    // the parent menu's menu_flag is true; adding to any other menu sends nothing.
                    if (isTakeout) {
                        Intent takeoutClassify = new Intent("RefurbishMenuData");
                        takeoutClassify.putExtra("RefurbishMenuData", true);
                        sendBroadcast(takeoutClassify);
                    }
                } else {
                    LogUtil.logError("AddClassifyActivity", e);
                    promptDialog.showError("添加失败");
                }
            }
        });
    }
}
