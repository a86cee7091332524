/*
 * Abstract base for a Firebase in-app message. It carries campaign metadata, a message type and
 * optional extra data, and each subclass supplies the image through getImageData. The field named
 * action holds the CampaignMetadata that getCampaignMetadata returns.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class InAppMessage {

    @Nullable
    private Map<String, String> extraData;

    CampaignMetadata action;

    /**
     * The constructor does not set this, so getLegacyAction returns null unless a subclass or code
     * in the same package assigns it.
     */
    @Deprecated
    Action legacyAction;

    MessageType messageType;

    public InAppMessage(CampaignMetadata action, MessageType messageType, Map<String, String> extraData) {
        this.action = action;
        this.messageType = messageType;
        this.extraData = extraData;
    }

    @Nullable
    public CampaignMetadata getCampaignMetadata() {
        return action;
    }

    @Deprecated
    @Nullable
    public Action getLegacyAction() {
        return legacyAction;
    }

    @Nullable
    public MessageType getMessageType() {
        return messageType;
    }

    public abstract ImageData getImageData();

}
