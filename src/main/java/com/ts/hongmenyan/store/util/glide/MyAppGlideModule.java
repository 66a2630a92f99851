/*
 * Configures Glide for the whole app. The @GlideModule annotation marks this class for Glide's
 * annotation processor. applyOptions sets a bounded disk cache, and registerComponents sends
 * GlideUrl loading through an OkHttp client built by UnsafeOkHttp. Glide calls applyOptions while
 * building its instance and calls registerComponents while filling its registry, so both settings
 * are in place before image requests run. As in the other classes, each override hands off to a
 * hot-reload patch when $starkChange is set, and access$super gives that patch the superclass
 * versions by id.
 */
package com.ts.hongmenyan.store.util.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

  public static transient volatile StarkChange $starkChange;

  public static final long serialVersionUID = -4721863741737340765L;

  public MyAppGlideModule() {
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    if ($starkChange != null) {
      // The patch receives this module as its first argument so it can act on the same instance;
      // returning skips the default cache setup.
      $starkChange._access$dispatch("a.(Landroid/content/Context;Lcom/bumptech/glide/f;)V", this, context, builder);
      return;
    }
    int diskCacheSizeBytes = 1024 * 1024 * 100; // 100 MB disk cache
    // The disk cache lives in a glide_cache folder inside the app's internal cache directory,
    // capped at 1024 * 1024 * 100 = 104,857,600 bytes; past that size Glide evicts the least
    // recently used entries.
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide_cache", diskCacheSizeBytes));
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    if ($starkChange != null) {
      $starkChange._access$dispatch("a.(Landroid/content/Context;Lcom/bumptech/glide/e;Lcom/bumptech/glide/j;)V", this, context, glide, registry);
      return;
    }
    // The superclass hook runs first. The replace below then swaps out whatever
    // GlideUrl-to-InputStream loaders the registry holds at that point.
    super.registerComponents(context, glide, registry);
    // A new client is built here with 20-second connect and read timeouts; if TLS setup fails,
    // createClient throws RuntimeException, which propagates out of this method.
    OkHttpClient okHttpClient = UnsafeOkHttp.createClient();
    // replace drops the existing GlideUrl-to-InputStream loaders and installs the OkHttp-backed
    // factory, so network image fetches use the client above.
    registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
  }

    /**
     * Throws t unchanged even when it is a checked exception, because the cast to the erased type
     * is not checked at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Two ids are accepted, and each returns without doing any work; any other id throws
     * StarkReloadException naming the id, its hash and this class.
     */
    MyAppGlideModule(Object[] stub, StarkReloadException reloadException) {
        String id;
        switch ((id = (String) stub[1]).hashCode()) {
            case -1995611857: {
                return;
            }
            case -120045667: {
                return;
            }
            default:
                throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/MyAppGlideModule"));
        }

    }

    // Lets a hot-reload patch call the superclass implementations of this instance.
    public static Object access$super(MyAppGlideModule module, String id, Object... args) {
        try {
            switch (id.hashCode()) {
                case -2128160755:
                    return module.super$toString();
                case -1554832987:
                    module.super$finalize();
                    return null;
                case -1021472056:
                    module.super$wait(((Number) args[0]).longValue());
                    return null;
                case -768796979:
                    // The two super$a overloads are told apart by argument count and type: three
                    // arguments reach registerComponents and two reach applyOptions, so the casts
                    // must match the order the patch passes them in.
                    module.super$a((Context) args[0], (Glide) args[1], (Registry) args[2]);
                    return null;
                case 92838766:
                    // super$c returns the superclass isManifestParsingEnabled result, boxed as a
                    // Boolean for the Object return.
                    return Boolean.valueOf(module.super$c());
                case 151091560:
                    module.super$a((Context) args[0], (GlideBuilder) args[1]);
                    return null;
                case 201261558:
                    return module.super$getClass();
                case 1403628309:
                    return Integer.valueOf(module.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(module.super$equals(args[0]));
                case 2025021518:
                    return module.super$clone();
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/MyAppGlideModule"));
            }
        } catch (Throwable t) {
            // Exceptions from a super call, or from the default branch, pass through rethrow
            // unchanged.
            throw rethrow(t);
        }
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$a(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    private boolean super$c() {
        return super.isManifestParsingEnabled();
    }

    private void super$a(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    private Class<?> super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
