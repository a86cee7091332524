/*
 * Horizontal row holding one underlined, two-colour link whose label and href come from a JSON
 * object. Callers build it through create, read the stored href with getUrl and attach a tap
 * handler with setClickListener, which forwards it to the inner text view.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class LinkRowView extends LinearLayout {

  private String url = null;
  private LinkTextView textView = null;

  private LinkRowView(
      Context context,
      String required_label,
      String url,
      Drawable link_mark) {

    super(context);
    super.setOrientation(HORIZONTAL);

    this.url = url;

    textView = LinkTextView.create(context, link_mark);
    // The label is placed inside the HTML unescaped, so any markup it holds is interpreted as
    // well.
    textView.setLinkText(Html.fromHtml(String.format("<u>%s</u>", required_label)));
    textView.setLinkTextColor(DrawableFactory.fromColors(0xff3074ab, 0xff0d3d71));

    addView(textView);
  }

  public static final LinkRowView create(
      Context context,
      JSONObject values,
      Drawable link_mark) {
    LinkRowView new_view = null;
    // A null JSON object gives a null view, so callers must check the result before adding it to a
    // layout.
    if (values != null) {
      String label = JsonUtil.getString(values, "label");
      String url   = JsonUtil.getString(values, "href");
      new_view = new LinkRowView(context, label, url, link_mark);
    }
    return new_view;
  }

  public final String getUrl() {
    return url;
  }

  public final void setClickListener(final View.OnClickListener listener) {
    if (textView != null) {
      textView.setOnClickListener(listener);
    }
  }
}
