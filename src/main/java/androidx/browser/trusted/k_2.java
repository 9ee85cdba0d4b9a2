/*
 * Stores one string and uses it two ways. As an emoji processing callback, it marks a span equal
 * to the string as excluded. As a splitter strategy, it passes itself to c2_2 with tag 1.
 */
package androidx.browser.trusted;

import android.text.TextUtils;

import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.p_2;

import com.google.common.base.Splitter;
import com.google.common.base.c2_2;
import com.google.common.base.f2_2;

public final class k_2 implements p_2, f2_2 {
    public final String b;

    public k_2(String str) {
        this.b = str;
    }

    @Override // androidx.emoji2.text.p_2
    public final boolean a(CharSequence sequence, int codePointOffset, int codePointCount, TypefaceEmojiRasterizer emojiMetadata) {
        // subSequence takes a start and an end, so codePointCount acts as the end index. A
        // differing span returns true, and an equal span is marked excluded and returns false.
        if (!TextUtils.equals(sequence.subSequence(codePointOffset, codePointCount), this.b)) {
            return true;
        }
        emojiMetadata.setExclusion(true);
        return false;
    }

    @Override // com.google.common.base.f2_2
    public final c2_2 d(Splitter splitter, CharSequence charSequence) {
        return new c2_2(this, splitter, charSequence, 1);
    }

    @Override // androidx.emoji2.text.p_2
    public final Object getResult() {
        // The callback itself is the result, since it gathers no per-call state.
        return this;
    }
}
