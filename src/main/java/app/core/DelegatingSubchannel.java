/*
 * gRPC load-balancer subchannel that forwards each Subchannel call shown here to the object
 * returned by getDelegate. Subclasses override only the calls they want to change. getDelegate is
 * called afresh on every forward, so each call goes to whatever delegate it returns at that
 * moment.
 */
package app.core;

import com.google.common.base.MoreObjects;

import io.grpc.Attributes;
import io.grpc.ChannelLogger;
import io.grpc.EquivalentAddressGroup;
import io.grpc.LoadBalancer;

import java.util.List;

public abstract class DelegatingSubchannel extends LoadBalancer.Subchannel {
    @Override
    public List<EquivalentAddressGroup> getAllAddresses() {
        return this.getDelegate().getAllAddresses();
    }

    @Override
    public Attributes getAttributes() {
        return this.getDelegate().getAttributes();
    }

    @Override
    public ChannelLogger getChannelLogger() {
        return this.getDelegate().getChannelLogger();
    }

    @Override
    public Object getInternalSubchannel() {
        return this.getDelegate().getInternalSubchannel();
    }

    /**
     * requestConnection and shutdown are forwarded unchanged, like every other call.
     */
    @Override
    public void requestConnection() {
        this.getDelegate().requestConnection();
    }

    @Override
    public void shutdown() {
        this.getDelegate().shutdown();
    }

    @Override
    public void start(LoadBalancer.SubchannelStateListener listener) {
        this.getDelegate().start(listener);
    }

    @Override
    public void updateAddresses(List<EquivalentAddressGroup> list) {
        this.getDelegate().updateAddresses(list);
    }

    /**
     * Called by every forwarding method and by toString. A null result makes those calls throw
     * NullPointerException.
     */
    protected abstract LoadBalancer.Subchannel getDelegate();

    @Override
    public String toString() {
        // Prints the subclass's simple name followed by {delegate=...}.
        return MoreObjects.toStringHelper(this).add("delegate", this.getDelegate()).toString();
    }
}
