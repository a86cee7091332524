/*
 * Gives four boolean resources fixed int IDs, 2131034112 through 2131034115 in declaration order;
 * the class is never instantiated.
 */
package com.wz.platform.compass;

public final class R$bool {
   public static final int abc_action_bar_embed_tabs = 2131034112;
   public static final int abc_config_actionMenuItemAllCaps = 2131034113;
   public static final int talvavan_login_status_text = 2131034114;
   public static final int mtrl_btn_textappearance_all_caps = 2131034115;

   private R$bool() {
   }
}
