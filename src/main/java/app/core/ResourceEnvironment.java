/*
 * Immutable value holding the language, region, theme and density qualifiers used to pick
 * resources, each required non-null at construction. Two environments are equal when all four
 * parts match. hashCode combines the same four parts, so equal instances hash alike and can serve
 * as map keys.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;

@StabilityInferred(parameters = 1)
public final class ResourceEnvironment {
    private final DensityQualifier density;
    private final Language language;
    private final Region region;
    private final ThemeQualifier theme;

    public ResourceEnvironment(Language language, Region region, ThemeQualifier theme, DensityQualifier density) {
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(density, "density");
        this.language = language;
        this.region = region;
        this.theme = theme;
        this.density = density;
    }

    public final DensityQualifier getDensity() {
        return this.density;
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final Region getRegion() {
        return this.region;
    }

    public final ThemeQualifier getTheme() {
        return this.theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ResourceEnvironment.class != other.getClass()) {
            return false;
        }
        ResourceEnvironment that = (ResourceEnvironment) other;
        // Language and region are compared with equals, while theme and density are compared by
        // reference.
        if (!Intrinsics.areEqual(this.language, that.language) || !Intrinsics.areEqual(this.region, that.region) || this.theme != that.theme || this.density != that.density) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 chain in the order language, region, theme, density, so changing
        // that order changes the hashes but not equality.
        return (((((this.language.hashCode() * 31) + this.region.hashCode()) * 31) + this.theme.hashCode()) * 31) + this.density.hashCode();
    }
}
