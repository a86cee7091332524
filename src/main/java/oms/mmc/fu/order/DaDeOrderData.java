/*
 * Holds one order as it is written to and read from the orders table. getSign computes a CRC-32
 * signature over some of the fields, and OrderStore uses it to reject rows whose stored sign no
 * longer matches. The fields are package-private, so OrderStore can change status directly and
 * then sign again.
 */
package oms.mmc.fu.order;

import java.io.Serializable;

import app.core.ChecksumUtils;

public class DaDeOrderData implements Serializable {
    private static final long serialVersionUID = 526948889815139511L;
    public final static int STATUS_NOPAY = 0; // 未支付
    public final static int STATUS_PAY = 1; // 已支付 

    String orderId;
    String userId;
    String deviceId;
    String productId;
    String serviceId;
    String content;
    int contentVersion;
    String importType;
    int status;
    String fingerprint;
    long createTime;
    long updateTime;

    public DaDeOrderData(String orderId, String userId, String deviceId,
            String productId, String serviceId, String content,
            int contentVersion, String importType, int status,
            String fingerprint, long createTime, long updateTime) {
        super();
        this.orderId = orderId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.productId = productId;
        this.serviceId = serviceId;
        this.content = content;
        this.contentVersion = contentVersion;
        this.importType = importType;
        this.status = status;
        this.fingerprint = fingerprint;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Joins userId, deviceId, productId, serviceId, content and status in that order with no
     * separators, then hashes the UTF-8 bytes with ChecksumUtils.crc32Hex. orderId,
     * contentVersion, importType, fingerprint and both times are not part of the sign. A null
     * field adds the text "null". If hashing throws, the joined text itself is returned.
     */
    public static String getSign(DaDeOrderData order) {
        String crc = order.userId + order.deviceId + order.productId
                + order.serviceId + order.content + order.status;
        try {
            crc = ChecksumUtils.crc32Hex(crc.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return crc;
    }

    public String getContent() {
        return content;
    }

    public int getContentVersion() {
        return contentVersion;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFingerprint() {
        return fingerprint;
    }

    public String getImportType() {
        return importType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

}
