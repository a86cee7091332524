// Stand-in for ANetwork's anetwork.channel.aidl.NetworkResponse (Alibaba's ANet network SDK isn't
// served): a request's result (status code, description, body), written to a Parcel field by field.
package anetwork.channel.aidl;

import android.os.Parcel;

public class NetworkResponse {
    private int statusCode;
    private String desc;
    private byte[] bytedata;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
        dest.writeString(desc);
        dest.writeByteArray(bytedata);
    }
}
