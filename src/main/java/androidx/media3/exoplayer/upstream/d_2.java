package androidx.media3.exoplayer.upstream;

import java.util.HashMap;

/**
 * Map helper under the obfuscated name that LayoutIdTable calls: registers two layouts under
 * their binding tags.
 */
public final class d_2 {
    private d_2() {
    }

    public static void v(int firstLayout, HashMap<String, Integer> tags, String firstTag, int secondLayout,
            String secondTag) {
        tags.put(firstTag, firstLayout);
        tags.put(secondTag, secondLayout);
    }
}
