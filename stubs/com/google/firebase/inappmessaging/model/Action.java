// Stand-in for Firebase In-App Messaging's Action (In-App Messaging isn't served): the action that
// a message's click runs, held by app.core's message models.
package com.google.firebase.inappmessaging.model;

public class Action {
}
