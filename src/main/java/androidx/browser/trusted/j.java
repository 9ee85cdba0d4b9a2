/*
 * Holds a string and an int. a splits a numeric literal into its digits and radix, and construct
 * fails with a JsonIOException whose message is the stored string.
 */
package androidx.browser.trusted;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class j implements ObjectConstructor {
    public final String c;
    public final int b;

    public j(String str, int i) {
        this.c = str;
        this.b = i;
    }

    public static j a(String value) {
        // Empty input is rejected first, because the charAt(0) below would otherwise fail.
        if (value.length() == 0) {
            throw new NumberFormatException("empty string");
        }
        char cCharAt = value.charAt(0);
        // A 0x, 0X or # prefix gives radix 16, a leading 0 with more digits gives 8, and anything
        // else gives 10. For example, "017" becomes ("17", 8) while "0" stays ("0", 10). A sign is
        // not stripped, so "-0x10" keeps radix 10.
        int i = 16;
        if (!value.startsWith("0x") && !value.startsWith("0X")) {
            if (cCharAt == '#') {
                value = value.substring(1);
            } else if (cCharAt == '0' && value.length() > 1) {
                i = 8;
                value = value.substring(1);
            } else {
                i = 10;
            }
        } else {
            value = value.substring(2);
        }
        return new j(value, i);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        throw new JsonIOException(this.c);
    }
}
