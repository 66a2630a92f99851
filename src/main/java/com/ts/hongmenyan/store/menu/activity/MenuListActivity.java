/*
 * Lists one store's menus in two tabs, each a paged list read from the Parse class "myMenu",
 * filtered by menu type and store and ordered newest first. Each tab has its own list, adapter,
 * loading flag, refresh layout and empty views. The view pager's current index, 0 or 1, picks
 * which set a rename, delete or enable works on. Adapter callbacks open dialogs, and confirming
 * one saves or deletes in the background before the rows are updated in place. A menu created in
 * the add screen comes back through onActivityResult and is put at the top of its tab.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.MenuAdapter;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.MyViewPager;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.InputDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener for the add button and MenuAdapter.OnMenuActionListener, so both
 * adapters report rename, remove and use requests here with a row position.
 */
public class MenuListActivity extends BaseActivity implements View.OnClickListener, MenuAdapter.OnMenuActionListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_list;
    }

    private Toolbar toolbar;//标题栏
    private IconFontTextview backButton;//返回
    private IconFontTextview addButton;//添加菜单
    //选项卡标题
    private List<String> tabTitles;
    //选项卡
    private XTabLayout tabLayout;
    //Viewpager
    private MyViewPager viewPager;
    //Viewpager适配器
    private TabPagerAdapter pagerAdapter;
    //选项卡页面
    private ArrayList<View> pageViews;
    //餐品页面与小吃页面
    private View firstPage, secondPage;

    //刷新布局
    private RefreshLayout firstRefreshLayout;
    private RefreshLayout secondRefreshLayout;
    //RecyclerView
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private ImageView emptyIconFirst;//无数据图标
    private TextView emptyTextFirst;//无数据文本
    private ImageView emptyIconSecond;//无数据图标
    private TextView emptyTextSecond;//无数据文本

    private MenuAdapter firstAdapter;
    private MenuAdapter secondAdapter;

    //美食与外卖菜单
    private List<ParseObject> firstMenus = new ArrayList<>();
    /**
     * Each list is handed to its adapter in initData. The positions the adapters report are
     * indices into the list of the tab being shown.
     */
    private List<ParseObject> secondMenus = new ArrayList<>();

    //数据索引
    private int firstPageIndex = 0;
    private int secondPageIndex = 0;
    //加载中
    private boolean firstLoading = false;
    /**
     * Each flag is set when its query starts and cleared in the callback on both success and
     * failure. While it is set, a second load-more cannot start an overlapping query whose skip
     * would fetch the same rows again.
     */
    private boolean secondLoading = false;

    /**
     * Message what 0 carries a tab index in arg1: 0 redraws every row of the first adapter, and
     * any other value redraws the second. enableMenu posts it after saving, since any row's
     * menu_flag may have changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://启用
                    if (msg.arg1 == 0) {
                        firstAdapter.notifyDataSetChanged();
                    } else {
                        secondAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backButton = (IconFontTextview) findViewById(R.id.tv_back);
        addButton = (IconFontTextview) findViewById(R.id.tv_add);
        // The icon-font glyph already in the back button is made bold at its normal size. The text
        // 返回 is then appended, and the exclusive spans do not stretch over it, so only the glyph
        // is bold.
        SpannableString spannableString = new SpannableString(backButton.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        backButton.append("返回");

        //选项卡
        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (MyViewPager) findViewById(R.id.viewPager);
        //初始化选项卡页面
        LayoutInflater inflater = getLayoutInflater();
        // Both pages inflate the same layout with no parent, so each has its own refresh layout,
        // recycler view and empty views, found below by the same ids.
        firstPage = inflater.inflate(R.layout.vp_menu, null);
        secondPage = inflater.inflate(R.layout.vp_menu, null);
        firstRefreshLayout = (RefreshLayout) firstPage.findViewById(R.id.refreshLayout);
        secondRefreshLayout = (RefreshLayout) secondPage.findViewById(R.id.refreshLayout);

        firstRecyclerView = (RecyclerView) firstPage.findViewById(R.id.recyclerView);
        secondRecyclerView = (RecyclerView) secondPage.findViewById(R.id.recyclerView);

        emptyIconFirst = (ImageView) firstPage.findViewById(R.id.iv_data);
        emptyTextFirst = (TextView) firstPage.findViewById(R.id.tv_data);
        emptyIconSecond = (ImageView) secondPage.findViewById(R.id.iv_data);
        emptyTextSecond = (TextView) secondPage.findViewById(R.id.tv_data);

        // The add button's glyph is made bold and 1.5 times its size.
        spannableString = new SpannableString(addButton.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addButton.setText(spannableString);

        // This page order sets tab index 0 for food and 1 for takeaway. The rest of the class uses
        // that index to choose between the first and second sets of fields.
        pageViews = new ArrayList<>();
        pageViews.add(firstPage);
        pageViews.add(secondPage);

        tabTitles = new ArrayList<>();
        tabTitles.add("美食");
        tabTitles.add("外卖");
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        //初始化Viewpager适配器
        pagerAdapter = new TabPagerAdapter(pageViews, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initListeners() {
        addButton.setOnClickListener(this);
        // Pull-to-refresh and auto load-more are off, so a further page is fetched only when the
        // user pulls up to load more.
        firstRefreshLayout.setEnableRefresh(false);
        firstRefreshLayout.setEnableAutoLoadMore(false);
        firstRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // finishLoadMore(1000) closes the footer after 1000 ms whatever the query does.
                // loadFoodMenus returns at once if a food query is still running.
                firstRefreshLayout.finishLoadMore(1000);
                loadFoodMenus();
            }
        });

        secondRefreshLayout.setEnableRefresh(false);
        secondRefreshLayout.setEnableAutoLoadMore(false);
        secondRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                secondRefreshLayout.finishLoadMore(1000);
                loadSnackMenus();
            }
        });
    }

    @Override
    protected void initData() {
        // Both lists start empty, so each first query uses skip 0.
        loadFoodMenus();
        loadSnackMenus();

        firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        firstRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // The adapter gets this activity as its action listener, so rename, remove and use on a
        // row call back here with its position.
        firstAdapter = new MenuAdapter(context, firstMenus, this);
        firstRecyclerView.setAdapter(firstAdapter);

        secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        secondRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        secondAdapter = new MenuAdapter(context, secondMenus, this);
        secondRecyclerView.setAdapter(secondAdapter);

        firstAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, MenuInfoActivity.class);
                // The tapped ParseObject is passed as a Parcelable under the key menu.
                // onActivityResult reads a returned menu back the same way.
                intent.putExtra("menu", (Parcelable) firstMenus.get(position));
                startActivity(intent);
            }
        });

        secondAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, MenuInfoActivity.class);
                intent.putExtra("menu", (Parcelable) secondMenus.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void back(View v) {
        finish();
    }

    /**
     * Fetches the next page of food menus for AppConstants.storeId, at most AppConstants.pageSize
     * rows, newest first, and appends them to firstMenus. It returns at once while an earlier food
     * query is still running.
     */
    private void loadFoodMenus() {
        if (firstLoading) {
            return;
        }
        firstLoading = true;
        // createWithoutData makes a pointer to the store by its id, so the query can match the
        // menu_storeId pointer without fetching the store.
        ParseObject defaultStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("myMenu");
        query.whereEqualTo("menu_type", AppConstants.foodMenuType);
        query.whereEqualTo("menu_storeId", defaultStore);
        query.orderByDescending("createdAt");
        // include makes each returned menu carry the full menu_type object instead of a bare
        // pointer.
        query.include("menu_type");
        query.setLimit(AppConstants.pageSize);
        // The skip is the number of menus already listed. For example, with 40 menus listed,
        // this skips 40 rows. The list only grows on success, so a failed load asks for the
        // same page again.
        query.setSkip(firstMenus.size());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> o, ParseException throwable) {
                onFindDone((List<ParseObject>) o, (ParseException) throwable);
            }

            public void onFindDone(List<ParseObject> objects, ParseException e) {
                // The flag is cleared before either branch runs, so both success and failure allow
                // the next load-more.
                firstLoading = false;
                if (e == null) {
                    firstPageIndex++;
                    firstMenus.addAll(objects);
                    // The inserted range starts at the old size. With 20 rows listed and 10
                    // returned, rows 20 to 29 are notified.
                    firstAdapter.notifyItemRangeInserted(firstMenus.size() - objects.size(), objects.size());
                    // The empty views follow the size after appending. An empty first page shows
                    // them, and any page that brings rows hides them.
                    if (firstMenus.size() == 0) {
                        emptyIconFirst.setVisibility(View.VISIBLE);
                        emptyTextFirst.setVisibility(View.VISIBLE);
                    } else {
                        emptyIconFirst.setVisibility(View.GONE);
                        emptyTextFirst.setVisibility(View.GONE);
                    }
                    // A page shorter than pageSize ends load-more with no more data.
                    if (objects.size() < AppConstants.pageSize) {
                        firstRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // On failure the empty views are shown only when no rows are listed, and
                    // load-more stays enabled so the page can be asked for again.
                    LogUtil.logError("MenuListActivity", e);
                    if (firstMenus.size() == 0) {
                        emptyIconFirst.setVisibility(View.VISIBLE);
                        emptyTextFirst.setVisibility(View.VISIBLE);
                    }
                    firstRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Pages the takeaway menus the same way as loadFoodMenus, using AppConstants.snackMenuType and
     * the second tab's list, flag, adapter, refresh layout and empty views.
     */
    private void loadSnackMenus() {
        if (secondLoading) {
            return;
        }
        secondLoading = true;
        ParseObject defaultStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("myMenu");
        query.whereEqualTo("menu_type", AppConstants.snackMenuType);
        query.whereEqualTo("menu_storeId", defaultStore);
        query.orderByDescending("createdAt");
        query.setLimit(AppConstants.pageSize);
        query.include("menu_type");
        // The skip is the number of rows already in secondMenus, so rows removed or added here
        // change the offset of the next page.
        query.setSkip(secondMenus.size());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> o, ParseException throwable) {
                onFindDone((List<ParseObject>) o, (ParseException) throwable);
            }

            public void onFindDone(List<ParseObject> objects, ParseException e) {
                secondLoading = false;
                if (e == null) {
                    secondPageIndex++;
                    secondMenus.addAll(objects);
                    secondAdapter.notifyItemRangeInserted(secondMenus.size() - objects.size(), objects.size());
                    if (secondMenus.size() == 0) {
                        emptyIconSecond.setVisibility(View.VISIBLE);
                        emptyTextSecond.setVisibility(View.VISIBLE);
                    } else {
                        emptyIconSecond.setVisibility(View.GONE);
                        emptyTextSecond.setVisibility(View.GONE);
                    }
                    // A short page, including an empty one, ends load-more for this tab.
                    if (objects.size() < AppConstants.pageSize) {
                        secondRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtil.logError("MenuListActivity", e);
                    if (secondMenus.size() == 0) {
                        emptyIconSecond.setVisibility(View.VISIBLE);
                        emptyTextSecond.setVisibility(View.VISIBLE);
                    }
                    // finishLoadMore(false) closes the footer as failed without marking that there
                    // is no more data.
                    secondRefreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onMenuRename(String oldName, int position) {
        showRenameDialog(oldName, position);
    }

    @Override
    public void onRemoveRequest(int position) {
        // showConfirmDialog's confirm action tests the tag set here: remove deletes the row, and
        // any other tag enables it.
        showConfirmDialog("您确定要删除当前菜单吗?", position, "remove");
    }

    @Override
    public void onUseRequest(int position) {
        showConfirmDialog("您确定要使用当前菜单吗?", position, "use");
    }

    /**
     * 显示确定对话框
     *
     * @param text
     */
    private void showConfirmDialog(String text, final int position, final String tag) {
        // The dialog is shown only while the context is an activity that is not finishing.
        // Otherwise the request is dropped.
        if (null != context && !((Activity) context).isFinishing()) {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor a tap outside can close it, so it ends only through one of its two
            // actions.
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage(text);
            dialog.setCancelColor(Color.parseColor("#0195ff"));
            dialog.setConfirmColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("确定");
            dialog.setCancelText("取消");
            // The first listener only dismisses. The second dismisses and then deletes or enables
            // the row position captured when the dialog opened.
            dialog.setListeners(new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                }
            }, new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                    if (tag.equals("remove")) {
                        deleteMenu(position);
                    } else {
                        enableMenu(position);
                    }
                }
            });
        }
    }

    /**
     * 输入对话框
     */
    private void showRenameDialog(String oldName, final int position) {
        // This dialog uses this activity directly and has no finishing check. setCancelable is not
        // called, so back can still close it, though a tap outside cannot.
        final InputDialog inputDialog = new InputDialog(this, R.style.editdialog);
        inputDialog.setCanceledOnTouchOutside(false);
        inputDialog.show();
        inputDialog.setConfirmColor(Color.parseColor("#0195ff"));
        inputDialog.setCancelColor(Color.parseColor("#0195ff"));
        inputDialog.setTitleText("请输入新的菜单名称:");
        // The input starts filled with the current name.
        inputDialog.setInputText(oldName);
        inputDialog.setListeners(new ClickAction() {
            @Override
            public void onAction() {
                inputDialog.dismiss();
            }
        }, new ClickAction() {
            @Override
            public void onAction() {
                // An empty input keeps the dialog open and shows an error. Otherwise the rename
                // starts and the dialog closes without waiting for the save.
                if (inputDialog.isInputEmpty()) {
                    showError("名称不能为空！");
                } else {
                    renameMenu(inputDialog.getInputText(), position);
                    inputDialog.dismiss();
                }
            }
        });
    }

    /**
     * 修改菜单名称
     */
    private void renameMenu(String newName, final int position) {
        // The tab is read when the rename starts and kept for the callback, so the adapter that is
        // notified is the one the row was taken from, even if the user switches tabs during the
        // save.
        final int currentTab = viewPager.getCurrentItem();
        final ParseObject parseObject;
        if (currentTab == 0) {
            parseObject = firstMenus.get(position);
        } else {
            parseObject = secondMenus.get(position);
        }
        // The new name is put on the local object before saving. If the save fails, the previous
        // name is put back.
        final String previousName = parseObject.getString("menu_name");
        parseObject.put("menu_name", newName);
        parseObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException throwable) {
                onSaveDone((ParseException) throwable);
            }

            public void onSaveDone(ParseException e) {
                if (null == e) {
                    showSuccess("修改成功！");
                    if (currentTab == 0) {
                        // Only the renamed row is redrawn.
                        firstAdapter.notifyItemChanged(position);
                    } else {
                        secondAdapter.notifyItemChanged(position);
                    }
                } else {
                    LogUtil.logError("MenuListActivity", e);
                    // A null previous name means the field was unset, so it is removed instead of
                    // set to null.
                    if (previousName != null) {
                        parseObject.put("menu_name", previousName);
                    } else {
                        parseObject.remove("menu_name");
                    }
                    showError("修改失败！");
                }
            }
        });
    }


    /**
     * 启用菜单
     *
     * @param position
     */
    private void enableMenu(int position) {
        // Marks the chosen menu as in use. Each loaded menu of the current tab gets menu_flag true
        // if its objectId matches the chosen row and false if not. For example, with three loaded
        // menus and position 1, rows 0 and 2 get false and row 1 gets true. Rows not yet paged in
        // are not touched.
        final int currentTab = viewPager.getCurrentItem();

        List<ParseObject> menus;
        if (currentTab == 0) {
            menus = firstMenus;
        } else {
            menus = secondMenus;
        }
        for (ParseObject item : menus) {
            if (item.getObjectId().equals(menus.get(position).getObjectId())) {
                item.put("menu_flag", true);
            } else {
                item.put("menu_flag", false);
            }
        }
        // The whole list is saved in one call, with the flags already set on the local objects.
        ParseObject.saveAllInBackground(menus, new SaveCallback() {
            @Override
            public void done(ParseException throwable) {
                onSaveDone((ParseException) throwable);
            }

            public void onSaveDone(ParseException e) {
                if (null == e) {
                    // On success, a RefurbishMenuData broadcast with the extra true is sent, and
                    // the handler then redraws every row of the tab read at the start.
                    Message message = new Message();
                    message.what = 0;
                    message.arg1 = currentTab;
                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);
                    handler.sendMessage(message);
                } else {
                    LogUtil.logError("MenuListActivity", e);
                    showError("启用失败！");
                }
            }
        });
    }

    /**
     * 删除菜单
     *
     * @param position
     */
    private void deleteMenu(final int position) {
        // As in renameMenu, the tab is read once and kept, so the callback removes the row from
        // the same list it was taken from.
        final int currentTab = viewPager.getCurrentItem();
        ParseObject parseObject;
        if (currentTab == 0) {
            parseObject = firstMenus.get(position);
        } else {
            parseObject = secondMenus.get(position);
        }
        // The local row is removed only after the server delete succeeds. On failure the list is
        // left as it was.
        parseObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(ParseException throwable) {
                onDeleteDone((ParseException) throwable);
            }

            public void onDeleteDone(ParseException e) {
                if (null == e) {
                    showSuccess("移除成功！");
                    if (currentTab == 0) {
                        firstMenus.remove(position);
                        //局部更新item
                        firstAdapter.notifyItemRemoved(position);
                        // Rows after the removed one are rebound, because their positions moved
                        // down by one. With 5 rows and position 1 removed, the range is 3 rows
                        // starting at 1, which are rows 1 to 3 of the 4 left.
                        firstAdapter.notifyItemRangeChanged(position, firstMenus.size() - position);
                        // When the last row is removed, the empty views are shown and load-more is
                        // ended with no more data.
                        if (firstMenus.size() == 0) {
                            emptyIconFirst.setVisibility(View.VISIBLE);
                            emptyTextFirst.setVisibility(View.VISIBLE);
                            firstRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        secondMenus.remove(position);
                        //局部更新item
                        secondAdapter.notifyItemRemoved(position);
                        secondAdapter.notifyItemRangeChanged(position, secondMenus.size() - position);
                        if (secondMenus.size() == 0) {
                            emptyIconSecond.setVisibility(View.VISIBLE);
                            emptyTextSecond.setVisibility(View.VISIBLE);
                            secondRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    LogUtil.logError("MenuListActivity", e);
                    showError("移除失败！");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add screen is opened with request code 0, which onActivityResult matches.
            case R.id.tv_add:
                Intent intent = new Intent(context, AddMenuActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with request code 0 is handled. The returned menu goes to a tab by
        // comparing its menu_type objectId with the food and snack type ids. A menu whose type
        // matches neither is not added.
        if (resultCode == 2) {
            switch (requestCode) {
                case 0:
                    ParseObject result = data.getParcelableExtra("menu");
                    ParseObject type = result.getParseObject("menu_type");
                    if (type.getObjectId().equals(AppConstants.foodMenuTypeId)) {
                        // The new menu is put at the top of the list, where the newest menus are
                        // listed, and only that one row is notified.
                        firstMenus.add(0, result);
                        firstAdapter.notifyItemInserted(0);
                        // After the add the list holds at least one row, so the empty views are
                        // hidden.
                        if (firstMenus.size() > 0) {
                            emptyIconFirst.setVisibility(View.GONE);
                            emptyTextFirst.setVisibility(View.GONE);
                        }
                    } else if (type.getObjectId().equals(AppConstants.snackMenuTypeId)) {
                        secondMenus.add(0, result);
                        secondAdapter.notifyItemInserted(0);
                        if (secondMenus.size() > 0) {
                            emptyIconSecond.setVisibility(View.GONE);
                            emptyTextSecond.setVisibility(View.GONE);
                        }
                    }
                    break;
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both tab pages are reported as started together with the activity session, and onPause
        // ends them together.
        MobclickAgent.onPageStart("vp_cate");
        MobclickAgent.onPageStart("vp_snack");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_cate");
        MobclickAgent.onPageEnd("vp_snack");
        MobclickAgent.onPause(this);
    }
}
