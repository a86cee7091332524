package app.core;

/**
 * The shared encoder is built once from ProtoEncoderConfig.CONFIG.
 */
public abstract class ProtoPayloadEncoder {

    private static final
    com.google.firebase.encoders.proto.e encoder = com.google.firebase.encoders.proto.e
            .a().d(ProtoEncoderConfig.CONFIG).c();

    public abstract ProtoPayload getPayload();

    /** Encodes the given value into a byte array. */
    public static byte[] encode(Object value) {
        return encoder.c(value);
    }

    /**
     * The private constructor means only nested classes can subclass this.
     */
    private ProtoPayloadEncoder() {
    }

}
