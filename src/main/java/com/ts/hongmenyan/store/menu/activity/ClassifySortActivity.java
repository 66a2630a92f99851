/*
 * Lets the user reorder, rename, enable or disable, and delete the categories handed in through
 * the "classifyList" extra. Dragging swaps entries in the in-memory list, and tapping save writes
 * each entry's position into sort_index and saves the whole list in one batch. Rename and toggle
 * first change the object, then save it, and restore the old value if the save fails; delete
 * removes the row only after the server confirms. Each successful change sends a
 * "RefurbishMenuData" broadcast, plus a lowercase "refurbishMenuData" one when opened from the
 * store info screen.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.ClassifySortAdapter;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.InputDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;

public class ClassifySortActivity extends BaseActivity implements View.OnClickListener, ClassifySortAdapter.ClassifySortListener {

    private IconFontTextview backView;
    private TextView saveView;
    private SwipeMenuRecyclerView recyclerView;
    private ClassifySortAdapter adapter;

    /**
     * Both the adapter's data and the order that save writes; drag swaps, renames and deletes all
     * act on this one list.
     */
    private ArrayList<ParseObject> classifies;
    private ImageView emptyImage;
    private TextView emptyText;
    private Toolbar toolbar;
    /**
     * Set from the "isInfo" extra; when true, every successful change also sends the lowercase
     * refresh broadcast.
     */
    private boolean fromInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_sort;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backView = (IconFontTextview) findViewById(R.id.tv_back);
        saveView = (TextView) findViewById(R.id.tv_save);

        // The bold span covers only the existing icon text; the appended label lies outside the
        // exclusive span, and a relative size of 1 leaves the size as it was.
        SpannableString spannableString = new SpannableString(backView.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backView.setText(spannableString);
        backView.append("返回");

        recyclerView = (SwipeMenuRecyclerView) findViewById(R.id.recyclerView);
        emptyImage = (ImageView) findViewById(R.id.iv_data);
        emptyText = (TextView) findViewById(R.id.tv_data);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            classifies = bundle.getParcelableArrayList("classifyList");
            fromInfo = bundle.getBoolean("isInfo", false);
        }

        // The empty view is decided once here from the list as received; later deletes do not show
        // it again on this screen.
        if (classifies.size() == 0) {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListeners() {
        saveView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        recyclerView.setLongPressDragEnabled(true);// 开启拖拽。
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // The adapter receives the same list and the recycler view, so drag swaps on classifies
        // show up in it directly.
        adapter = new ClassifySortAdapter(context, classifies, this, recyclerView);
        recyclerView.setAdapter(adapter);
        // Without this listener a drag would move rows on screen but not in classifies, and the
        // saved order would not follow the drag.
        recyclerView.setOnItemMoveListener(moveListener);
    }

    @Override
    public void back(View view) {
        finish();
    }

    /**
     * A null obj means delete; otherwise obj carries the row's current disabled flag and
     * confirming saves its opposite.
     */
    private void showConfirmDialog(String content, final int position, final Object obj) {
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

                    if (obj == null) {
                        deleteClassify(position);
                    } else {
                        // Inverts the current state: onToggleClick(pos, true) asks whether to
                        // enable the row and then calls setDisabled(pos, false).
                        boolean bool = !(boolean) obj;
                        setDisabled(position, bool);
                    }
                }
            });
        }
    }

    private void showRenameDialog(String content, final int position) {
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
                if (dialog.getInputText().length() == 0) {
                    showError("名称不能为空");
                } else {
                    renameClassify(dialog.getInputText(), position);
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onRenameClick(String content, int position) {
        // The dialog is prefilled from the stored category_name and ignores the text the adapter
        // passed in.
        showRenameDialog(classifies.get(position).getString("category_name"), position);
    }

    @Override
    public void onDeleteClick(int position) {
        showConfirmDialog("是否要移除当前分类?", position, null);
    }

    @Override
    public void onToggleClick(int position, boolean disable) {
        // The prompt wording follows the current state, so a disabled row is offered enabling and
        // an enabled row is offered disabling.
        showConfirmDialog("是否要" + (disable ? "启用" : "禁用") + "当前分类?", position, disable);
    }

    private void setDisabled(final int position, final boolean disable) {
        final ParseObject object = classifies.get(position);
        // Set before saving so the row reflects the new state; on failure the opposite value is
        // put back.
        object.put("is_disable", disable);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                handleSave(e);
            }

            public void handleSave(ParseException e) {
                if (e == null) {
                    showSuccess("处理成功");
                    adapter.notifyItemChanged(position);

                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);

                    if (fromInfo) {//从修改商家信息界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                } else {
                    LogUtil.logError("ClassifySortActivity", e);
                    object.put("is_disable", !disable);
                    showError("处理失败");
                }
            }
        });
    }

    private void renameClassify(String content, final int position) {
        final ParseObject object = classifies.get(position);
        // Kept so a failed save can put the old name back on the shared object and the list stays
        // in step with the server.
        final String previousName = object.getString("category_name");
        object.put("category_name", content);
        object.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                handleSave(e);
            }

            public void handleSave(ParseException e) {
                if (e == null) {
                    showSuccess("修改成功");

                    adapter.notifyItemChanged(position);

                    Intent intent = new Intent("RefurbishMenuData");
                    // This broadcast carries false in its extra, while delete and toggle send
                    // true.
                    intent.putExtra("RefurbishMenuData", false);
                    sendBroadcast(intent);
                    if (fromInfo) {//从修改商家信息界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                } else {
                    LogUtil.logError("ClassifySortActivity", e);
                    object.put("category_name", previousName);
                    showError("保存失败");
                }
            }
        });
    }

    private void deleteClassify(final int position) {

        classifies.get(position).deleteInBackground(new DeleteCallback() {

            @Override
            public void done(ParseException e) {
                handleDelete(e);
            }

            public void handleDelete(ParseException e) {
                if (e == null) {
                    showSuccess("移除成功");
                    // The row leaves the local list only after the server delete succeeds, so a
                    // failure leaves the list and screen unchanged.
                    classifies.remove(position);

                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows that moved up: with 4 rows and row 0 removed, 3 remain and
                    // rows 0 to 2 are refreshed.
                    adapter.notifyItemRangeChanged(position, classifies.size() - position);

                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);
                    if (fromInfo) {//从修改商家信息界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                } else {
                    LogUtil.logError("ClassifySortActivity", e);
                    showError("移除失败");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                //给对象的sort_index字段赋值 然后整体保存
                for (int i = 0; i < classifies.size(); i++) {
                    // sort_index starts at 1: a list of three dragged into a new order gets 1, 2
                    // and 3 from top to bottom, and saveAllInBackground then writes all rows in
                    // one batch.
                    classifies.get(i).put("sort_index", (i + 1));
                }

                //批量后台保存
                ParseObject.saveAllInBackground(classifies, new SaveCallback() {
                    @Override
                    public void done(ParseException e) {
                        handleSave(e);
                    }

                    public void handleSave(ParseException e) {
                        if (e == null) {
                            final Message message = new Message();
                            message.what = 0;
                            // Success is handed to the handler as message 0, which shows the
                            // confirmation and sends the refresh broadcasts.
                            handler.sendMessage(message);
                        } else {
                            LogUtil.logError("ClassifySortActivity", e);
                            showError("保存失败");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * its messages are handled on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showSuccess("保存成功");

                    Intent intent = new Intent("RefurbishMenuData");
                    // As with rename, a saved reorder sends false in its extra.
                    intent.putExtra("RefurbishMenuData", false);
                    sendBroadcast(intent);
                    if (fromInfo) {//从修改商家信息界面进入
                        intent = new Intent("refurbishMenuData");
                        sendBroadcast(intent);
                    }
                    break;
            }
        }
    };

    OnItemMoveListener moveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Each call swaps only the two positions it reports, and the adapter is told of the
            // same move so list and screen stay in the same order.
            int src = srcHolder.getAdapterPosition();
            int target = targetHolder.getAdapterPosition();
            //交换数据中的位置
            Collections.swap(classifies, src, target);
            //设置后item位置更新 对象无变化
            adapter.notifyItemMoved(src, target);
            return true;
        }

        // Swipe dismissal removes nothing; rows leave the list only through the delete dialog.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };
}
