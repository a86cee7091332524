package app.core;

import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.firebase.encoders.proto.ProtobufEncoder;

/**
 * The shared encoder is built once from AutoProtoEncoderDoNotUseEncoder.CONFIG.
 */
public abstract class ProtoPayloadEncoder {

    private static final
    ProtobufEncoder encoder = ProtobufEncoder
            .builder().configureWith(AutoProtoEncoderDoNotUseEncoder.CONFIG).build();

    public abstract ClientMetrics getPayload();

    /** Encodes the given value into a byte array. */
    public static byte[] encode(Object value) {
        return encoder.encode(value);
    }

    /**
     * The private constructor means only nested classes can subclass this.
     */
    private ProtoPayloadEncoder() {
    }

}
