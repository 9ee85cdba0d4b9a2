/*
 * A Runnable that carries a TransportManager and an action code; when run, it calls one of two
 * static TransportManager methods chosen by that code.
 */
package perf;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportTask implements Runnable {
    public final int action;
    public final TransportManager manager;

    public TransportTask(TransportManager transportManager, int action) {
        this.action = action;
        this.manager = transportManager;
    }

    @Override
    public final void run() {
        int action = this.action;
        TransportManager manager = this.manager;
        // Action 0 calls b, and every other value, negatives included, calls d.
        switch (action) {
            case 0:
                TransportManager.b(manager);
                return;
            default:
                TransportManager.d(manager);
                return;
        }
    }
}
