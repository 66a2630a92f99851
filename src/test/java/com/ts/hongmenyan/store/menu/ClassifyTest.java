/*
 * Drives the classify, dish and sort screens of the menu module under Robolectric against the
 * backend that Backend.assertUp checks, and verifies both the on-screen lists and the saved rows.
 * Each test first calls store(), which clears the remembered screens and logs in a new store with
 * a unique name, then seeds menus, classifies, dishes and links through MenuRows. Screens are
 * opened with open(), the intent a tap started is taken with started(), and a result travels back
 * through handBack(), which also pauses and resumes the opener so it reloads. The static
 * AppConstants values that a test lowers are put back after every test.
 */
package com.ts.hongmenyan.store.menu;

import static com.ts.hongmenyan.store.menu.MenuRows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.menu.activity.AddClassifyActivity;
import com.ts.hongmenyan.store.menu.activity.AddRecipeActivity;
import com.ts.hongmenyan.store.menu.activity.ClassifyActivity;
import com.ts.hongmenyan.store.menu.activity.ClassifySortActivity;
import com.ts.hongmenyan.store.menu.activity.MenuInfoActivity;
import com.ts.hongmenyan.store.menu.activity.RecipeActivity;
import com.ts.hongmenyan.store.menu.activity.RecipeSortActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.ActionButton;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.DefaultItemTouchHelper;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemStateChangedListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import q.rorbin.verticaltablayout.VerticalTabLayout;

