/*
 * Lists recipes page by page in one of two modes. With no classify extra it queries the store's
 * recipe rows. With one, it queries clsRecipe link rows for that classification, and each row
 * carries its recipe under recipeId. Both loaders append to the recipes list that RecipeAdapter
 * also holds and advance the shared pageIndex, so later pages skip what is already shown. Rows
 * open AddRecipeActivity for editing and the add button opens it empty, and results with code 2
 * are merged back into the list. When a menuName extra is given, clicking a row can return that
 * recipe to the caller instead.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.menu.adapter.RecipeAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.DividerItemDecoration;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as RecipeAdapter's callback, so the adapter reports row selections through
 * onRecipeSelected.
 */
public class RecipeActivity extends BaseActivity implements View.OnClickListener , RecipeAdapter.RecipeAdapterCallback{

    private Toolbar toolbar;
    private IconFontTextview backButton;
    private IconFontTextview addButton;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private ImageView emptyImage;

    /**
     * Number of pages loaded so far. It is incremented only after a successful query, so a failed
     * load-more retries the same skip offset.
     */
    private int pageIndex = 0;

    private String menuName;
    /**
     * Recipes already in the target menu, used only to block adding a duplicate; while it stays
     * null the check is skipped.
     */
    private List<ParseObject> recipeList;
    /**
     * Rows shown on screen. The same list is passed to RecipeAdapter, so each change below is
     * followed by a matching notify call; in classify mode the entries are link objects, not
     * recipes.
     */
    private List<ParseObject>recipes=new ArrayList<>();

    /**
     * When non-null, switches loading, editing and adding to classify mode.
     */
    private ParseObject classify;//分类菜品
    @Override
    protected int getLayoutId() {
        return R.layout.activity_recipe;
    }

