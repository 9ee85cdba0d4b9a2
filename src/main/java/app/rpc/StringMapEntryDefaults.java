/*
 * Holds the default MapEntryLite for a protobuf lite map whose keys and values are both strings.
 * It is built once, when the class is initialized.
 */
package app.rpc;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryDefaults {
    public static final MapEntryLite DEFAULT_ENTRY;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
