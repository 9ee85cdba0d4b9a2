/*
 * Abstracts reading a package's signing certificate digests and matching a package against a
 * stored identity; c_2 and d_2 implement it.
 */
package androidx.browser.trusted;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

public interface e_2 {
    ArrayList a(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;

    boolean j(String packageName, PackageManager packageManager, g_2 identity) throws PackageManager.NameNotFoundException, IOException;
}
