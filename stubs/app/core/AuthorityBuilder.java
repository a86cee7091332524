package app.core;

import android.net.Uri;

/**
 * Stand-in for Google Play services phenotype's config URI helper as the measurement flags name it
 * (play-services-measurement isn't served): the content URI under which a package's phenotype flags
 * are published.
 */
final class AuthorityBuilder {
    private AuthorityBuilder() {
    }

    static Uri fromPackage(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }

    static Uri forAuthority(String packageName) {
        return fromPackage(packageName);
    }

    static Uri build(String packageName) {
        return fromPackage(packageName);
    }
}
