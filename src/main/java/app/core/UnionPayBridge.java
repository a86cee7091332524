/*
 * Payment bridge that drives a pay flow through the hosting PayActivity. It looks up channel
 * objects by class-name string, attaches Android Handlers so results come back, and unbinds the
 * recorded service connections. Both the handler attachment and the payment request require the
 * bridge's context to be a PayActivity.
 */
package app.core;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

import com.unionpay.uppay.PayActivity;

import java.util.List;

/**
 * 类 UnionPayBridge
 * (银联支付处理桥接)
 */
public final class UnionPayBridge extends BasePaymentBridge {
    public UnionPayBridge(Context context, RequestParams2 params) {
        super(context, params);
    }

    /**
     * Static forwarder: it shows the message with false as the second argument. It behaves the
     * same as access$19600.
     */
    static void access$7800(UnionPayBridge bridge, String message) {
        bridge.showMessage(message, false);
    }

    static void access$19600(UnionPayBridge bridge, String message) {
        bridge.showMessage(message, false);
    }

    @Override
    protected final boolean isAvailable() {
        // Always reports availability; there is no runtime check.
        return true;
    }

    /**
     *方法 attachHandler
     *(添加处理程序)
     */
    @Override
    protected final void attachHandler(final Handler handler) {
        final String name = UnionPayChannel.class.toString();
        // The key passed is Class.toString(), which includes the "class " prefix. A context that
        // is not a PayActivity throws ClassCastException here.
        final UnionPayChannel unionPayChannel = (UnionPayChannel) ((PayActivity) context).b(name);
        if (unionPayChannel != null) {
            unionPayChannel.setHandler(handler);
        }
    }

    @Override
    protected final void unbindServices() {
        // A null list means there is nothing to unbind. Each entry must be a BoundService, or the
        // cast throws.
        List<ServiceEntry> connections = PayState.connections;
        if (connections != null) {
            for (ServiceEntry mconn : connections) {
                ServiceConnection conn = ((BoundService) mconn).getConnection();
                try {
                    // Android throws IllegalArgumentException for a connection that is not bound;
                    // it is ignored so the loop continues with the remaining connections.
                    context.unbindService(conn);
                } catch (IllegalArgumentException e) {
                }
            }
        }
    }

    @Override
    protected final void requestPayment(String mode, String amount) {
        // When blocked, the message is shown and no channel is contacted.
        if (PayState.paymentBlocked) {
            showMessage(HtmlTextBase.blockedMessage, false);
            return;
        }

        final String payChannelClassName = PayChannel.class.toString();
        final PayChannel channel = (PayChannel) ((PayActivity) context).b(payChannelClassName);

        if (channel != null) {
            // The Handler routes results to PaymentResultCallback for this bridge. When no channel
            // is found, the request is dropped without a message.
            final Handler handler = new Handler(new PaymentResultCallback(this));
            channel.request(handler, mode, amount);
        }
    }
}
