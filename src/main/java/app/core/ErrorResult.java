/*
 * Immutable failed-load state holding the error drawable, the coil request and the failing
 * throwable. Equality compares all three through Intrinsics.areEqual, and hashCode mixes the same
 * fields with a factor of 31.
 */
package app.core;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载失败结果
 */
public final class ErrorResult extends ViewState {
    private final Drawable drawable;
    private final coil.request.a request;
    private final Throwable throwable;

    public ErrorResult(Drawable drawable, coil.request.a request, Throwable throwable) {
        super(null);
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public coil.request.a getRequest() {
        return this.request;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order drawable, request, throwable, and the first mismatch
        // returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.getDrawable(), ((ErrorResult) other).getDrawable())) {
            return false;
        } else if (!Intrinsics.areEqual(this.getRequest(), ((ErrorResult) other).getRequest())) {
            return false;
        } else {
            return Intrinsics.areEqual(this.throwable, ((ErrorResult) other).throwable);
        }
    }

    @Override
    public int hashCode() {
        // A null drawable contributes 0, so the hash then reduces to 31 times the request's hash
        // plus the throwable's hash.
        int drawableHash = 0;
        Drawable drawable = this.getDrawable();
        if (drawable != null) {
            drawableHash = drawable.hashCode();
        }

        return (drawableHash * 31 + this.getRequest().hashCode()) * 31 + this.throwable.hashCode();
    }
}
