// Stand-in for Firebase In-App Messaging's ImageData (In-App Messaging isn't served): the image of
// a message, held by app.core's message models.
package com.google.firebase.inappmessaging.model;

public class ImageData {
}
