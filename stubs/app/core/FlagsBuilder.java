package app.core;

import android.net.Uri;

/**
 * Stand-in for Google Play services phenotype's flag factory as the measurement flags name it
 * (play-services-measurement isn't served): declares flags under a package's config URI. The option
 * calls choose which override sources (phenotype config, Gservices) a flag may read; neither provider
 * exists here, so whichever is chosen every flag reads its default.
 */
final class FlagsBuilder {
    final Uri configUri;

    FlagsBuilder(Uri configUri) {
        this.configUri = configUri;
    }

    FlagsBuilder withConfig() {
        return this;
    }

    FlagsBuilder withDefaults() {
        return this;
    }

    FlagsBuilder withPrimaryOption() {
        return this;
    }

    FlagsBuilder withSecondaryOption() {
        return this;
    }

    FlagsBuilder withGservicesOverrides() {
        return this;
    }

    FlagsBuilder withOverrides() {
        return this;
    }

    BooleanFlag createBoolean(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    BooleanFlag createFlag(String name, boolean defaultValue) {
        return createBoolean(name, defaultValue);
    }

    BooleanFlag booleanFlag(String name, boolean defaultValue) {
        return createBoolean(name, defaultValue);
    }

    /** Declares a long flag; its callers keep no handle to it, so none is returned. */
    void createLong(String name, long defaultValue) {
    }
}
