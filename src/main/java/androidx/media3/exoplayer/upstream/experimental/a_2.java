/*
 * Bundles a long, an object and a selector so that one class can act as a bandwidth sample
 * eviction test, an hc.a_2 callback and an i function. Each callback reads the same two fields but
 * casts the object differently: a Clock for eviction and an s0_2.a_2 for a(). In apply() the
 * selector chooses between two SQLiteEventStore helpers.
 */
package androidx.media3.exoplayer.upstream.experimental;

import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.Clock;

import com.applovin.impl.hc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.i;

import java.util.Deque;

public final class a_2 implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, hc.a_2, i {

    // Selects which delegate apply() forwards to.
    public final int b;

    public final long c;

    public final Object d;

    public a_2(long j, Object obj, int i) {
        this.b = i;
        this.c = j;
        this.d = obj;
    }

    /**
     * Fills the same three fields as the other constructor; only the order of the first two
     * parameters differs.
     */
    public a_2(Object obj, long j, int i) {
        this.b = i;
        this.d = obj;
        this.c = j;
    }

    @Override
    public final void a(Object obj) {
        r0_2.s((s0_2.a_2) this.d, this.c, (s0_2) obj);
    }

    @Override
    public final boolean shouldEvictSample(Deque deque) {
        // The selector is not read here, so any instance used for eviction must hold a Clock.
        Clock clock = (Clock) this.d;
        return SlidingWeightedAverageBandwidthStatistic.a(this.c, clock, deque);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.b;
        long j = this.c;
        Object target = this.d;
        switch (i) {
            case 2:
                return SQLiteEventStore.e(j, (TransportContext) target, (SQLiteDatabase) obj);
            default:
                // Every selector except 2 reaches here and needs a SQLiteEventStore target.
                return SQLiteEventStore.w((SQLiteEventStore) target, j, (SQLiteDatabase) obj);
        }
    }
}
