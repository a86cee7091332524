// Stand-in for ANet's anet.channel.util.StringUtils (Alibaba's ANet network SDK isn't served):
// joins strings.
package anet.channel.util;

public class StringUtils {
    private StringUtils() {
    }

    public static String concatString(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
