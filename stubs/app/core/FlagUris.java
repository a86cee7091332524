package app.core;

import android.net.Uri;

/**
 * Stand-in for Google Play services phenotype's config URI helper under the other name the measurement
 * flags use (play-services-measurement isn't served): the same package URI as AuthorityBuilder.
 */
final class FlagUris {
    private FlagUris() {
    }

    static Uri forPackage(String packageName) {
        return AuthorityBuilder.fromPackage(packageName);
    }
}
