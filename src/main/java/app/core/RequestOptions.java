/*
 * Mutable holder of prompt options: either a title and subtitle with flags, or a plain array of
 * items.
 */
package app.core;

public class RequestOptions {
   public String subtitle;
   public String title;
   public String[] items;
   public boolean required;
   public boolean hidden;
   public boolean secure;

   public RequestOptions(String title, String subtitle, boolean required, boolean hidden, boolean secure) {
      this.title = title;
      this.subtitle = subtitle;
      this.required = required;
      this.hidden = hidden;
      this.secure = secure;
   }

   /**
    * Defaults secure to false; the two-argument form also defaults required and hidden to false.
    */
   public RequestOptions(String title, String subtitle, boolean required, boolean hidden) {
      this(title, subtitle, required, hidden, false);
   }

   public RequestOptions(String title, String subtitle) {
      this(title, subtitle, false, false, false);
   }

   /**
    * Sets only items, leaving title and subtitle null and every flag false.
    */
   public RequestOptions(String... items) {
      this.items = items;
   }
}
