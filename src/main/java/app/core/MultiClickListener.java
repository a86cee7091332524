/*
 * Click listener that passes one click on to every listener in the host adapter's listeners
 * collection, in iteration order, handing each the same view.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

final class MultiClickListener
  implements View.OnClickListener
{
  final SettingsListAdapter host;
  
  MultiClickListener(SettingsListAdapter adapter)
  {
    host = adapter;
  }
  
  @Override
  public final void onClick(View view)
  {
    Iterator iterator = host.listeners.iterator();
    while (iterator.hasNext()) {
      ((View.OnClickListener)iterator.next()).onClick(view);
    }
  }
}
