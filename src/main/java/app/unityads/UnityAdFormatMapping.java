/*
 * Builds the lookup table that switch statements on UnityAdFormat use. It maps each enum ordinal
 * to a case number: BANNER to 1, REWARDED to 2, and every other format to the default 0.
 */
package app.unityads;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public abstract class UnityAdFormatMapping {
    /**
     * Sized to the enum's runtime constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat = new int[UnityAdFormat.values().length];

    static {
        // Constants missing at runtime are skipped
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$unity3d$scar$adapter$common$scarads$UnityAdFormat[UnityAdFormat.REWARDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
