/*
 * A ChildView that holds an ordered list of child views and forwards each lifecycle call to them
 * in list order. Touch events go to each child in turn until one consumes them. On insert, a child
 * is attached by giving it this container's host and this container as its parent.
 */
package app.core;

import android.view.MotionEvent;

import java.util.ArrayList;

public class ChildContainer extends ChildView {

  /**
   * Kept in slot order; getChildren returns this same list, not a copy.
   */
  private ArrayList<ChildView> children = new ArrayList<>();

  @Override
  protected void onStart() {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).onStart();
    }
  }

  @Override
  protected void onResume() {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).onResume();
    }
  }

  @Override
  protected void onPause() {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).onPause();
    }
  }

  @Override
  protected void onStop() {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).onStop();
    }
  }

  @Override
  protected void onDestroy() {
    for (int i = 0; i < children.size(); i++) {
      children.get(i).onDestroy();
    }
  }

  @Override
  protected boolean dispatchTouchEvent(MotionEvent event) {
    for (int i = 0; i < children.size(); i++) {
      // The first child that returns true wins, and later children never see the event.
      if (children.get(i).dispatchTouchEvent(event)) {
        return true;
      }
    }
    return false;
  }

  void attachChild(ChildView child) {
    // Skipped when this container has no host yet, or when the child already has the same host, so
    // a child already on this host is not attached again.
    if (getHost() != null && getHost() != child.getHost()) {
      child.setHost(getHost());
      child.setParent(this);
      child.onAttached();
    }
  }

  ArrayList<ChildView> getChildren() {
    return children;
  }

  public boolean addChildAt(int index, ChildView child) {
    boolean ret = false;
    // contains uses equals, so adding a child that is already present returns false and changes
    // nothing.
    if (!children.contains(child)) {
      ret = true;
      // An index below the size replaces the child in that slot rather than inserting. Any larger
      // index appends: with size 2 and index 5 the child lands at position 2. A negative index
      // makes set throw.
      if (children.size() > index) {
        children.set(index, child);
        attachChild(child);
      } else {
        children.add(child);
        attachChild(child);
      }
    }
    return ret;
  }
}
