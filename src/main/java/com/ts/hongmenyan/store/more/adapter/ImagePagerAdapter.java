/*
 * Supplies pages to an Android ViewPager, one zoomable PhotoView per string in a list, with Glide
 * loading each string into its page. The pager calls instantiateItem to build and attach a page,
 * isViewFromObject to match keys to views, and destroyItem to detach them, and the page view
 * itself serves as the key tying these calls together. Every method first reads the static
 * $starkChange and, when it is set, hands the call, with this and its arguments, to that object
 * under a method descriptor string, skipping the local body. access$super and the private super$
 * helpers give that replacement code a route back to the PagerAdapter and Object implementations.
 */
package com.ts.hongmenyan.store.more.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.ts.hongmenyan.store.R;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    // Patched implementation installed by the Stark hot-reload runtime; null when none is loaded.
    public static transient volatile StarkChange $starkChange;
    public static final long serialVersionUID = -7746836668252905357L;
    /**
     * Used both for Glide requests and for the LayoutInflater that builds page views.
     */
    private Context context;
    /**
     * Strings passed to Glide's load, one per page, indexed by pager position.
     */
    private List<String> images;

    public ImagePagerAdapter(Context context, List<String> images) {
        // Reads the volatile field once into a local so the null check and the dispatch use the
        // same object even if the field changes in between, as every method here does.
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The first slot of the argument array holds null in place of a receiver; the returned
            // array's first element is itself the argument array for init$body.
            Object[] inits = (Object[]) starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/more/a/b;Landroid/content/Context;Ljava/util/List;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] {null, context, images, new Object[0]});
            Object[] newInits = (Object[]) inits[0];
            // Fills the receiver slot with this so init$body runs against the new adapter; the
            // return then skips the field assignments below, leaving them to the dispatched body.
            newInits[0] = this;
            starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/more/a/b;Landroid/content/Context;Ljava/util/List;[Ljava/lang/Object;)V", newInits);
            return;
        }
        // Keeps the caller's list itself, not a copy, so later edits to it show up in getCount and
        // instantiateItem; a null list fails at the first getCount.
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemPosition(Object object) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            return ((Number) starkChange._access$dispatch("getItemPosition.(Ljava/lang/Object;)I", new Object[] {this, object})).intValue();
        }
        // POSITION_NONE tells ViewPager that no current page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and rebuilt through instantiateItem,
        // picking up replaced or reordered strings.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The dispatch returns a boxed number, unboxed here through Number so any numeric box
            // type is accepted.
            return ((Number) starkChange._access$dispatch("getCount.()I", new Object[] {this})).intValue();
        }
        // One page per list entry; an empty list yields a pager with no pages.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            return ((Boolean) starkChange._access$dispatch("isViewFromObject.(Landroid/view/View;Ljava/lang/Object;)Z", new Object[] {this, view, object})).booleanValue();
        }
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            // The position is boxed to fit the Object argument array, and the dispatched result is
            // returned unchanged as the page key.
            return starkChange._access$dispatch("instantiateItem.(Landroid/view/ViewGroup;I)Ljava/lang/Object;", new Object[] {this, container, new Integer(position)});
        }
        // The view comes back without a parent, so it is added to the container explicitly below.
        View viewPagerItem = inflateItemView(R.layout.view_pager_img);
        PhotoView imageView = (PhotoView) viewPagerItem.findViewById(R.id.img_iv);
        // Glide loads images.get(position) asynchronously into the PhotoView, with the request
        // tied to this context; a position outside the list throws IndexOutOfBoundsException here.
        Glide.with(context)
                .load(images.get(position))
                .into(imageView);

        // PagerAdapter expects instantiateItem to attach the page to the container itself, and the
        // returned view is the key later passed to isViewFromObject and destroyItem.
        container.addView(viewPagerItem);
        return viewPagerItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            starkChange._access$dispatch("destroyItem.(Landroid/view/ViewGroup;ILjava/lang/Object;)V", new Object[] {this, container, new Integer(position), object});
            return;
        }
        // The cast holds because every key produced by the local instantiateItem is the page View;
        // removing it keeps the container's children in step with the live pages.
        container.removeView((View) object);
    }

    private View inflateItemView(int id) {
        StarkChange starkChange = $starkChange;
        if (starkChange != null) {
            return (View) starkChange._access$dispatch("a.(I)Landroid/view/View;", new Object[] {this, new Integer(id)});
        }

        // Passing null as root returns the layout's top view without a parent, which
        // instantiateItem then adds to the pager container.
        return LayoutInflater.from(context).inflate(id, null, false);
    }

    // Lets patched code reach the superclass implementations, selected by method signature hash.
    public static Object access$super(ImagePagerAdapter adapter, String methodName, Object... args) {
        try {
            Object result;
            // Selects the target by the String hashCode of methodName; each case unpacks args in
            // declared order, unboxing numbers through Number.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                case -2093417530:
                    // The ViewGroup and View overloads have separate cases, so the hash comes from
                    // the whole signature string, not just the method name.
                    adapter.super$setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    result = null;
                    break;
                case -1554832987:
                    // Void superclass methods report null as their result.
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
                case 50642664: {
                    int itemPosition = adapter.super$getItemPosition(args[0]);
                    // Primitive results are boxed so that every case yields an Object.
                    result = new Integer(itemPosition);
                    break;
                }
                case 190603819: {
                    float pageWidth = adapter.super$getPageWidth(((Number) args[0]).intValue());
                    result = new Float(pageWidth);
                    break;
                }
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
                case 1403628309: {
                    int hashCode = adapter.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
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
                case 1814730534: {
                    boolean equals = adapter.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                default:
                    // An unmatched hash fails with StarkReloadException naming the method, its
                    // hash and this class's descriptor, rather than returning null.
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/ts/hongmenyan/store/more/a/b"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable unchanged; the throw keyword here only
            // satisfies the compiler, since rethrow$ never returns normally.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the erased type parameter T does no check at run time, so any Throwable, checked
     * or not, leaves this method as itself without wrapping; the RuntimeException return type lets
     * call sites write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper makes a plain super call, which only code inside this class can do,
     * giving access$super a way past this class's own overrides.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$setPrimaryItem(ViewGroup p0, int p1, Object p2) {
        super.setPrimaryItem(p0, p1, p2);
    }

    /**
     * Throws Throwable, which the catch in access$super passes on through rethrow$.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private Parcelable super$saveState() {
        return super.saveState();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$restoreState(Parcelable p0, ClassLoader p1) {
        super.restoreState(p0, p1);
    }

    /**
     * Overload taking View instead of ViewGroup, reached through its own hash case.
     */
    private void super$destroyItem(View p0, int p1, Object p2) {
        super.destroyItem(p0, p1, p2);
    }

    private void super$notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    private int super$getItemPosition(Object p0) {
        // Returns PagerAdapter's own answer, not the POSITION_NONE given by this class's override.
        return super.getItemPosition(p0);
    }

    private float super$getPageWidth(int p0) {
        return super.getPageWidth(p0);
    }

    /**
     * getClass is final, so this gives the same result as calling it directly.
     */
    private Class super$getClass() {
        return super.getClass();
    }

    private void super$finishUpdate(ViewGroup p0) {
        super.finishUpdate(p0);
    }

    private Object super$instantiateItem(ViewGroup p0, int p1) {
        // Reaches PagerAdapter's version, which bypasses the page inflation and Glide loading done
        // by this class's override.
        return super.instantiateItem(p0, p1);
    }

    private CharSequence super$getPageTitle(int p0) {
        return super.getPageTitle(p0);
    }

    private void super$destroyItem(ViewGroup p0, int p1, Object p2) {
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
        super.registerDataSetObserver(p0);
    }

    private void super$unregisterDataSetObserver(DataSetObserver p0) {
        super.unregisterDataSetObserver(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Propagates CloneNotSupportedException, which access$super rethrows unchecked.
        return super.clone();
    }
}
