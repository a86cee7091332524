// Stand-in for ANetwork's anetwork.channel.aidl.ParcelableHeader (Alibaba's ANet network SDK isn't
// served): holds a response's status code and headers.
package anetwork.channel.aidl;

import java.util.List;
import java.util.Map;

public class ParcelableHeader {
    private final int responseCode;
    private final Map<String, List<String>> header;

    public ParcelableHeader(int responseCode, Map<String, List<String>> header) {
        this.responseCode = responseCode;
        this.header = header;
    }
}
