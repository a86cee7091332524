/*
 * DataCondition whose isEnabled result comes entirely from the config object passed at
 * construction.
 */
package app.core;

final class HasDataCondition extends DataCondition {
    private final com.google.firebase.perf.v1.f config;

    HasDataCondition(com.google.firebase.perf.v1.f config) {
        this.config = config;
    }

    @Override
    public boolean isEnabled() {
        return config.bh() && (config.bd() > 0 || config.bc() > 0 || config.bg() && config.bf().ay());
    }
}
