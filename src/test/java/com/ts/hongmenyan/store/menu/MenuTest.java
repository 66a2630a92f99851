/*
 * Drives the menu screens under Robolectric with a logged-in store of each run, seeding menus,
 * classifies, dishes and links through MenuRows and checking both the lists shown and the backend
 * rows. twoMenus() builds the common case of a food and a takeout menu in use, and tests reach its
 * rows by array index. MenuActivity and MenuListActivity are read page by page through page(),
 * each page holding its own list. Later tests show that screens left open reload when another
 * screen changes a menu, classify or dish, without any result being handed back. The page size and
 * menu limit a test lowers are restored after every test.
 */
package com.ts.hongmenyan.store.menu;

import static com.ts.hongmenyan.store.menu.MenuRows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.menu.activity.AddMenuActivity;
import com.ts.hongmenyan.store.menu.activity.ClassifySortActivity;
import com.ts.hongmenyan.store.menu.activity.MenuActivity;
import com.ts.hongmenyan.store.menu.activity.MenuInfoActivity;
import com.ts.hongmenyan.store.menu.activity.MenuListActivity;
import com.ts.hongmenyan.store.menu.activity.RecipeActivity;
import com.ts.hongmenyan.store.menu.activity.RecipeInfoActivity;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.ActionButton;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.Callable;

import q.rorbin.verticaltablayout.VerticalTabLayout;

