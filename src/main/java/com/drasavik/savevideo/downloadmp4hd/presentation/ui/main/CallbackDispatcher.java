/*
 * Routes one Kotlin one-argument callback to one of nine actions, picked by the integer kind fixed
 * at construction. This lets one class serve as the back-press handler for several screens, as the
 * social-app and rename callbacks, and as the cancellation hook for channel arrays, futures and
 * cancellation token sources. The target's runtime type and the argument must match what the
 * chosen case casts them to. A mismatch fails with ClassCastException when invoke runs, not when
 * the object is built.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialApp;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.downloaded.DownloadedFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal.OnboardFragment;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.viewer.dialog.MoreViewDialog;
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.privacy_policy.PrivacyPolicyFragment;

import java.util.concurrent.CompletableFuture;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.tasks.TasksKt;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 7 each have their own case, and every other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the call, whose real type depends on kind: a MainActivity for 0, a
     * ReceiveChannel array for 6, a CompletableFuture for 7 and a CancellationTokenSource for the
     * default.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return MainActivity.handleBackPressed((MainActivity) this.target, (OnBackPressedCallback) arg);
            case 1:
                return DownloadedFragment.openSocialApp((DownloadedFragment) this.target, (SocialApp) arg);
            case 2:
                return OnboardNativeFullFragment.handleBackPress((OnboardNativeFullFragment) this.target, (OnBackPressedCallback) arg);
            case 3:
                return OnboardFragment.handleBackPress((OnboardFragment) this.target, (OnBackPressedCallback) arg);
            case 4:
                return MoreViewDialog.notifyRename((MoreViewDialog) this.target, (String) arg);
            case 5:
                return PrivacyPolicyFragment.handleBackCallback((PrivacyPolicyFragment) this.target, (OnBackPressedCallback) arg);
            case 6:
                // Cancels every channel; the first failure is rethrown with later ones suppressed
                Throwable firstError = null;
                // Every channel is attempted even after one throws, so one failing cancel does not
                // leave the rest open. With three channels where the second and third throw, the
                // second's throwable is rethrown carrying the third as suppressed.
                for (ReceiveChannel receiveChannel : (ReceiveChannel[]) this.target) {
                    try {
                        // The callback argument is passed through as the cancellation cause.
                        ChannelsKt.cancelConsumed(receiveChannel, (Throwable) arg);
                    } catch (Throwable error) {
                        if (firstError == null) {
                            firstError = error;
                        } else {
                            ExceptionsKt.addSuppressed(firstError, error);
                        }
                    }
                }
                if (firstError != null) {
                    throw sneakyThrow(firstError);
                }
                return Unit.INSTANCE;
            case 7:
                // Hands the future and the throwable to FutureKt.b and returns whatever it
                // returns.
                return FutureKt.b((CompletableFuture) this.target, (Throwable) arg);
            default:
                return TasksKt.b((CancellationTokenSource) this.target, (Throwable) arg);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets the caller write throw sneakyThrow(...),
        // so the compiler sees the branch end. The method never actually returns, and because the
        // cast to T is erased, a checked throwable leaves invoke undeclared.
        throw (T) thrown;
    }
}
