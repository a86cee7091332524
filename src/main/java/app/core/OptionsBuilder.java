/*
 * Fluent builder that records a path, level, label and tag. Each setter stores its value and
 * returns the same builder, so calls can be chained.
 */
package app.core;

public class OptionsBuilder {
    private String path;
    /**
     * Stays 0 until setLevel is called, while the string fields stay null until they are set.
     */
    private int level;
    private String label;
    private String tag;

    public OptionsBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    public OptionsBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public OptionsBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public OptionsBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
