// Stand-in for Firebase Remote Config's ConfigFetchHandler (Remote Config isn't served): the
// fetcher of config from the backend; the copies only hold and hand it on, so it has no members.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
}
