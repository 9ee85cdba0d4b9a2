/*
 * Passes network type changes from a NetworkTypeObserver to one of two bandwidth meters: the
 * stored target and the new type go to a static helper, and the selector picks which one.
 */
package androidx.media3.exoplayer.upstream;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class c_2 implements NetworkTypeObserver.Listener {

    // Selects which bandwidth meter the network type change is forwarded to.
    public final int a;

    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.a) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.b, i);
                return;
            // Any selector other than 0 lands here, so the target must be an
            // ExperimentalBandwidthMeter or the cast throws.
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.b, i);
                return;
        }
    }
}
