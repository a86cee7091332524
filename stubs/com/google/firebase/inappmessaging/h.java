package com.google.firebase.inappmessaging;

/**
 * Stand-in for In-App Messaging's obfuscated display error listener h (In-App Messaging isn't
 * served): the type under which error listeners are registered; no member of it is called.
 */
public interface h {
}
