/*
 * Compose key-input node that forwards each key event to one of two replaceable callbacks, one for
 * the pre-key pass and one for the regular pass. Each callback receives the Android event boxed as
 * a Compose KeyEvent.
 */
package app.compose.key;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierNode;

import kotlin.jvm.functions.Function1;

public final class KeyInputModifier extends Modifier.Node implements KeyInputModifierNode {
    public Function1 onKey;
    public Function1 onPreKey;

    @Override
    public boolean onKeyEvent_ZmokQxo(KeyEvent event) {
        Function1 function1 = this.onKey;
        // With no handler the event is left unconsumed (false). A handler must return a non-null
        // Boolean, since the cast result is unboxed.
        Boolean boolRet = function1 != null ? ((Boolean) function1.invoke(androidx.compose.ui.input.key.KeyEvent.box_impl(event))).booleanValue() : false;
        return boolRet.booleanValue();
    }

    @Override
    public boolean onPreKeyEvent_ZmokQxo(KeyEvent event) {
        Function1 function1 = this.onPreKey;
        Boolean boolRet = function1 != null ? ((Boolean) function1.invoke(androidx.compose.ui.input.key.KeyEvent.box_impl(event))).booleanValue() : false;
        return boolRet.booleanValue();
    }
}
