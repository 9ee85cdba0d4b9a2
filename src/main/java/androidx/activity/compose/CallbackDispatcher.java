/*
 * Routes many unrelated library callback interfaces through one object that holds a target and an
 * integer kind. Each interface method casts the target to the type it expects and forwards the
 * callback arguments to a matching static or instance method. Methods that serve several callers
 * switch on kind to choose the cast and the call, and any kind not listed falls into that method's
 * default branch. Kind and target are set once in the constructor and never change. The apply
 * method also holds a complete HTTP POST of a gzip-compressed JSON log batch and turns the
 * server's reply into a status result.
 */
package androidx.activity.compose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.browser.trusted.TrustedWebActivityServiceConnection;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.core.os.CancellationSignal;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.applovin.impl.tl;
import com.appsflyer.internal.AFa1dSDK;
import com.appsflyer.internal.AFd1cSDK;
import com.appsflyer.internal.AFe1zSDK;
import com.core.adslib.sdk.InterstitialAdUtils;
import com.core.adslib.sdk.InterstitialAdUtils$loadInterstitialAd$1;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.facebook.GraphResponse;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.common.collect.ImmutableList;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.d0_2;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.f0_2;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.drasavik.savevideo.downloadmp4hd.util.RemoteConfigManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Implements every listener interface at once. Which interface an instance is registered under
 * decides which method runs, and kind matters only inside the methods that switch on it.
 */
