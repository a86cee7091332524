package app.core;

/** Names the talisman home screen goes by. */
public class FuConfig {
    /** Page name for page-time tracking. */
    public static final String PAGE_TAG = "dadefuyun";
}
