/*
 * Abstract gRPC client stream tracer that forwards each event it receives, unchanged, to the
 * tracer returned by delegate(). A subclass supplies delegate() and overrides only the callbacks
 * it wants to change; all others pass straight through. delegate() is called again for every
 * event, so it may return a different tracer over time, and it must not return null or the
 * forwarding call throws.
 */
package app.core;

import io.grpc.Metadata;

public abstract class DelegatingTracer extends io.grpc.ClientStreamTracer {
  /**
   * Called once per forwarded event and again by toString, so it should be cheap.
   */
  protected abstract io.grpc.ClientStreamTracer delegate();

  @Override
  public void inboundMessage(int bytes) {
    delegate().inboundMessage(bytes);
  }

  @Override
  public void inboundMessageRead(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    delegate().inboundMessageRead(seqNo, optionalWireSize, optionalUncompressedSize);
  }

  @Override
  public void inboundWireSize(long headerSize) {
    delegate().inboundWireSize(headerSize);
  }

  @Override
  public void inboundUncompressedSize(long uncompressedMessageSize) {
    delegate().inboundUncompressedSize(uncompressedMessageSize);
  }

  @Override
  public void outboundMessage(int bytes) {
    delegate().outboundMessage(bytes);
  }

  @Override
  public void outboundMessageSent(int seqNo, long optionalWireSize, long optionalUncompressedSize) {
    delegate().outboundMessageSent(seqNo, optionalWireSize, optionalUncompressedSize);
  }

  @Override
  public void outboundWireSize(long headerSize) {
    delegate().outboundWireSize(headerSize);
  }

  @Override
  public void outboundUncompressedSize(long uncompressedMessageSize) {
    delegate().outboundUncompressedSize(uncompressedMessageSize);
  }

  @Override
  public void createPendingStream() {
    delegate().createPendingStream();
  }

  @Override
  public void inboundHeaders() {
    delegate().inboundHeaders();
  }

  @Override
  public void inboundTrailers(Metadata headers) {
    delegate().inboundTrailers(headers);
  }

  @Override
  public void outboundHeaders() {
    delegate().outboundHeaders();
  }

  @Override
  public void streamCreated(io.grpc.Attributes transportAttrs, Metadata headers) {
    delegate().streamCreated(transportAttrs, headers);
  }

  @Override
  public String toString() {
    // Prints the subclass's simple name with the current delegate, in the form Name{delegate=...}.
    return com.google.common.base.MoreObjects.toStringHelper(this)
        .add("delegate", delegate())
        .toString();
  }
}
