// Stand-in for ANet's anet.channel.request.Cancelable (Alibaba's ANet network SDK isn't served):
// a handle that cancels a running request.
package anet.channel.request;

public interface Cancelable {
    void cancel();
}
