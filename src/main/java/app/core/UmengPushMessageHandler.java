/*
 * Handles Umeng push messages. Every message is rebroadcast inside the app with its title, text
 * and action extras. Custom messages that carry an action are then either shown as an image
 * notification or routed through ActionRouter.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class UmengPushMessageHandler extends UmengMessageHandler {
   /**
    * Records the arrival event only for a non-empty title, but always sends the broadcast. action
    * and actioncontent are copied only from a non-empty extra map, and a missing key puts a null
    * extra.
    */
   private void sendPushBroadcast(Context ctx, UMessage msg, boolean isNotify) {
      if (!TextUtils.isEmpty(msg.title)) {
         EventReporter.recordEvent(ctx, "umeng_push_arrive", msg.title);
      }

      Intent push = new Intent();
      push.setAction("com.velviria.umpush.msg.coming");
      Map<String, String> extra = msg.extra;
      if (extra != null && extra.size() > 0) {
         String action = extra.get("action");
         String actionContent = extra.get("actioncontent");
         push.putExtra("action", action);
         push.putExtra("actioncontent", actionContent);
      }

      ActivityHelper.reportShow(ctx, false);
      push.putExtra("push_app_name", ctx.getPackageName());
      push.putExtra("titletext", msg.title);
      push.putExtra("contentext", msg.text);
      // false on the custom-message path, true when a notification is being built.
      push.putExtra("isNotify", isNotify);
      ctx.sendBroadcast(push);
   }

   @Override
   public void dealWithCustomMessage(Context ctx, UMessage msg) {
      super.dealWithCustomMessage(ctx, msg);
      Map<String, String> extra = msg.extra;
      String action = extra != null ? extra.get("action") : null;
      String actionContent = extra != null ? extra.get("actioncontent") : null;
      String url = extra != null ? extra.get("bigimgurl") : null;
      // The broadcast goes out before the action check, so a custom message without an action is
      // still rebroadcast.
      this.sendPushBroadcast(ctx, msg, false);
      if (!TextUtils.isEmpty(action)) {
         DebugConfig.log("action:" + action);
         DebugConfig.log("actionContent:" + actionContent);
         DebugConfig.log("bigimgurl:" + url);
         // A bigimgurl of "  " passes the first check but fails the trimmed one, so it takes the
         // routing branch.
         if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
            ImagePushNotifier notifier = new ImagePushNotifier(ctx, msg, this.getLargeIcon(ctx, msg), this.getSmallIconId(ctx, msg));
            notifier.show();
         } else {
            if (!TextUtils.isEmpty(ModuleRegistry.version)) {
               EventReporter.recordEvent(ctx, ModuleRegistry.version, actionContent);
            }

            ActionRouter router = new ActionRouter();
            // Routing runs with auto route off and the registry's config as handler. Before it, an
            // event keyed by ModuleRegistry.version is recorded when that version is set.
            router.setAllowAutoRoute(false);
            router.setHandler(ModuleRegistry.getInstance().getConfig());
            router.dispatch(ctx, action, actionContent);
            DeviceKeyUtils.setSuffix("友盟");
         }
      }
   }

   @Override
   public Notification getNotification(Context ctx, UMessage msg) {
      int builderId = msg.builder_id;
      this.sendPushBroadcast(ctx, msg, true);
      return super.getNotification(ctx, msg);
   }
}
