/*
 * Acts as the service connection for a trusted web activity service. When the binder arrives, it
 * wraps the binder in a TrustedWebActivityServiceConnection, completes each completer queued in g
 * with it, and sets the state to connected. On disconnect it drops the connection, runs the
 * supplied callback, and then marks the state as disconnected.
 */
package androidx.browser.trusted;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.trusted.ITrustedWebActivityService;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class b implements ServiceConnection {
    public TrustedWebActivityServiceConnection f;
    public final Runnable b;
    public Exception h;
    public final a_2 c;
    /**
     * Completers waiting for a connection; onServiceConnected completes and then empties this
     * list.
     */
    public final ArrayList g = new ArrayList();
    /**
     * Connection state: 0 until the first connect, 1 after onServiceConnected, 2 after
     * onServiceDisconnected.
     */
    public int d = 0;

    public b(androidx.activity.m disconnectCallback) {
        a_2 lock = new a_2();
        this.b = disconnectCallback;
        this.c = lock;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.f = new TrustedWebActivityServiceConnection(ITrustedWebActivityService.Stub.asInterface(iBinder), componentName);
        // Hand the new connection to everyone who asked for it before it existed.
        Iterator it = this.g.iterator();
        while (it.hasNext()) {
            ((CallbackToFutureAdapter.Completer) it.next()).set(this.f);
        }
        // Emptying the list keeps a later reconnect from completing the same completers again.
        this.g.clear();
        this.d = 1;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.f = null;
        // The connection is already null when the callback runs, and the state changes to 2 only
        // after the callback returns.
        this.b.run();
        this.d = 2;
    }
}
