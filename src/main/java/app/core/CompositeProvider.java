package app.core;

/**
 * Resolves all three endpoint providers on every get(), in A, B, C order, into a new
 * TripleEndpoints.
 */
public final class CompositeProvider implements Provider2<TripleEndpoints> {
    private final InstanceProvider<Endpoint> providerA;
    private final InstanceProvider<Endpoint> providerB;
    private final InstanceProvider<Endpoint> providerC;

    public CompositeProvider(InstanceProvider<Endpoint> providerA, InstanceProvider<Endpoint> providerB, InstanceProvider<Endpoint> providerC) {
        super();
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    public static CompositeProvider create(InstanceProvider<Endpoint> providerA, InstanceProvider<Endpoint> providerB, InstanceProvider<Endpoint> providerC) {
        return new CompositeProvider(providerA, providerB, providerC);
    }

    public static TripleEndpoints newInstance(Endpoint a, Endpoint b, Endpoint c) {
        return new TripleEndpoints(a, b, c);
    }

    @Override
    public TripleEndpoints get() {
        return newInstance(this.providerA.get(), this.providerB.get(), this.providerC.get());
    }
}
