/*
 * Puts several Guava-style mappings behind a single Function; the selector chooses the mapping,
 * which is applied to the stored target and the input.
 */
package androidx.media3.extractor.mp4;

import com.google.common.base.Function;
import com.google.common.cache.c0_2;
import com.google.common.collect.Multimap;
import com.google.common.collect.k_2;
import com.google.common.collect.kh;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractNetwork;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;
import com.google.common.graph.i;
import com.google.common.graph.j0_2;
import com.google.common.graph.k0_2;

public final class a_2 implements Function {

    // Selects which mapping apply() performs.
    public final int b;

    public final Object c;

    public a_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                return ((FragmentedMp4Extractor) target).modifyTrack((Track) obj);
            // Stores the input through the target's field c, then returns the input unchanged, so
            // this mapping is an identity with a side effect.
            case 1:
                ((c0_2) target).c.set(obj);
                return obj;
            case 2:
                // Two wrapper fields lead to a Multimap; Multimap.get returns an empty collection,
                // not null, for a key with no values.
                return ((Multimap) ((kh) ((k_2) target).c).g).get(obj);
            case 3:
                return ((Escaper) target).escape((String) obj);
            case 4:
                return ((AbstractNetwork) ((i) ((com.google.common.graph.a_2) target).c).b).incidentNodes(obj);
            case 5:
                return AbstractValueGraph.a((ValueGraph) target, (EndpointPair) obj);
            default:
                // Any selector from 6 upward, or a negative one, lands here; for an input pair (u,
                // v), a new pair (v, u) is built against the graph reached through the view's
                // field g.
                j0_2 graphView = (j0_2) target;
                EndpointPair endpointPair = (EndpointPair) obj;
                // Swaps the endpoints of the pair.
                return EndpointPair.of(((k0_2) graphView.g).a, endpointPair.nodeV(), endpointPair.nodeU());
        }
    }
}