    @Override
    protected void initViews() {
        toolbar= (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();

        backButton= (IconFontTextview) findViewById(R.id.tv_back);
        addButton= (IconFontTextview) findViewById(R.id.tv_add);
        emptyText= (TextView) findViewById(R.id.tv_data);
        emptyImage= (ImageView) findViewById(R.id.iv_data);

        SpannableString spannableString=new SpannableString(backButton.getText());
        StyleSpan styleSpan=new StyleSpan(Typeface.BOLD);
        // The bold span is exclusive at both ends, so the label appended below falls outside it
        // and keeps the normal style.
        spannableString.setSpan(styleSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan=new RelativeSizeSpan(1.0f);
        spannableString.setSpan(sizeSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        backButton.append("返回");

        refreshLayout= (RefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView= (RecyclerView) findViewById(R.id.recyclerView);

        // Every extra is optional. With no bundle the screen loads store recipes, and row clicks
        // do nothing because menuName stays null.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            menuName=bundle.getString("menuName");
            recipeList=bundle.getParcelableArrayList("recipeList");

            classify=bundle.getParcelable("classify");
        }
    }

    @Override
    protected void initListeners() {
        // Pull-to-refresh is off, so the layout serves only as a manual load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is told to close after one second whatever the query does; the
                // loaders then mark failure or no more data when they finish.
                RecipeActivity.this.refreshLayout.finishLoadMore(1000);
                if (classify!=null) loadClassifyRecipes(); else loadRecipes();
            }
        });

        addButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The first page is requested before the adapter exists. This relies on the Parse callback
        // arriving on the main thread after initData has returned and recipeAdapter is set.
        if (classify!=null){
            loadClassifyRecipes();
        }else {
            loadRecipes();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDrawable(R.drawable.divider_max)));
        recipeAdapter=new RecipeAdapter(context,recipes,recipeList,this,classify);
        recyclerView.setAdapter(recipeAdapter);
        recipeAdapter.setOnItemClickListener(new RecipeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a row for a menu is offered only when the caller supplied a menuName.
                if (menuName!=null){
                    showAddConfirmDialog("您确定要将此菜品添加至【"+menuName+"】吗?",position);
                }
            }
        });
    }

    private RecipeAdapter recipeAdapter;
    private void loadRecipes(){
        // Limits results to the store whose id is in AppConstants.storeId, using a pointer object
        // built without fetching it.
        final ParseObject storeObject=ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query=new ParseQuery<>("recipe");
        query.whereEqualTo("storeId",storeObject);
        query.setLimit(AppConstants.pageSize);
        // Skip grows with pageIndex: with a page size of 10, the third call (pageIndex 2) skips 20
        // rows.
        query.setSkip(AppConstants.pageSize*pageIndex);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e==null){
                    pageIndex++;
                    recipes.addAll(objects);
                    if (recipes.size()==0){
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }else {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }
                    // The inserted range starts at the old size. With 20 rows and a page of 7,
                    // recipes grows to 27 and rows 20 to 26 are announced.
                    recipeAdapter.notifyItemRangeInserted(recipes.size()-objects.size(),objects.size());
                    // A short page means the server has no more rows, so the footer switches to
                    // its no-more-data state.
                    if (objects.size()<AppConstants.pageSize){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    LogUtil.logError("RecipeActivity",e);
                    // On failure the empty views appear only when nothing has loaded yet; rows
                    // already on screen stay visible.
                    if (recipes.size()==0){
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void loadClassifyRecipes(){
        ParseQuery<ParseObject> query=new ParseQuery<>("clsRecipe");
        query.whereEqualTo("recipe_classify",classify);
        // Including recipeId fetches each linked recipe along with its link row, so
        // onRecipeSelected can read it without another query.
        query.include("recipeId");
        query.setLimit(AppConstants.pageSize);
        query.setSkip(AppConstants.pageSize*pageIndex);
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                if (e==null){
                    pageIndex++;
                    recipes.addAll(objects);
                    recipeAdapter.notifyItemRangeInserted(recipes.size()-objects.size(),objects.size());
                    if (recipes.size()==0){
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }else {
                        emptyImage.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }
                    if (objects.size()<AppConstants.pageSize){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else {
                    LogUtil.logError("RecipeActivity",e);
                    if (recipes.size()==0){
                        emptyImage.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.VISIBLE);
                    }
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void back(View v) {
       finish();
    }

    @Override
    public void onRecipeSelected( int position) {
        // In classify mode the row is a link, so the recipe sent for editing is its recipeId
        // object. Position goes along so the result can update this same row.
        ParseObject object=classify==null?recipes.get(position):recipes.get(position).getParseObject("recipeId");
        Intent intent=new Intent(context,AddRecipeActivity.class);
        intent.putExtra("recipe",object);
        intent.putExtra("position",position);
        // Request code 1 marks an edit in onActivityResult.
        startActivityForResult(intent,1);
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()){
           case R.id.tv_add:
               // Request code 0 marks a new recipe.
               startActivityForResult(new Intent(context,AddRecipeActivity.class),0);break;
           default:break;
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 carries a recipe back; any other result leaves the list untouched.
        if (resultCode==2){
            ParseObject object=data.getParcelableExtra("recipe");
            switch (requestCode){
                case 0:
                    // New recipes are appended only in store mode, because a classify list holds
                    // link rows and a fresh recipe has no link to show.
                    if (classify==null){
                        recipes.add(object);
                        recipeAdapter.notifyItemInserted(recipes.size()-1);
                        if (recipes.size()>0){
                            emptyImage.setVisibility(View.GONE);
                            emptyText.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // Position comes back from the extra sent by onRecipeSelected and defaults to
                    // 0.
                    int position=data.getIntExtra("position",0);
                    // In classify mode the row is a link, which keeps pointing at the edited recipe.
                    if (classify==null) recipes.set(position,object); else recipes.get(position).put("recipeId",object);
                    recipeAdapter.notifyItemChanged(position);

                    // The two actions differ only in letter case, so they are distinct broadcasts.
                    // The second goes out only when this screen was opened for a menu.
                    Intent intent=new Intent("RefurbishMenuData");
                    intent.putExtra("RefurbishMenuData",true);
                    sendBroadcast(intent);

                    if (menuName!=null){
                        Intent intent1=new Intent("refurbishMenuData");
                        sendBroadcast(intent1);
                    }
                    break;
                default:break;
            }
        }
    }

    private void showAddConfirmDialog(String title,final int position){
        // Skips the dialog when there is no context or the activity is already finishing.
        if (context==null||((Activity)context).isFinishing()){
            return;
        }
        final ConfirmDialog dialog=new ConfirmDialog(context,R.style.editdialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither outside touches nor the back key close the dialog, so it ends only through one
        // of its two actions.
        dialog.setCancelable(false);
        dialog.show();
        dialog.setTitleText("提示");
        dialog.setMessage(title);
        dialog.setMessageColor(Color.parseColor("#0195ff"));
        dialog.setTitleColor(Color.parseColor("#0195ff"));
        dialog.setConfirmText("确定");
        dialog.setCancelText("取消");
        dialog.setListeners(new ClickAction() {
            @Override
            public void onAction() {
                // The first action only dismisses.
                dialog.dismiss();
            }
        }, new ClickAction() {
            @Override
            public void onAction() {
                dialog.dismiss();
                // Compares the chosen row's object id with each entry of recipeList. A match shows
                // a warning and keeps the screen open.
                boolean isHas=false;
                if (recipeList!=null){
                    for (int i=0;i<recipeList.size();i++){
                        if (recipeList.get(i).getObjectId().equals(recipes.get(position).getObjectId())){
                            isHas=true;
                            break;
                        }
                    }
                }
                if (isHas){
                    showToast("此菜品已在该【"+menuName+"】中,请勿重复添加!");
                }else {
                    Intent intent=new Intent();
                    intent.putExtra("recipe",recipes.get(position));
                    // Result code 2 with the recipe extra hands the chosen row back to the caller
                    // before the screen closes.
                    setResult(2,intent);
                    finish();
                }
            }
        });
    }
}
