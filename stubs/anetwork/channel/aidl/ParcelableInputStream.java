// Stand-in for ANetwork's anetwork.channel.aidl.ParcelableInputStream (Alibaba's ANet network SDK
// isn't served): the type of the response body stream handed to a listener.
package anetwork.channel.aidl;

public interface ParcelableInputStream {
}
