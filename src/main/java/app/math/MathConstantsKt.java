/*
 * Empty methods that carry annotations for the E and PI constants, marking both as available since
 * Kotlin 1.2.
 */
package app.math;

import kotlin.SinceKotlin;

public class MathConstantsKt {
    @SinceKotlin(version = "1.2")
    public static void getE$annotations() {
    }

    @SinceKotlin(version = "1.2")
    public static void getPI$annotations() {
    }
}
