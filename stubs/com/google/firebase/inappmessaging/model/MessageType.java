// Stand-in for Firebase In-App Messaging's MessageType (In-App Messaging isn't served): the kind of
// an in-app message.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    BANNER
}
