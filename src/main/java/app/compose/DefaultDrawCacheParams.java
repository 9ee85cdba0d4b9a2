/*
 * Supplies fixed draw-cache parameters: unspecified size, left-to-right layout, and density 1 with
 * font scale 1. All getters return the same static values, so the single shared INSTANCE serves
 * every caller.
 */
package app.compose;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDrawCacheParams implements BuildDrawCacheParams {
    public static final DefaultDrawCacheParams INSTANCE = new DefaultDrawCacheParams();
    public static final Density density;
    public static final LayoutDirection layoutDirection;
    public static final long unspecifiedSize;

    static {
        // The size is the packed long form of Size.Unspecified, so callers must check for it
        // before reading a width or height.
        unspecifiedSize = Size.Companion.getUnspecified_NH_jbRc();
        layoutDirection = LayoutDirection.Ltr;
        density = DensityKt.Density(1.0f, 1.0f);
    }

    @Override
    public final Density getDensity() {
        return density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final long getSize_NH_jbRc() {
        return unspecifiedSize;
    }
}
