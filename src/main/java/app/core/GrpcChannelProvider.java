package app.core;

import io.grpc.t;

public final class GrpcChannelProvider implements Provider2<t> {
    private final PackageSignatureHelper source;

    public GrpcChannelProvider(PackageSignatureHelper headerInterceptorProvider) {
        this.source = headerInterceptorProvider;
    }

    public static GrpcChannelProvider create(PackageSignatureHelper headerInterceptorProvider) {
        return new GrpcChannelProvider(headerInterceptorProvider);
    }

    /**
     * Headers are built and createChannel is called on every get(). Nothing is cached here.
     */
    public static t buildChannel(PackageSignatureHelper headerInterceptorProvider) {
        return ServiceCreator.createChannel(headerInterceptorProvider.buildHeaders());
    }

    @Override
    public t get() {
        return buildChannel(this.source);
    }
}
