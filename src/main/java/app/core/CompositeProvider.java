/*
 * Builds a TripleEndpoints from three scheduler providers. Each get() pulls one scheduler from
 * each provider in the order A, B, C and passes them to the TripleEndpoints constructor. This
 * class caches nothing, so whether schedulers repeat across calls depends only on the providers.
 */
package app.core;

import io.reactivex.Scheduler;

public final class CompositeProvider implements Provider2<TripleEndpoints> {
    private final InstanceProvider<Scheduler> providerA;
    private final InstanceProvider<Scheduler> providerB;
    private final InstanceProvider<Scheduler> providerC;

    public CompositeProvider(InstanceProvider<Scheduler> providerA, InstanceProvider<Scheduler> providerB, InstanceProvider<Scheduler> providerC) {
        super();
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    public static CompositeProvider create(InstanceProvider<Scheduler> providerA, InstanceProvider<Scheduler> providerB, InstanceProvider<Scheduler> providerC) {
        return new CompositeProvider(providerA, providerB, providerC);
    }

    /**
     * Builds directly from schedulers already in hand, with no providers involved.
     */
    public static TripleEndpoints newInstance(Scheduler a, Scheduler b, Scheduler c) {
        return new TripleEndpoints(a, b, c);
    }

    @Override
    public TripleEndpoints get() {
        return newInstance(this.providerA.get(), this.providerB.get(), this.providerC.get());
    }
}
