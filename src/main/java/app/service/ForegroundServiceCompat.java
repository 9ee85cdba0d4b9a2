/*
 * Provides two static helpers that take an IllegalStateException and pass it to a_2. One returns a
 * ForegroundServiceStartNotAllowedException and the other returns a boolean. @DoNotInline keeps
 * these references to the newer platform exception type inside this class rather than in the
 * callers.
 */
package app.service;

import android.app.ForegroundServiceStartNotAllowedException;

import androidx.annotation.DoNotInline;

public abstract class ForegroundServiceCompat {

    @DoNotInline
    public static ForegroundServiceStartNotAllowedException toForegroundServiceException(IllegalStateException illegalStateException) {
        return com.google.android.gms.common.internal.a_2.b(illegalStateException);
    }

    @DoNotInline
    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException illegalStateException) {
        return com.google.android.gms.common.internal.a_2.v(illegalStateException);
    }
}
