/*
 * Shows one menu's classifies as vertical tabs and, under the selected tab, the clsRecipe links
 * that point at that classify. loadMenuData queries the classifies for the store and the passed
 * menu, then the links inside them, and fills three shared lists: classifyList (one entry per tab,
 * same order), allRecipes (every loaded link) and shownRecipes (the adapter's list, filtered to
 * the selected classify). Add and sort actions open other screens, and onActivityResult either
 * clones a returned classify with its links or links a returned recipe to the selected classify. A
 * broadcast with the registered action clears all three lists and the tabs, then reloads.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.MenuRecipeAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

import com.ts.hongmenyan.store.widget.ActionButton;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Tab position i must match classifyList index i. Every path that adds a tab also appends to
 * classifyList in the same order, so that lookups by tab position in onTabSelected and addRecipe
 * find the right classify.
 */
public class MenuInfoActivity extends BaseActivity implements View.OnClickListener, ActionButton.ClickListener {
    private Toolbar toolbar;
    private VerticalTabLayout classifyTabLayout;
    private RecyclerView recipeRecyclerView;
    private ParseObject menuObject;
    private TextView toolbarTitleView, emptyRecipeView;
    /**
     * shownRecipes is the same list instance given to MenuRecipeAdapter. It is only cleared and
     * refilled in place, so reassigning it would leave the adapter showing a stale list.
     */
    private List<ParseObject> allRecipes = new ArrayList<>(), classifyList = new ArrayList<>(), shownRecipes = new ArrayList<>();
    private MenuRecipeAdapter recipeAdapter;
    private IconFontTextview backButton, addButton, sortButton;
    private boolean needsRefresh = true;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity. The classify save chain posts a what=0 message here, with the new classify's
     * name in obj, to add the matching tab.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showSuccess("保存成功！");
                    // The tab is appended at the end, which matches classifyList.add(newClassify)
                    // in onRecipesCopied.
                    classifyTabLayout.addTab(new QTabView(context)
                            .setBackground(Color.WHITE)
                            .setTitle(new ITabView.TabTitle.Builder()
                                    .setContent(msg.obj.toString())
                                    .setTextSize(12)
                                    .build())
                    );
                    classifyTabLayout.getTabAt(classifyTabLayout.getTabCount() - 1).getTitleView().setMaxLines(2);
                    classifyTabLayout.getTabAt(classifyTabLayout.getTabCount() - 1).getTitleView().setEllipsize(TextUtils.TruncateAt.END);
                    // Selecting the new last tab makes it the current classify, which addRecipe
                    // later reads through getSelectedTabPosition.
                    classifyTabLayout.setTabSelected(classifyTabLayout.getTabCount() - 1);
                    // A count of 1 means this is the menu's first classify. shownRecipes is still
                    // empty because no classify existed, so it is filled here for index 0.
                    if ((classifyTabLayout.getTabCount() == 1) && (classifyList.size() > 0)) {
                        String classifyObjectId = classifyList.get(0).getObjectId();
                        for (int i = 0; i < allRecipes.size(); i++) {
                            // Links are matched by the objectId of their recipe_classify pointer,
                            // so every link must have that pointer set.
                            if (classifyObjectId.equals(allRecipes.get(i).getParseObject("recipe_classify").getObjectId())) shownRecipes.add(allRecipes.get(i));
                        }
                        if (shownRecipes.size() == 0) {
                            emptyRecipeView.setVisibility(View.VISIBLE);
                            recipeRecyclerView.setVisibility(View.GONE);
                        } else {
                            emptyRecipeView.setVisibility(View.GONE);
                            recipeRecyclerView.setVisibility(View.VISIBLE);
                        }
                        recipeAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
    /**
     * Resets the screen when the registered refresh action is broadcast, then loads the data again
     * from the server.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The count is taken before clearing so that the removal notice covers the rows that
            // were on screen. For example, with 5 rows shown, positions 0 to 4 are reported as
            // removed.
            int count = shownRecipes.size();
            classifyList.clear();
            allRecipes.clear();
            shownRecipes.clear();
            classifyTabLayout.removeAllTabs();
            recipeAdapter.notifyItemRangeRemoved(0, count);
            loadMenuData();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu_info;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backButton = (IconFontTextview) findViewById(R.id.tv_back);
        addButton = (IconFontTextview) findViewById(R.id.tv_add);
        sortButton = (IconFontTextview) findViewById(R.id.tv_sort);
        emptyRecipeView = (TextView) findViewById(R.id.tv_recipe);
        // The bold span covers only the icon text. SPAN_EXCLUSIVE_EXCLUSIVE does not grow to cover
        // text appended at its end, so the appended label stays plain.
        SpannableString spanStr = new SpannableString(backButton.getText());
        spanStr.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new RelativeSizeSpan(1.0f), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spanStr);
        backButton.append("返回");
        addButton.append("添加");
        sortButton.append("排序");
        toolbarTitleView = (TextView) findViewById(R.id.tv_toolbar);
        classifyTabLayout = (VerticalTabLayout) findViewById(R.id.tablayout);
        recipeRecyclerView = (RecyclerView) findViewById(R.id.rv_recipe);
        // The caller must pass the menu as a Parcelable extra under "menu". loadMenuData, initData
        // and the add actions all read menuObject, so it must be set before they run.
        menuObject = (ParseObject) getIntent().getParcelableExtra("menu");
        toolbarTitleView.setText(menuObject.getString("menu_name"));
        classifyTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                //改变点击的选项卡背景色
                for (int i = 0; i < classifyTabLayout.getTabCount(); i++) classifyTabLayout.getTabAt(i).getTabView().setBackgroundColor(Color.parseColor("#EBEBEB"));
                tab.getTabView().setBackgroundColor(Color.WHITE);
                //清空并重新赋值菜品信息
                shownRecipes.clear();
                if (allRecipes != null) {
                    // position indexes classifyList directly, which depends on the tab and list
                    // order staying aligned.
                    String classifyObjectId = classifyList.get(position).getObjectId();
                    for (int i = 0; i < allRecipes.size(); i++) {
                        if (classifyObjectId.equals(allRecipes.get(i).getParseObject("recipe_classify").getObjectId())) shownRecipes.add(allRecipes.get(i));
                    }
                    if (shownRecipes.size() == 0) {
                        emptyRecipeView.setVisibility(View.VISIBLE);
                        recipeRecyclerView.setVisibility(View.GONE);
                    } else {
                        emptyRecipeView.setVisibility(View.GONE);
                        recipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    recipeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
        //注册Receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("refurbishMenuData");
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void initListeners() {
        addButton.setOnClickListener(this);
        sortButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The queries run in the background, and their callbacks use recipeAdapter. That field is
        // assigned a few lines below, before the results come back.
        loadMenuData();
        recipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recipeRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // The passed menu must carry menu_type (a menu just added has it as a bare pointer). The
        // result decides how MenuRecipeAdapter treats the list.
        boolean isTeaMenu = menuObject.getParseObject("menu_type").getObjectId().equals(AppConstants.foodMenuTypeId);
        recipeAdapter = new MenuRecipeAdapter(context, shownRecipes, isTeaMenu);
        recipeRecyclerView.setAdapter(recipeAdapter);
    }

    /**
     * Chains two queries. The link query starts only after the classifies arrive, because it
     * filters on that list. Tabs and the first classify's rows are built only once both queries
     * succeed. If the link query fails, classifyList is already filled but no tabs are added.
     */
    private void loadMenuData() {
        //构造本地对象
        ParseObject storeObject = ParseObject.createWithoutData("store", AppConstants.storeId);
        //加载菜品信息
        final ParseQuery<ParseObject> recipeQuery = new ParseQuery<>("clsRecipe"), classifyQuery = new ParseQuery<>("classify");
        classifyQuery.whereEqualTo("storeId", storeObject);
        classifyQuery.whereEqualTo("myMenu", menuObject);
        classifyQuery.addAscendingOrder("sort_index");
        classifyQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> data, ParseException error) {
                onClassifiesLoaded((List<ParseObject>) data, (ParseException) error);
            }

            public void onClassifiesLoaded(List<ParseObject> data, ParseException e) {
                if (e == null) {
                    classifyList.addAll(data);
                    // Only links whose classify is one of this menu's classifies are returned. The
                    // include calls fetch the pointed recipe and classify objects along with the
                    // links, so later getParseObject calls on recipeId and recipe_classify return
                    // loaded objects.
                    recipeQuery.whereContainedIn("recipe_classify", data);
                    recipeQuery.include("recipeId");
                    recipeQuery.include("recipe_classify");
                    // Ascending sort_index order carries over into each tab's filtered list,
                    // because filtering keeps the original order.
                    recipeQuery.addAscendingOrder("sort_index");
                    recipeQuery.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> data, ParseException error) {
                            onRecipesLoaded((List<ParseObject>) data, (ParseException) error);
                        }

                        public void onRecipesLoaded(List<ParseObject> data, ParseException e) {
                            if (e == null) {
                                //添加Tab
                                for (int i = 0; i < classifyList.size(); i++) {
                                    classifyTabLayout.addTab(new QTabView(context)
                                            .setBackground(Color.WHITE)
                                            .setTitle(new ITabView.TabTitle.Builder()
                                                    .setContent(classifyList.get(i).getString("category_name"))
                                                    .setTextSize(12)
                                                    .build())
                                    );
                                    // Long classify names wrap to at most two lines and then end
                                    // with an ellipsis.
                                    classifyTabLayout.getTabAt(i).getTitleView().setMaxLines(2);
                                    classifyTabLayout.getTabAt(i).getTitleView().setEllipsize(TextUtils.TruncateAt.END);
                                }
                                //刷新适配器数据
                                if (classifyList.size() > 0) {
                                    // The first tab is coloured as the current tab, and its
                                    // classify's links fill shownRecipes.
                                    classifyTabLayout.getTabAt(0).getTabView().setBackgroundColor(Color.WHITE);
                                    allRecipes.addAll(data);
                                    String classifyObjectId = classifyList.get(0).getObjectId();
                                    for (int i = 0; i < allRecipes.size(); i++) {
                                        if (classifyObjectId.equals(allRecipes.get(i).getParseObject("recipe_classify").getObjectId())) shownRecipes.add(allRecipes.get(i));
                                    }
                                }
                                if (shownRecipes.size() == 0) {
                                    emptyRecipeView.setVisibility(View.VISIBLE);
                                    recipeRecyclerView.setVisibility(View.GONE);
                                } else {
                                    emptyRecipeView.setVisibility(View.GONE);
                                    recipeRecyclerView.setVisibility(View.VISIBLE);
                                }
                                recipeAdapter.notifyDataSetChanged();
                            } else {
                                LogUtil.logError("MenuInfoActivity", e);
                                emptyRecipeView.setVisibility(View.VISIBLE);
                                recipeRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // If the classify query fails, the tab column is hidden as well as the list.
                    LogUtil.logError("MenuInfoActivity", e);
                    emptyRecipeView.setVisibility(View.VISIBLE);
                    recipeRecyclerView.setVisibility(View.GONE);
                    classifyTabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds an alert sheet with a cancel button and two action buttons. Only the two action
     * buttons have this activity as listener, and onClick(ActionButton) dispatches on their label
     * text. The labels passed in must therefore match its case strings exactly.
     */
    private void showOperationDialog(String title, String classify, String recipe) {
        ActionButton cancelButton = new ActionButton("取消", null), classifyButton = new ActionButton(classify, this), recipeButton = new ActionButton(recipe, this);
        cancelButton.setTextColor(Color.parseColor("#0076ff"));
        classifyButton.setTextColor(Color.parseColor("#0076ff"));
        recipeButton.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.getDefaultBuilder().setTextSize(12.0f).setBackgroundColor(Color.GRAY);
        promptDialog.showAlertSheet(title, true, cancelButton, classifyButton, recipeButton);
    }

    @Override
    public void onClick(ActionButton button) {
        // Dispatches on the button label set in showOperationDialog.
        switch (button.getText()) {
            case "添加分类":
                Intent intent = new Intent(context, ClassifyActivity.class);
                Bundle b = new Bundle();
                b.putString("menu", menuObject.getString("menu_name"));
                // The cast holds because classifyList is created as an ArrayList. Request code 0
                // is handled as add-classify in onActivityResult.
                b.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                intent.putExtras(b);
                startActivityForResult(intent, 0);
                break;
            case "添加菜品":
                // A recipe needs a classify to link to, so the recipe screen opens only if at
                // least one tab exists.
                if (classifyTabLayout.getTabCount() > 0) {
                    String targetClassify = classifyTabLayout.getTabAt(classifyTabLayout.getSelectedTabPosition()).getTabView().getTitle().getContent();
                    List<ParseObject> parseObjectList = new ArrayList<>();
                    // The list sent to the picker holds the recipe objects linked anywhere in this
                    // menu, across all classifies, not only the selected one.
                    for (int i = 0; i < allRecipes.size(); i++) {
                        parseObjectList.add(allRecipes.get(i).getParseObject("recipeId"));
                    }
                    Intent intent2 = new Intent(context, RecipeActivity.class);
                    Bundle b2 = new Bundle();
                    // The selected tab's title goes out under the key "menuName". Request code 1
                    // is handled as add-recipe in onActivityResult.
                    b2.putString("menuName", targetClassify);
                    b2.putParcelableArrayList("recipeList", (ArrayList<? extends Parcelable>) parseObjectList);
                    intent2.putExtras(b2);
                    startActivityForResult(intent2, 1);
                } else showError("请先添加菜品分类!");
                break;
            case "分类排序":
                Intent intent3 = new Intent(context, ClassifySortActivity.class);
                Bundle b3 = new Bundle();
                b3.putBoolean("isInfo", true);
                // The sort screens are started without a request code, so onActivityResult does
                // nothing for them.
                b3.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                intent3.putExtras(b3);
                startActivity(intent3);
                break;
            case "菜品排序":
                Intent intent4 = new Intent(context, RecipeSortActivity.class);
                Bundle b4 = new Bundle();
                b4.putBoolean("isInfo", true);
                b4.putParcelableArrayList("recipeList", (ArrayList<? extends Parcelable>) allRecipes);
                b4.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                intent4.putExtras(b4);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                showOperationDialog("添加", "添加分类", "添加菜品");
                break;
            case R.id.tv_sort:
                showOperationDialog("排序", "分类排序", "菜品排序");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        needsRefresh = false;
        // Only result code 2 is acted on, and any other result code is ignored. The request code
        // picks the action: 0 clones a classify, 1 links a recipe.
        if (resultCode == 2) {
            switch (requestCode) {
                case 0:
                    addClassify((ParseObject) data.getParcelableExtra("classify"));
                    break;
                case 1:
                    addRecipe((ParseObject) data.getParcelableExtra("recipe"));
                    break;
            }
        }
    }

    /**
     * Clones sourceClassify into this menu in three chained steps. It saves a new classify with
     * the same name, then queries the source's links, then saves copies of those links that point
     * at the new classify. The lists are updated and the tab message sent only after all three
     * steps succeed. A failure at any step logs the error and shows a toast.
     */
    private void addClassify(final ParseObject sourceClassify) {
        //构造本地对象
        final ParseObject storeObject = ParseObject.createWithoutData("store", AppConstants.storeId);
        //克隆分类
        final ParseObject newClassify = new ParseObject("classify");
        newClassify.put("category_name", sourceClassify.getString("category_name"));
        newClassify.put("storeId", storeObject);
        newClassify.put("is_disable", true);
        newClassify.put("myMenu", menuObject);
        newClassify.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException throwable) {
                onClassifySaved((ParseException) throwable);
            }

            public void onClassifySaved(ParseException e) {
                if (e == null) {
                    //克隆菜品
                    final ParseQuery<ParseObject> query = new ParseQuery<>("clsRecipe");
                    // The query selects the links of the source classify, which may belong to
                    // another menu.
                    query.whereEqualTo("recipe_classify", sourceClassify);
                    query.include("recipeId");
                    query.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> data, ParseException error) {
                            onSourceRecipesFound((List<ParseObject>) data, (ParseException) error);
                        }

                        public void onSourceRecipesFound(List<ParseObject> data, ParseException e) {
                            if (e == null) {
                                final List<ParseObject> saveList = new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    ParseObject newClsRecipe = new ParseObject("clsRecipe");
                                    newClsRecipe.put("recipe_classify", newClassify);
                                    newClsRecipe.put("recipeId", data.get(i).getParseObject("recipeId"));
                                    // sort_index and the three flags are copied, so the cloned
                                    // links keep the source's order and state.
                                    newClsRecipe.put("sort_index", data.get(i).getInt("sort_index"));
                                    newClsRecipe.put("is_sold_out", data.get(i).getBoolean("is_sold_out"));
                                    newClsRecipe.put("is_jujm", data.get(i).getBoolean("is_jujm"));
                                    newClsRecipe.put("is_sale_out", data.get(i).getBoolean("is_sale_out"));
                                    saveList.add(newClsRecipe);
                                }
                                // With an empty source classify, saveList is empty and the new
                                // classify gets no links.
                                ParseObject.saveAllInBackground(saveList, new SaveCallback() {
                                    @Override
                                    public void done(ParseException throwable) {
                                        onRecipesCopied((ParseException) throwable);
                                    }

                                    public void onRecipesCopied(ParseException e) {
                                        if (e == null) {
                                            classifyList.add(newClassify);
                                            // Only allRecipes gets the copies here. shownRecipes
                                            // is refilled through the handler when this is the
                                            // first classify.
                                            allRecipes.addAll(saveList);
                                            Message message = new Message();
                                            message.what = 0;
                                            message.obj = sourceClassify.getString("category_name");
                                            // The tab is added through messageHandler with the
                                            // source's name, in the same order as the classifyList
                                            // append above.
                                            messageHandler.sendMessage(message);
                                            //通知更新菜谱
                                            if (menuObject.getBoolean("menu_flag")) {
                                                Intent intent = new Intent("RefurbishMenuData");
                                                intent.putExtra("RefurbishMenuData", true);
                                                sendBroadcast(intent);
                                            }
                                        } else {
                                            LogUtil.logError("MenuInfoActivity", e);
                                            showError("添加失败！");
                                        }
                                    }
                                });
                            } else {
                                LogUtil.logError("MenuInfoActivity", e);
                                showError("添加失败！");
                            }
                        }
                    });
                } else {
                    LogUtil.logError("MenuInfoActivity", e);
                    showError("添加失败！");
                }
            }
        });
    }

    /**
     * Links sourceRecipe to the classify of the selected tab. The new row gets sort_index equal to
     * the current number of shown rows, so it sorts last. For example, with 3 rows indexed 0 to 2,
     * the new link gets 3. New links start with is_sold_out true and the other two flags false.
     */
    private void addRecipe(final ParseObject sourceRecipe) {
        final ParseObject newClsRecipe = new ParseObject("clsRecipe");
        // A tab always exists here, because request code 1 is only started when the tab count is
        // above zero.
        newClsRecipe.put("recipe_classify", classifyList.get(classifyTabLayout.getSelectedTabPosition()));
        newClsRecipe.put("recipeId", sourceRecipe);
        newClsRecipe.put("sort_index", shownRecipes.size());
        newClsRecipe.put("is_sold_out", true);
        newClsRecipe.put("is_jujm", false);
        newClsRecipe.put("is_sale_out", false);
        newClsRecipe.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException throwable) {
                onRecipeSaved((ParseException) throwable);
            }

            public void onRecipeSaved(ParseException e) {
                if (e == null) {
                    showSuccess("添加成功！");
                    // The new link is added to both lists because it belongs to the selected
                    // classify, which is the one shownRecipes currently holds.
                    allRecipes.add(newClsRecipe);
                    shownRecipes.add(newClsRecipe);
                    //添加首个菜品后显示列表
                    if (shownRecipes.size() == 1) {
                        emptyRecipeView.setVisibility(View.GONE);
                        recipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // This notifies only the last position. For example, with 4 shown recipes,
                    // position 3 is reported as inserted.
                    recipeAdapter.notifyItemInserted(shownRecipes.size() - 1);
                    //通知更新菜谱
                    if (menuObject.getBoolean("menu_flag")) {
                        Intent intent = new Intent("RefurbishMenuData");
                        intent.putExtra("RefurbishMenuData", true);
                        sendBroadcast(intent);
                    }
                } else LogUtil.logError("MenuInfoActivity", e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registerReceiver call in initViews.
        unregisterReceiver(refreshReceiver);
    }
}
