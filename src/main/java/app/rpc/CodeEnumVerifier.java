/*
 * Tells protobuf lite whether an integer is a known google.rpc Code number, by checking that
 * Code.forNumber finds a constant for it.
 */
package app.rpc;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeEnumVerifier implements Internal.EnumVerifier {
    public static final CodeEnumVerifier INSTANCE = new CodeEnumVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return Code.forNumber(i) != null;
    }
}
