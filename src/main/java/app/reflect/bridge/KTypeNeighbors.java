/*
 * Supplies neighbour lists to the DFS utility for walking a graph of KType nodes. getNeighbors
 * casts the current node to KType and delegates to a KClasses helper, and the two shared instances
 * behave identically.
 */
package app.reflect.bridge;

import kotlin.reflect.KType;
import kotlin.reflect.full.Java8RepeatableContainerLoader$Cache;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class KTypeNeighbors implements DFS.Neighbors {
    public static final KTypeNeighbors typeNeighbors;
    public static final KTypeNeighbors classNeighbors;
    public static Java8RepeatableContainerLoader$Cache cache;

    static {
        KTypeNeighbors typeNeighbors2 = new KTypeNeighbors();
        typeNeighbors = typeNeighbors2;
        KTypeNeighbors classNeighbors2 = new KTypeNeighbors();
        classNeighbors = classNeighbors2;

    }

    @Override
    public final Iterable getNeighbors(Object current) {
        KType kType = (KType) current;
        // Every node passed in must be a KType, or the cast throws ClassCastException.
        return KClasses.accessor$KClasses$lambda1(kType);
    }
}
