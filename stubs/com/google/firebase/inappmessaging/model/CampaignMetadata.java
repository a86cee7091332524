// Stand-in for Firebase In-App Messaging's CampaignMetadata (In-App Messaging isn't served): the
// campaign that a message belongs to, held by app.core's message models.
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {
}
