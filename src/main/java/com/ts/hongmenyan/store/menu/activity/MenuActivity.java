/*
 * Runs a store's menu editor screen, with three pager pages: rows on sale, rows off sale, and a
 * classify page that pairs a vertical tab strip of classifies with the recipes linked to the
 * selected one. loadMenus fetches the store's flagged menus, selectMenuType picks currentMenu from
 * them, and only then do the two paged shelf loads and loadClassifies run, since every one of
 * those queries filters by currentMenu. Shelf moves, removals, flag toggles and classify or recipe
 * additions are saved through Parse, and the in-memory lists and their adapters are patched when
 * each save returns. A "RefurbishMenuData" broadcast reloads the full screen, the classify page or
 * the two shelf lists, depending on its extras. Switching menu type in the dialog clears every
 * list, page index and tab before loading again.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.MenuItemAdapter;
import com.ts.hongmenyan.store.menu.adapter.RecipeInClassifyAdapter;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.MyViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import com.ts.hongmenyan.store.widget.ActionButton;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * Receives item actions from both MenuItemAdapter instances, label clicks from the action sheet
 * through ActionButton.ClickListener, and plain view clicks through onClick(View); the adapters
 * report only a position, so each handler indexes into the list that adapter was built on.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, MenuItemAdapter.OnItemActionListener, ActionButton.ClickListener {
    //销售中、停售中、分类页面
    private View offSalePage, onSalePage, infoPage;
    //主界面上的控件
    private Toolbar mainToolbar;
    private IconFontTextview backButton, moreButton;
    //菜单选择控件
    private RelativeLayout menuSwitchLayout;
    private TextView menuTitleText;
    /**
     * Shows the up string while the menu type dialog is open; every way out of the dialog
     * (choosing either type or cancelling) sets it back to down.
     */
    private IconFontTextview arrowIcon;
    //销售中页面控件
    private RecyclerView onSaleRecycler;
    /**
     * Refresh is turned off in initListeners, so this layout serves only as a load-more footer
     * that drives paging of onSaleList.
     */
    private RefreshLayout onSaleRefresh;
    private ImageView onSaleEmptyImage;
    private TextView onSaleEmptyText;
    //停售中页面控件
    private RecyclerView offSaleRecycler;
    private RefreshLayout offSaleRefresh;
    private ImageView offSaleEmptyImage;
    private TextView offSaleEmptyText;
    //分类页面控件
    private Toolbar infoToolbar;
    private IconFontTextview addButton, sortButton;
    private VerticalTabLayout classifyTabLayout;
    private RecyclerView recipeRecyclerView;
    private TextView emptyRecipeText;
    //主界面
    private XTabLayout viewPagerTabLayout;
    /**
     * Pages come from pageViews and titles from tabTitles, both filled in initViews in the same
     * order, so page index i and title i always describe the same page.
     */
    private MyViewPager viewPager;
    private List<String> tabTitles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Holds the three inflated page roots in pager order: on sale, off sale, classify.
     */
    private ArrayList<View> pageViews;
    //销售中数据
    private List<ParseObject> onSaleList = new ArrayList<>();
    private MenuItemAdapter onSaleAdapter;
    /**
     * Counts pages loaded successfully; the next query skips pageSize times this value, so it must
     * return to 0 whenever onSaleList is cleared, or the reload would start past the first rows.
     */
    private int onSalePageIndex = 0;
    //停售中数据
    private List<ParseObject> offSaleList = new ArrayList<>();
    private MenuItemAdapter offSaleAdapter;
    /**
     * Paging counter for offSaleList, kept by the same rule as onSalePageIndex.
     */
    private int offSalePageIndex = 0;
    //分类页面数据
    private List<ParseObject> classifyList = new ArrayList<>();
    /**
     * Every clsRecipe row under the classifies of currentMenu; currentRecipes is the subset for
     * the selected tab, found by comparing the objectId of each row's recipe_classify pointer.
     */
    private List<ParseObject> recipeList = new ArrayList<>();
    /**
     * recipeAdapter is built on this exact list object, so it is cleared and refilled in place and
     * never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<ParseObject> currentRecipes = new ArrayList<>();
    /**
     * Created in initData after loadMenus has started its query; the query answers later, so the
     * adapter already exists when loadClassifies fills currentRecipes.
     */
    private RecipeInClassifyAdapter recipeAdapter;
    //主界面选项弹窗
    private PopupWindow morePopup;

    /**
     * Active myMenu rows for the store, each with menu_type included, so selectMenuType can read
     * the type name without another fetch.
     */
    private List<ParseObject> menuList = new ArrayList<>();
    /**
     * Set only by selectMenuType; every shelf, classify and add query reads it, so it must be
     * chosen before any of those run.
     */
    private ParseObject currentMenu;
    /**
     * Starts true and is flipped by the dialog and reset to true by the full-reload broadcast;
     * recipeAdapter gets the same value through its constructor and setDelicacyMenu.
     */
    private boolean isDelicacyMenu = true;
    private ParseObject menuStoreObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_menu;
    }

    /**
     * Looks up the page views, builds the pager and tabs, and wires both shelf adapters; the three
     * pages are inflated from layouts, not found in the activity layout.
     */
    @Override
    protected void initViews() {
        mainToolbar = findViewById(R.id.toolbar);
        statusBar.titleBar(mainToolbar).init();
        //主界面控件
        moreButton = findViewById(R.id.tv_more);
        //菜单选择控件
        menuSwitchLayout = findViewById(R.id.rl_menu);
        menuTitleText = findViewById(R.id.tv_menu);
        arrowIcon = findViewById(R.id.tv_arrow);
        backButton = findViewById(R.id.tv_back);
        // The bold span covers only the text the view already has; with SPAN_EXCLUSIVE_EXCLUSIVE
        // the label appended next falls outside the span, so it stays in the normal style, and a
        // relative size of 1f leaves the size unchanged.
        SpannableString backSpan = new SpannableString(backButton.getText());
        backSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, backSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backSpan.setSpan(new RelativeSizeSpan(1f),0,backSpan.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(backSpan);
        backButton.append("\u8fd4\u56de");
        viewPagerTabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        //pageViews初始化
        LayoutInflater inflater=getLayoutInflater();
        // Both shelf pages inflate the same vp_menu layout and so share view ids, which is why
        // each page's views are found through its own root below rather than through the
        // activity's findViewById.
        onSalePage = inflater.inflate(R.layout.vp_menu, null);
        offSalePage = inflater.inflate(R.layout.vp_menu, null);
        infoPage = inflater.inflate(R.layout.activity_menu_info, null);
        //销售中页面控件
        onSaleRecycler = onSalePage.findViewById(R.id.recyclerView);
        onSaleRefresh = onSalePage.findViewById(R.id.refreshLayout);
        onSaleEmptyImage = onSalePage.findViewById(R.id.iv_data);
        onSaleEmptyText = onSalePage.findViewById(R.id.tv_data);
        //停售中页面控件
        offSaleEmptyImage = offSalePage.findViewById(R.id.iv_data);
        offSaleEmptyText = offSalePage.findViewById(R.id.tv_data);
        offSaleRecycler = offSalePage.findViewById(R.id.recyclerView);
        offSaleRefresh = offSalePage.findViewById(R.id.refreshLayout);
        //分类页面控件
        infoToolbar = infoPage.findViewById(R.id.toolbar);
        addButton = infoPage.findViewById(R.id.tv_add);
        sortButton = infoPage.findViewById(R.id.tv_sort);
        emptyRecipeText = infoPage.findViewById(R.id.tv_recipe);
        // The add and sort labels are appended after whatever text the layout gives these views.
        addButton.append("\u6dfb\u52a0");
        sortButton.append("\u6392\u5e8f");
        classifyTabLayout = infoPage.findViewById(R.id.tablayout);
        recipeRecyclerView = infoPage.findViewById(R.id.rv_recipe);
        //主界面初始化
        pageViews=new ArrayList<>();
        pageViews.add(onSalePage);
        pageViews.add(offSalePage);
        pageViews.add(infoPage);
        //设置"更多"字体、大小
        SpannableString strUnderline = new SpannableString(moreButton.getText());
        // Bold and a 1.5 relative size are applied to the more button's existing text, which has
        // no appended label.
        strUnderline.setSpan(new StyleSpan(Typeface.BOLD), 0, strUnderline.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strUnderline.setSpan(new RelativeSizeSpan(1.5f),0,strUnderline.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        moreButton.setText(strUnderline);
        // The titles feed both the tabs added here and TabPagerAdapter, to which
        // setupWithViewPager links the tab strip.
        tabTitles = new ArrayList<>();
        tabTitles.add("\u51FA\u552E\u4E2D");
        tabTitles.add("\u5DF2\u4E0B\u67B6");
        tabTitles.add("\u5206\u7C7B");
        for (int i = 0; i < tabTitles.size(); i++) {
            viewPagerTabLayout.addTab(viewPagerTabLayout.newTab().setText(tabTitles.get(i)));
        }
        pagerAdapter = new TabPagerAdapter(pageViews,tabTitles);
        viewPager.setAdapter(pagerAdapter);
        viewPagerTabLayout.setupWithViewPager(viewPager);

        // The classify page layout carries its own toolbar; it stays hidden because the page is
        // shown inside this activity under the main toolbar.
        infoToolbar.setVisibility(View.GONE);
        //销售中初始化
        onSaleRecycler.setLayoutManager(new LinearLayoutManager(this));//布局
        // Each MenuItemAdapter wraps the activity's list itself, so every add or remove on
        // onSaleList or offSaleList needs a matching notify call; change animations are turned off
        // on both recyclers, so a notifyItemChanged after a flag toggle redraws the row without a
        // crossfade.
        onSaleAdapter = new MenuItemAdapter(context,onSaleList,this);
        ((SimpleItemAnimator) onSaleRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        onSaleRecycler.setAdapter(onSaleAdapter);//数据绑定适配器
        //停售中初始化
        ((SimpleItemAnimator) offSaleRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        offSaleRecycler.setLayoutManager(new LinearLayoutManager(this));//布局
        offSaleAdapter = new MenuItemAdapter(context,offSaleList,this);
        offSaleRecycler.setAdapter(offSaleAdapter);//数据绑定适配器
        //点击菜品，进入菜品对应界面
        onSaleAdapter.setOnItemClickListener(new MenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // recipeId is included by the shelf queries, so the row already carries the
                // fetched recipe object passed here as the "recipe" extra.
                Intent intent = new Intent(context, RecipeInfoActivity.class);
                intent.putExtra("recipe", onSaleList.get(position).getParseObject("recipeId"));
                startActivity(intent);
            }
        });
        offSaleAdapter.setOnItemClickListener(new MenuItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, RecipeInfoActivity.class);
                intent.putExtra("recipe", offSaleList.get(position).getParseObject("recipeId"));
                startActivity(intent);
            }
        });
        //自定义广播组件
        IntentFilter filter = new IntentFilter();
        //为BroadcastReceiver指定action,使之用于接收同action的广播
        filter.addAction("RefurbishMenuData");
        //动态注册广播接收器
        registerReceiver(refreshReceiver, filter);
    }

    /**
     * Binds click targets, the two load-more footers and the classify tab listener; runs after
     * initViews has found all of these views.
     */
    @Override
    protected void initListeners() {
        //点击"菜单"显示选择菜单对话框
        menuSwitchLayout.setOnClickListener(this);
        //点击更多
        moreButton.setOnClickListener(this);
        //添加
        addButton.setOnClickListener(this);
        //排序
        sortButton.setOnClickListener(this);
        //加载更多（销售中）
        onSaleRefresh.setEnableRefresh(false);
        // With auto load-more off as well, a new page is fetched only when the user pulls up past
        // the end of the list.
        onSaleRefresh.setEnableAutoLoadMore(false);
        onSaleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed after one second whatever the query does; the query
                // callback may later mark it as having no more data or as failed.
                onSaleRefresh.finishLoadMore(1000);
                loadOnSaleRecipes();
            }
        });
        //加载更多（停售中）
        offSaleRefresh.setEnableRefresh(false);
        offSaleRefresh.setEnableAutoLoadMore(false);
        offSaleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same paging flow as the on-sale footer, for offSaleList and offSalePageIndex.
                offSaleRefresh.finishLoadMore(1000);
                loadOffSaleRecipes();
            }
        });
        //点击分类页面VerticalTabLayout切换不同分类标签
        classifyTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            // Rebuilds currentRecipes for the chosen tab; position indexes classifyList, which
            // stays aligned with the tabs because loadClassifies and addClassify add both in the
            // same order.
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Every tab is painted grey first and the chosen one white, so exactly one tab
                // looks selected after each change.
                for (int i = 0; i < classifyTabLayout.getTabCount(); i++) {
                    classifyTabLayout.getTabAt(i).getTabView().setBackgroundColor(Color.parseColor("#EBEBEB"));
                }
                tab.getTabView().setBackgroundColor(Color.WHITE);
                // Cleared before filtering, so switching tabs never mixes rows from two
                // classifies.
                currentRecipes.clear();
                if (recipeList != null) {
                    // A row belongs to this tab when its recipe_classify objectId equals the tab's
                    // classify objectId; for example, tab 1 with id "x" keeps only the rows whose
                    // pointer id is "x", in recipeList order.
                    String classifyId = classifyList.get(position).getObjectId();
                    for (int i = 0; i < recipeList.size(); i++) {
                        String cId = recipeList.get(i).getParseObject("recipe_classify").getObjectId();
                        if (classifyId.equals(cId)) {
                            currentRecipes.add(recipeList.get(i));
                        }
                    }
                    // An empty result swaps the list for the empty text so the page does not show
                    // a blank recycler.
                    if (currentRecipes.size() == 0) {
                        emptyRecipeText.setVisibility(View.VISIBLE);
                        recipeRecyclerView.setVisibility(View.GONE);
                    } else {
                        emptyRecipeText.setVisibility(View.GONE);
                        recipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // A full refresh is used because the whole subset has been replaced, not just
                    // a range of it.
                    recipeAdapter.notifyDataSetChanged();
                }
            }

            // Reselecting the current tab does nothing, since its subset is already shown.
            @Override
            public void onTabReselected(TabView tab, int position) {

            }
        });
    }

    /**
     * Starts the asynchronous menu query first, then sets up the classify recycler; the query
     * answers only after this method returns.
     */
    @Override
    protected void initData() {
        // Copies the shared store object into a field; the queries in this class build their own
        // store pointer from AppConstants.storeId instead.
        menuStoreObject = AppConstants.store;
        loadMenus();
        //分类页面数据初始化（菜品）
        recipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The divider goes between rows of the classify page's recipe list only; the shelf lists
        // have none.
        recipeRecyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider)));
        // The adapter receives currentRecipes itself and the current menu type.
        recipeAdapter = new RecipeInClassifyAdapter(context,currentRecipes,isDelicacyMenu);
        recipeRecyclerView.setAdapter(recipeAdapter);
    }

    /**
     * Fetches the store's flagged menus, chooses the delicacy type, and on success starts all
     * three loads; with no menu or no delicacy menu it switches every page to the empty state
     * instead.
     */
    private void loadMenus(){
        // Builds a pointer to the store by id without fetching it; a pointer is all the equality
        // filter needs.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("myMenu");
        query.whereEqualTo("menu_storeId",store);
        // Including menu_type fetches each menu's type object with the query, which selectMenuType
        // reads.
        query.include("menu_type");
        // Only menus whose menu_flag is true count, so a menu with the flag off never becomes
        // currentMenu.
        query.whereEqualTo("menu_flag",true);
        query.findInBackground(new FindCallback<ParseObject>() { // 查询到元素
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // selectMenuType must run before the three loads, because each query filters by
                // currentMenu. Nothing is loaded when no menu of that type exists.
                if (e == null && objects.size() > 0) {
                    // Replaces menuList as a whole, so menus from an earlier load never linger in
                    // it.
                    menuList = objects;
                    // A store whose menus exist but are all of another type stops here with the
                    // empty state, before any query runs with an unchosen currentMenu.
                    if (!selectMenuType(AppConstants.delicacyMenuType)) {
                        setContentVisible(false);
                        return;
                    }
                    setContentVisible(true);
                    //初始化销售中数据
                    loadOnSaleRecipes();
                    //初始化停售中数据
                    loadOffSaleRecipes();
                    loadClassifies();
                } else if (objects == null || objects.size() == 0) {
                    // Reached when the query gave no rows, or failed with a null list; either way
                    // every page shows its empty state and both footers stop offering more.
                    setContentVisible(false);
                }
            }
        });
    }

    /**
     * Scans menuList in order and keeps the first menu whose type name equals menuTypeName; with
     * no match it returns false and leaves currentMenu at its previous value.
     */
    private boolean selectMenuType(String menuTypeName){
        boolean selected = false;
        for(int i=0;i<menuList.size();i++){
           // Requires menu_type to be included; a null or empty type name never matches, so such
           // menus are skipped.
           String type = menuList.get(i).getParseObject("menu_type").getString("com_en_name");
           if(type!=null&&!type.equals("")&&menuTypeName.equals(type)){
               // The loop breaks on the first match, so if two menus share a type, the earlier one
               // in menuList is used.
               currentMenu = menuList.get(i);
               selected = true;
               break;
           }

        }
        return selected;
    }

    /**
     * Closes this screen.
     */
    @Override
    public void back(View v){
        this.finish();
    }

    /**
     * Handles the menu switch, the more button, the three rows of the more popup (wired in
     * onListener) and the classify page's add and sort buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_menu:
                // The arrow flips to up before the dialog opens; the dialog's handlers set it
                // back.
                arrowIcon.setText(R.string.up);
                showMenuTypeDialog();
                break;
            case R.id.tv_more:
                // The popup is reconfigured before each show, then the window is dimmed; its
                // dismiss listener restores full alpha.
                showMoreMenu();
                morePopup.showAsDropDown(moreButton, 1, 1);
                setWindowAlpha(0.7f);
                break;
            case R.id.rl_menu_see:
                startActivity(new Intent(context,MenuListActivity.class));
                // Dismissing after starting the activity fires the popup's dismiss listener, which
                // puts the window alpha back to 1.
                morePopup.dismiss();
                break;
            case R.id.rl_classify:
                startActivity(new Intent(context,ClassifyActivity.class));
                morePopup.dismiss();
                break;
            case R.id.rl_repice:
                //跳转页面添加菜品
                startActivity(new Intent(context,RecipeActivity.class));
                morePopup.dismiss();
                break;
            case R.id.tv_add:
                // The second and third labels must match the case strings in
                // onClick(ActionButton), since that method picks its action by label text.
                showOptionsDialog("\u6DFB\u52A0", "\u6DFB\u52A0\u5206\u7c7b", "\u6DFB\u52A0\u83DC\u54C1");
                break;
            case R.id.tv_sort:
                showOptionsDialog("\u6392\u5E8F", "\u5206\u7C7B\u6392\u5E8F", "\u83DC\u54C1\u6392\u5E8F");
                break;
            default:
                break;
        }
    }

    /**
     * 销售中加载数据
     */
    private void loadOnSaleRecipes(){
        // Loads the next page of on-sale rows for currentMenu and appends it; the store pointer
        // built here is not added to the query.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("clsRecipe");
        // The classify subquery limits results to rows whose recipe_classify belongs to
        // currentMenu, so rows from the other menu type never appear.
        ParseQuery<ParseObject> classifies = new ParseQuery<>("classify");
        classifies.whereEqualTo("myMenu",currentMenu);
        query.whereMatchesQuery("recipe_classify", classifies);
        // The on-sale list holds rows with is_sold_out true and the off-sale list those with
        // false; updateShelfStatus moves a row between the lists by writing this flag.
        query.whereEqualTo("is_sold_out", true);
        query.include("recipeId");
        query.include("recipe_classify");
        // Paging by skip: with a page size of 10, the third load (index 2) skips 20 rows and asks
        // for rows 21 to 30.
        query.setLimit(AppConstants.pageSize);
        query.setSkip(AppConstants.pageSize*onSalePageIndex);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    // The index advances only on success, so a failed load is retried at the same
                    // skip on the next pull.
                    onSalePageIndex++;
                    onSaleList.addAll(objects);
                    // The new rows start right after the old ones: with 10 rows held and 4
                    // arriving, the insert is reported at position 10 with count 4.
                    onSaleAdapter.notifyItemRangeInserted(onSaleList.size() - objects.size(), objects.size());
                    if (onSaleList.size() == 0) {
                        onSaleEmptyImage.setVisibility(View.VISIBLE);
                        onSaleEmptyText.setVisibility(View.VISIBLE);
                    } else {
                        onSaleEmptyImage.setVisibility(View.GONE);
                        onSaleEmptyText.setVisibility(View.GONE);
                    }
                    // A short page means the end was reached, and this includes an empty first
                    // page; the footer stays disabled until a reset or setContentVisible(true)
                    // calls resetNoMoreData.
                    if (objects.size() < AppConstants.pageSize) {
                        onSaleRefresh.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtil.logError("MenuActivity", e);
                    // On failure the empty state is shown only when nothing has been loaded yet,
                    // so rows from earlier pages stay visible.
                    if (onSaleList.size() == 0) {
                        onSaleEmptyImage.setVisibility(View.VISIBLE);
                        onSaleEmptyText.setVisibility(View.VISIBLE);
                    }
                    // Marks the footer's load as failed, so the user can pull again.
                    onSaleRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 停售中加载数据
     */
    private void loadOffSaleRecipes(){
        // Mirrors loadOnSaleRecipes for rows with is_sold_out false, using offSaleList,
        // offSalePageIndex, offSaleAdapter and the off-sale footer; the two loads run on their own
        // and may finish in either order.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("clsRecipe");
        ParseQuery<ParseObject> classifies = new ParseQuery<>("classify");
        ParseQuery<ParseObject> menu = new ParseQuery<>("myMenu");
        classifies.whereEqualTo("myMenu",currentMenu);
        query.whereMatchesQuery("recipe_classify", classifies);
        query.whereEqualTo("is_sold_out", false);
        query.include("recipeId");
        query.include("recipe_classify");
        query.setLimit(AppConstants.pageSize);
        query.setSkip(AppConstants.pageSize*offSalePageIndex);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    // Advanced only on success, as in the on-sale load.
                    offSalePageIndex++;
                    offSaleList.addAll(objects);
                    offSaleAdapter.notifyItemRangeInserted(offSaleList.size() - objects.size(), objects.size());
                    if (offSaleList.size() == 0) {
                        offSaleEmptyImage.setVisibility(View.VISIBLE);
                        offSaleEmptyText.setVisibility(View.VISIBLE);
                    } else {
                        offSaleEmptyImage.setVisibility(View.GONE);
                        offSaleEmptyText.setVisibility(View.GONE);
                    }
                    if (objects.size() < AppConstants.pageSize) {
                        offSaleRefresh.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    LogUtil.logError("MenuActivity", e);
                    if (offSaleList.size() == 0) {
                        offSaleEmptyImage.setVisibility(View.VISIBLE);
                        offSaleEmptyText.setVisibility(View.VISIBLE);
                    }
                    offSaleRefresh.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * 加载分类
     */
    private void loadClassifies(){
        // Loads currentMenu's classifies, then every row linked to them, and only after both
        // answer builds the tabs and the first tab's subset.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        // Declared before the first query and final, so the nested callback can narrow and run it
        // once the classifies are known.
        final ParseQuery<ParseObject> cs = new ParseQuery<>("clsRecipe");
        ParseQuery<ParseObject> query = new ParseQuery<>("classify");
        // Classifies must belong to both the store and currentMenu; ascending sort_index fixes the
        // tab order and the classifyList order alike.
        query.whereEqualTo("storeId", store);
        query.whereEqualTo("myMenu", currentMenu);
        query.addAscendingOrder("sort_index");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e == null) {
                    // Appends rather than replaces, so every caller clears classifyList,
                    // recipeList, currentRecipes and the tabs first, as the dialog and the
                    // receiver do; otherwise each classify would appear twice.
                    classifyList.addAll(objects);
                    // Narrows the row query to the classifies just found.
                    cs.whereContainedIn("recipe_classify", objects);
                    cs.include("recipeId");
                    cs.include("recipe_classify");
                    // Rows come back in ascending sort_index, so each tab's subset, filtered in
                    // recipeList order, keeps that order.
                    cs.addAscendingOrder("sort_index");
                    cs.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> objects, ParseException e) {
                            if (e == null) {
                                // One tab per classify, added in classifyList order, so tab i and
                                // classifyList[i] always refer to the same classify.
                                for (int i = 0; i < classifyList.size(); i++) {
                                    classifyTabLayout.addTab(new QTabView(context)
                                            .setBackground(Color.WHITE)
                                            .setTitle(new ITabView.TabTitle.Builder()
                                                    .setContent(classifyList.get(i).getString("category_name"))
                                                    .setTextSize(12)
                                                    .build()));
                                    // Long names wrap to at most two lines and are cut with an
                                    // ellipsis at the end.
                                    classifyTabLayout.getTabAt(i).getTitleView().setMaxLines(2);
                                    classifyTabLayout.getTabAt(i).getTitleView().setEllipsize(TextUtils.TruncateAt.END);
                                }
                                // With at least one classify, the first tab is painted as selected
                                // and its rows go into currentRecipes without going through the
                                // tab listener; recipeList is filled only in this branch.
                                if (classifyList.size() > 0) {
                                    classifyTabLayout.getTabAt(0).getTabView().setBackgroundColor(Color.WHITE);
                                    // recipeList receives all rows at once; currentRecipes then
                                    // takes those whose classify is classifyList[0].
                                    recipeList.addAll(objects);
                                    String classifyId = classifyList.get(0).getObjectId();
                                    for (int i = 0; i < recipeList.size(); i++) {
                                        String cId = recipeList.get(i).getParseObject("recipe_classify").getObjectId();
                                        if (classifyId.equals(cId)) {
                                            currentRecipes.add(recipeList.get(i));
                                        }
                                    }
                                }
                                // This also covers the case of no classifies at all, where
                                // currentRecipes stays empty and the empty text shows.
                                if (currentRecipes.size() == 0) {
                                    emptyRecipeText.setVisibility(View.VISIBLE);
                                    recipeRecyclerView.setVisibility(View.GONE);
                                } else {
                                    emptyRecipeText.setVisibility(View.GONE);
                                    recipeRecyclerView.setVisibility(View.VISIBLE);
                                }
                                recipeAdapter.notifyDataSetChanged();
                            } else {
                                LogUtil.logError("MenuActivity", e);
                                emptyRecipeText.setVisibility(View.VISIBLE);
                                recipeRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // A failed classify query hides the tab strip and the recipe list and shows
                    // the empty text.
                    LogUtil.logError("MenuActivity", e);
                    emptyRecipeText.setVisibility(View.VISIBLE);
                    recipeRecyclerView.setVisibility(View.GONE);
                    // The tab strip comes back only through setContentVisible(true).
                    classifyTabLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示菜单类型选择对话框
     */
    private void showMenuTypeDialog(){
        // A fresh dialog is built on each open, so the two option handlers below capture the
        // current dialog instance.
        final Dialog dialog = new Dialog(this, R.style.editdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_menu, null);
        RelativeLayout delicacyLayout = view.findViewById(R.id.rl_delicacy);
        RelativeLayout snackLayout = view.findViewById(R.id.rl_snack);
        delicacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing the type already in use just closes the dialog; nothing is reloaded.
                if (isDelicacyMenu) {
                    dialog.dismiss();
                    arrowIcon.setText(R.string.down);
                } else {
                    // The flag changes before the reset, so recipeAdapter.setDelicacyMenu below
                    // receives the new type.
                    isDelicacyMenu = true;
                    dialog.dismiss();
                    //菜单切换后，使所有数据全部重置
                    int oldSale = onSaleList.size();
                    // Old sizes are taken before clearing, since notifyItemRangeRemoved needs the
                    // counts the adapters still show: 12 on-sale rows become a removal of
                    // positions 0 to 11.
                    int oldOffSale = offSaleList.size();
                    int oldCurrent = currentRecipes.size();
                    menuTitleText.setText("\u7f8e\u98df\u83dc\u5355");
                    arrowIcon.setText(R.string.down);
                    // Footers and page indexes reset together, so the reload starts at skip 0 with
                    // load-more enabled again.
                    onSaleRefresh.resetNoMoreData();
                    offSaleRefresh.resetNoMoreData();
                    onSalePageIndex = 0;
                    onSaleList.clear();
                    offSalePageIndex = 0;
                    offSaleList.clear();
                    classifyList.clear();
                    recipeList.clear();
                    currentRecipes.clear();
                    // The adapter learns the new type before its rows come back.
                    recipeAdapter.setDelicacyMenu(isDelicacyMenu);
                    // Tabs are removed here; loadClassifies adds the new ones, which keeps them
                    // aligned with the cleared classifyList.
                    classifyTabLayout.removeAllTabs();
                    onSaleAdapter.notifyItemRangeRemoved(0, oldSale);
                    offSaleAdapter.notifyItemRangeRemoved(0, oldOffSale);
                    recipeAdapter.notifyItemRangeRemoved(0, oldCurrent);
                    // currentMenu must be picked before the three loads, as in loadMenus; without
                    // a menu of this type every page shows the empty state and no query runs.
                    if(selectMenuType(AppConstants.delicacyMenuType)){
                        setContentVisible(true);
                        //初始化销售中数据
                        loadOnSaleRecipes();
                        //初始化停售中数据
                        loadOffSaleRecipes();
                        loadClassifies();
                    }
                    else{
                        setContentVisible(false);
                    }
                }
            }
        });
        snackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the delicacy handler: picking snack while delicacy is active resets
                // everything and reloads with the takeout type; picking it again while active only
                // closes the dialog.
                if (isDelicacyMenu) {
                    // Set before the reset for the same reason as in the delicacy branch.
                    isDelicacyMenu = false;
                    dialog.dismiss();
                    int oldSale = onSaleList.size();
                    int oldOffSale = offSaleList.size();
                    int currentOld = currentRecipes.size();
                    menuTitleText.setText("\u5916\u5356\u83dc\u5355");
                    arrowIcon.setText(R.string.down);
                    onSaleRefresh.resetNoMoreData();
                    offSaleRefresh.resetNoMoreData();
                    onSalePageIndex = 0;
                    onSaleList.clear();
                    offSalePageIndex = 0;
                    offSaleList.clear();
                    classifyList.clear();
                    recipeList.clear();
                    currentRecipes.clear();
                    recipeAdapter.setDelicacyMenu(isDelicacyMenu);
                    onSaleAdapter.notifyItemRangeRemoved(0, oldSale);
                    offSaleAdapter.notifyItemRangeRemoved(0, oldOffSale);
                    recipeAdapter.notifyItemRangeRemoved(0, currentOld);
                    classifyTabLayout.removeAllTabs();
                    // Selects by AppConstants.takeoutMenuType; the same empty-state fallback
                    // applies.
                    if(selectMenuType(AppConstants.takeoutMenuType)){
                        setContentVisible(true);
                        //初始化销售中数据
                        loadOnSaleRecipes();
                        //初始化停售中数据
                        loadOffSaleRecipes();
                        //初始化分类和菜品
                        loadClassifies();
                    }
                    else{
                        setContentVisible(false);
                    }
                } else {
                    dialog.dismiss();
                    arrowIcon.setText(R.string.down);
                }
            }
        });
        // Cancel covers back press and outside touch; the option handlers close the dialog with
        // dismiss, which does not trigger this listener, so they reset the arrow themselves.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                arrowIcon.setText(R.string.down);
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Touching outside or pressing back closes the dialog, and the cancel listener resets the
        // arrow.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // The window attributes are changed after show, where the dialog's window has been set up
        // with its content.
        dialog.show();
        // Wraps the content, pins the window to the top and pushes it down by the back button's
        // height so it opens just below that row, with a 0.5 dim behind it.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP;
        lp.x = 1;
        // backButton.getHeight() is read when the user taps, after layout, so it holds the
        // measured height.
        lp.y = backButton.getHeight();
        lp.windowAnimations = R.style.AnimationPreview;
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Switches all three pages between content and empty state together; true also re-enables both
     * footers, false marks them as having no more data so a pull does not load rows when no menu
     * was chosen.
     */
    private void setContentVisible(boolean visible){
        if(visible){
            onSaleEmptyImage.setVisibility(View.GONE);
            onSaleEmptyText.setVisibility(View.GONE);
            offSaleEmptyImage.setVisibility(View.GONE);
            offSaleEmptyText.setVisibility(View.GONE);
            this.offSaleRefresh.resetNoMoreData();
            onSaleRefresh.resetNoMoreData();
            emptyRecipeText.setVisibility(View.GONE);
            recipeRecyclerView.setVisibility(View.VISIBLE);
            classifyTabLayout.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
            sortButton.setVisibility(View.VISIBLE);
        }
       else{
            // Also hides the tab strip and the add and sort buttons, so no classify or recipe can
            // be added without a current menu.
            onSaleEmptyImage.setVisibility(View.VISIBLE);
            onSaleEmptyText.setVisibility(View.VISIBLE);
            offSaleEmptyImage.setVisibility(View.VISIBLE);
            offSaleEmptyText.setVisibility(View.VISIBLE);
            // Both footers stop offering more rows until a later resetNoMoreData.
            this.offSaleRefresh.finishLoadMoreWithNoMoreData();
            onSaleRefresh.finishLoadMoreWithNoMoreData();
            emptyRecipeText.setVisibility(View.VISIBLE);
            recipeRecyclerView.setVisibility(View.GONE);
            classifyTabLayout.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            sortButton.setVisibility(View.GONE);
        }
    }

    /**
     * 显示主界面上的选项对话框
     */
    private void showMoreMenu() {
        // The popup is created once and kept; later calls reuse the same PopupWindow.
        if (morePopup == null)
            morePopup = new PopupWindow(context);
        // Dismissing first means the popup is closed before it is set up again; its dismiss
        // listener then also resets the window alpha.
        morePopup.dismiss();
        morePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePopup.setFocusable(true);
        morePopup.setTouchable(true);
        // Focusable plus outside touchable with a transparent background lets a tap outside close
        // the popup.
        morePopup.setOutsideTouchable(true);
        morePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        morePopup.setAnimationStyle(R.style.AnimationPreview);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh content view is inflated each time, so onListener must wire its rows again on
        // every call.
        View view = inflater.inflate(R.layout.popup_menu, null);
        morePopup.setContentView(view);
        onListener(view);
        // Restores full window alpha whenever the popup closes, by choosing a row or by touching
        // outside.
        morePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Routes the three popup rows to onClick(View), whose cases match their ids.
     */
    public void onListener(View view) {
        RelativeLayout menuSee = view.findViewById(R.id.rl_menu_see);
        RelativeLayout menuClassify = view.findViewById(R.id.rl_classify);
        RelativeLayout menuRepice = view.findViewById(R.id.rl_repice);
        menuSee.setOnClickListener(this);
        menuClassify.setOnClickListener(this);
        menuRepice.setOnClickListener(this);
    }

    /**
     * Sets the whole window's alpha: 0.7 while the popup is shown and 1 after it is dismissed.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.alpha = alpha;
        getWindow().setAttributes(p);
        // FLAG_DIM_BEHIND is added on every call, including when alpha goes back to 1.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Called by onSaleAdapter when a row's is_jujm switch changes; the value is put on the row
     * before the save, and the callback either redraws that one row or restores the old value.
     */
    @Override
    public void setRecommended(final int position, final boolean isChecked) {
        final ParseObject item = onSaleList.get(position);
        // The local object changes right away, so any rebind before the save returns already shows
        // the new value.
        item.put("is_jujm",isChecked);
        item.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if(e==null){
                    showSuccess("\u64CD\u4F5C\u6210\u529F\uFF01");
                    // Only the changed row is rebound, and with change animations off it redraws
                    // in place.
                    onSaleAdapter.notifyItemChanged(position);
                }
                else{
                    // On failure the flag is set back to its earlier value, the opposite of
                    // isChecked.
                    item.put("is_jujm",!isChecked);
                    showError("\u64CD\u4F5C\u5931\u8D25\uFF01");
                }
            }
        });
    }

    /**
     * Same save-then-revert flow as setRecommended for the is_sale_out flag of an on-sale row, but
     * on success the whole list is rebound.
     */
    @Override
    public void setSaleOut(final int position, boolean isChecked) {
        final ParseObject item = onSaleList.get(position);
        item.put("is_sale_out",isChecked);
        item.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if(e==null){
                    showSuccess("\u64CD\u4F5C\u6210\u529F\uFF01");
                    // A full refresh redraws every on-sale row, not just this position.
                    onSaleAdapter.notifyDataSetChanged();
                }
                else{
                    item.put("is_sale_out",!isChecked);
                    showError("\u64CD\u4F5C\u5931\u8D25\uFF01");
                }
            }
        });
    }

    /**
     * isOnShelf tells which list the tapped row sits in: true means onSaleList, whose move sets
     * is_sold_out to false; false means offSaleList, whose move sets it to true.
     */
    @Override
    public void confirmToggleShelf(int position, boolean isOnShelf) {
        // Each branch rebinds its list before the dialog, so rows show their stored state while
        // the question is open.
        if (isOnShelf) {
            onSaleAdapter.notifyDataSetChanged();
            showConfirmDialog("\u60A8\u786E\u5B9A\u8981\u4E0B\u67B6\u6B64\u83DC\u54C1\u5417\uFF1F", onSaleAdapter.getItems(), false, position, "");
        } else {
            offSaleAdapter.notifyDataSetChanged();
            // The third argument becomes the new is_sold_out value in updateShelfStatus.
            showConfirmDialog("\u60A8\u786E\u5B9A\u8981\u4E0A\u67B6\u6B64\u83DC\u54C1\u5417\uFF1F", offSaleAdapter.getItems(), true, position, "");
        }
    }

    /**
     * Only off-sale rows are removed: the dialog gets offSaleList and the "remove" operation, so
     * confirming calls deleteRecipe.
     */
    @Override
    public void confirmRemove(int position) {
        showConfirmDialog("\u60A8\u786E\u5B9A\u8981\u79FB\u9664\u6B64\u83DC\u54C1\u5417\uFF1F", offSaleList, true, position, "remove");
    }

    /**
     * Moves one row between the shelf lists by saving is_sold_out; resource is the list the row
     * sits in now, and isSoldOut is its new value, where true moves it to onSaleList and false to
     * offSaleList.
     */
    private void updateShelfStatus(final List<ParseObject> resource, final boolean isSoldOut, final int position) {
        // Returns without saving when there is no source list.
        if (resource == null || position > resource.size()) {
            return;
        }
        final ParseObject item = resource.get(position);
        // The flag is written before the save, and the failure branch writes the opposite value
        // back.
        item.put("is_sold_out", isSoldOut);
        item.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    showSuccess("\u5904\u7406\u6210\u529F!");
                    // On success the row leaves its source list and goes to the end of the other
                    // list: with 5 rows on sale, it lands at index 5.
                    if (isSoldOut) {
                        resource.remove(position);
                        offSaleAdapter.notifyItemRemoved(position);
                        onSaleList.add(item);
                        // Reports the new last position, then the full refreshes below rebind both
                        // lists anyway.
                        onSaleAdapter.notifyItemRangeChanged(onSaleList.size() - 1,1);
                        if (offSaleList.size() == 0) {
                            offSaleEmptyImage.setVisibility(View.VISIBLE);
                            offSaleEmptyText.setVisibility(View.VISIBLE);
                        }
                        if (onSaleList.size() > 0) {
                            onSaleEmptyImage.setVisibility(View.GONE);
                            onSaleEmptyText.setVisibility(View.GONE);
                        }
                        // Both adapters get a full refresh after the targeted notifications, so
                        // each list is redrawn from its current contents.
                        if (onSaleAdapter != null)
                            onSaleAdapter.notifyDataSetChanged();
                        if (offSaleAdapter != null)
                            offSaleAdapter.notifyDataSetChanged();
                    } else {
                        // Moving off sale mirrors the branch above, with the source being
                        // onSaleList.
                        resource.remove(position);
                        onSaleAdapter.notifyItemRemoved(position);
                        offSaleList.add(item);
                        offSaleAdapter.notifyItemRangeChanged(offSaleList.size() - 1,1);
                        if (onSaleList.size() == 0) {
                            onSaleEmptyImage.setVisibility(View.VISIBLE);
                            onSaleEmptyText.setVisibility(View.VISIBLE);
                        }
                        if (offSaleList.size() > 0) {
                            offSaleEmptyImage.setVisibility(View.GONE);
                            offSaleEmptyText.setVisibility(View.GONE);
                        }
                        if (onSaleAdapter != null)
                            onSaleAdapter.notifyDataSetChanged();
                        if (offSaleAdapter != null)
                            offSaleAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The failed save leaves the row in its list and restores the flag to its
                    // earlier value.
                    showError("\u5904\u7406\u5931\u8D25!");
                    if (isSoldOut)
                        item.put("is_sold_out", false);
                    else
                        item.put("is_sold_out", true);
                }
            }
        });
    }

    /**
     * Deletes an off-sale row on the server, then drops it from offSaleList and, by objectId, from
     * recipeList and currentRecipes.
     */
    private void deleteRecipe(final int position) {
        offSaleList.get(position).deleteInBackground(new DeleteCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    showSuccess("\u79FB\u9664\u6210\u529F!");
                    // The row is removed from offSaleList by position, and its objectId is kept
                    // for the lookups that follow.
                    String removedId = offSaleList.remove(position).getObjectId();
                    // recipeList and currentRecipes get their rows from a separate query, so they
                    // are searched by objectId rather than by object reference.
                    removeById(recipeList, removedId);
                    // The classify page is refreshed only when the row was in the selected tab's
                    // subset; removing its last row brings back the empty text.
                    if (removeById(currentRecipes, removedId)) {
                        if (currentRecipes.size() == 0) {
                            emptyRecipeText.setVisibility(View.VISIBLE);
                            recipeRecyclerView.setVisibility(View.GONE);
                        }
                        recipeAdapter.notifyDataSetChanged();
                    }
                    // A removal at this position is reported, followed by a full rebind of the
                    // off-sale list.
                    offSaleAdapter.notifyItemRemoved(position);
                    offSaleAdapter.notifyDataSetChanged();
                } else {
                    showError("\u79FB\u9664\u5931\u8D25!");
                }
            }
        });
    }

    /**
     * Removes only the first row whose objectId equals objectId and reports whether one was found;
     * a null id never matches.
     */
    private boolean removeById(List<ParseObject> list, String objectId) {
        for (int i = 0; i < list.size(); i++) {
            // Because the method returns right after list.remove(i), the loop never continues over
            // the shifted indexes.
            if (objectId != null && objectId.equals(list.get(i).getObjectId())) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a two-button confirmation; operation "remove" deletes the row, and any other value
     * moves it through updateShelfStatus with isExecOnlineOperation as the new is_sold_out value.
     */
    private void showConfirmDialog(String message, final List<ParseObject> resource,
                                   final boolean isExecOnlineOperation, final int position, final String operation) {
        // Skips the dialog when the activity is finishing, since a dialog cannot be shown on a
        // window that is going away.
        if (context != null && !((Activity) context).isFinishing()) {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
            // Neither outside touch nor back closes it, so the user must press one of the two
            // buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("\u63D0\u793A");
            dialog.setMessage(message);
            dialog.setMessageColor(Color.parseColor("#0195ff"));
            dialog.setConfirmColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("\u786E\u5B9A");
            dialog.setCancelText("\u53D6\u6D88");
            // The first action only closes the dialog; the second closes it and then runs the
            // chosen operation.
            dialog.setListeners(new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                }
            }, new ClickAction() {
                @Override
                public void onAction() {
                    dialog.dismiss();
                    // The "remove" check compares by equals; the shelf calls pass an empty string,
                    // which takes the else branch.
                    if(operation.equals("remove"))
                        deleteRecipe(position);
                    else
                        updateShelfStatus(resource, isExecOnlineOperation, position);
                }
            });
        }
    }

    /**
     * Option clicks come back to onClick(ActionButton), which matches them by label text. The labels passed here
     * must equal the case strings there. The cancel item has no listener.
     */
    private void showOptionsDialog(String title, String onItemString, String twoItemString) {
        // With a null listener, the cancel item triggers nothing in this activity.
        ActionButton cancelItem = new ActionButton("\u53D6\u6D88", null);
        cancelItem.setTextColor(Color.parseColor("#0076ff"));

        ActionButton one = new ActionButton(onItemString, this);
        one.setTextColor(Color.parseColor("#0076ff"));

        ActionButton two = new ActionButton(twoItemString, this);
        two.setTextColor(Color.parseColor("#0076ff"));

        // Text size and background are set on the shared builder before the sheet is shown.
        promptDialog.getDefaultBuilder().setTextSize(12.0F).setBackgroundColor(0xff888888);
        // Shows the title and the three items; the two option items call back into
        // onClick(ActionButton).
        promptDialog.showAlertSheet(title, true, cancelItem, one, two);
    }

    /**
     * Chooses the action by the tapped item's label, the same strings showOptionsDialog passed in.
     */
    @Override
    public void onClick(ActionButton button) {
        // A switch on a String compares with equals, so a label differing in any character falls
        // to the default and nothing happens.
        switch (button.getText()) {
            case "\u6DFB\u52A0\u5206\u7c7b":
                Intent classifyIntent = new Intent(context, ClassifyActivity.class);
                Bundle classifyBundle = new Bundle();
                // Sends the menu name and the current classifies; the result comes back to
                // onActivityResult under request code 0.
                classifyBundle.putString("menu", currentMenu.getString("menu_name"));
                // The cast holds because classifyList was created as an ArrayList and is only ever
                // mutated, never reassigned.
                classifyBundle.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                classifyIntent.putExtras(classifyBundle);
                startActivityForResult(classifyIntent, 0);
                break;
            case "\u6DFB\u52A0\u83DC\u54C1":
                // Adding a recipe needs a selected classify, so with no tabs an error is shown
                // instead.
                if (classifyTabLayout.getTabCount() > 0) {
                    // The selected tab's title is sent as "menuName" together with the recipe
                    // object of every row in recipeList.
                    int selectedIndex = classifyTabLayout.getSelectedTabPosition();
                    String currentClassifyName = classifyTabLayout.getTabAt(selectedIndex).getTabView().getTitle().getContent();
                    List<ParseObject> recipeObjectArray = new ArrayList<>();
                    // Collects the included recipeId object of every row in currentMenu, across
                    // all classifies.
                    for (int i = 0; i < recipeList.size(); i++) {
                        recipeObjectArray.add(recipeList.get(i).getParseObject("recipeId"));
                    }
                    Intent recipeIntent = new Intent(context, RecipeActivity.class);
                    Bundle recipeBundle = new Bundle();
                    recipeBundle.putString("menuName", currentClassifyName);
                    recipeBundle.putParcelableArrayList("recipeList", (ArrayList<? extends Parcelable>) recipeObjectArray);
                    recipeIntent.putExtras(recipeBundle);
                    // Request code 1 routes the returned recipe to addRecipe.
                    startActivityForResult(recipeIntent, 1);
                } else {
                    showError("\u8BF7\u5148\u6DFB\u52A0\u83DC\u54C1\u5206\u7C7B!");
                }
                break;
            case "\u5206\u7C7B\u6392\u5E8F":
                // Opened without waiting for a result, so this screen's lists are not updated from
                // it.
                Intent cSortIntent = new Intent(context, ClassifySortActivity.class);
                Bundle cSortBundle = new Bundle();
                cSortBundle.putBoolean("isInfo", true);
                cSortBundle.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                cSortIntent.putExtras(cSortBundle);
                startActivity(cSortIntent);
                break;
            case "\u83DC\u54C1\u6392\u5E8F":
                Intent rSortIntent = new Intent(context, RecipeSortActivity.class);
                Bundle rSortBundle = new Bundle();
                rSortBundle.putBoolean("isInfo", true);
                rSortBundle.putParcelableArrayList("recipeList", (ArrayList<? extends Parcelable>) recipeList);
                rSortBundle.putParcelableArrayList("classifyList", (ArrayList<? extends Parcelable>) classifyList);
                rSortIntent.putExtras(rSortBundle);
                startActivity(rSortIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Only results with code 2 are handled; request code 0 carries a "classify" extra for
     * addClassify and request code 1 a "recipe" extra for addRecipe.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result code, such as a cancel, leaves the screen unchanged.
        if (resultCode == 2) {
            switch (requestCode) {
                case 0:
                    ParseObject classify = intent.getParcelableExtra("classify");
                    addClassify(classify);
                    break;
                case 1:
                    ParseObject recipe = intent.getParcelableExtra("recipe");
                    addRecipe(recipe);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 添加菜品分类
     *
     * @param classify 被拷贝的分类
     */
    private void addClassify(final ParseObject classify) {
        // Copies a classify into currentMenu in three chained saves: the new classify, then a
        // lookup of the source's rows, then one saveAll for copies of those rows; a failure at any
        // step logs and shows the error.
        final ParseObject menuStore = ParseObject.createWithoutData("store", AppConstants.storeId);
        // The copy takes only the name; it is linked to the store and currentMenu and saved with
        // is_disable true.
        final ParseObject newClassify = new ParseObject("classify");
        newClassify.put("category_name", classify.getString("category_name"));
        newClassify.put("storeId", menuStore);
        // is_disable is written as true for every copied classify.
        newClassify.put("is_disable", true);
        newClassify.put("myMenu", currentMenu);
        // The new classify must be saved first, because the row copies point to it.
        newClassify.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    // Reads the rows of the source classify, not the new one, with recipeId
                    // included so each copy can point to the same recipe object.
                    ParseQuery<ParseObject> query = new ParseQuery<>("clsRecipe");
                    query.whereEqualTo("recipe_classify", classify);
                    query.include("recipeId");
                    query.findInBackground(new FindCallback<ParseObject>() {
                        @Override
                        public void done(List<ParseObject> objects, ParseException e) {
                            if (e == null) {
                                final List<ParseObject> stores = new ArrayList<>();
                                // Each copy keeps the source row's recipe, sort_index and three
                                // flags, so copied recipes land on the same shelves in the same
                                // order.
                                for (int i = 0; i < objects.size(); i++) {
                                    ParseObject store = new ParseObject("clsRecipe");
                                    store.put("recipe_classify", newClassify);
                                    store.put("recipeId", objects.get(i).getParseObject("recipeId"));
                                    // getInt and getBoolean give 0 and false for missing fields,
                                    // so source rows without these values produce copies with
                                    // those defaults.
                                    store.put("sort_index", objects.get(i).getInt("sort_index"));
                                    store.put("is_sold_out", objects.get(i).getBoolean("is_sold_out"));
                                    store.put("is_jujm", objects.get(i).getBoolean("is_jujm"));
                                    store.put("is_sale_out", objects.get(i).getBoolean("is_sale_out"));
                                    stores.add(store);
                                }
                                // All copies are saved in one call; an empty list is saved too, so
                                // copying a classify without rows still adds its tab.
                                ParseObject.saveAllInBackground(stores, new SaveCallback() {
                                    @Override
                                    public void done(ParseException e) {
                                        if (e == null) {
                                            // classifyList gets the new classify before the
                                            // handler adds its tab, so tab i and classifyList[i]
                                            // stay aligned.
                                            classifyList.add(newClassify);
                                            recipeList.addAll(stores);
                                            // The tab is added through the handler, which runs
                                            // handleMessage on the main looper with the name as
                                            // msg.obj.
                                            Message message = new Message();
                                            message.what = 0;
                                            message.obj = classify.getString("category_name");
                                            messageHandler.sendMessage(message);
                                            // Sent once the rows are saved, and without extras,
                                            // so the receiver reloads only the two shelf lists.
                                            Intent intent = new Intent("RefurbishMenuData");
                                            sendBroadcast(intent);
                                        } else {
                                            // A failed saveAll leaves the new classify already
                                            // saved on the server and adds nothing to the lists.
                                            LogUtil.logError("MenuActivity", e);
                                            showError("\u6DFB\u52A0\u5931\u8D25\uFF01");
                                        }
                                    }
                                });
                            } else {
                                LogUtil.logError("MenuActivity", e);
                                showError("\u6DFB\u52A0\u5931\u8D25\uFF01");
                            }
                        }
                    });
                } else {
                    LogUtil.logError("MenuActivity", e);
                    showError("\u6DFB\u52A0\u5931\u8D25\uFF01");
                }
            }
        });
    }

    /**
     * Links a recipe to the selected classify as a new row, then appends it to recipeList and
     * currentRecipes and asks the shelf lists to reload.
     */
    private void addRecipe(ParseObject recipe) {
        final ParseObject classifyRecipe = new ParseObject("clsRecipe");
        // The selected tab position indexes classifyList directly, relying on the two being in the
        // same order.
        classifyRecipe.put("recipe_classify", classifyList.get(classifyTabLayout.getSelectedTabPosition()));
        classifyRecipe.put("recipeId", recipe);
        // The new row sorts after the rows already shown: with 3 rows in the tab it gets
        // sort_index 3.
        classifyRecipe.put("sort_index", currentRecipes.size());
        // New rows start with is_sold_out true, so after the reload they show in the on-sale list.
        classifyRecipe.put("is_sold_out", true);
        classifyRecipe.put("is_jujm", false);
        classifyRecipe.put("is_sale_out", false);
        classifyRecipe.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    showSuccess("\u6DFB\u52A0\u6210\u529F");
                    recipeList.add(classifyRecipe);
                    currentRecipes.add(classifyRecipe);
                    // A size of 1 means the tab was empty before this add, so the empty text gives
                    // way to the list.
                    if (currentRecipes.size() == 1) {
                        emptyRecipeText.setVisibility(View.GONE);
                        recipeRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Only the appended row is reported, at the last position.
                    recipeAdapter.notifyItemInserted(currentRecipes.size() - 1);
                    // A broadcast with no extras makes the receiver reload just the two shelf
                    // lists.
                    Intent intent = new Intent("RefurbishMenuData");
                    sendBroadcast(intent);
                } else {
                    showError("\u6DFB\u52A0\u5931\u8D25\uFF01");
                    LogUtil.logError("MenuActivity", e);
                }
            }
        });
    }

    /**
     * Created as a field initializer on the main thread, so messages are handled there; only what
     * 0, sent by addClassify after a copy, does anything.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            switch (msg.what) {
                case 0:
                    showSuccess("\u4FDD\u5B58\u6210\u529F\uFF01");
                    // Adds a tab for the copied classify, styled like the tabs loadClassifies
                    // builds.
                    classifyTabLayout.addTab(new QTabView(context)
                            .setBackground(Color.WHITE)
                            .setTitle(new ITabView.TabTitle.Builder()
                                    .setContent(msg.obj.toString())
                                    .setTextSize(12)
                                    .build()));
                    classifyTabLayout.getTabAt(classifyTabLayout.getTabCount() - 1).getTitleView().setMaxLines(2);
                    classifyTabLayout.getTabAt(classifyTabLayout.getTabCount() - 1).getTitleView().setEllipsize(TextUtils.TruncateAt.END);
                    // Marks the new tab as the selected one.
                    classifyTabLayout.setTabSelected(classifyTabLayout.getTabCount() - 1);
                    // When this is the first and only tab, currentRecipes is filled for
                    // classifyList[0] here, the same filter loadClassifies uses for its first tab.
                    if (classifyTabLayout.getTabCount() == 1 && classifyList.size() > 0) {
                        String classifyId = classifyList.get(0).getObjectId();
                        for (int i = 0; i < recipeList.size(); i++) {
                            String cId = recipeList.get(i).getParseObject("recipe_classify").getObjectId();
                            if (classifyId.equals(cId)) {
                                currentRecipes.add(recipeList.get(i));
                            }
                        }
                        if (currentRecipes.size() == 0) {
                            emptyRecipeText.setVisibility(View.VISIBLE);
                            recipeRecyclerView.setVisibility(View.GONE);
                        } else {
                            emptyRecipeText.setVisibility(View.GONE);
                            recipeRecyclerView.setVisibility(View.VISIBLE);
                        }
                        recipeAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Registered for the "RefurbishMenuData" action in initViews; broadcasts from addClassify and
     * addRecipe reach it too.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Chooses the reload scope: with extras it reloads everything or only the classify
            // page, and without extras only the two shelf lists.
            if (intent.getExtras() != null) {
                // getBoolean gives false when the key is absent, so extras without a true
                // "RefurbishMenuData" value take the classify-only branch.
                if (Boolean.valueOf(intent.getExtras().getBoolean("RefurbishMenuData"))) {
                    // Old sizes are read first so the removal notifications use the counts the
                    // adapters still show.
                    int oldSale = onSaleList.size();
                    int oldOffSale = offSaleList.size();
                    int oldCurrent = currentRecipes.size();
                    // Resets the title to the same text the delicacy branch of the dialog sets,
                    // since loadMenus always picks the delicacy type.
                    menuTitleText.setText("\u7f8e\u98df\u83dc\u5355");
                    arrowIcon.setText(R.string.down);
                    onSaleRefresh.resetNoMoreData();
                    offSaleRefresh.resetNoMoreData();
                    onSalePageIndex = 0;
                    onSaleList.clear();
                    offSalePageIndex = 0;
                    offSaleList.clear();
                    classifyList.clear();
                    recipeList.clear();
                    currentRecipes.clear();
                    // The menu type goes back to delicacy together with the adapter's mode,
                    // matching what loadMenus will select.
                    isDelicacyMenu = true;
                    recipeAdapter.setDelicacyMenu(isDelicacyMenu);
                    classifyTabLayout.removeAllTabs();
                    onSaleAdapter.notifyItemRangeRemoved(0, oldSale);
                    offSaleAdapter.notifyItemRangeRemoved(0, oldOffSale);
                    recipeAdapter.notifyItemRangeRemoved(0, oldCurrent);
                    // Reloads menus, which chooses currentMenu again and then runs all three
                    // loads.
                    loadMenus();
                } else {
                    // Rebuilds only the classify page: tabs and lists are cleared before
                    // loadClassifies, since that method appends.
                    int oldCurrent = currentRecipes.size();
                    classifyList.clear();
                    recipeList.clear();
                    currentRecipes.clear();
                    classifyTabLayout.removeAllTabs();
                    recipeAdapter.notifyItemRangeRemoved(0, oldCurrent);
                    loadClassifies();
                }
            } else {
                // Shelf-only reload: both lists, page indexes and footers reset before loading
                // again from the first page.
                int oldSale = onSaleList.size();
                int oldOffSale = offSaleList.size();
                onSaleRefresh.resetNoMoreData();
                offSaleRefresh.resetNoMoreData();
                onSalePageIndex = 0;
                onSaleList.clear();
                offSalePageIndex = 0;
                offSaleList.clear();
                onSaleAdapter.notifyItemRangeRemoved(0, oldSale);
                offSaleAdapter.notifyItemRangeRemoved(0, oldOffSale);
                // Both loads use the current currentMenu, which this branch leaves as it is.
                loadOnSaleRecipes();
                loadOffSaleRecipes();
            }
        }
    };

    /**
     * Starts the analytics page timing for all three pages at once, along with the activity
     * session.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // These three page names must match the ones ended in onPause, so each start has a
        // matching end.
        MobclickAgent.onPageStart("vp_sale");
        MobclickAgent.onPageStart("vp_haltSale");
        MobclickAgent.onPageStart("vp_classify");
        MobclickAgent.onResume(this);
    }

    /**
     * Ends the three page timings started in onResume and pauses the session.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_sale");
        MobclickAgent.onPageEnd("vp_haltSale");
        MobclickAgent.onPageEnd("vp_classify");
        MobclickAgent.onPause(this);
    }

    /**
     * Unregisters the receiver that initViews registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs once per registration, so the receiver stays registered for the whole life of the
        // activity and no longer.
        unregisterReceiver(refreshReceiver);
    }
}
