/*
 * Passes each click on to every listener in the TabHost's clickListeners collection, in iteration
 * order, so one view can notify several listeners.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

final class TabHostClickForwarder
  implements View.OnClickListener
{
  final TabHost tabHost;
  
  TabHostClickForwarder(TabHost host)
  {
    tabHost = host;
  }
  
  @Override
  public final void onClick(View view)
  {
    Iterator iterator = tabHost.clickListeners.iterator();
    while (iterator.hasNext()) {
      ((View.OnClickListener)iterator.next()).onClick(view);
    }
  }
}
