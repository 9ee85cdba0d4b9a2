/*
 * A modifier node whose draw passes the ContentDrawScope to block; block must be set before the
 * first draw, or the call throws a NullPointerException.
 */
package app.compose;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

public final class DrawLambdaNode extends Modifier.Node implements DrawModifierNode {
    public Function1 block;

    @Override
    public final void draw(ContentDrawScope contentDrawScope) {
        this.block.invoke(contentDrawScope);
    }
}
