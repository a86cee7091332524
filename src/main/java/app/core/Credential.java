/*
 * Immutable pair of an optional string key and an optional ButtonModel, built only through Builder
 * and compared by value. equals and hashCode both use the two fields, and a null field counts as
 * zero in the hash.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class Credential {
    @Nullable
    private final String key;

    @Nullable
    private final ButtonModel payload;

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getKey() {
        return key;
    }

    @Nullable
    public ButtonModel getPayload() {
        return payload;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Credential)) {
            return false;
        }
        Credential credential = (Credential) obj;
        // Unequal hashes rule out equality early; equal hashes still go on to the field checks,
        // since the summed hash can collide.
        if (hashCode() != credential.hashCode()) {
            return false;
        }
        String str = key;
        if ((str == null && credential.key != null) || (str != null && !str.equals(credential.key))) {
            return false;
        }
        ButtonModel buttonModel = payload;
        if (buttonModel != null || credential.payload != null) {
            return buttonModel != null && buttonModel.equals(credential.payload);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = key;
        // Sum of the two field hashes with null counted as 0, so a null key with a null payload
        // hashes to 0.
        int hashCode = str != null ? str.hashCode() : 0;
        ButtonModel buttonModel = payload;
        return hashCode + (buttonModel != null ? buttonModel.hashCode() : 0);
    }

    private Credential(@Nullable String str, @Nullable ButtonModel buttonModel) {
        this.key = str;
        this.payload = buttonModel;
    }

    public static class Builder {
        @Nullable
        private String key;
        @Nullable
        private ButtonModel payload;

        public Credential build() {
            return new Credential(key, payload);
        }

        public Builder setKey(@Nullable String str) {
            // Null or empty keys are ignored and any earlier key stays; setKey("a").setKey("")
            // builds with key "a".
            if (!TextUtils.isEmpty(str)) {
                key = str;
            }
            return this;
        }

        public Builder setPayload(@Nullable ButtonModel buttonModel) {
            payload = buttonModel;
            return this;
        }
    }
}
