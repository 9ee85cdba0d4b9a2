/*
 * Implements Function1 with its body chosen by an integer type, so one class can serve as several
 * different one-argument lambdas. invoke casts its argument to whatever the chosen case expects
 * and returns that call's result. An argument of the wrong type therefore throws
 * ClassCastException at call time, not when the object is built.
 */
package app.lambda;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.android.ntduc.extensions.activity.ActivityExtensionKt;
import com.android.ntduc.extensions.activity.FragmentExtensionKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.SplashActivity;
import com.drasavik.savevideo.downloadmp4hd.util.RemoteConfigManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class DispatchFunction1 implements Function1 {
    // Selects which function body invoke runs
    public final int type;

    /**
     * The type is fixed here; it must match the argument type of every later invoke call.
     */
    public DispatchFunction1(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return ActivityExtensionKt.ignoreIntent((Intent) obj);
            case 1:
                return FragmentExtensionKt.ignoreIntent((Intent) obj);
            case 2:
                return SplashActivity.handleBackCallback((OnBackPressedCallback) obj);
            case 3:
                return RemoteConfigManager.applyFetchSettings((FirebaseRemoteConfigSettings.Builder) obj);
            case 4:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 5:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 6:
                return DebugProbesImpl.a((DebugProbesImpl.CoroutineOwner) obj);
            // Type 7 is the identity function and returns its argument unchanged.
            case 7:
                return obj;
            // Every type outside 0 to 7 ignores the argument and returns Boolean.TRUE.
            default:
                return Boolean.TRUE;
        }
    }
}
