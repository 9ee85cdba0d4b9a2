/*
 * Compose node that lets callbacks see key events before the soft keyboard handles them, using a
 * pre-intercept hook and an intercept hook held in mutable fields.
 */
package app.compose.key;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.SoftKeyboardInterceptionModifierNode;

import kotlin.jvm.functions.Function1;

public final class SoftKeyboardInterceptModifier extends Modifier.Node implements SoftKeyboardInterceptionModifierNode {
    public Function1 interceptKey;
    /**
     * Either hook may be null or reassigned at any time, and each method reads its field once per
     * event.
     */
    public Function1 preInterceptKey;

    @Override
    public boolean onPreInterceptKeyBeforeSoftKeyboard_ZmokQxo(KeyEvent event) {
        Function1 function1 = this.preInterceptKey;
        if (function1 != null) {
            // The Android event is boxed into the Compose KeyEvent value type for the callback. A
            // true result claims the event, and a missing hook yields false so the event passes
            // on.
            boolean z = ((Boolean) function1.invoke(androidx.compose.ui.input.key.KeyEvent.box_impl(event))).booleanValue();
            return z;
        }
        return false;
    }

    @Override
    public boolean onInterceptKeyBeforeSoftKeyboard_ZmokQxo(KeyEvent event) {
        Function1 function1 = this.interceptKey;
        if (function1 != null) {
            boolean z = ((Boolean) function1.invoke(androidx.compose.ui.input.key.KeyEvent.box_impl(event))).booleanValue();
            return z;
        }
        return false;
    }
}
