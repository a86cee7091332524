// Stand-in for Umeng Push (com.umeng.message.entity.UMessage), part of a plain stand-in for the
// push service: a received push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra;
    public int builder_id;
}
