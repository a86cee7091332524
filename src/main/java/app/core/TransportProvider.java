/*
 * Managed gRPC client transport that also exposes its Attributes.
 */
package app.core;

public interface TransportProvider extends io.grpc.internal.ManagedClientTransport {
  io.grpc.Attributes getTransportAttributes();
}
