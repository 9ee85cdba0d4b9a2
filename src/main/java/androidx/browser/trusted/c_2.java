/*
 * Reads a package's signing certificate digests through SigningInfo and checks an installed
 * package against a stored identity. j first compares the package names. For a single signer, the
 * platform's hasSigningCertificate check does the matching. For several signers, the identity is
 * compared with one rebuilt from every current digest that a returns.
 */
package androidx.browser.trusted;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import util.DigestSignatureSource;

public final class c_2 implements e_2 {
    @Override // androidx.browser.trusted.e_2
    public final ArrayList a(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        SigningInfo signingInfo;
        // 134217728 is PackageManager.GET_SIGNING_CERTIFICATES
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 134217728);
        ArrayList arrayList = new ArrayList();
        signingInfo = packageInfo.signingInfo;
        // With several signers, each APK content signer is digested. Otherwise only the first
        // entry of the certificate history is used, so the list then holds exactly one digest.
        if (signingInfo.hasMultipleSigners()) {
            for (Signature signature : signingInfo.getApkContentsSigners()) {
                arrayList.add(DigestSignatureSource.getCertificateDigest(signature));
            }
        } else {
            arrayList.add(DigestSignatureSource.getCertificateDigest(signingInfo.getSigningCertificateHistory()[0]));
        }
        return arrayList;
    }

    @Override // androidx.browser.trusted.e_2
    public final boolean j(String str, PackageManager packageManager, g_2 identity) throws PackageManager.NameNotFoundException, IOException {
        identity.b();
        String str2 = identity.b;
        // A missing package name in the identity is treated as an error, not as a mismatch.
        if (str2 == null) {
            throw new IllegalStateException();
        }
        // A different package name is a plain mismatch and needs no certificate lookup.
        if (!str2.equals(str)) {
            return false;
        }
        ArrayList<byte[]> signingCertificates = a(packageManager, str);
        // One signer: the identity's first stored digest is copied and passed to the platform as
        // SHA-256 input. The platform then decides whether the package is signed with it, instead
        // of the lists being compared directly.
        if (signingCertificates.size() == 1) {
            identity.b();
            ArrayList arrayList = identity.c;
            if (arrayList != null) {
                // 1 is PackageManager.CERT_INPUT_SHA256
                return packageManager.hasSigningCertificate(str, Arrays.copyOf((byte[]) arrayList.get(0), ((byte[]) identity.c.get(0)).length), 1);
            }
            // A single-signer package with no stored digest list in the identity throws rather
            // than returning false.
            throw new IllegalStateException();
        }
        // Several signers: equality with an identity built from the package name and all current
        // digests decides the match.
        return identity.equals(g_2.a(str, signingCertificates));
    }
}
