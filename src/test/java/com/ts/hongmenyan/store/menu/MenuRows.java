package com.ts.hongmenyan.store.menu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.ts.hongmenyan.store.Backend;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.util.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Rows a menu test makes in the backend, and the taps and reads it does on the screens. */
final class MenuRows {

    /** The screens of the running test, to bring back when a result is handed back. */
    private static final Map<Activity, ActivityController<? extends Activity>> SCREENS = new HashMap<>();

    private MenuRows() {
    }

    /** A store of this run, logged in as LoginActivity leaves it (AppConstants.storeId / store). */
    static ParseObject store() throws Exception {
        SCREENS.clear();
        ParseObject store = ParseObject.create("store");
        store.put("name", "menu " + System.nanoTime());
        return Backend.logIn(store);
    }

    static ParseObject menu(ParseObject store, String name, ParseObject type, boolean inUse) throws ParseException {
        ParseObject menu = ParseObject.create("myMenu");
        menu.put("menu_storeId", store);
        menu.put("menu_name", name);
        menu.put("menu_type", type);
        menu.put("menu_flag", inUse);
        menu.put("menu_is_pwd", false);
        menu.save();
        return menu;
    }

    static ParseObject classify(ParseObject store, ParseObject menu, String name, int sortIndex) throws ParseException {
        ParseObject classify = ParseObject.create("classify");
        classify.put("storeId", store);
        classify.put("myMenu", menu);
        classify.put("category_name", name);
        classify.put("is_disable", false);
        classify.put("sort_index", sortIndex);
        classify.save();
        return classify;
    }

    static ParseObject recipe(ParseObject store, String name, float price) throws ParseException {
        ParseObject recipe = ParseObject.create("recipe");
        recipe.put("storeId", store);
        recipe.put("recipe_name", name);
        recipe.put("recipe_price", price);
        recipe.put("recipe_price2", price + 2);
        recipe.put("recipe_cost", price / 2);
        recipe.put("inventory", 10);
        recipe.put("recipe_score", 4.5f);
        recipe.put("recipe_describe", name + "的描述");
        recipe.save();
        return recipe;
    }

    /** A dish in a classify; onShelf is the row's is_sold_out (true = on sale). */
    static ParseObject link(ParseObject classify, ParseObject recipe, boolean onShelf, int sortIndex) throws ParseException {
        ParseObject link = ParseObject.create("clsRecipe");
        link.put("recipe_classify", classify);
        link.put("recipeId", recipe);
        link.put("is_sold_out", onShelf);
        link.put("is_jujm", false);
        link.put("is_sale_out", false);
        link.put("sort_index", sortIndex);
        link.save();
        return link;
    }

    /** The rows of a class that match, read from the backend. */
    static List<ParseObject> rows(String className, String key, Object value) throws ParseException {
        return ParseQuery.getQuery(className).whereEqualTo(key, value).find();
    }

    /** The store's row of a class with the value (the store under storeKey). */
    static ParseObject storeRow(String className, String storeKey, ParseObject store, String key, Object value) throws ParseException {
        return ParseQuery.getQuery(className).whereEqualTo(storeKey, store).whereEqualTo(key, value).getFirst();
    }

    /** Waits until the backend's copy of the row has the value (null: until the row is gone). */
    static void awaitSaved(final ParseObject row, final String key, final Object value) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                List<ParseObject> found = rows(row.getClassName(), "objectId", row.getObjectId());
                if (key == null) {
                    return found.isEmpty();
                }
                return !found.isEmpty() && value.equals(found.get(0).get(key));
            }
        });
    }

    static void awaitCount(final RecyclerView list, final int count) {
        Backend.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getItemCount() == count;
            }
        });
    }

    /** The page of a view pager, shown. */
    static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** A view of a list row (the list laid out first if it waits for a layout). */
    static View row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null || list.isLayoutRequested()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position, holder);
        return id == 0 ? holder.itemView : holder.itemView.findViewById(id);
    }

    /** The place of the list's row with the name. */
    static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(list, i, R.id.tv_name).equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** Confirms the confirm dialog on screen, after typing the text into it if it is an input dialog. */
    static void confirm(String input) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (input != null) {
            ((TextView) dialog.findViewById(R.id.dialog_input)).setText(input);
        }
        dialog.findViewById(R.id.dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the opener started last. */
    static Intent started(Activity opener) {
        Intent last = null;
        for (Intent next = shadowOf(opener).getNextStartedActivity(); next != null; next = shadowOf(opener).getNextStartedActivity()) {
            last = next;
        }
        return last;
    }

    /**
     * A screen started (by default as a screen with no extras), created and resumed. Its intent
     * crosses a Parcel, as between two screens of the device, so the screens share no extras.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                parcelled(intent == null ? new Intent(RuntimeEnvironment.getApplication(), screen) : intent)).setup();
        SCREENS.put(controller.get(), controller);
        return controller.get();
    }

    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Hands the screen's result to the screen that started it for a result, which then comes back. */
    static void handBack(Activity opener, Activity screen) {
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), parcelled(shadowOf(screen).getResultIntent()));
        SCREENS.get(opener).pause().resume();
    }

    /** The text of the last toast, plain or styled. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.toast_text) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
