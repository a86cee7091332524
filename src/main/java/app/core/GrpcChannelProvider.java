/*
 * Supplies gRPC Metadata to dependency injection as a Provider2, reading headers from the
 * PackageSignatureHelper given at construction.
 */
package app.core;

import io.grpc.Metadata;

public final class GrpcChannelProvider implements Provider2<Metadata> {
    private final PackageSignatureHelper source;

    public GrpcChannelProvider(PackageSignatureHelper headerInterceptorProvider) {
        this.source = headerInterceptorProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static GrpcChannelProvider create(PackageSignatureHelper headerInterceptorProvider) {
        return new GrpcChannelProvider(headerInterceptorProvider);
    }

    /**
     * Headers are built and checked for null on every get(). Nothing is cached here.
     */
    public static Metadata buildChannel(PackageSignatureHelper headerInterceptorProvider) {
        // checkNotNullFromProvides throws if buildHeaders returns null, so get() never hands out
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(headerInterceptorProvider.buildHeaders());
    }

    @Override
    public Metadata get() {
        return buildChannel(this.source);
    }
}
