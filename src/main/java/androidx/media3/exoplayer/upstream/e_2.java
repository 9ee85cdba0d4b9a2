/*
 * Orders SlidingPercentile samples by handing each comparison to one of two static helpers on
 * SlidingPercentile; the selector fixed at construction picks the helper.
 */
package androidx.media3.exoplayer.upstream;

import java.util.Comparator;

public final class e_2 implements Comparator {

    // Selects which sample ordering is used.
    public final int b;

    public e_2(int i) {
        this.b = i;
    }

    @Override
    public final int compare(Object first, Object second) {
        int i;
        switch (this.b) {
            case 0:
                i = SlidingPercentile.b((SlidingPercentile.Sample) first, (SlidingPercentile.Sample) second);
                break;
            // Every nonzero selector uses helper a; both arguments must be Sample instances or the
            // casts throw ClassCastException.
            default:
                i = SlidingPercentile.a((SlidingPercentile.Sample) first, (SlidingPercentile.Sample) second);
                break;
        }
        return i;
    }
}
