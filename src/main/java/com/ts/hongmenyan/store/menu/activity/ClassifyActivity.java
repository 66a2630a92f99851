/*
 * Lists the current store's dish categories a page at a time and lets the user rename, delete or
 * add them, or, when opened with a menu name, pick one to hand back to the caller. A Parse query
 * fills the shared classifies list, which also backs the adapter, and each change edits that list
 * in place and then notifies the adapter with the affected positions. Deletes and renames are
 * broadcast so other screens can reload menu data. The pick path returns the chosen category with
 * result code 2, the same code this screen expects back from AddClassifyActivity.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.ClassifyAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.InputDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类列表页
 */
public class ClassifyActivity extends BaseActivity implements View.OnClickListener, ClassifyAdapter.ClassifyItemListener {

    private IconFontTextview backView;
    private IconFontTextview addView;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ClassifyAdapter adapter;

    /**
     * Count of pages loaded so far. It advances only after a successful load; the skip is taken
     * from the loaded rows, so a failed page is requested again next time.
     */
    private int page = 0;
    /**
     * Backing list shared with the adapter, so every insert or removal here must be followed by a
     * matching adapter notification with the same positions.
     */
    private List<ParseObject> classifies = new ArrayList<>();
    /**
     * Non-null only when the caller passed a menu name; it switches item clicks from opening
     * recipes to choosing a category for that menu.
     */
    private String menuName;
    /**
     * Categories the caller's menu already holds, used to refuse duplicates; stays null when the
     * extras lack it, and newly added categories are appended to it.
     */
    private List<ParseObject> classifyList;
    private ImageView emptyImage;
    private TextView emptyText;
    private Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backView = (IconFontTextview) findViewById(R.id.tv_back);
        addView = (IconFontTextview) findViewById(R.id.tv_add);

