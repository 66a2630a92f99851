/*
 * Lets a store user create a recipe, or edit one passed in through the intent, with a main picture
 * and a horizontal row of extra pictures. The optional "recipe" extra read in initViews decides
 * whether initData prefills the form and whether the submit handler, checkRecipeLimit and
 * saveRecipe behave as add or edit. Pictures chosen in the picker come back through
 * onActivityResult and are queued in pendingUploads. On submit the chain is fetchUploadTokens,
 * then checkRecipeLimit counting the store's recipes, then saveRecipe writing the ParseObject in
 * the background. On a successful save the object and the incoming position are handed back to the
 * caller and the activity finishes.
 */
package com.ts.hongmenyan.store.menu.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.parse.CountCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.activity.PermissionHelper;
import com.ts.hongmenyan.store.menu.adapter.RecipeImageAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.ImagePicker;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.util.UploadUtil;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ts.hongmenyan.store.widget.ActionButton;

public class AddRecipeActivity extends BaseActivity implements View.OnClickListener,ActionButton.ClickListener {

    /**
     * Null means add mode and non-null means edit mode; the same object is updated in place by
     * saveRecipe when editing.
     */
    private ParseObject recipe;
    private TextView titleView;
    private IconFontTextview backIcon;
    private Toolbar toolbar;
    /**
     * Java's % keeps the sign of the dividend, so this code lies strictly between -requestCodeRange
     * and requestCodeRange.
     */
    private  final int requestCode = AddRecipeActivity.class.hashCode() % requestCodeRange;

    private ImageView recipeImage;
    private ClearWriteEditText nameEdit,priceEdit,deliveryPriceEdit,costEdit,inventoryEdit,describeEdit;
    private Button submitButton;
    /**
     * Set only when a new main picture is picked; stays null when editing without replacing the
     * main picture, which makes saveRecipe keep the stored one.
     */
    private String iconPath;
    /**
     * position is the list index the caller passed in, returned unchanged with the result so the
     * caller can find the edited row.
     */
    private int position = 0,counter=0;

