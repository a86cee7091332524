/*
 * Immutable banner variant of InAppMessage built from Firebase in-app messaging model parts and
 * tagged with MessageType.BANNER. Instances come only from Builder.build, which rejects a missing
 * title or an empty background color. After that those two fields are never null, while body,
 * image and action may be. equals and hashCode cover the five display fields, not the campaign
 * metadata or data map passed to the superclass.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.Text;

import java.util.Map;

/**
 * 横幅消息
 */
public class BannerMessage extends InAppMessage {
    private final ImageData imageData;
    private final Text body;
    @NonNull
    private final String backgroundColor;
    private final Action action;
    @NonNull
    private final Text title;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ImageData getImageData() {
        return this.imageData;
    }

    public Action getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BannerMessage)) {
            return false;
        } else {
            BannerMessage rhs = (BannerMessage) obj;
            // Comparing hashes is a quick reject: hashCode is built from the same fields, so equal
            // messages always have equal hashes.
            if (this.hashCode() != rhs.hashCode()) {
                return false;
            } else if (this.body == null && rhs.body != null) {
                return false;
            } else if (this.body != null && !this.body.equals(rhs.body)) {
                return false;
            } else if (this.imageData == null && rhs.imageData != null) {
                return false;
            } else if (this.imageData != null && !this.imageData.equals(rhs.imageData)) {
                return false;
            } else if (this.action == null && rhs.action != null) {
                return false;
            } else if (this.action != null && !this.action.equals(rhs.action)) {
                return false;
            } else if (!this.title.equals(rhs.title)) {
                return false;
            } else {
                return this.backgroundColor.equals(rhs.backgroundColor);
            }
        }
    }

    @NonNull
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public Text getBody() {
        return this.body;
    }

    @NonNull
    public Text getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Sums field hashes, using 0 for an absent field. A banner with only a title and a color
        // therefore hashes to title.hashCode() + backgroundColor.hashCode().
        int result = this.body != null ? this.body.hashCode() : 0;
        result = result + (this.imageData != null ? this.imageData.hashCode() : 0);
        result = result + (this.action != null ? this.action.hashCode() : 0);
        result = result + this.title.hashCode();
        result = result + this.backgroundColor.hashCode();
        return result;
    }

    /**
     * Private, so Builder.build is the only way to create a banner and its checks always run.
     */
    private BannerMessage(@NonNull CampaignMetadata campaignMetadata, @NonNull Text title, Text body, ImageData imageData, Action action, @NonNull String backgroundColor, Map<String, String> data) {
        super(campaignMetadata, MessageType.BANNER, data);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundColor = backgroundColor;
    }

    /**
     * 横幅消息--建造者
     */
    public static class Builder {
        ImageData imageData;
        Text body;
        String backgroundColor;
        Action action;
        Text title;

        /**
         * Validates before constructing: a null title, or a null or empty background color, throws
         * IllegalArgumentException, so every built message has both required fields.
         */
        public BannerMessage build(CampaignMetadata campaignMetadata, Map<String, String> data) {
            if (this.title == null) {
                throw new IllegalArgumentException("Banner model must have a title");
            } else if (TextUtils.isEmpty(this.backgroundColor)) {
                throw new IllegalArgumentException("Banner model must have a background color");
            } else {
                return new BannerMessage(campaignMetadata, this.title, this.body, this.imageData, this.action, this.backgroundColor, data);
            }
        }

        /**
         * Each setter stores the value and returns the same builder for chaining. None of them
         * validates; validation happens only in build.
         */
        public Builder action(Action action) {
            this.action = action;
            return this;
        }

        public Builder backgroundColor(String hex) {
            this.backgroundColor = hex;
            return this;
        }

        public Builder body(Text body) {
            this.body = body;
            return this;
        }

        public Builder imageData(ImageData imageData) {
            this.imageData = imageData;
            return this;
        }

        public Builder title(Text title) {
            this.title = title;
            return this;
        }
    }
}
