/*
 * ViewPager adapter that shows a fixed list of prebuilt page views with matching tab titles. Page
 * n is views.get(n) and its tab label is titles.get(n). Each page view also serves as its own page
 * key, which is why the identity check in isViewFromObject is enough. Every overridden method
 * first checks $starkChange and, when a patch is loaded, returns whatever the patch's dispatch
 * returns. Construction goes through init$0, and init$1 selects a constructor body by key.
 * access$super exposes the PagerAdapter and Object implementations, including the View and
 * ViewGroup overloads, to a patch.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerAdapter {
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -5969934651187247090L;
    /**
     * Page views indexed by position. This list sets the page count, and it is stored as passed,
     * without copying.
     */
    private ArrayList<View> views;
    /**
     * Tab labels indexed like views; it must have at least as many entries as views, or
     * getPageTitle fails for the later pages.
     */
    private List<String> titles;
    
    /**
     * All the work, including the patch check, happens in init$0.
     */
    public TabPagerAdapter(final ArrayList<View> views, final List<String> titles) {
        init$0(views, titles);
    }
    
    @Override
    public int getCount() {
        StarkChange change = $starkChange;
        if (change != null) {
            // The patch result is read through Number, so any numeric box the patch returns is
            // accepted.
            return ((Number) change._access$dispatch("getCount.()I", this)).intValue();
        }
        return this.views.size();
    }
    
    @Override
    public boolean isViewFromObject(final View view, final Object o) {
        StarkChange change = $starkChange;
        if (change != null) {
            return (Boolean) change._access$dispatch("isViewFromObject.(Landroid/view/View;Ljava/lang/Object;)Z", this, view, o);
        }
        // The check is an identity test, which works because instantiateItem returns the page view
        // itself as the key.
        return view == o;
    }
    
    @Override
    public void destroyItem(final ViewGroup viewGroup, final int n, final Object o) {
        StarkChange change = $starkChange;
        if (change != null) {
            change._access$dispatch("destroyItem.(Landroid/view/ViewGroup;ILjava/lang/Object;)V", this, viewGroup, new Integer(n), o);
            return;
        }
        // The view to remove is looked up by position, not from the key object o. Both name the
        // same view, because instantiateItem returns views.get(n).
        viewGroup.removeView(this.views.get(n));
    }
    
    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int n) {
        StarkChange change = $starkChange;
        if (change != null) {
            return change._access$dispatch("instantiateItem.(Landroid/view/ViewGroup;I)Ljava/lang/Object;", this, viewGroup, new Integer(n));
        }
        // The view is added to the container and then returned as the page key. Example: for n = 2
        // the container gains views.get(2), and ViewPager later passes that same object back as o
        // to destroyItem and isViewFromObject.
        viewGroup.addView(this.views.get(n));
        return this.views.get(n);
    }
    
    @Override
    public CharSequence getPageTitle(final int n) {
        StarkChange change = $starkChange;
        if (change != null) {
            return (CharSequence) change._access$dispatch("getPageTitle.(I)Ljava/lang/CharSequence;", this, new Integer(n));
        }
        // An index past the end of titles throws IndexOutOfBoundsException.
        return this.titles.get(n);
    }
    
    /**
     * Builds an instance from an array in the init$args layout: init$1 reads the key from slot 1
     * and, for one key, runs init$0 with slots 2 and 3 as the views and titles. The exception
     * argument is never read.
     */
    TabPagerAdapter(final Object[] array, final StarkReloadException ex) {
        init$1(array, ex);
    }

    // Routes a patch's calls to the superclass implementations.
    public static Object access$super(TabPagerAdapter adapter, String s, Object... os) {
        try {
            Object o;
            // Each case calls one super$ wrapper. Arguments are cast back from the Object array,
            // and primitive results are boxed. Where PagerAdapter has a View and a ViewGroup
            // overload, the cast on os[0] picks the overload: the case for destroyItem with a View
            // and the case for destroyItem with a ViewGroup reach different methods. Void calls
            // return null.
            switch (s.hashCode()) {
                case -2128160755:
                    o = adapter.super$toString();
                    break;
                case -2093417530:
                    adapter.super$setPrimaryItem((ViewGroup) os[0], ((Number) os[1]).intValue(), os[2]);
                    o = null;
                    break;
                case -1554832987:
                    adapter.super$finalize();
                    o = null;
                    break;
                case -1242386338:
                    o = adapter.super$saveState();
                    break;
                case -1021472056:
                    adapter.super$wait(((Number) os[0]).longValue());
                    o = null;
                    break;
                case -993198239:
                    adapter.super$restoreState((Parcelable) os[0], (ClassLoader) os[1]);
                    o = null;
                    break;
                case -930493631:
                    adapter.super$destroyItem((View) os[0], ((Number) os[1]).intValue(), os[2]);
                    o = null;
                    break;
                case -286677780:
                    adapter.super$notifyDataSetChanged();
                    o = null;
                    break;
                case 50642664:
                    {
                        int itemPosition = adapter.super$getItemPosition(os[0]);
                        o = new Integer(itemPosition);
                        break;
                    }
                case 190603819:
                    {
                        // The float from getPageWidth is boxed, so the patch receives a Float.
                        float pageWidth = adapter.super$getPageWidth(((Number) os[0]).intValue());
                        o = new Float(pageWidth);
                        break;
                    }
                case 201261558:
                    o = adapter.super$getClass();
                    break;
                case 263033090:
                    adapter.super$finishUpdate((ViewGroup) os[0]);
                    o = null;
                    break;
                case 272159538:
                    o = adapter.super$instantiateItem((ViewGroup) os[0], ((Number) os[1]).intValue());
                    break;
                case 446347441:
                    o = adapter.super$getPageTitle(((Number) os[0]).intValue());
                    break;
                case 705961164:
                    adapter.super$destroyItem((ViewGroup) os[0], ((Number) os[1]).intValue(), os[2]);
                    o = null;
                    break;
                case 943716359:
                    adapter.super$setPrimaryItem((View) os[0], ((Number) os[1]).intValue(), os[2]);
                    o = null;
                    break;
                case 981509679:
                    adapter.super$finishUpdate((View) os[0]);
                    o = null;
                    break;
                case 1013191953:
                    adapter.super$startUpdate((ViewGroup) os[0]);
                    o = null;
                    break;
                case 1209898176:
                    adapter.super$startUpdate((View) os[0]);
                    o = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = adapter.super$hashCode();
                        o = new Integer(hashCode);
                        break;
                    }
                case 1412292157:
                    o = adapter.super$instantiateItem((View) os[0], ((Number) os[1]).intValue());
                    break;
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) os[0]);
                    o = null;
                    break;
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) os[0]);
                    o = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = adapter.super$equals(os[0]);
                        o = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o = adapter.super$clone();
                    break;
                default:
                    // A key without a case throws StarkReloadException with the key, its hash and
                    // the class path, and rethrow$ below passes it on unchanged.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/more/a/j"));
            }
            return o;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Without a patch, this simply stores both lists. With a patch, the fields are not assigned
     * here; control passes through the patch's init$args, the key check in init$1, and then the
     * patch's init$body.
     */
    private void init$0(final ArrayList<View> views, final List<String> titles) {
        StarkChange change = $starkChange;
        if (change != null) {
            // The arguments are a null placeholder, views, titles and an empty array. The reply's
            // slot 0 is the argument array for init$body, and its slot 1 is the constructor key
            // that init$1 checks.
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/j;Ljava/util/ArrayList;Ljava/util/List;[Ljava/lang/Object;)Ljava/lang/Object;",
                    null, views, titles, new Object[0]);
            Object[] os1 = (Object[]) os[0];
            init$1(os, null);
            // The instance goes into slot 0 after init$1 has run, so a rejected key throws before
            // init$body receives it.
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/j;Ljava/util/ArrayList;Ljava/util/List;[Ljava/lang/Object;)V",
                    os1);
        } else {
            this.titles = titles;
            this.views = views;
        }
    }

    private void init$1(Object[] os, StarkReloadException e) {
        try {
            // The key selects which constructor body runs.
            String s = (String) os[1];
            switch (s.hashCode()) {
                case -124348705:
                    // For this key nothing runs here, so the fields stay as they were.
                    break;
                case 1678403271:
                    // For this key the lists are taken from slots 2 and 3, in the order that
                    // init$0 and the constructor expect.
                    init$0((ArrayList) os[2], (List) os[3]);
                    break;
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/ts/hongmenyan/store/more/a/j"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These private wrappers let the static access$super reach the superclass implementations,
     * since a super call is only legal inside an instance method of this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$setPrimaryItem(ViewGroup p0, int p1, Object p2) {
        super.setPrimaryItem(p0, p1, p2);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    /**
     * The PagerAdapter state is returned unchanged to the patch, which may get null.
     */
    private Parcelable super$saveState() {
        return super.saveState();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$restoreState(Parcelable p0, ClassLoader p1) {
        super.restoreState(p0, p1);
    }

    private void super$destroyItem(View p0, int p1, Object p2) {
        super.destroyItem(p0, p1, p2);
    }

    private void super$notifyDataSetChanged() {
        // Calls the PagerAdapter notification directly, bypassing any patched override of
        // notifyDataSetChanged.
        super.notifyDataSetChanged();
    }

    private int super$getItemPosition(Object p0) {
        return super.getItemPosition(p0);
    }

    private float super$getPageWidth(int p0) {
        return super.getPageWidth(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$finishUpdate(ViewGroup p0) {
        super.finishUpdate(p0);
    }

    private Object super$instantiateItem(ViewGroup p0, int p1) {
        // Skips this class's own instantiateItem, so the page view is not added to the container
        // on this path.
        return super.instantiateItem(p0, p1);
    }

    private CharSequence super$getPageTitle(int p0) {
        return super.getPageTitle(p0);
    }

    private void super$destroyItem(ViewGroup p0, int p1, Object p2) {
        // Runs the PagerAdapter version, not the override above that removes views.get(n) from the
        // container.
        super.destroyItem(p0, p1, p2);
    }

    private void super$setPrimaryItem(View p0, int p1, Object p2) {
        super.setPrimaryItem(p0, p1, p2);
    }

    private void super$finishUpdate(View p0) {
        super.finishUpdate(p0);
    }

    private void super$startUpdate(ViewGroup p0) {
        super.startUpdate(p0);
    }

    private void super$startUpdate(View p0) {
        super.startUpdate(p0);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Object super$instantiateItem(View p0, int p1) {
        return super.instantiateItem(p0, p1);
    }

    private void super$registerDataSetObserver(DataSetObserver p0) {
        // Registers the observer with the PagerAdapter implementation, so the patch cannot
        // intercept the registration.
        super.registerDataSetObserver(p0);
    }

    private void super$unregisterDataSetObserver(DataSetObserver p0) {
        super.unregisterDataSetObserver(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // The result comes from PagerAdapter's clone handling, and any CloneNotSupportedException
        // reaches the patch through access$super and rethrow$.
        return super.clone();
    }
}
