/*
 * Shows a store's recipes grouped by category so they can be reordered by drag and removed, then
 * saved back through Parse. The full recipe list and the category list arrive as parcelable
 * extras. Choosing a category tab copies the recipes whose recipe_classify pointer matches into
 * sortedRecipes, which the adapter displays. Dragging reorders sortedRecipes, renumbers sort_index
 * and re-sorts the full list in memory; nothing is written until the save button sends every
 * recipe in one call. Deleting goes from the adapter's confirmDelete through a confirm dialog to a
 * background delete, after which both lists drop the recipe and refresh broadcasts are sent.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.parse.DeleteCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.RecipeSortAdapter;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.SortIndexComparator;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class RecipeSortActivity extends BaseActivity implements View.OnClickListener,RecipeSortAdapter.OnRecipeDeleteListener{

    private IconFontTextview backIcon;
    private TextView saveText,recipeTipText;
    private SwipeMenuRecyclerView recipeRecyclerView;
    private VerticalTabLayout tabLayout;
    private Toolbar toolbar;

    //菜品
    private List<ParseObject> recipeList;
    /**
     * Filtered view of recipeList for the selected category. It is the list instance given to the
     * adapter, so it is cleared and refilled in place rather than reassigned.
     */
    private List<ParseObject> sortedRecipes = new ArrayList<>();

    //分类（后台）
    private List<ParseObject> classifyList;

    //菜品适配器
    private RecipeSortAdapter recipeAdapter;
    //操作成功提示handler；
    private Handler messageHandler;
    /**
     * Read from the "isInfo" extra, false when absent; when true, a successful save or delete also
     * sends the lowercase "refurbishMenuData" broadcast.
     */
    private boolean showInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe_sort;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        saveText = (TextView) findViewById(R.id.tv_save);
        recipeTipText = (TextView) findViewById(R.id.tv_recipe);

        // The bold and 1.0 relative-size spans cover only the icon text already in the view; the
        // "返回" label appended afterwards lies outside their range.
        SpannableString spannableString = new SpannableString(backIcon.getText());
        StyleSpan span = new StyleSpan(Typeface.BOLD); //加粗
        spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan rSpan = new RelativeSizeSpan(1.0f);
        spannableString.setSpan(rSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        recipeRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.rv_recipe);
        tabLayout = (VerticalTabLayout) findViewById(R.id.tablayout);

        //获取菜品数据
        Bundle recipeData = getIntent().getExtras();
        // Without extras both lists stay null; initData needs classifyList and recipeList, so this
        // screen expects both in the extras.
        if (recipeData != null) {
            recipeList = recipeData.getParcelableArrayList("recipeList");
            classifyList = recipeData.getParcelableArrayList("classifyList");
            showInfo=recipeData.getBoolean("isInfo",false);
        }

    }

    @Override
    protected void initListeners() {
        //保存点击事件
        saveText.setOnClickListener(this);
        //分类点击事件
        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                //将所有tab的背景设为灰色
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // Every tab is reset to gray first, so only the newly selected tab ends up
                    // white.
                    tabLayout.getTabAt(i).getTabView().setBackgroundColor(Color.parseColor("#EBEBEB"));
                }
                //将选中的tab背景设为白色
                tab.getTabView().setBackgroundColor(Color.WHITE);

                sortedRecipes.clear();
                if (recipeList != null) {
                    //根据点击的分类，将菜品分类显示
                    String currentClassify = classifyList.get(position).getObjectId();
                    for (int j = 0; j < recipeList.size(); j++) {
                        ParseObject parseObject = recipeList.get(j).getParseObject("recipe_classify");
                        // A recipe matches when its recipe_classify pointer has the same objectId
                        // as the category, so each recipe appears under at most one tab.
                        String itemId = parseObject.getObjectId();
                        if (currentClassify.equals(itemId)) {
                            sortedRecipes.add(recipeList.get(j));
                        }
                    }

                    // An empty category hides the list and shows the tip text instead.
                    if (sortedRecipes.size() == 0) {
                        recipeTipText.setVisibility(View.VISIBLE);
                        recipeRecyclerView.setVisibility(View.GONE);
                    } else {
                        recipeTipText.setVisibility(View.GONE);
                        recipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    //刷新菜品列表
                    recipeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
    }

    @Override
    protected void initData()
    {
        recipeRecyclerView.setLongPressDragEnabled(true);
        recipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //菜单分割线
        Drawable drawable = getResources().getDrawable(R.drawable.divider);
        recipeRecyclerView.addItemDecoration(new DividerItemDecoration(drawable));
        //绑定适配器
        recipeAdapter = new RecipeSortAdapter(context, sortedRecipes,recipeRecyclerView,this);
        recipeRecyclerView.setAdapter(recipeAdapter);
        recipeRecyclerView.setOnItemMoveListener(itemMoveCallback);

        // Adds one tab per category, titled by its category_name, in the same order that
        // onTabSelected uses to map a position back to a category.
        for (int i = 0; i < classifyList.size(); i++) {
            tabLayout.addTab(new QTabView(context)
                    .setBackground(Color.WHITE)
                    //设置文字
                    .setTitle(new ITabView.TabTitle.Builder().setContent(classifyList.get(i).getString("category_name")).setTextSize(12).build()));
        }

        //默认第一个选中
        if (classifyList.size() > 0) {
            // The first category is shown on open without the tab listener firing, so its
            // highlight and filtering are done here with the same matching rule as onTabSelected.
            tabLayout.getTabAt(0).getTabView().setBackgroundColor(Color.WHITE);
            String currentClassify = classifyList.get(0).getObjectId();
            for (int j = 0; j < recipeList.size(); j++) {
                ParseObject parseObject = recipeList.get(j).getParseObject("recipe_classify");
                String itemId = parseObject.getObjectId();
                if (currentClassify.equals(itemId)) {
                    sortedRecipes.add(recipeList.get(j));
                }
            }
        }
        if(sortedRecipes.size()==0)
        {
            recipeTipText.setVisibility(View.VISIBLE);
            recipeRecyclerView.setVisibility(View.GONE);
        }
        else
        {
            recipeTipText.setVisibility(View.GONE);
            recipeRecyclerView.setVisibility(View.VISIBLE);
        }
        recipeAdapter.notifyDataSetChanged();

        // Handler() binds to the thread running initData. A successful save posts what == 0 here,
        // and only that code is handled.
        messageHandler = new Handler()
        {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what)
                {
                    case 0:
                        showSuccess("保存成功！");
                        //成功，发送广播，重置状态
                        Intent intent = new Intent("RefurbishMenuData");
                        // The extra is false after a save and true after a delete, so receivers of
                        // "RefurbishMenuData" can tell the two apart.
                        intent.putExtra("RefurbishMenuData", false);
                        sendBroadcast(intent);

                        if(showInfo)
                        {
                            Intent i_refurbish =new Intent("refurbishMenuData");
                            RecipeSortActivity.this.sendBroadcast(i_refurbish);
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Saves the whole recipeList, not just the shown category, so sort_index changes
                // made under several tabs are written in one call.
                ParseObject.saveAllInBackground(recipeList, new SaveCallback() {
                    @Override
                    public void done(ParseException throwable) {
                        handleSaveResult((ParseException) throwable);
                    }

                    // On success, the message and broadcasts are handed to messageHandler; on
                    // failure, the error is logged and reported directly.
                    public void handleSaveResult(ParseException e) {
                        if (e == null) {
                           Message message = new Message();
                            message.what=0;
                            messageHandler.sendMessage(message);
                        } else {
                            LogUtil.logError("RecipeSortActivity", e);
                            showError("保存失败！");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Called by the adapter with the row's position in sortedRecipes; nothing is removed until the
     * dialog is confirmed.
     */
    @Override
    public void confirmDelete(final int position) {
        showConfirmDialog("您确定要移除此菜品吗？", position);
    }

    /**
     * 显示确定删除对话框
     *
     * @param msg           对话框显示信息
     */
    private void showConfirmDialog(String msg, final int position) {
        // The dialog is shown only while the activity is not finishing; context is cast to
        // Activity for that check.
        if (context != null && !((Activity) context).isFinishing()) {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage(msg);
            dialog.setConfirmColor(Color.parseColor("#0195ff"));
            dialog.setCancelColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("确定");
            dialog.setCancelText("取消");
            // The first action only closes the dialog. The second closes it and then deletes the
            // recipe at the position captured when the dialog opened.
            dialog.setListeners(new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                }
            }, new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                    deleteRecipe(position);
                }
            });

        }

    }

    /**
     * 删除菜品
     * @param index  删除下标
     */
    private void deleteRecipe(final  int index){
        //删除选中菜品
        final ParseObject parseObject=sortedRecipes.get(index);
        // The object is read before the request starts, so the callback works on that recipe even
        // if the shown list changes meanwhile.
        parseObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(ParseException throwable) {
                handleDeleteResult((ParseException) throwable);
            }
            public void handleDeleteResult(ParseException e)
            {
                if(e==null)
                {
                    showSuccess("移除成功！");
                    //删除本地数据
                    String idSelect= parseObject.getObjectId();
                    // Removes the first recipeList entry with the deleted objectId, then stops.
                    int size = recipeList.size();
                    for (int i = 0; i <size; i++) {
                         String idItem=recipeList.get(i).getObjectId();
                         if(idItem.equals(idSelect))
                         {
                             recipeList.remove(i);
                             break;
                         }
                    }

                    // The position is looked up again instead of reusing index, since a tab change
                    // may refill sortedRecipes while the delete runs. If the recipe is no longer
                    // shown, only recipeList changes.
                    int pos = sortedRecipes.indexOf(parseObject);
                    if (pos >= 0) {
                    sortedRecipes.remove(pos);
                    recipeAdapter.notifyItemRemoved(pos);
                    // 刷新状态
                    recipeAdapter.notifyItemRangeChanged(pos, sortedRecipes.size() - pos);
                    }
                    //发送广播，刷新菜单数据
                    Intent intent = new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData", true);
                    sendBroadcast(intent);

                    if(showInfo) {
                        Intent i_refurbish = new Intent("refurbishMenuData");
                        RecipeSortActivity.this.sendBroadcast(i_refurbish);
                    }
                }
                else
                {
                    LogUtil.logError("RecipeSortActivity",e);
                    showError("移除失败！");
                }

            }
        });
    }

    OnItemMoveListener itemMoveCallback =new OnItemMoveListener() {

        @Override
        public boolean onItemMove(RecyclerView.ViewHolder sourceHolder, RecyclerView.ViewHolder targetHolder) {

            // Positions are taken from the holders at the moment of the move, and the same indices
            // are used for the data swap and the adapter notification.
            int fromPosition = sourceHolder.getAdapterPosition();
            int targetPosition = targetHolder.getAdapterPosition();
            // Swap the position of the data, which is the data to be displayed.
            Collections.swap(sortedRecipes, fromPosition, targetPosition);
            recipeAdapter.notifyItemMoved(fromPosition, targetPosition);

            //交换后，更新菜品数据
            int recipeSize = recipeList.size();
            int size = sortedRecipes.size();
            //更新sort_index
            for (int i = 0; i < size; i++) {
                // sort_index is renumbered from 1 within the shown category only. Dragging row 0
                // onto row 1 in [A, B, C] gives [B, A, C] with B=1, A=2, C=3. Recipes in other
                // categories keep their values, so indices repeat across categories.
                sortedRecipes.get(i).put("sort_index", i + 1);
            }

            //更新菜品数据
            for (int i = 0; i < recipeSize; i++) {
                // Each recipeList entry whose objectId appears in sortedRecipes is replaced by
                // that entry, so both lists refer to the renumbered objects.
                String itemId = recipeList.get(i).getObjectId();
                for (int i1 = 0; i1 < size; i1++) {
                    if (itemId.equals(sortedRecipes.get(i1).getObjectId())) {
                        recipeList.set(i, sortedRecipes.get(i1));
                    }
                }
            }
            //数据排序
            Collections.sort(recipeList, new SortIndexComparator());
            // The new order exists only in memory here and reaches the server when save is
            // pressed.
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int pos = srcHolder.getAdapterPosition();
        }
    };
}
