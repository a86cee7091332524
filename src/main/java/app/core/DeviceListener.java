/*
 * Declares a callback that receives an ArrayList of UserProfile objects.
 */
package app.core;

import java.util.ArrayList;

public abstract interface DeviceListener
{
  public abstract void onDataLoaded(ArrayList<UserProfile> paramArrayList);
}
