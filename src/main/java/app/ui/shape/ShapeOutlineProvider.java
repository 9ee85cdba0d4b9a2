/*
 * Gives a ShapeableImageView an outline that matches its shape appearance. On first use it builds
 * a MaterialShapeDrawable from the view's model and caches it on the view. It sizes that drawable
 * to the view's destination rectangle rounded to whole pixels and copies the drawable's outline.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused on every call, so no Rect is allocated per outline request.
     */
    public final Rect clipRect = new Rect();
    public final ShapeableImageView imageView;

    public ShapeOutlineProvider(ShapeableImageView shapeableImageView) {
        this.imageView = shapeableImageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.imageView;
        // With no model, the outline is left as the caller passed it.
        if (shapeableImageView.shapeAppearanceModel == null) {
            return;
        }
        if (shapeableImageView.shadowDrawable == null) {
            shapeableImageView.shadowDrawable = new MaterialShapeDrawable((ShapeAppearanceModel) shapeableImageView.shapeAppearanceModel);
        }
        // Each edge rounds to the nearest pixel, e.g. left 0.4 becomes 0 and right 99.6 becomes
        // 100.
        shapeableImageView.destination.round(this.clipRect);
        shapeableImageView.shadowDrawable.setBounds(this.clipRect);
        shapeableImageView.shadowDrawable.getOutline(outline);
    }
}
