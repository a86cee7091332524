package app.core;

/**
 * Stand-in for the Firebase SDK's AutoValue implementation of FirebaseInstallationInfo (the SDK
 * isn't served), under the code's name: holds the id and the installations object it was made with.
 */
final class FirebaseInstallationInfoImpl extends FirebaseInstallationInfo {
    private final String fid;
    private final com.google.firebase.installations.f installations;

    FirebaseInstallationInfoImpl(String fid, com.google.firebase.installations.f installations) {
        this.fid = fid;
        this.installations = installations;
    }

    @Override
    String getFid() {
        return fid;
    }

    @Override
    com.google.firebase.installations.f getInstallations() {
        return installations;
    }
}
