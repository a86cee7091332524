// Stand-in for Umeng Push (com.umeng.message.UmengMessageHandler), part of a plain stand-in for the
// push service: the handler that received messages go to (none arrives). The defaults do nothing
// and leave the notification to the default (null).
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
