/*
 * Takes Firebase Cloud Messaging pushes and passes their "action" and "actioncontent" data fields
 * to the home jump router, using the activity that is on top at that moment.
 */
package oms.mmc.fortunetelling.gmpay.eightcharacters.firebase;

import android.app.Activity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wz.platform.home.controler.HomeJumpRouter;

import java.util.Map;

import com.wz.platform.base.util.Utils;

public class BaZiFirebaseMessageService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String action = data.get("action");
        String actionContent = data.get("actioncontent");

        // Route the push action through the activity currently on top, if any
        Activity activity = Utils.getTopActivity();
        // If the action is missing or no activity is on top, the message is dropped with no
        // effect. A missing actioncontent is still passed on, as null.
        if (activity != null && action != null) {
            HomeJumpRouter.getInstance().handleJumpAction(activity, action, actionContent, "");
        }
    }
}
