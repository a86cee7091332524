/*
 * Handles a device-ready callback for a PayController. Any user profiles it receives are appended
 * to the controller's deviceList, which is created on first use. It then tells the controller the
 * list is ready.
 */
package app.core;

import java.util.ArrayList;

final class DeviceReadyListener implements DeviceListener {
    final PayController owner;

    DeviceReadyListener(PayController controller) {
        this.owner = controller;
    }

    @Override // app.core.DeviceListener
    public final void onDeviceReady(ArrayList<UserProfile> arrayList) {
        PayLog.debug("uppay", "deviceReady +++");
        // A null or empty list adds nothing but still leads to the ready notice below.
        if (arrayList != null && arrayList.size() > 0) {
            BasePayController base = this.owner;
            if (base.deviceList == null) {
                base.deviceList = new ArrayList<>(arrayList.size());
            }
            // Appends to any existing entries; nothing here removes duplicates from earlier
            // callbacks.
            this.owner.deviceList.addAll(arrayList);
        }
        this.owner.onDeviceListReady();
        PayLog.debug("uppay", "deviceReady ---");
    }
}
