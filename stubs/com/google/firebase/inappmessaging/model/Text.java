// Stand-in for Firebase In-App Messaging's Text (In-App Messaging isn't served): the text of a
// message's title or body, held by app.core's message models.
package com.google.firebase.inappmessaging.model;

public class Text {
}