/** Classifies and dishes of a logged-in store of this run. */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    /**
     * Captured at class load so defaults() can restore it; the field is static, so a lowered limit
     * would otherwise carry into later tests in the same JVM.
     */
    private static final int RECIPE_LIMIT = AppConstants.MAX_RECIPE_COUNT;

    /**
     * Checked once before any test, since every test reads and writes backend rows.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /** AddRecipeActivity asks for the camera on every start. */
    @Before
    public void cameraGranted() {
        // Granted on the application's shadow, so it covers every AddRecipeActivity a test opens,
        // including the several opened in one test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Restores the shared statics that tests change; pageSize goes back to 10, the value the tests
     * assume when they do not set it.
     */
    @After
    public void defaults() {
        AppConstants.MAX_RECIPE_COUNT = RECIPE_LIMIT;
        AppConstants.pageSize = 10;
    }

    /**
     * Polls through Backend.await instead of checking once, because it is used after submits that
     * wait on the backend before the screen finishes.
     */
    private static void awaitFinishing(final Activity screen) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    /**
     * Polls because the toast can appear only after a backend answer, for example the limit check
     * on a submit; toast() reads the styled toast's text view or else the plain toast text.
     */
    private static void awaitToast(final String text) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    /** MenuInfoActivity as MenuListActivity opens it for the menu. */
    private static MenuInfoActivity menuInfo(ParseObject menu, int dishes) throws Exception {
        // Re-reads the menu with menu_type included, so the extra carries the type's fields;
        // open() then sends the intent through a Parcel, so the screen gets its own copy.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuInfoActivity.class);
        intent.putExtra("menu", ParseQuery.getQuery("myMenu").include("menu_type").get(menu.getObjectId()));
        MenuInfoActivity info = open(MenuInfoActivity.class, intent);
        // Waiting for the expected dish count shows that the screen's first load has finished
        // before the caller taps anything.
        awaitCount((RecyclerView) info.findViewById(R.id.rv_recipe), dishes);
        return info;
    }

    @Test
    public void classifiesAreBrowsedRenamedDeletedAndAdded() throws Exception {
        // Seeds one menu with two classifies, the first holding two on-shelf dishes, then browses,
        // pages, edits a dish, renames and deletes a classify, and adds one.
        ParseObject store = store();
        ParseObject lunch = menu(store, "午市", AppConstants.foodMenuType, true);
        ParseObject hot = classify(store, lunch, "热菜", 1);
        ParseObject chicken = recipe(store, "宫保鸡丁", 28);
        link(hot, chicken, true, 1);
        link(hot, recipe(store, "鱼香肉丝", 22), true, 2);
        ParseObject cold = classify(store, lunch, "凉菜", 2);
        ClassifyActivity screen = open(ClassifyActivity.class, null);
        RecyclerView classifies = (RecyclerView) screen.findViewById(R.id.recyclerView);
        awaitCount(classifies, 2);

        // Set only after the classify list has loaded both rows, so it affects the dish list
        // alone: one row per page, so the second dish needs a load-more.
        AppConstants.pageSize = 1;
        row(classifies, position(classifies, "热菜"), R.id.ll_surface).performClick();
        // started() drains the classify screen's started intents and returns the last, the one the
        // row tap sent.
        RecipeActivity dishes = open(RecipeActivity.class, started(screen));
        RecyclerView dishList = (RecyclerView) dishes.findViewById(R.id.recyclerView);
        awaitCount(dishList, 1);
        // The list goes from 1 to 2 rows only through this load-more, which proves paging works
        // with pageSize 1.
        assertTrue(((RefreshLayout) dishes.findViewById(R.id.refreshLayout)).autoLoadMore());
        awaitCount(dishList, 2);
        // Rows are found by their tv_name text because their order comes from the backend.
        row(dishList, position(dishList, "宫保鸡丁"), R.id.tv_edit).performClick();
        AddRecipeActivity edit = open(AddRecipeActivity.class, started(dishes));
        ((TextView) edit.findViewById(R.id.et_name_recipe)).setText("辣子鸡");
        edit.findViewById(R.id.bt_submit).performClick();
        awaitFinishing(edit);
        awaitSaved(chicken, "recipe_name", "辣子鸡");
        // handBack delivers the edit result and pauses and resumes the dish screen; position()
        // throws AssertionError if no row reads the new name, so the next line is the check.
        handBack(dishes, edit);
        position(dishList, "辣子鸡");

        row(classifies, position(classifies, "凉菜"), R.id.tv_rename).performClick();
        // A non-null text is typed into the dialog's input before confirming, which is how the
        // rename dialog gets its name.
        confirm("凉拌菜");
        awaitSaved(cold, "category_name", "凉拌菜");
        row(classifies, position(classifies, "凉拌菜"), R.id.tv_delete).performClick();
        // Null means a plain confirm dialog with no input field.
        confirm(null);
        // With a null key, awaitSaved waits until the row no longer exists in the backend.
        awaitSaved(cold, null, null);
        awaitCount(classifies, 1);

        screen.findViewById(R.id.tv_add).performClick();
        AddClassifyActivity add = open(AddClassifyActivity.class, started(screen));
        ((TextView) add.findViewById(R.id.et_name_classify)).setText("主食");
        add.findViewById(R.id.tv_type_classify).performClick();
        // Polls until a showing dialog exists, so that getLatestDialog below returns the type
        // picker and not the dismissed rename or delete dialog.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        picker.findViewById(android.R.id.button1).performClick();
        add.findViewById(R.id.bt_submit).performClick();
        awaitFinishing(add);
        ParseObject added = storeRow("classify", "storeId", store, "category_name", "主食");
        // The store has only the one menu, so the new classify must point at it.
        assertEquals(lunch.getObjectId(), added.getParseObject("myMenu").getObjectId());
        handBack(screen, add);
        // One classify remained after the delete; adding one brings the count to 2.
        assertEquals(2, classifies.getAdapter().getItemCount());
    }

    @Test
    public void classifyAndDishAreAddedToAMenuButNotTwice() throws Exception {
        // Seeds an in-use menu with a classify holding one dish, a second menu with a classify
        // holding an off-shelf dish, and a dish in no classify, then adds to the first menu.
        ParseObject store = store();
        ParseObject lunch = menu(store, "午市", AppConstants.foodMenuType, true);
        ParseObject chicken = recipe(store, "宫保鸡丁", 28);
        link(classify(store, lunch, "热菜", 1), chicken, true, 1);
        ParseObject dinner = menu(store, "晚市", AppConstants.foodMenuType, false);
        link(classify(store, dinner, "冷饮", 1), recipe(store, "可乐", 5), false, 1);
        ParseObject rice = recipe(store, "米饭", 2);
        MenuInfoActivity info = menuInfo(lunch, 1);

        // The ActionButton is built with the label text alone and handed straight to onClick, as a
        // tap on that action would.
        info.onClick(new ActionButton("添加分类", null));
        ClassifyActivity pick = open(ClassifyActivity.class, started(info));
        RecyclerView classifies = (RecyclerView) pick.findViewById(R.id.recyclerView);
        // The picker lists the store's classifies across both menus, so 2.
        awaitCount(classifies, 2);
        row(classifies, position(classifies, "热菜"), R.id.ll_surface).performClick();
        confirm(null);
        // The classify already in the menu is refused with a toast and the screen stays open.
        assertEquals("此分类已在菜单中,请勿重复添加!", toast());
        assertFalse(pick.isFinishing());
        row(classifies, position(classifies, "冷饮"), R.id.ll_surface).performClick();
        confirm(null);
        // The other menu's classify is accepted and the picker finishes at once.
        assertTrue(pick.isFinishing());
        handBack(info, pick);
        final VerticalTabLayout tabs = (VerticalTabLayout) info.findViewById(R.id.tablayout);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getTabCount() == 2;
            }
        });
        List<ParseObject> menuClassifies = rows("classify", "myMenu", lunch);
        // The menu now has two classify rows; the one named as the added classify is chosen by
        // testing the first row's name, and its single link shows its dish came along.
        ParseObject copy = menuClassifies.get(menuClassifies.get(0).getString("category_name").equals("冷饮") ? 0 : 1);
        assertEquals(1, rows("clsRecipe", "recipe_classify", copy).size());

        info.onClick(new ActionButton("添加菜品", null));
        RecipeActivity dishes = open(RecipeActivity.class, started(info));
        RecyclerView dishList = (RecyclerView) dishes.findViewById(R.id.recyclerView);
        // All three of the store's dishes are listed, classified or not.
        awaitCount(dishList, 3);
        row(dishList, position(dishList, "可乐"), 0).performClick();
        confirm(null);
        // The dish already in that classify is refused and the screen stays open.
        assertFalse(dishes.isFinishing());
        row(dishList, position(dishList, "米饭"), 0).performClick();
        confirm(null);
        handBack(info, dishes);
        // After the result comes back, the displayed classify shows two dishes.
        awaitCount((RecyclerView) info.findViewById(R.id.rv_recipe), 2);
        List<ParseObject> links = rows("clsRecipe", "recipe_classify", copy);
        assertEquals(2, links.size());
        // The backend returns the links in no fixed order, so either one may be the added dish.
        assertTrue(links.get(0).getParseObject("recipeId").getObjectId().equals(rice.getObjectId())
                || links.get(1).getParseObject("recipeId").getObjectId().equals(rice.getObjectId()));
    }

    /** Drags a row of a sort list to another place, a row at a time, and lets it go (as the list's touch helper does). */
    private static void drag(RecyclerView list, int from, int to) throws Exception {
        // Reaches the list's private touch helper by reflection to call the same move and state
        // listeners a real drag would, instead of simulating touch events.
        Field field = SwipeMenuRecyclerView.class.getDeclaredField("mDefaultItemTouchHelper");
        field.setAccessible(true);
        DefaultItemTouchHelper helper = (DefaultItemTouchHelper) field.get(list);
        // Moves one place at a time toward the target; for drag(list, 2, 0) this calls
        // onItemMove(2, 1) then onItemMove(1, 0).
        for (int at = from; at != to; at += to > from ? 1 : -1) {
            helper.getOnItemMoveListener().onItemMove(holder(list, at), holder(list, at + (to > from ? 1 : -1)));
            // Runs pending main-thread work so the adapter's move is applied before the next
            // holder lookup.
            ShadowLooper.idleMainLooper();
        }
        // A null holder with ACTION_STATE_IDLE stands for letting the row go, which ends the drag.
        helper.getOnItemStateChangedListener().onSelectedChanged(null, OnItemStateChangedListener.ACTION_STATE_IDLE);
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // row() lays the list out when needed so that the holder for the position exists; it fails
        // the test if there is still none.
        row(list, position, 0);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void classifiesAndDishesAreSortedAndTheOrderIsSaved() throws Exception {
        // Seeds three classifies and three dishes in the first, then reorders, disables and
        // deletes through the two sort screens.
        ParseObject store = store();
        ParseObject lunch = menu(store, "午市", AppConstants.foodMenuType, true);
        ParseObject hot = classify(store, lunch, "热菜", 1);
        ParseObject cold = classify(store, lunch, "凉菜", 2);
        ParseObject soup = classify(store, lunch, "汤", 3);
        ParseObject first = link(hot, recipe(store, "宫保鸡丁", 28), true, 1);
        ParseObject second = link(hot, recipe(store, "鱼香肉丝", 22), true, 2);
        ParseObject third = link(hot, recipe(store, "回锅肉", 26), true, 3);
        MenuInfoActivity info = menuInfo(lunch, 3);

        info.onClick(new ActionButton("分类排序", null));
        ClassifySortActivity sortClassifies = open(ClassifySortActivity.class, started(info));
        RecyclerView list = (RecyclerView) sortClassifies.findViewById(R.id.recyclerView);
        // The order hot, cold, soup becomes soup, hot, cold, so saving writes sort_index 1, 2 and
        // 3 in that order, as the next three lines expect.
        drag(list, 2, 0);
        sortClassifies.findViewById(R.id.tv_save).performClick();
        awaitSaved(soup, "sort_index", 1);
        awaitSaved(hot, "sort_index", 2);
        awaitSaved(cold, "sort_index", 3);
        // After the drag, row 2 is the cold classify.
        row(list, 2, R.id.tv_toggle).performClick();
        confirm(null);
        awaitSaved(cold, "is_disable", true);
        // Row 0 is now the soup classify.
        row(list, 0, R.id.tv_delete).performClick();
        confirm(null);
        awaitSaved(soup, null, null);
        // The info screen is never handed a result here, yet it must show 2 tabs: 3 classifies
        // minus the deleted one, the disabled classify still counted.
        final VerticalTabLayout tabs = (VerticalTabLayout) info.findViewById(R.id.tablayout);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getTabCount() == 2;
            }
        });
        awaitCount((RecyclerView) info.findViewById(R.id.rv_recipe), 3);

        info.onClick(new ActionButton("菜品排序", null));
        RecipeSortActivity sortDishes = open(RecipeSortActivity.class, started(info));
        RecyclerView dishes = (RecyclerView) sortDishes.findViewById(R.id.rv_recipe);
        assertEquals(3, dishes.getAdapter().getItemCount());
        // Dragging row 0 to 2 turns first, second, third into second, third, first, which saving
        // numbers 1, 2 and 3.
        drag(dishes, 0, 2);
        sortDishes.findViewById(R.id.tv_save).performClick();
        awaitSaved(second, "sort_index", 1);
        awaitSaved(third, "sort_index", 2);
        awaitSaved(first, "sort_index", 3);
        // Row 1 is now the third dish's link, which is deleted.
        row(dishes, 1, R.id.tv_delete).performClick();
        confirm(null);
        awaitSaved(third, null, null);
        awaitCount(dishes, 2);
    }

    /** AddRecipeActivity as RecipeActivity opens it, filled in (the price left out when it is null). */
    private static AddRecipeActivity addRecipe(RecipeActivity dishes, String name, String price) {
        // Opens the add screen from the dish list, so its intent is the one the list's add button
        // sent.
        dishes.findViewById(R.id.tv_add).performClick();
        AddRecipeActivity add = open(AddRecipeActivity.class, started(dishes));
        // Fields and values pair by index; a null value is written as an empty string so that the
        // price check can fail.
        int[] fields = {R.id.et_name_recipe, R.id.et_price_recipe, R.id.et_price1_recipe, R.id.et_cost_recipe, R.id.et_inventory, R.id.et_describe};
        String[] values = {name, price, "30", "12", "50", "微辣"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) add.findViewById(fields[i])).setText(values[i] == null ? "" : values[i]);
        }
        return add;
    }

    /** Picks the dish's main image in the picker the album button opens. */
    private static void pickImage(AddRecipeActivity add) throws Exception {
        // The album button must start an ACTION_GET_CONTENT picker, checked before its result is
        // faked.
        add.onClick(new ActionButton("浏览相册", null));
        Intent picker = started(add);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Writes a real 40 by 40 PNG into the cache and returns its file Uri as the picker's
        // result, so the screen has an actual file to upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dish.png");
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void dishIsAddedWithItsImageUploadedButNotWithAFieldMissingOrPastTheLimit() throws Exception {
        // Seeds one dish, then adds one, fails two field checks, hits the lowered limit, and edits
        // the seeded dish.
        ParseObject store = store();
        recipe(store, "宫保鸡丁", 28);
        RecipeActivity dishes = open(RecipeActivity.class, null);
        RecyclerView list = (RecyclerView) dishes.findViewById(R.id.recyclerView);
        awaitCount(list, 1);

        AddRecipeActivity add = addRecipe(dishes, "水煮鱼", null);
        add.findViewById(R.id.bt_submit).performClick();
        // The price is checked before the image, so the image is still missing when the second
        // submit fails on it.
        assertEquals("请填写菜品价格!", toast());
        ((TextView) add.findViewById(R.id.et_price_recipe)).setText("48");
        add.findViewById(R.id.bt_submit).performClick();
        assertEquals("请上传菜品图片!", toast());
        pickImage(add);
        add.findViewById(R.id.bt_submit).performClick();
        awaitFinishing(add);
        ParseObject fish = storeRow("recipe", "storeId", store, "recipe_name", "水煮鱼");
        assertEquals(48, fish.getNumber("recipe_price").intValue());
        assertEquals(store.getObjectId(), fish.getParseObject("storeId").getObjectId());
        // A 200 response for the saved recipe_img URL shows that the image was uploaded and the
        // URL stored.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(fish.getString("recipe_img")).build()).execute().code());
        handBack(dishes, add);
        assertEquals(2, list.getAdapter().getItemCount());


        // The store now has 2 dishes, so a limit of 2 refuses a third.
        AppConstants.MAX_RECIPE_COUNT = 2;
        AddRecipeActivity refused = addRecipe(dishes, "酸菜鱼", "38");
        pickImage(refused);
        refused.findViewById(R.id.bt_submit).performClick();
        awaitToast("您的菜品数量已达上限，不能创建新菜品!");
        assertFalse(refused.isFinishing());
        assertEquals(2, rows("recipe", "storeId", store).size());

        row(list, position(list, "宫保鸡丁"), R.id.tv_edit).performClick();
        AddRecipeActivity edit = open(AddRecipeActivity.class, started(dishes));
        ((TextView) edit.findViewById(R.id.et_name_recipe)).setText("辣子鸡");
        edit.findViewById(R.id.bt_submit).performClick();
        awaitFinishing(edit);
        // The seeded recipe_score of 4.5 survives the edit; 4.5 is exact as a float, so a delta of
        // 0 is enough.
        assertEquals(4.5, storeRow("recipe", "storeId", store, "recipe_name", "辣子鸡").getNumber("recipe_score").doubleValue(), 0);
    }
}