    private RecyclerView imageList;
    private RecipeImageAdapter imageAdapter;
    /**
     * Local or remote paths shown by the adapter, excluding the main picture; the adapter holds
     * this same list, so additions here appear after a notify call.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Each entry describes one file waiting for upload, with keys "path", "format", "localPath"
     * and "key", where key is "icon" for the main picture or "recipe_imgs" for an extra one.
     */
    private List<Map<String,String>> pendingUploads = new ArrayList<>();
    /**
     * URLs of extra pictures that were already stored on the recipe, used as the base list when
     * saveRecipe rebuilds recipe_imgs.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_recipe;
    }

    @Override
    protected void initViews() {

        titleView = (TextView) findViewById(R.id.tv_toolbar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.statusBarDarkFont(true).titleBar(toolbar).init();
        backIcon = (IconFontTextview) findViewById(R.id.tv_back);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The existing back-icon glyph is made bold at unchanged size; the label appended
        // afterwards lies outside the exclusive span and keeps the default style.
        SpannableString spannableString = new SpannableString(backIcon.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backIcon.setText(spannableString);
        backIcon.append("返回");

        recipeImage = (ImageView) findViewById(R.id.iv_recipe);

        nameEdit = (ClearWriteEditText) findViewById(R.id.et_name_recipe);
        priceEdit = (ClearWriteEditText) findViewById(R.id.et_price_recipe);
        deliveryPriceEdit = (ClearWriteEditText) findViewById(R.id.et_price1_recipe);
        costEdit =  (ClearWriteEditText) findViewById(R.id.et_cost_recipe);
        inventoryEdit =  (ClearWriteEditText) findViewById(R.id.et_inventory);
        describeEdit =  (ClearWriteEditText) findViewById(R.id.et_describe);
        submitButton =  (Button) findViewById(R.id.bt_submit);
        imageList = (RecyclerView) findViewById(R.id.recyclerView);

        // Read once here; every later branch between add and edit depends on whether this extra
        // was present.
        recipe = getIntent().getParcelableExtra("recipe");
        position = getIntent().getIntExtra("position",0);
    }

    @Override
    protected void initListeners() {
        recipeImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        describeEdit.setOnTouchListener(new DisallowInterceptTouchListener());
    }

    @Override
    protected void initData() {
        if(recipe != null){
            // Edit mode only: fills every field from the stored object, using an empty string for
            // any missing value so setText never receives null.
            String imgPath = UploadUtil.getImageUrl(recipe.getString("recipe_img"));
            ImageLoader.loadImageFromUrl( context, imgPath, recipeImage);
            nameEdit.setText(recipe.getString("recipe_name")==null?"":recipe.getString("recipe_name"));
            priceEdit.setText(recipe.getNumber("recipe_price")==null?"":recipe.getNumber("recipe_price").floatValue()+"");
            deliveryPriceEdit.setText(recipe.getNumber("recipe_price2")==null?"":recipe.getNumber("recipe_price2").floatValue()+"");
            inventoryEdit.setText(recipe.getNumber("inventory")==null?"":recipe.getNumber("inventory").intValue()+"");
            costEdit.setText(recipe.getNumber("recipe_cost")==null?"":recipe.getNumber("recipe_cost").floatValue()+"");
            describeEdit.setText(recipe.getString("recipe_describe")==null?"":recipe.getString("recipe_describe"));
            // The list is replaced before the adapter is created below, so the adapter receives
            // this new list rather than the initial empty one.
            this.imagePaths = UploadUtil.getImageUrls( recipe.getList("recipe_imgs"));
            if(this.imagePaths.size()>0){
                this.imagePaths.remove(0);//除去菜品主图
                this.imageUrls.addAll(this.imagePaths);
            }

        }
        LinearLayoutManager lm = new LinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL, so the extra pictures scroll sideways.
        lm.setOrientation(0);
        imageList.setLayoutManager(lm);
        this.imageAdapter = new RecipeImageAdapter( context,this.imagePaths,this.pendingUploads,this.imageUrls);
        imageList.setAdapter(this.imageAdapter);
        this.imageAdapter.setOnLastItemClickListener(new RecipeImageAdapter.OnLastItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the adapter's last item opens the picker, and only while fewer than 4 extra
                // pictures are listed; with 1 listed the picker allows 3 more.
                if(position == AddRecipeActivity.this.imageAdapter.getItemCount() - 1) {
                    if(AddRecipeActivity.this.imagePaths.size() != 4) {
                        AddRecipeActivity.this.selectPictures(4 - AddRecipeActivity.this.imagePaths.size());
                    }

                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the camera permission is checked again each time the activity
        // becomes visible.
        requestPermissions();
    }

    @Override
    protected void requestPermissions() {
        super.requestPermissions();
        String[] permissions = {Manifest.permission.CAMERA};
        checkPermissions("权限申请",requestCode,permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(List<String> grantedPermissions) {}
            @Override
            public void onDenied(List<String> deniedPermissions, List<String> grantedPermissions, Boolean isAllGranted) {
                // Reuses the same request code that the permission check used.
                showPermissionDialog("权限申请", requestCode);
            }
        });

    }

    @Override
    public void back(View v) {
        finish();
    }

    private void selectPictures(int maxSelectNum) {
        ImagePicker.pickImages(this,maxSelectNum);
    }

    @Override
    public void onClick(View v) {
        String name,price, deliveryPrice, cost, inventory, describe;
        switch (v.getId()) {
            case R.id.iv_recipe:
                // The main picture opens a sheet offering gallery or camera; the choice arrives in
                // onClick(ActionButton).
                showImageSourceDialog();
                break;
            case R.id.bt_submit:
                name = nameEdit.getText().toString().trim();
                price = priceEdit.getText().toString().trim();
                deliveryPrice = deliveryPriceEdit.getText().toString().trim();
                cost = costEdit.getText().toString().trim();
                inventory = inventoryEdit.getText().toString().trim();
                describe = describeEdit.getText().toString().trim();

                // Add mode requires every field plus a new main picture and at least one queued
                // upload before anything is sent.
                if(recipe == null){
                    if(name.length()==0){
                        showToast("请填写菜品名称!");
                        break;

                    }

                    if(price.length()==0){
                        showToast("请填写菜品价格!");
                        break;

                    }

                    if(deliveryPrice.length()==0){
                        showToast("请填写送餐价格!");
                        break;

                    }

                    if(cost.length()==0){
                        showToast("请填写成本价格!");
                        break;
                    }

                    if(inventory.length()==0){
                        showToast("请填写库存数量!");
                        break;
                    }

                    // The description must be non-empty and at most
                    // AppConstants.MAX_DESCRIBE_LENGTH characters after trimming.
                    if(describe.length()==0||describe.length()> AppConstants.MAX_DESCRIBE_LENGTH){
                        showToast("请填写菜品描述或菜品描述字数超过限制");
                        break;
                    }

                    if(!(name.length()>0&&price.length()>0&&deliveryPrice.length()>0&&cost.length()>0&&inventory.length()>0&&describe.length()>0&&describe.length()<=AppConstants.MAX_DESCRIBE_LENGTH)){
                        break;
                    }

                    // Both a chosen main picture and a non-empty upload queue are needed; picking
                    // only extra pictures still leaves iconPath null and stops here.
                    if(iconPath==null||pendingUploads.size()==0){
                        showToast("请上传菜品图片!");
                        break;
                    }

                    // From here on, every failure path in the callbacks runs promptDialog.dismiss() as
                    // well.
                    promptDialog.showLoading("正在添加");
                    UploadUtil.fetchUploadTokens( pendingUploads, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess() {
                            // Runs only after the upload step reports success, so the count query
                            // and save see the queued entries after fetchUploadTokens has handled
                            // them.
                            checkRecipeLimit();
                        }

                        @Override
                        public void onError(Error error) {
                            promptDialog.dismiss();
                            showError( "添加失败！");
                        }
                    });
                }else{
                    //编辑更新餐品
                    if(name.length()==0){
                        showToast("请填写菜品名称!");
                        break;

                    }

                    if(price.length()==0){
                        showToast("请填写菜品价格!");
                        break;

                    }

                    if(deliveryPrice.length()==0){
                        showToast("请填写送餐价格!");
                        break;

                    }

                    if(cost.length()==0){
                        showToast("请填写成本价格!");
                        break;
                    }

                    if(inventory.length()==0){
                        showToast("请填写库存数量!");
                        break;
                    }

                    if(describe.length()==0||describe.length()> AppConstants.MAX_DESCRIBE_LENGTH){
                        showToast("请填写菜品描述或菜品描述字数超过限制");
                        break;
                    }

                    if(!(name.length()>0&&price.length()>0&&deliveryPrice.length()>0&&cost.length()>0&&inventory.length()>0&&describe.length()>0&&describe.length()<=AppConstants.MAX_DESCRIBE_LENGTH)){
                        break;
                    }
                    promptDialog.showLoading("正在添加");
                    //上传修改后的新图片
                    if(iconPath == null && pendingUploads.size() == 0){
                        checkRecipeLimit();
                    }else{
                        UploadUtil.fetchUploadTokens( pendingUploads, new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess() {
                                checkRecipeLimit();
                            }

                            @Override
                            public void onError(Error error) {
                                promptDialog.dismiss();
                                showError( "添加失败！");
                            }
                        });
                    }
                }
                break;
        }
    }

    private void checkRecipeLimit(){
        // createWithoutData builds a pointer by id without fetching, which is enough for the
        // whereEqualTo match on storeId.
        ParseObject store = ParseObject.createWithoutData("store",AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<>("recipe");
        query.whereEqualTo("storeId",store);
        // The count runs asynchronously; the result decides in the callback whether saveRecipe is
        // called.
        query.countInBackground(new CountCallback() {
            @Override
            public void done(int i, ParseException e) {
                if(e == null){
                    // Both the add path and the edit path pass through here; only a new recipe
                    // is refused once the store already holds MAX_RECIPE_COUNT recipes.
                    if(recipe != null || i<AppConstants.MAX_RECIPE_COUNT){
                        saveRecipe();
                    }else{
                        showToast( "您的菜品数量已达上限，不能创建新菜品!");
                        promptDialog.showError( "添加失败");
                        promptDialog.dismiss();
                    }
                }else {
                    // A failed count query aborts both add and edit, and the exception is logged.
                    promptDialog.showError( "添加失败",true);
                    promptDialog.dismiss();
                    LogUtil.logError("AddRecipeActivity", e);
                }
            }
        });
    }

    private void saveRecipe(){
        ParseObject store = ParseObject.createWithoutData("store",AppConstants.storeId);
        // Editing writes into the passed-in object, so the object returned in the result is the
        // same instance with its new values.
        final ParseObject recipe1 = recipe==null?new ParseObject("recipe"):recipe;
        recipe1.put("recipe_name", nameEdit.getText().toString().trim());
        // recipe_imgs and recipe_img are rewritten only when something was queued; otherwise the
        // stored picture fields stay as they were.
        if(pendingUploads.size()>0){
            List<String> urls = new ArrayList<>(this.imageUrls);
            // When editing without a new main picture, the stored main picture goes first so
            // recipe_imgs keeps its first slot for the main picture. For example, stored extras
            // [A, B], old main M and one new extra C give [M, A, B, C].
            if(iconPath == null && recipe != null){
                urls.add(0, recipe.getString("recipe_img"));
            }
            for (int i = 0; i < this.pendingUploads.size(); i++) {
                Map<String,String> obj = this.pendingUploads.get(i);
                String key = obj.get("key");
                String val = obj.get("path");
                // A new main picture replaces recipe_img and is put at index 0; every other queued
                // entry is appended after the existing URLs in queue order.
                if("icon".equals(key)){
                    recipe1.put("recipe_img",val);
                    urls.add(0,val);
                }else{
                    urls.add(val);
                }
            }

            recipe1.put("recipe_imgs",urls);
        }
        recipe1.put("storeId",store);
        // The numeric fields are parsed from the trimmed text at save time, not from values
        // captured at submit.
        recipe1.put("recipe_price",Float.parseFloat(priceEdit.getText().toString().trim()));
        recipe1.put("recipe_price2",Float.parseFloat(deliveryPriceEdit.getText().toString().trim()));
        recipe1.put("recipe_cost",Float.parseFloat(costEdit.getText().toString().trim()));
        recipe1.put("inventory",Integer.parseInt(inventoryEdit.getText().toString().trim()));
        recipe1.put("recipe_describe",describeEdit.getText().toString().trim());
        // Score and upvotes start at 5 and 0 for a new recipe; edits keep the stored values.
        if(recipe == null){
            recipe1.put("recipe_score", 5f);
            recipe1.put("recipe_upvotes", 0);
        }
        recipe1.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if(e == null){
                    promptDialog.showSuccess( "添加成功");
                    Intent intent = new Intent();
                    intent.putExtra("recipe",recipe1);
                    intent.putExtra("position",position);
                    // The result carries the saved object and the original position under result
                    // code 2 before the activity closes.
                    setResult(2,intent);
                    finish();
                }else {
                    LogUtil.logError("AddRecipeActivity", e);
                    // On a failed save the activity stays open with the form intact.
                    promptDialog.showError( "添加失败");
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled or failed picks leave all state unchanged.
        if(resultCode == -1) {
            List e = LogUtil.getSelectedMedia( this,data, 1024*1024*5L);
            LocalMedia media;
            Map<String,String> obj;
            switch(requestCode) {
                // Request code 188 carries the main picture; only the first selected item is used,
                // and only if it was compressed.
                case 188:
                    if(e.size() > 0) {
                        media = (LocalMedia) e.get(0);
                        if(media.isCompressed()) {
                            String path = media.getPath();
                            path = media.getCompressPath();
                            // The compressed file is previewed and queued for upload, while
                            // iconPath records the original path and serves as the marker that a
                            // new main picture exists.
                            ImageLoader.loadImageFromUrl( context, path, recipeImage);
                            this.iconPath = media.getPath();
                            obj = new HashMap<>();
                            obj.put("path", "hmy/store/recipe");
                            obj.put("format", LogUtil.getFileFormat(path));
                            obj.put("localPath", path);
                            obj.put("key","icon");
                            // At most one "icon" entry is kept in the queue: picking a main
                            // picture again replaces the earlier entry in place instead of adding
                            // a second one.
                            int old = -1;
                            for (int i = 0; i < this.pendingUploads.size(); i++) {
                                if("icon".equals(this.pendingUploads.get(i).get("key"))) old = i;
                            }
                            if(old >= 0) this.pendingUploads.set(old, obj); else this.pendingUploads.add(obj);
                        }
                    }
                    break;
                // Request code 888 carries extra pictures; each compressed item is both shown in
                // the list and queued under the "recipe_imgs" key.
                case 888:
                    // The list is updated before the queue is filled; both skip items that are not
                    // compressed, so they stay the same length.
                    this.addImages(e);
                    for (int i = 0; i < e.size(); i++) {
                        media = (LocalMedia) e.get(i);
                        String pic = media.getPath();
                        if(media.isCompressed()) {
                             pic = media.getCompressPath();
                            obj = new HashMap<>();
                            obj.put("path", "hmy/store/recipe");
                            obj.put("format", LogUtil.getFileFormat(pic));
                            obj.put("localPath", pic);
                            obj.put("key","recipe_imgs");
                            pendingUploads.add(obj);
                        }
                    }
            }
        }

    }

    private void addImages(List<LocalMedia> paths) {
        // The start index is taken before adding so the notify call covers only the new rows.
        int start = imagePaths.size();
        for(LocalMedia localMedia:paths){
            if(localMedia.isCompressed()){
                String path = localMedia.getCompressPath();
                imagePaths.add(path);
            }
        }
        // Reports the rows added at the tail of the list. For example, with 2 existing paths and
        // 2 compressed picks, the range starts at 2 with a count of 2.
        AddRecipeActivity.this.imageAdapter.notifyItemRangeInserted(start, AddRecipeActivity.this.imagePaths.size() - start);
    }

    private void showImageSourceDialog(){
        // Cancel has no listener, so only the gallery and camera buttons reach
        // onClick(ActionButton).
        ActionButton cancelButton = new  ActionButton("取消", null);
        cancelButton.setTextColor(Color.parseColor("#0076ff"));
        ActionButton galleryButton = new  ActionButton("浏览相册", this);
        galleryButton.setTextColor(Color.parseColor("#0076ff"));
        ActionButton cameraButton = new  ActionButton("优雅拍照", this);
        cameraButton.setTextColor(Color.parseColor("#0076ff"));
        // Styles the shared dialog's default builder, so the text size and background apply to
        // later sheets shown through this promptDialog too.
        promptDialog.getDefaultBuilder().setTextSize(12f).setBackgroundColor(Color.GRAY);
        promptDialog.showAlertSheet("请选择图片来源"
                ,true
                ,cancelButton
                ,galleryButton
                ,cameraButton);
    }

    @Override
    public void onClick(ActionButton btn) {
        // Dispatch is by button text, so these labels must match the ones set in
        // showImageSourceDialog exactly; any other text does nothing.
        switch (btn.getText()){
            case "浏览相册":
                // The gallery picks one picture and the camera takes one; both return through
                // onActivityResult as the main picture.
                ImagePicker.pickSingleImage(this);
                break;
            case "优雅拍照":
                ImagePicker.openCameraPhoto(this);
                break;
        }
    }

    /**
     * Attached to the description field so that an enclosing view does not take over its touch
     * gestures, letting the text scroll inside its own box.
     */
    class DisallowInterceptTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event unconsumed, so the field still handles it normally
            // for caret placement and scrolling.
            return false;
        }
    }
}
