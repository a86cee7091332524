// Stand-in for play-services-auth's zbu (the real class sits in package internal.auth-api, a name
// Java source can't reach): holds the Credential that app.core.CredentialCreator reads.
package com.google.android.gms.internal.auth_api;

import com.google.android.gms.auth.api.credentials.Credential;

public final class zbu {
    final Credential zba;

    public zbu(Credential credential) {
        this.zba = credential;
    }
}
