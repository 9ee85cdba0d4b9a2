/*
 * Lets protobuf lite find a google.rpc Code constant by its wire number, using Code.forNumber.
 */
package app.rpc;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeEnumLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return Code.forNumber(i);
    }
}