/** The menu screens' jobs, as a logged-in store of this run reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Checked once before any test, since every test reads and writes backend rows.
     */
    @BeforeClass
    public static void backendUp() {
        Backend.assertUp();
    }

    /**
     * Captured at class load so defaults() can restore the static limit a test lowers.
     */
    private static final int MENU_LIMIT = AppConstants.MAX_MENU_COUNT;

    @After
    public void defaults() {
        // Both are static, so a value lowered in one test would otherwise stay for the next.
        AppConstants.pageSize = 10;
        AppConstants.MAX_MENU_COUNT = MENU_LIMIT;
    }

    /** The store's food and takeout menus in use, each with a classify and its dishes. */
    private ParseObject[] twoMenus() throws Exception {
        // Indexes of the returned array: 0 store, 1 and 2 the two on-shelf links in the first food
        // classify, 3 the off-shelf link in the second, 4 the takeout link, 5 the first dish's
        // recipe row.
        ParseObject store = store();
        ParseObject food = menu(store, "午市", AppConstants.foodMenuType, true);
        ParseObject hot = classify(store, food, "热菜", 1);
        ParseObject cold = classify(store, food, "凉菜", 2);
        ParseObject snack = menu(store, "外送", AppConstants.snackMenuType, true);
        ParseObject drinks = classify(store, snack, "饮品", 1);
        ParseObject chicken = recipe(store, "宫保鸡丁", 28);
        return new ParseObject[]{store, link(hot, chicken, true, 1), link(hot, recipe(store, "鱼香肉丝", 22), true, 2),
                link(cold, recipe(store, "拍黄瓜", 12), false, 1), link(drinks, recipe(store, "可乐", 5), true, 1), chicken};
    }

    /**
     * Every pager page holds its list under the same id, so the lookup is made within the page.
     */
    private static RecyclerView list(View page) {
        return (RecyclerView) page.findViewById(R.id.recyclerView);
    }

    @Test
    public void menuInUseShowsShelvesAndClassifiesAndSwitchesToTakeout() throws Exception {
        twoMenus();
        // Set before the screen opens so the on-sale page loads one row first and needs a
        // load-more for the second.
        AppConstants.pageSize = 1;
        MenuActivity screen = open(MenuActivity.class, null);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
        View onSale = page(pager, 0);
        // Page 0 lists only the food menu's on-shelf dishes: the two in the first classify, not
        // the takeout dish.
        awaitCount(list(onSale), 1);
        assertTrue(((RefreshLayout) onSale.findViewById(R.id.refreshLayout)).autoLoadMore());
        awaitCount(list(onSale), 2);
        awaitCount(list(page(pager, 1)), 1);
        // Page 1 holds the one off-shelf dish.
        assertEquals("拍黄瓜", text(list(page(pager, 1)), 0, R.id.tv_name));
        View classifies = page(pager, 2);
        final VerticalTabLayout tabs = (VerticalTabLayout) classifies.findViewById(R.id.tablayout);
        RecyclerView dishes = (RecyclerView) classifies.findViewById(R.id.rv_recipe);
        awaitCount(dishes, 2);
        // The food menu's two classifies become two tabs, the first shown with its 2 dishes.
        assertEquals(2, tabs.getTabCount());
        tabs.setTabSelected(1);
        assertEquals(1, dishes.getAdapter().getItemCount());
        // The second classify's only dish is off shelf, which its state label shows.
        assertEquals("已下架", text(dishes, 0, R.id.tv_state));

        screen.findViewById(R.id.rl_menu).performClick();
        // Choosing the takeout entry in the menu dialog switches every page to the takeout menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_snack).performClick();
        assertEquals("外卖菜单", ((TextView) screen.findViewById(R.id.tv_menu)).getText().toString());
        // The page is looked up again after the switch rather than reusing the earlier view.
        onSale = page(pager, 0);
        awaitCount(list(onSale), 1);
        assertEquals("可乐", text(list(onSale), 0, R.id.tv_name));
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getTabCount() == 1;
            }
        });
        // The takeout menu has one classify, so one tab with its name.
        assertEquals("饮品", tabs.getTabAt(0).getTitle().getContent());
    }

    @Test
    public void aStoreWithOnlyATakeoutMenuInUseGetsNoClassifyTools() throws Exception {
        // With only a takeout menu in use, the classify page hides its add button; polled because
        // this is set after the screen loads.
        ParseObject store = store();
        ParseObject snack = menu(store, "外送", AppConstants.snackMenuType, true);
        link(classify(store, snack, "饮品", 1), recipe(store, "可乐", 5), true, 1);
        MenuActivity screen = open(MenuActivity.class, null);
        final View classifies = page((ViewPager) screen.findViewById(R.id.viewPager), 2);
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return classifies.findViewById(R.id.tv_add).getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void dishOpensItsDetailWithReviews() throws Exception {
        // Index 5 is the first dish's recipe row, given two image URLs and two reviews before the
        // screen opens.
        ParseObject chicken = twoMenus()[5];
        chicken.put("recipe_imgs", Arrays.asList(Backend.ROOT + "files/a.png", Backend.ROOT + "files/b.png"));
        chicken.save();
        for (String words : new String[]{"好吃", "偏咸"}) {
            ParseObject review = ParseObject.create("recipeScore");
            review.put("recipeId", chicken);
            review.put("score", 4);
            review.put("content", words);
            review.save();
        }
        MenuActivity screen = open(MenuActivity.class, null);
        RecyclerView onSale = list(page((ViewPager) screen.findViewById(R.id.viewPager), 0));
        awaitCount(onSale, 2);
        row(onSale, position(onSale, "宫保鸡丁"), R.id.ll_surface).performClick();
        Intent opened = started(screen);
        assertEquals(RecipeInfoActivity.class.getName(), opened.getComponent().getClassName());

        final RecipeInfoActivity info = open(RecipeInfoActivity.class, opened);
        assertEquals("宫保鸡丁", ((TextView) info.findViewById(R.id.tv_name_recipe)).getText().toString());
        // The score shown is the seeded recipe_score of 4.5, not the mean of the two reviews,
        // which is 4.
        assertEquals("评分:4.5", ((TextView) info.findViewById(R.id.tv_score_recipe)).getText().toString());
        assertEquals("28", ((TextView) info.findViewById(R.id.tv_price_recipe)).getText().toString());
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) info.findViewById(R.id.tv_count_recipe)).getText().toString().equals("评价（2）");
            }
        });
        RecyclerView reviews = (RecyclerView) info.findViewById(R.id.recyclerView);
        awaitCount(reviews, 2);
        // The review saved last is shown first.
        assertEquals("偏咸", text(reviews, 0, R.id.tv_content));
    }

    @Test
    public void dishIsRecommendedSoldOutTakenOffAndRemoved() throws Exception {
        // Exercises the row actions of the on-sale page on the first dish's link, rows[1].
        ParseObject[] rows = twoMenus();
        MenuActivity screen = open(MenuActivity.class, null);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
        RecyclerView onSale = list(page(pager, 0));
        awaitCount(onSale, 2);
        int row = position(onSale, "宫保鸡丁");
        ParseObject chicken = rows[1];

        row(onSale, row, R.id.tv_recommend).performClick();
        awaitSaved(chicken, "is_jujm", true);
        row(onSale, row, R.id.tv_sale_out).performClick();
        awaitSaved(chicken, "is_sale_out", true);
        row(onSale, row, R.id.tv_shelf).performClick();
        confirm(null);
        // Taking the dish off shelf writes is_sold_out false, moving it from the on-sale list, 2
        // to 1, to the off-sale list, 1 to 2.
        awaitSaved(chicken, "is_sold_out", false);
        awaitCount(onSale, 1);
        RecyclerView offSale = list(page(pager, 1));
        awaitCount(offSale, 2);

        row(offSale, position(offSale, "宫保鸡丁"), R.id.tv_remove).performClick();
        confirm(null);
        awaitSaved(chicken, null, null);
        awaitCount(offSale, 1);
        // Removing deletes only the link; the dish's recipe row, rows[5], is still there.
        assertEquals(1, rows("recipe", "objectId", rows[5].getObjectId()).size());
    }

    private static MenuListActivity menuList() {
        return open(MenuListActivity.class, null);
    }

    @Test
    public void menusOfATypeAreOpenedRenamedPutInUseAndDeleted() throws Exception {
        // Seeds three food menus, one in use, and an in-use takeout menu that shows on page 1.
        ParseObject store = store();
        ParseObject lunch = menu(store, "午市", AppConstants.foodMenuType, true);
        ParseObject dinner = menu(store, "晚市", AppConstants.foodMenuType, false);
        ParseObject night = menu(store, "夜宵", AppConstants.foodMenuType, false);
        menu(store, "外送", AppConstants.snackMenuType, true);
        MenuListActivity screen = menuList();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
        awaitCount(list(page(pager, 1)), 1);
        RecyclerView food = list(page(pager, 0));
        awaitCount(food, 3);
        // The menu created last is listed first.
        assertEquals("夜宵", text(food, 0, R.id.tv_name));

        row(food, 0, R.id.ll_surface).performClick();
        MenuInfoActivity info = open(MenuInfoActivity.class, started(screen));
        assertEquals("夜宵", ((TextView) info.findViewById(R.id.tv_toolbar)).getText().toString());

        // Row 1 is the second menu created, so rename and put in use act on it.
        row(food, 1, R.id.tv_rename).performClick();
        confirm("晚餐");
        awaitSaved(dinner, "menu_name", "晚餐");
        row(food, 1, R.id.tv_use).performClick();
        confirm(null);
        awaitSaved(dinner, "menu_flag", true);
        // Putting one food menu in use takes the one in use before out of use.
        awaitSaved(lunch, "menu_flag", false);
        // Row 0 is still the menu created last, which is deleted.
        row(food, 0, R.id.tv_delete).performClick();
        confirm(null);
        awaitSaved(night, null, null);
        awaitCount(food, 2);
    }

    /** Fills in AddMenuActivity as it is opened from the list, submits, and returns it. */
    private AddMenuActivity addMenu(MenuListActivity list, String name) {
        list.findViewById(R.id.tv_add).performClick();
        AddMenuActivity add = open(AddMenuActivity.class, started(list));
        ((TextView) add.findViewById(R.id.et_name_menu)).setText(name);
        add.findViewById(R.id.tv_type_menu).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView types = (ListView) picker.findViewById(android.R.id.list);
        // Picks entry 1 of the type list, which the test that calls this expects to be the takeout
        // type.
        types.performItemClick(null, 1, 1);
        picker.findViewById(android.R.id.button1).performClick();
        add.findViewById(R.id.bt_submit).performClick();
        return add;
    }

    @Test
    public void menuIsAddedButNotPastTheStoresLimit() throws Exception {
        // Seeds one food menu, adds a takeout menu, then hits the lowered limit.
        ParseObject store = store();
        menu(store, "午市", AppConstants.foodMenuType, true);
        MenuListActivity screen = menuList();
        final RecyclerView takeout = list(page((ViewPager) screen.findViewById(R.id.viewPager), 1));
        final AddMenuActivity add = addMenu(screen, "下午茶");
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return add.isFinishing();
            }
        });
        ParseObject added = storeRow("myMenu", "menu_storeId", store, "menu_name", "下午茶");
        assertEquals(AppConstants.snackMenuTypeId, added.getParseObject("menu_type").getObjectId());
        assertEquals(store.getObjectId(), added.getParseObject("menu_storeId").getObjectId());
        handBack(screen, add);
        // The new menu appears on the takeout page only after the result is handed back.
        assertEquals(1, takeout.getAdapter().getItemCount());
        row(takeout, 0, R.id.ll_surface).performClick();
        MenuInfoActivity info = open(MenuInfoActivity.class, started(screen));
        assertEquals("下午茶", ((TextView) info.findViewById(R.id.tv_toolbar)).getText().toString());

        // The store now has 2 menus, so a limit of 2 refuses a third.
        AppConstants.MAX_MENU_COUNT = 2;
        final AddMenuActivity refused = addMenu(screen, "夜宵");
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return "您的菜单数量已达上限，不能创建新菜单!".equals(toast());
            }
        });
        assertFalse(refused.isFinishing());
        assertEquals(2, rows("myMenu", "menu_storeId", store).size());
    }

    @Test
    public void menuScreensReloadOnTheBroadcastsOfTheOthers() throws Exception {
        // Adds a food menu not in use, with its own classify and dish, and a dish in no classify,
        // to the twoMenus case.
        ParseObject store = twoMenus()[0];
        ParseObject dinner = menu(store, "晚市", AppConstants.foodMenuType, false);
        link(classify(store, dinner, "面食", 1), recipe(store, "牛肉面", 18), true, 1);
        ParseObject rice = recipe(store, "米饭", 2);
        MenuActivity screen = open(MenuActivity.class, null);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
        final RecyclerView onSale = list(page(pager, 0));
        awaitCount(onSale, 2);
        RecyclerView classified = (RecyclerView) page(pager, 2).findViewById(R.id.rv_recipe);
        awaitCount(classified, 2);
        screen.onClick(new ActionButton("添加菜品", null));
        RecipeActivity pick = open(RecipeActivity.class, started(screen));
        RecyclerView dishes = (RecyclerView) pick.findViewById(R.id.recyclerView);
        // Six dishes: four from twoMenus, the second food menu's dish and the unclassified one.
        awaitCount(dishes, 6);
        row(dishes, position(dishes, "米饭"), 0).performClick();
        confirm(null);
        handBack(screen, pick);
        awaitCount(classified, 3);
        // The unclassified dish is linked once, and the classify page shows 3 dishes.
        assertEquals(1, rows("clsRecipe", "recipeId", rice).size());

        MenuListActivity others = menuList();
        RecyclerView food = list(page((ViewPager) others.findViewById(R.id.viewPager), 0));
        awaitCount(food, 2);
        // Row 0 is the food menu created last; putting it in use is done on a separate list
        // screen.
        row(food, 0, R.id.tv_use).performClick();
        confirm(null);
        // The dish screen was never handed a result, so its on-sale list showing only the newly
        // used menu's dish proves it reloaded on the list screen's change.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return onSale.getAdapter().getItemCount() == 1 && text(onSale, 0, R.id.tv_name).equals("牛肉面");
            }
        });

        Intent opening = new Intent(RuntimeEnvironment.getApplication(), MenuInfoActivity.class);
        // Opens the info screen for that menu as the menu list would, with menu_type included.
        opening.putExtra("menu", ParseQuery.getQuery("myMenu").include("menu_type").get(dinner.getObjectId()));
        MenuInfoActivity info = open(MenuInfoActivity.class, opening);
        final VerticalTabLayout tabs = (VerticalTabLayout) info.findViewById(R.id.tablayout);
        awaitCount((RecyclerView) info.findViewById(R.id.rv_recipe), 1);
        info.onClick(new ActionButton("分类排序", null));
        ClassifySortActivity sort = open(ClassifySortActivity.class, started(info));
        row((RecyclerView) sort.findViewById(R.id.recyclerView), 0, R.id.tv_rename).performClick();
        confirm("拉面");
        // The rename is made on the sort screen, yet the info screen's only tab must take the new
        // name.
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return tabs.getTabCount() == 1 && tabs.getTabAt(0).getTitle().getContent().equals("拉面");
            }
        });
    }
}
