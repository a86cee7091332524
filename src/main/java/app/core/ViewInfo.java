/*
 * Plain holder for a view's title, bounds, visibility and labeled children. Each bound starts at
 * Integer.MIN_VALUE and visible starts false.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;

public final class ViewInfo {

	public static class ChildView {
		public View view;
		public String label;
	}

	public String title;

	public int left = Integer.MIN_VALUE;

	public int top = Integer.MIN_VALUE;

	public int right = Integer.MIN_VALUE;

	public int bottom = Integer.MIN_VALUE;

	public ArrayList<ChildView> children;

	public boolean visible = false;

}
