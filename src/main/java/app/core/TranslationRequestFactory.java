/*
 * Static factory around the ViewTranslationRequest.Builder constructor for a view or virtual
 * child; that class exists from API 31.
 */
package app.core;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationRequestFactory {
    public static ViewTranslationRequest.Builder newBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
