package app.core;

/**
 * Stand-in for Google Play services phenotype's boolean flag as the measurement flags name it
 * (play-services-measurement isn't served): a named flag with its default. No phenotype or Gservices
 * provider exists here to override it, so its value is the default.
 */
public final class BooleanFlag {
    final String name;
    private final boolean defaultValue;

    BooleanFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Boolean getValue() {
        return defaultValue;
    }

    public Boolean get() {
        return getValue();
    }
}