        // The span covers only the icon text already in the view; the label appended below falls
        // outside an exclusive span, so it stays plain, and a relative size of 1 leaves the size
        // unchanged.
        SpannableString spannableString = new SpannableString(backView.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backView.setText(spannableString);
        backView.append("返回");

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        emptyImage = (ImageView) findViewById(R.id.iv_data);
        emptyText = (TextView) findViewById(R.id.tv_data);

        // Extras are optional; without them menuName and classifyList stay null and the screen
        // runs in plain browsing mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            menuName = bundle.getString("menu");
            classifyList = bundle.getParcelableArrayList("classifyList");
        }
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh and auto loading are off, so more rows arrive only when the user drags
        // the footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Schedules the footer's loading state to end after 1000 ms whether or not the
                // query has finished; the callback below may also end it earlier with a result.
                refreshLayout.finishLoadMore(1000);
                loadClassifies();
            }
        });
        addView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The query is asynchronous and its callback runs later on the main thread, after the
        // adapter created below has been assigned.
        loadClassifies();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // The adapter gets the same list objects, not copies made here, so it sees every later
        // change to classifies and classifyList.
        adapter = new ClassifyAdapter(context, classifies, classifyList, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (menuName != null) {
                    showConfirmDialog("您确定要将此分类添加至【" + menuName + "】吗?", pos, "menu");
                } else {
                    Intent intent = new Intent(context, RecipeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("classify", classifies.get(pos));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 加载分类列表
     */
    private void loadClassifies() {
        // A pointer built from the id alone, with no fetch, so the query can match rows whose
        // storeId pointer refers to the current store.
        ParseObject storeObj = ParseObject.createWithoutData("store", AppConstants.storeId);

        ParseQuery<ParseObject> query = new ParseQuery<>("classify");
        query.whereEqualTo("storeId", storeObj);
        query.orderByDescending("createdAt");//根据建立顺序获取
        query.setLimit(AppConstants.pageSize);
        // For example, with a PAGE_SIZE of 10 and 20 rows held, rows 20 to 29 are requested.
        query.setSkip(classifies.size());
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                handleClassifies(objects, e);
            }

            public void handleClassifies(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    page++;
                    classifies.addAll(objects);
                    // Positions are counted after addAll: with 20 rows held and 10 arriving, the
                    // list grows to 30 and rows 20 to 29 are reported as new.
                    adapter.notifyItemRangeInserted(classifies.size() - objects.size(), objects.size());
                    if (classifies.size() == 0) {//添加空图
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }

                    // A short page means the server has no more rows, for example 7 rows against a
                    // page size of 10, so the footer is switched to its no-more-data state.
                    if (objects.size() < AppConstants.pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } else {
                    LogUtil.logError("ClassifyActivity", e);
                    //添加空图
                    if (classifies.size() == 0) {
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onRenameClick(String content, int pos) {
        showRenameDialog(content, pos);
    }

    @Override
    public void onRemoveClick(int pos) {
        showConfirmDialog("是否要删除当前分类?", pos, "remove");
    }

    /**
     * Action "remove" deletes the row at position, and "menu" returns it to the caller; the dialog
     * is skipped when the activity is already finishing.
     */
    private void showConfirmDialog(String content, final int position, final String action) {
        if (context != null && !((Activity) context).isFinishing()) {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage(content);
            dialog.setMessageColor(Color.parseColor("#0195ff"));
            dialog.setTitleColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("确定");
            dialog.setCancelText("取消");
            dialog.setListeners(new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                }
            }, new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();

                    if (action.equals("remove")) {
                        deleteClassify(position);
                    } else if (action.equals("menu")) {//进菜单修改处进入
                        boolean bool = false;
                        // The duplicate test compares object ids, since the caller's list holds
                        // separate instances of the same rows.
                        if (classifyList != null) {
                            for (int i = 0; i < classifyList.size(); i++) {
                                if (classifyList.get(i).getObjectId().equals(classifies.get(position).getObjectId())) {
                                    bool = true;
                                    break;
                                }
                            }
                        }
                        if (bool) {
                            showError("此分类已在菜单中,请勿重复添加!");
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("classify", classifies.get(position));
                            // Result code 2 together with the "classify" extra is the pair that
                            // callers of this screen read.
                            setResult(2, intent);
                            finish();
                        }
                    }
                }
            });
        }
    }

    private void deleteClassify(final int position) {

        // The position is fixed when the dialog is confirmed, and the local list is only changed
        // after the server confirms the delete.
        classifies.get(position).deleteInBackground(new DeleteCallback() {

            @Override
            public void done(ParseException e) {
                handleDelete(e);
            }

            public void handleDelete(ParseException e) {
                if (e == null) {
                    showSuccess("移除成功!");
                    classifies.remove(position);

                    // Removing then re-notifying the tail rebinds the rows that shifted up: with 5
                    // rows and row 1 deleted, 4 remain and rows 1 to 3 are refreshed.
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, classifies.size() - position);


                    if (classifies.size() == 0) {//已无分类显示空图
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }

                    // Sent after every delete; the lowercase "refurbishMenuData" action below goes
                    // out only when this screen was opened for a menu.
                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);

                    if (menuName != null) {//从编辑菜单界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                } else {
                    LogUtil.logError("ClassifyActivity", e);
                    showError("移除失败");
                }
            }
        });
    }

    private void showRenameDialog(String content, final int position) {
        // Unlike the confirm dialog, this one closes on an outside touch, which discards the edit.
        final InputDialog dialog = new InputDialog(this, R.style.editdialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.setTitleColor(Color.parseColor("#0195ff"));
        dialog.setTextColor(Color.parseColor("#0195ff"));
        dialog.setTitleText("请输入新的分类名称:");
        dialog.setInputText(content);
        dialog.setListeners(new ClickAction() {
            @Override
            public void onAction() {
                dialog.dismiss();
            }
        }, new ClickAction() {
            @Override
            public void onAction() {
                // An empty name keeps the dialog open and shows an error instead of saving.
                if (dialog.getInputText().length() == 0) {
                    showError("名称不能为空!");
                } else {
                    renameClassify(dialog.getInputText(), position);
                    dialog.dismiss();
                }
            }
        });
    }

    private void renameClassify(String content, final int position) {
        final ParseObject object = classifies.get(position);
        // The new name is set on the shared object before saving, so the row shows it once
        // notified; a failed save does not restore the old name here.
        object.put("category_name", content);
        object.saveInBackground(new SaveCallback() {

            @Override
            public void done(ParseException e) {
                handleSave(e);
            }

            public void handleSave(ParseException e) {
                if (e == null) {
                    showSuccess("修改成功!");

                    adapter.notifyItemChanged(position);

                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);
                    if (menuName != null) {//从编辑菜单界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                } else {
                    LogUtil.logError("ClassifyActivity", e);
                    showError("修改失败!");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // Request code 0 is the one onActivityResult handles.
                Intent intent = new Intent(context, AddClassifyActivity.class);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 carries a created category; any other result, such as a cancel,
        // leaves the list untouched.
        if (resultCode == 2) {
            switch (requestCode) {
                case 0:
                    ParseObject object = data.getParcelableExtra("classify");
                    // The new row is appended at the end even though loaded pages are ordered
                    // newest first, and it counts toward the skip used by the next page query.
                    classifies.add(object);
                    // The row is also added to the caller's menu list so that the duplicate check
                    // treats it as already present.
                    if (classifyList != null) {
                        classifyList.add(object);
                        Intent intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                    adapter.notifyItemRangeInserted(classifies.size() - 1, 1);
                    if (classifies.size() > 0) {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
