/*
 * Computes the SHA-1 fingerprint of the app's first signing certificate at construction and
 * compares it with an expected string. The fingerprint is formatted as uppercase hex pairs joined
 * by colons, so the expected value must use the same form to match.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class SignatureVerifier {
    /**
     * Formats bytes as uppercase two-digit hex joined by colons. Integer.toHexString sign-extends
     * negative bytes, so only the last two digits are kept: -1 gives "ffffffff", trimmed to "FF",
     * and 10 gives "a", padded to "0A", which together make "FF:0A".
     */
    public static String bytesToColonHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (int i10 = 0; i10 < bArr.length; i10++) {
            String hexString = Integer.toHexString(bArr[i10]);
            int length = hexString.length();
            if (length == 1) {
                hexString = "0".concat(hexString);
            }
            if (length > 2) {
                hexString = hexString.substring(length - 2, length);
            }
            sb.append(hexString.toUpperCase());
            if (i10 < bArr.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    public Context context;
    public String expectedHash;
    // 计算出来的签名
    public String signatureHash = null;

    /**
     * Requests signatures with GET_SIGNATURES, parses only the first one as an X.509 certificate,
     * and hashes the certificate's full DER encoding rather than just its key.
     */
    public SignatureVerifier(Context context, String expectedHash) {
        this.context = context;
        this.expectedHash = expectedHash;
        PackageManager pm = context.getPackageManager();
        String packageName = this.context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch ( Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch ( Exception e) {
            e.printStackTrace();
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            signatureHash = bytesToColonHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e){
            e.printStackTrace();
        }

    }
    /**
     * Trims both strings in place and compares them case-sensitively, so an expected value with
     * lowercase hex letters does not match. A null expected value returns false.
     */
    public final boolean matchesSignature() {
        if (expectedHash!=null){
            signatureHash=signatureHash.trim();
            expectedHash=expectedHash.trim();
            if (signatureHash.equals(expectedHash)){
                return true;
            }
        }
        return false;
    }
}
