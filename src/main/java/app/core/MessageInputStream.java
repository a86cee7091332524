/*
 * Exposes one protobuf message as a gRPC InputStream that serializes lazily. The stream is in one
 * of three states: the message is still held, its bytes sit in buffer after a partial read, or
 * both are null once consumed. drainTo and any read with enough room write the message straight to
 * the destination; smaller reads first copy it into buffer. getMessage works only until the
 * message is read or drained.
 */
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class MessageInputStream extends InputStream implements io.grpc.Drainable, io.grpc.KnownLength {
    private ByteArrayInputStream buffer;
    private com.google.protobuf.MessageLite message;
    private final com.google.protobuf.Parser<?> typeInfo;

    MessageInputStream(com.google.protobuf.MessageLite message, com.google.protobuf.Parser<?> messageTypeInfo) {
        this.message = message;
        this.typeInfo = messageTypeInfo;
    }

    @Override
    public int drainTo(OutputStream outputStream) throws IOException {
        com.google.protobuf.MessageLite current = this.message;
        int length;
        if (current != null) {
            length = current.getSerializedSize();
            // The size measured before writing is the value returned.
            this.message.writeTo(outputStream);
            this.message = null;
        } else {
            ByteArrayInputStream byteArrayInputStream = this.buffer;
            if (byteArrayInputStream != null) {
                // Copies whatever a partial read left in buffer; the long byte count is narrowed
                // to int.
                length = (int) com.google.common.io.ByteStreams.copy(byteArrayInputStream, outputStream);
                this.buffer = null;
            } else {
                length = 0;
            }
        }
        return length;
    }

    @Override
    public int available() {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            return message.getSerializedSize();
        } else {
            ByteArrayInputStream inputStream = this.buffer;
            return inputStream != null ? inputStream.available() : 0;
        }
    }

    com.google.protobuf.MessageLite getMessage() {
        com.google.protobuf.MessageLite message = this.message;
        if (message != null) {
            return message;
        } else {
            throw new IllegalStateException("message not available");
        }
    }

    com.google.protobuf.Parser<?> getTypeInfo() {
        return this.typeInfo;
    }

    @Override
    public int read() {
        if (this.message != null) {
            // A single-byte read converts the whole message into buffer, and later calls read from
            // there.
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        return this.buffer != null ? this.buffer.read() : -1;
    }

    @Override
    public int read(byte[] dest, int off, int len) throws IOException {
        com.google.protobuf.MessageLite current = this.message;
        int size;
        if (current != null) {
            size = current.getSerializedSize();
            // An empty message ends the stream at once.
            if (size == 0) {
                this.message = null;
                this.buffer = null;
                return -1;
            }

            // Example: a 10-byte message read with len 16 is written directly into dest at off,
            // and the call returns 10; the next call returns -1. checkNoSpaceLeft throws if fewer
            // than size bytes were written.
            if (len >= size) {
                CodedOutputStream stream = CodedOutputStream.newInstance(dest, off, size);
                this.message.writeTo(stream);
                stream.flush();
                stream.checkNoSpaceLeft();
                this.message = null;
                this.buffer = null;
                return size;
            }

            // Example: with len 4, the 10 bytes go to buffer, this call returns 4, and 6 are left
            // for later reads.
            this.buffer = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }

        if (this.buffer != null) {
            size = this.buffer.read(dest, off, len);
        } else {
            size = -1;
        }

        return size;
    }
}
