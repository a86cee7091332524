// Stand-in for Firebase Installations' obfuscated class f (the served Firebase Installations has no
// class of that name): the installations object that app.core.FirebaseInstallationInfo pairs with
// an id.
package com.google.firebase.installations;

public class f {
}
