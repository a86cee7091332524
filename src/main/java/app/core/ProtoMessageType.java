/*
 * Message type that exposes its parser, serialized size and unknown fields, and writes itself to
 * the given output.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzlh;

import java.io.IOException;

public interface ProtoMessageType extends ProtoMessageBase {
    MessageParser getParserForType();

    int getSerializedSize();

    zzlh getUnknownFields();

    void writeTo(com.google.android.gms.internal.measurement.dg output) throws IOException;
}
