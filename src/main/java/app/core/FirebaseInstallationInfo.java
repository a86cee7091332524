package app.core;

/**
 * Pairs an id string with its Firebase installations object.
 */
public abstract class FirebaseInstallationInfo {

    /**
     * Id paired with the installations object in this instance.
     */
    abstract String getFid();

    abstract com.google.firebase.installations.f getInstallations();

    /**
     * The returned value holds exactly the two given arguments.
     */
    public static FirebaseInstallationInfo create(String fid, com.google.firebase.installations.f installations) {
        return new FirebaseInstallationInfoImpl(fid, installations);
    }
}
