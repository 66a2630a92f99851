/*
 * Backs a ViewPager with a list of already-built Views, one page per entry. Each page's key is the
 * View itself: instantiateItem adds views.get(position) to the container and returns it,
 * isViewFromObject compares by identity, and destroyItem removes the same View. Every override
 * first checks the static $starkChange and, when it is set, hands the call to it by signature
 * string. access$super and the private super$ wrappers let that dispatched code reach
 * PagerAdapter's and Object's own implementations.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    // Set by the Stark hot-fix runtime; when present, calls are routed to the patch
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = 6622619659235050869L;
    /**
     * This holds the caller's list reference, not a copy, so edits made to it elsewhere change the
     * pages. PagerAdapter expects notifyDataSetChanged after the count changes.
     */
    private ArrayList<View> views;

    /**
     * A null list is accepted here but fails with NullPointerException at the first getCount.
     */
    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        StarkChange change = $starkChange;
        // The dispatched result comes back boxed and is unboxed through Number. Without a change
        // the count is the list size; for example, 3 views give pages 0 to 2.
        return change != null ? ((Number) change._access$dispatch("getCount.()I", this)).intValue() : this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        StarkChange change = $starkChange;
        // The identity test works only because instantiateItem returns the View itself as the page
        // key.
        return change != null ? ((Boolean) change._access$dispatch("isViewFromObject.(Landroid/view/View;Ljava/lang/Object;)Z", this, view, obj)).booleanValue() : view == obj;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("destroyItem.(Landroid/view/ViewGroup;ILjava/lang/Object;)V", this, viewGroup, Integer.valueOf(position), obj);
        } else {
            // The View is taken off the container but stays in the list, so instantiateItem can
            // add it back later. A position outside the list throws IndexOutOfBoundsException.
            viewGroup.removeView(this.views.get(position));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        StarkChange change = $starkChange;
        if (change != null) {
            return change._access$dispatch("instantiateItem.(Landroid/view/ViewGroup;I)Ljava/lang/Object;", this, viewGroup, Integer.valueOf(position));
        }
        // A View can have only one parent, and adding one that is still attached throws
        // IllegalStateException. destroyItem removing the View first is what lets a page come
        // back.
        viewGroup.addView(this.views.get(position));
        // Returning the View as the key is what the == test in isViewFromObject relies on.
        return this.views.get(position);
    }

    // Lets a hot-fix patch invoke the superclass implementations by signature hash
    public static Object access$super(ViewPagerAdapter adapter, String signature, Object... args) {
        try {
            Object result;
            // The hashCode of the signature picks the case. An unmatched hash throws
            // StarkReloadException, which the catch rethrows as it is.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                // PagerAdapter has ViewGroup and View overloads of several callbacks. Separate
                // cases route each overload, so the cast on args[0] matches the method called.
                case -2093417530:
                    adapter.super$setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -1554832987:
                    adapter.super$finalize();
                    result = null;
                    break;
                case -1242386338:
                    result = adapter.super$saveState();
                    break;
                case -1021472056:
                    adapter.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -993198239:
                    adapter.super$restoreState((Parcelable) args[0], (ClassLoader) args[1]);
                    result = null;
                    break;
                case -930493631:
                    adapter.super$destroyItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -286677780:
                    adapter.super$notifyDataSetChanged();
                    result = null;
                    break;
                case 50642664:
                    // Primitive results are boxed so the Object return can carry them.
                    result = new Integer(adapter.super$getItemPosition(args[0]));
                    break;
                case 190603819:
                    result = new Float(adapter.super$getPageWidth(((Number) args[0]).intValue()));
                    break;
                case 201261558:
                    result = adapter.super$getClass();
                    break;
                case 263033090:
                    adapter.super$finishUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 272159538:
                    result = adapter.super$instantiateItem((ViewGroup) args[0], ((Number) args[1]).intValue());
                    break;
                case 446347441:
                    result = adapter.super$getPageTitle(((Number) args[0]).intValue());
                    break;
                case 705961164:
                    adapter.super$destroyItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 943716359:
                    adapter.super$setPrimaryItem((View) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case 981509679:
                    adapter.super$finishUpdate((View) args[0]);
                    result = null;
                    break;
                case 1013191953:
                    adapter.super$startUpdate((ViewGroup) args[0]);
                    result = null;
                    break;
                case 1209898176:
                    adapter.super$startUpdate((View) args[0]);
                    result = null;
                    break;
                case 1403628309:
                    result = new Integer(adapter.super$hashCode());
                    break;
                case 1412292157:
                    result = adapter.super$instantiateItem((View) args[0], ((Number) args[1]).intValue());
                    break;
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(adapter.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/ts/hongmenyan/store/store/a/a"));
            }
            return result;
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown as it is. The
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * Each wrapper calls PagerAdapter's or Object's own version and bypasses the overrides above.
     * For example, super$instantiateItem reaches PagerAdapter's base method, not the list-backed
     * one.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private Parcelable super$saveState() {
        return super.saveState();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private void super$restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    private void super$destroyItem(View container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private void super$notifyDataSetChanged() {
        // Makes the pager recheck getCount and the position of each page.
        super.notifyDataSetChanged();
    }

    private int super$getItemPosition(Object object) {
        // PagerAdapter's version returns POSITION_UNCHANGED, so existing pages are kept rather
        // than rebuilt after notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    private float super$getPageWidth(int position) {
        // The base width is 1f, one full pager width per page.
        return super.getPageWidth(position);
    }

    /**
     * getClass is final, so this gives the same result as getClass().
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
    }

    private Object super$instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    private CharSequence super$getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    private void super$destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    private void super$setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    private void super$finishUpdate(View container) {
        super.finishUpdate(container);
    }

    private void super$startUpdate(ViewGroup container) {
        super.startUpdate(container);
    }

    private void super$startUpdate(View container) {
        super.startUpdate(container);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Object super$instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    private void super$registerDataSetObserver(DataSetObserver observer) {
        // Observers added here are the ones notified by notifyDataSetChanged.
        super.registerDataSetObserver(observer);
    }

    private void super$unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