public final class CallbackDispatcher implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, SharedElementCallback.OnSharedElementsReadyListener, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Consumer, NavigationBarView.OnItemSelectedListener, LottieNetworkCacheProvider, Function, AFd1cSDK, OnPaidEventListener, FileDownloadTask.Callback, DaemonRequest.Callback, LoginClient.OnCompletedListener, ImageRequest.Callback, IUnityAdsTokenListener, com.google.android.datatransport.runtime.retries.Function, SynchronizationGuard.CriticalSection, OnCompleteListener {
    /**
     * Chooses the branch in methods that switch on it and is ignored by the others. The switches
     * test 0 to 3, 6, 12, 16, 18, 21, 22 and 28; any other value takes the default branch of
     * whichever switching method runs.
     */
    public final int kind;
    /**
     * The object each callback forwards to. Its runtime type must match the cast in the method
     * that runs, or that callback throws ClassCastException.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, the reverse of the order the fields are declared
     * in.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Passes the stored Function2 along with the result key and bundle, so the Kotlin lambda
        // receives the fragment result.
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    @Override // com.unity3d.ads.IUnityAdsTokenListener
    public final void onUnityAdsTokenReady(String str) {
        UnityMediationAdapter.a((SignalCallbacks) this.target, str);
    }

    /**
     * Reads the State on every result rather than once at construction, so the latest Function1
     * held by the State receives the result.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) ((State) this.target).getValue()).invoke(obj);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        // The target must be the platform listener type, not the androidx one, before it is handed
        // on.
        android.app.SharedElementCallback.OnSharedElementsReadyListener listener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target;
        int ignored = androidx.core.app.h_2.b;
        androidx.core.app.c_2.a(listener);
    }

    @Override // com.appsflyer.internal.AFd1cSDK
    public final void onRemoteConfigUpdateFinished(AFe1zSDK remoteConfig) {
        AFa1dSDK.b((AFa1dSDK) this.target, remoteConfig);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup group, int[] iArr) {
        // Delegates track-info creation for renderer index i and the given group to
        // DefaultTrackSelector.b, with the stored Parameters as context.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, group, iArr);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.Y((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        // Converts a seek time in microseconds into a FLAC sample number, so the binary search
        // seeker compares sample positions rather than times.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Kind chooses the completion action; every value other than 0 to 3 resolves the stored
        // CompletableDeferred from the finished task.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                d0_2.a((Intent) obj);
                return;
            case 1:
                f0_2 completer = (f0_2) obj;
                int ignored = e0_2.c;
                // Completes the wrapped task source with null. Because trySetResult is used, a
                // source that is already complete is left unchanged instead of throwing.
                completer.b.trySetResult(null);
                return;
            case 2:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 3:
                RemoteConfigManager.onSyncComplete((Function0) obj, task);
                return;
            default:
                TasksKt.a((CompletableDeferred) obj, task);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        androidx.browser.trusted.b holder = (androidx.browser.trusted.b) this.target;
        // State 0 queues the completer in holder.g to be settled later, 1 completes it at once
        // with the held connection, 2 and 3 throw, and any other value counts as invalid.
        int state = holder.d;
        if (state == 0) {
            holder.g.add(completer);
        } else if (state == 1) {
            TrustedWebActivityServiceConnection trustedWebActivityServiceConnection = holder.f;
            // State 1 without a stored connection breaks the holder's own rule, so it fails rather
            // than completing the future with null.
            if (trustedWebActivityServiceConnection == null) {
                throw new IllegalStateException("ConnectionHolder state is incorrect.");
            }
            completer.set(trustedWebActivityServiceConnection);
        } else if (state == 2) {
            throw new IllegalStateException("Service has been disconnected.");
        } else {
            if (state != 3) {
                throw new IllegalStateException("Connection state is invalid");
            }
            // State 3 throws the exception stored in holder.h, which fails the future with that
            // cause.
            throw holder.h;
        }
        // The returned string only labels the future for debugging; it reports the state read at
        // the time of attachment.
        return "ConnectionHolder, state = " + holder.d;
    }

    @Override // com.facebook.gamingservices.cloudgaming.DaemonRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Kinds 21 and 22 go to the choose and create dialogs; every other kind goes to the switch
        // dialog.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 21:
                ContextChooseDialog.b((ContextChooseDialog) obj, graphResponse);
                return;
            case 22:
                ContextCreateDialog.b((ContextCreateDialog) obj, graphResponse);
                return;
            default:
                ContextSwitchDialog.b((ContextSwitchDialog) obj, graphResponse);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 6 notifies the listener of the stored Tracks; every other kind notifies it of the
        // stored MediaMetadata.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 6:
                SimpleBasePlayer.h0((Tracks) obj2, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.f0((MediaMetadata) obj2, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kind 12 hands each decoded cue batch back to the extractor; any other kind appends it to
        // the list builder in arrival order.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 12:
                CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
                SubtitleExtractor.a((SubtitleExtractor) obj2, cuesWithTiming);
                return;
            default:
                ((ImmutableList.Builder) obj2).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override // androidx.arch.core.util.Function, com.google.android.datatransport.runtime.retries.Function
    public final Object apply(Object obj) {
        // Everything is caught so that checked exceptions from the connection can leave through
        // rethrow, since this override declares none.
        try {
            int i = this.kind;
            Object obj2 = this.target;
            switch (i) {
                // Kind 16 forwards the stored Function and the argument; every other kind performs
                // the log upload below.
                case 16:
                    return com.applovin.impl.sdk.ad.b.z((Function) obj2, (tl) obj);
                default:
                    com.google.android.datatransport.cct.c_2 backend = (com.google.android.datatransport.cct.c_2) obj2;
                    com.google.android.datatransport.cct.a_2 request = (com.google.android.datatransport.cct.a_2) obj;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.a);
                    // openConnection prepares the request without contacting the server; the
                    // connection is made when the output stream is requested below.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend's field g.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 come back
                    // below as a result carrying the Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    // The body is written through a GZIPOutputStream below, so this header must
                    // stay in step with that stream.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.c;
                    // The API key header is sent only when the request carries a key; a null key
                    // leaves it off.
                    if (str != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Closing the gzip stream at the end of this block finishes the compressed
                    // body before the response code is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
                        backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new com.google.android.datatransport.cct.b(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new com.google.android.datatransport.cct.b(400, null, 0L);
                    }
                    // Response handling is outside the encoding try: its failures propagate to the caller
                    int responseCode = httpURLConnection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // Any code that is neither a redirect nor 200, for example 503, returns that
                    // code with no URL and zero wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new com.google.android.datatransport.cct.b(responseCode, null, 0L);
                        }
                        // The body is unzipped only when the server's Content-Encoding header is
                        // exactly gzip; otherwise the raw stream is parsed.
                        try (InputStream inputStream = httpURLConnection.getInputStream();
                             InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // The parsed JSON gives the wait the server asks for before the next
                            // request, which is returned with the 200.
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(inputStream2))).getNextRequestWaitMillis();
                            return new com.google.android.datatransport.cct.b(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    // For 301, 302 or 307 the Location header becomes the redirect URL, and the
                    // wait is zero.
                    return new com.google.android.datatransport.cct.b(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this statement never returns a value; its declared return
            // type only lets the line compile as a throw.
            throw rethrow(thrown);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 28 loads the client health metrics; every other kind runs the event store cleanup.
        // Either way the work runs inside the guard's critical section.
        switch (this.kind) {
            case 28:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            default:
                return ((EventStore) this.target).cleanUp();
        }
    }

    @Override // com.airbnb.lottie.network.LottieNetworkCacheProvider
    public final File getCacheDir() {
        return L.a((Context) this.target);
    }

    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a(file, (List) this.target);
    }

    @Override // com.facebook.internal.ImageRequest.Callback
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean from NavigationUI.e is returned to the bar, which uses it to decide whether
        // to show the item as selected.
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue value) {
        // Kind 18 records the paid event for the interstitial ad; every other kind records it for
        // the app-open ad.
        switch (this.kind) {
            case 18:
                InterstitialAdUtils$loadInterstitialAd$1.trackPaidEvent((InterstitialAdUtils) this.target, value);
                return;
            default:
                AppOpenManager.trackPaidEvent((AppOpenManager) this.target, value);
                return;
        }
    }

    // Rethrows a checked exception without declaring it, since apply cannot declare one
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer an unchecked type for T at the call site, so
        // any Throwable, checked or not, is thrown as it is, without wrapping.
        throw (T) thrown;
    }
}
