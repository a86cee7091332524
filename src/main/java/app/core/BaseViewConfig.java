package app.core;

import kotlin.jvm.functions.Function0;

/**
 * What a BC view (e.g. the home float view) asks the BC service for and whom it tells: the BC key
 * of its page (also the prefix of its tracking events), the user's token at request time, extra
 * request data with its tag, and the listener of shown, clicked and closed entries.
 */
public class BaseViewConfig {
    private String key = "";
    private Function0<String> callback;
    private String extraData;
    private String requestTag;
    private BCDataListener listener;

    public final String getPageId() {
        return key;
    }

    public final String getTrackKey() {
        return key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final Function0<String> getCallback() {
        return callback;
    }

    public final void setTokenProvider(Function0<String> tokenProvider) {
        this.callback = tokenProvider;
    }

    public final String getExtraData() {
        return extraData;
    }

    public final String getRequestTag() {
        return requestTag;
    }

    public final BCDataListener getListener() {
        return listener;
    }

    public final void setClickListener(BCDataListener listener) {
        this.listener = listener;
    }
}
