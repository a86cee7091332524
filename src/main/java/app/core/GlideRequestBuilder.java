/*
 * TransitionOptions subclass whose equality requires the other object to be a GlideRequestBuilder
 * and equal by the parent's rules.
 */
package app.core;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.TransitionOptions<GlideRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public boolean equals(Object pO) {
        return (pO instanceof GlideRequestBuilder) && super.equals(pO);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
