/*
 * Wraps a GraphicsContext and records every layer created through it, so releaseAll can return
 * them all to the wrapped context in one pass. Creating a layer requires a delegate, while
 * releasing one is forwarded only when a delegate is set.
 */
package app.compose;

import androidx.collection.MutableObjectList;
import androidx.collection.ObjectListKt;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.internal.InlineClassHelperKt;

public final class LayerTrackingGraphicsContext implements GraphicsContext {
    /**
     * Created on the first createGraphicsLayer, so it stays null until a layer exists.
     */
    public MutableObjectList layers;
    public GraphicsContext delegate;

    // Releases every layer created through this context.
    public final void releaseAll() {
        MutableObjectList mutableObjectList = this.layers;
        if (mutableObjectList != null) {
            // Reads the backing array directly; only the first _size slots hold live layers.
            Object[] content = mutableObjectList.content;
            int size = mutableObjectList._size;
            for (int index = 0; index < size; index++) {
                releaseGraphicsLayer((GraphicsLayer) content[index]);
            }
            // Emptying the list afterwards makes a second releaseAll do nothing.
            mutableObjectList.clear();
        }
    }

    @Override
    public final GraphicsLayer createGraphicsLayer() {
        GraphicsContext graphicsContext = this.delegate;
        if (graphicsContext == null) {
            // A missing delegate is reported as an IllegalStateException with this message.
            InlineClassHelperKt.throwIllegalStateException("GraphicsContext not provided");
        }
        GraphicsLayer graphicsLayer = graphicsContext.createGraphicsLayer();
        MutableObjectList mutableObjectList = this.layers;
        if (mutableObjectList == null) {
            this.layers = ObjectListKt.mutableObjectListOf(graphicsLayer);
        } else {
            mutableObjectList.add(graphicsLayer);
        }
        return graphicsLayer;
    }

    @Override
    public final void releaseGraphicsLayer(GraphicsLayer graphicsLayer) {
        // Does not remove the layer from layers; with no delegate the release is skipped.
        GraphicsContext graphicsContext = this.delegate;
        if (graphicsContext != null) {
            graphicsContext.releaseGraphicsLayer(graphicsLayer);
        }
    }
}
