/*
 * Creates a TLS socket factory whose certificate checks come from SslTrustManager. It sets no key
 * managers and uses the default random source.
 */
package app.net;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/** The TLS socket factory of HttpClientFactory, checking certificates with SslTrustManager. */
public final class SslSocketHelper {

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, new TrustManager[]{new SslTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure, including one thrown by SslTrustManager's constructor, becomes an
            // unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
