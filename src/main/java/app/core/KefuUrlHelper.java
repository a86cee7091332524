package app.core;

/**
 * The customer-service chat page; it is opened with the channel the start-up gives it, so the
 * service side knows which app build the user writes from.
 */
public class KefuUrlHelper {
    private static final String BASE_URL = "https://kefu.service.example/index.html";
    private static String channel = "";

    public static void setChannel(String channel) {
        KefuUrlHelper.channel = channel == null ? "" : channel;
    }

    public static String getUrl() {
        return BASE_URL + "?channel=" + channel;
    }
}
