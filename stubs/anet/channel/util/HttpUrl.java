// Stand-in for ANet's anet.channel.util.HttpUrl (Alibaba's ANet network SDK isn't served): parses
// an http(s) URL ("//host/..." is taken as http) and gives its host; anything else parses to null.
package anet.channel.util;

import java.net.URI;

public class HttpUrl {
    private final String host;

    private HttpUrl(String host) {
        this.host = host;
    }

    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        String s = url.trim();
        if (s.startsWith("//")) {
            s = "http:" + s;
        }
        try {
            URI uri = new URI(s);
            String scheme = uri.getScheme();
            if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                return null;
            }
            return new HttpUrl(uri.getHost());
        } catch (Exception e) {
            return null;
        }
    }

    public String host() {
        return host;
    }
}
