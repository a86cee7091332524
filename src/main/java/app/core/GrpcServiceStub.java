/*
 * Final subclass of io.grpc.y that declares no members of its own.
 */
package app.core;

public final class GrpcServiceStub extends io.grpc.y {
}
