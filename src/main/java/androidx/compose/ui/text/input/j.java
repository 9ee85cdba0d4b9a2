package androidx.compose.ui.text.input;

/**
 * String helper under the obfuscated name that DataBinderMapperImpl calls for its error messages.
 */
public final class j {
    private j() {
    }

    /**
     * Joins a message and the value it reports, e.g. the tag of a view.
     */
    public static String g(String message, Object value) {
        return message + value;
    }
}
