/*
 * Forwards a media button broadcast to a media session. Once a MediaBrowserCompat connects, it
 * builds a controller from the browser's session token and dispatches the intent's key event. Each
 * of the three outcomes (connected, suspended, failed) then disconnects the browser and finishes
 * the broadcast's PendingResult, which ends the asynchronous receive.
 */
package app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

public final class MediaButtonConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    /**
     * The constructor does not set this field. Assign it before the connection is started, or each
     * callback throws NullPointerException.
     */
    public MediaBrowserCompat browser;
    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;

    public MediaButtonConnectionCallback(Context context, Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override // android.support.v4.media.MediaBrowserCompat.ConnectionCallback
    public final void onConnected() {
        // The KeyEvent is read from the standard EXTRA_KEY_EVENT extra of the intent that
        // triggered the broadcast.
        new MediaControllerCompat(this.context, this.browser.getSessionToken()).dispatchMediaButtonEvent((KeyEvent) this.intent.getParcelableExtra("android.intent.extra.KEY_EVENT"));
        this.browser.disconnect();
        // finish runs after the event is dispatched; until it is called, the broadcast stays
        // pending.
        this.pendingResult.finish();
    }

    @Override // android.support.v4.media.MediaBrowserCompat.ConnectionCallback
    public final void onConnectionSuspended() {
        this.browser.disconnect();
        this.pendingResult.finish();
    }

    @Override // android.support.v4.media.MediaBrowserCompat.ConnectionCallback
    public final void onConnectionFailed() {
        this.browser.disconnect();
        this.pendingResult.finish();
    }
}
