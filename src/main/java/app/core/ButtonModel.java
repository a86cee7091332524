/*
 * Immutable description of a button, holding a Title and a color string. Instances come only from
 * Builder.build, which rejects a null or empty color and a null text. Equality compares both
 * fields, and the hash is the sum of the two field hashes.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ButtonModel {

    @NonNull
    private final Title text;

    @NonNull
    private final String color;

    public static Builder builder() {
        return new Builder();
    }

    @NonNull
    public String getColor() {
        return color;
    }

    @NonNull
    public Title getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ButtonModel)) {
            return false;
        }

        ButtonModel model = (ButtonModel) o;
        // The hash check is a cheap filter: unequal sums prove the models differ, while equal sums
        // still need both field comparisons.
        return (this.hashCode() == model.hashCode()) &&
                this.text.equals(model.text) &&
                color.equals(model.color);
    }

    @Override
    public int hashCode() {
        int h1 = text.hashCode();
        int h2 = color.hashCode();
        // Example: a text hash of 3 and a color hash of 5 give 8, the same as hashes 5 and 3.
        return h1 + h2;
    }

    /**
     * Private, so every instance has passed the checks in Builder.build.
     */
    private ButtonModel(@NonNull Title text, @NonNull String color) {
        this.text = text;
        this.color = color;
    }

    public static class Builder {

        @Nullable
        private Title text;

        @Nullable
        private String color;

        public Builder setColor(@Nullable String color) {
            this.color = color;
            return this;
        }

        public Builder setText(@Nullable Title text) {
            this.text = text;
            return this;
        }

        public ButtonModel build() {
            // Color is checked first, so a builder missing both values reports the color error.
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(this.color)) {
                throw new IllegalArgumentException("Button model must have a color");
            } else if (this.text == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            return new ButtonModel(this.text, this.color);
        }

    }

}
