/*
 * Builds the OkHttp client that Glide uses for network images. createClient loads the platform's
 * default X509 trust manager and wraps it in an anonymous trust manager that forwards the client
 * and server chain checks to it. It puts that wrapper into a new SSLContext, then gives both the
 * socket factory and the wrapper to an OkHttpClient.Builder. It also sets a hostname verifier that
 * forwards to the platform default, plus 20-second connect and read timeouts. The two anonymous
 * classes carry their own instance $starkChange field and initializer hooks, so a hot-reload patch
 * can replace their methods apart from the static createClient. Any failure during setup is
 * rethrown as a RuntimeException.
 */
package com.ts.hongmenyan.store.util.glide;

import com.branono.stark.core.runtime.StarkChange;
import com.branono.stark.core.runtime.StarkReloadException;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeOkHttp {

  public static transient volatile StarkChange $starkChange;

  public static final long serialVersionUID = -1203258584914158955L;


    public static OkHttpClient createClient() {
        if ($starkChange != null) {
            // The patch's returned client is used in place of the one built below.
            return (OkHttpClient) $starkChange._access$dispatch("a.()Lokhttp3/OkHttpClient;");
        }

        // The catch block always throws, so this null is never returned.
        OkHttpClient okHttpClient = null;


        try {
            // Platform default trust manager that performs the real certificate checks
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default set of trusted CA
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used. If it is not an X509TrustManager, the cast
            // throws ClassCastException, which the catch block wraps like any other setup failure.
            final X509TrustManager systemTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            final TrustManager[] trustManagers = new TrustManager[]{
                    new X509TrustManager() {
                        // An instance field, separate from the class-level one, so a patch can
                        // target this trust manager object on its own.
                        public transient volatile StarkChange $starkChange;

                        public static final long serialVersionUID = -6080145302670112182L;

                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            if ($starkChange != null) {
                                $starkChange._access$dispatch("checkClientTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V", this, chain, authType);
                                return;
                            }
                            // The platform manager throws CertificateException when the chain does
                            // not validate; a normal return means the chain is accepted.
                            systemTrustManager.checkClientTrusted(chain, authType);
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                            if ($starkChange != null) {
                                $starkChange._access$dispatch("checkServerTrusted.([Ljava/security/cert/X509Certificate;Ljava/lang/String;)V", this, chain, authType);
                                return;
                            }
                            // The TLS handshake calls this for every HTTPS image host. A chain
                            // that the platform trust store rejects makes the handshake fail with
                            // the delegate's CertificateException.
                            systemTrustManager.checkServerTrusted(chain, authType);
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            if ($starkChange != null) {
                                return (X509Certificate[]) $starkChange._access$dispatch("getAcceptedIssuers.()[Ljava/security/cert/X509Certificate;", this);
                            }
                            return new X509Certificate[0];
                        }

                        {
                            // Instance initializer: runs init$0 as part of constructing the
                            // anonymous object.
                            init$0();
                        }

                        // During normal construction the instance $starkChange field has not been
                        // assigned yet, so this returns at once and does no work.
                        private void init$0() {
                            if (this.$starkChange != null) {
                                Object[] objArr = (Object[]) this.$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/glide/e$1;[Ljava/lang/Object;)Ljava/lang/Object;", null, new Object[0]);
                                Object[] objArr2 = (Object[]) objArr[0];
                                // init$1 checks the id in the returned array first and throws
                                // StarkReloadException for an unknown id, so the patched body
                                // never runs on a mismatch.
                                init$1(objArr, null);
                                // Slot 0 of the patch's argument array gets this object, so the
                                // body call acts on the instance being built.
                                objArr2[0] = this;
                                this.$starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/glide/e$1;[Ljava/lang/Object;)V", objArr2);
                                return;
                            }
                        }

                        // Two ids are accepted: one returns at once, and the other re-enters
                        // init$0. Any other id throws StarkReloadException with the id, its hash
                        // and this class.
                        private void init$1(Object[] stub, StarkReloadException reloadException) {
                            String id;
                            switch ((id = (String) stub[1]).hashCode()) {
                                case -1968665286: {
                                    return;
                                }
                                case 1558818701: {
                                    init$0();
                                    return;
                                }
                                default:
                                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                            id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/e$1"));
                            }

                        }
                    }
            };

            //创建SSLContext对象，并使用我们指定的信任管理器初始化
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            // The context gets its trust decisions only from the wrapper array. Passing null for
            // key managers leaves key selection to the provider's defaults, and SecureRandom
            // supplies the handshake randomness.
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            //获取上面制定的SSLContext对象中的ssLSocketFactory
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // A fresh builder on every call, so each createClient result gets its own connection
            // pool and dispatcher.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //设置ssLSocketFactory
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // OkHttp validates the certificate chain before it calls this verifier, so a host has
            // to pass both the trust manager above and this hostname check.
            builder.hostnameVerifier(new HostnameVerifier() {
                public transient volatile StarkChange $starkChange;

                public static final long serialVersionUID = -1108429982283641827L;

                {
                    init$0();
                }

                @Override
                public boolean verify(String hostname, SSLSession session) {
                    if ($starkChange != null) {
                        return ((Boolean) $starkChange._access$dispatch("verify.(Ljava/lang/String;Ljavax/net/ssl/SSLSession;)Z", this, hostname, session)).booleanValue();
                    }
                    // The platform default verifier matches the hostname against the names in the
                    // peer certificate; false makes OkHttp abort the connection.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }

                // Like the trust manager's hook, this is run from the instance initializer and
                // returns at once while no patch is assigned to this object.
                private void init$0() {
                    if (this.$starkChange != null) {
                        Object[] objArr = (Object[]) this.$starkChange._access$dispatch("init$args.([Lcom/ts/hongmenyan/store/util/glide/e$2;[Ljava/lang/Object;)Ljava/lang/Object;", null, new Object[0]);
                        Object[] objArr2 = (Object[]) objArr[0];
                        init$1(objArr, null);
                        objArr2[0] = this;
                        this.$starkChange._access$dispatch("init$body.(Lcom/ts/hongmenyan/store/util/glide/e$2;[Ljava/lang/Object;)V", objArr2);
                        return;
                    }
                }

                // Two ids are accepted, one of them re-entering init$0; any other id throws
                // StarkReloadException.
                private void init$1(Object[] stub, StarkReloadException reloadException) {
                    String id;
                    switch ((id = (String) stub[1]).hashCode()) {
                        case -1968665286: {
                            return;
                        }
                        case 1559742222: {
                            init$0();
                            return;
                        }
                        default:
                            throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                    id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/e$2"));
                    }

                }
            });
            // Connect and read each time out after 20 seconds; the write timeout keeps OkHttp's
            // default.
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            okHttpClient = builder.build();
        } catch (Exception e) {
            // Checked setup exceptions such as NoSuchAlgorithmException or KeyManagementException
            // become unchecked here, so callers such as registerComponents need no throws clause.
            throw new RuntimeException(e);
        }

        return okHttpClient;
    }

    /**
     * Only the id matching the single case label is accepted; any other id throws
     * StarkReloadException with the id and its hash.
     */
    UnsafeOkHttp(Object[] stub, StarkReloadException reloadException) {
        String id;
        switch ((id = (String) stub[1]).hashCode()) {
            case -1968665286: {
                return;
            }
            default:
                throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/e"));
        }

    }

    // Lets a hot-reload patch call the superclass implementations of this instance.
    public static Object access$super(UnsafeOkHttp instance, String id, Object... args) {
        try {
            switch (id.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new StarkReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            id, id.hashCode(), "com/ts/hongmenyan/store/util/glide/e"));
            }
        } catch (Throwable t) {
            // Exceptions from the super bridges leave unchanged through rethrow, checked ones
            // included.
            throw rethrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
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
