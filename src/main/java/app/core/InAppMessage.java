package app.core;

import androidx.annotation.Nullable;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

/**
 * Base for in-app messages. legacyAction is never set here and stays null unless something else
 * assigns it.
 */
public abstract class InAppMessage {

    @Nullable
    private Map<String, String> extraData;

    Context2 action;

    @Deprecated
    Action2 legacyAction;

    MessageType messageType;

    /**
     * The action, type and extra data are stored as given, without null checks.
     */
    public InAppMessage(Context2 action, MessageType messageType, Map<String, String> extraData) {
        this.action = action;
        this.messageType = messageType;
        this.extraData = extraData;
    }

    @Nullable
    public Context2 getAction() {
        return action;
    }

    @Deprecated
    @Nullable
    public Action2 getLegacyAction() {
        return legacyAction;
    }

    @Nullable
    public MessageType getMessageType() {
        return messageType;
    }

}
