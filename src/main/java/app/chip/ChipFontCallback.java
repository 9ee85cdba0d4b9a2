/*
 * Re-applies a chip's text once its text-appearance font arrives, so the chip measures and draws
 * again with the new typeface.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class ChipFontCallback extends TextAppearanceFontCallback {
    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        Chip chip = this.chip;
        // The drawable's text is used when the drawable draws the text itself; otherwise the
        // view's own text is set again.
        CharSequence text = chip.chipDrawable.shouldDrawText() ? chip.chipDrawable.getText() : chip.getText();
        chip.setText(text);
        chip.requestLayout();
        chip.invalidate();
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }
}
