package app.core;

import android.content.Context;

import java.util.Collections;

import oms.mmc.fu.order.DaDeOrderData;
import oms.mmc.fu.order.OrderStore;
import oms.mmc.pay.MMCPayController;

/**
 * Keeps the talisman order being paid (its service id "type_id_level" and content) for a pay
 * result that comes back without them, and records a paid order in the talisman order store.
 */
public class PayOrderHelper {

    private static MMCPayController.ServiceContent defaultContent;
    private static String defaultServerId;

    /** Called when a pay page is opened for the given service. */
    public static void setDefault(String serverId, MMCPayController.ServiceContent content) {
        defaultServerId = serverId;
        defaultContent = content;
    }

    public static MMCPayController.ServiceContent getDefaultContent() {
        return defaultContent;
    }

    public static String getDefaultServerId() {
        return defaultServerId;
    }

    /** The pay product of a talisman service: the service id itself. */
    public static String resolveServiceKey(String serverId) {
        return serverId;
    }

    /**
     * Stores the order unpaid with its content (content version 2, read by LabelStorage); the
     * caller marks it paid.
     */
    public void recordOrder(String orderId, String serverId, MMCPayController.ServiceContent content, String importType, String productId) {
        Context context = ApplicationRegistry.getInstance().getContext();
        long now = System.currentTimeMillis();
        DaDeOrderData order = new DaDeOrderData(orderId, AccountManager.getInstance().getUserId(), DeviceSnUtil.getDeviceSn(context),
                productId, serverId, content == null ? null : content.getContent(), 2, importType, DaDeOrderData.STATUS_NOPAY,
                null, now, now);
        order = new DaDeOrderData(orderId, AccountManager.getInstance().getUserId(), DeviceSnUtil.getDeviceSn(context),
                productId, serverId, content == null ? null : content.getContent(), 2, importType, DaDeOrderData.STATUS_NOPAY,
                DaDeOrderData.getSign(order), now, now);
        OrderStore.saveOrders(context, Collections.singletonList(order));
    }
}
