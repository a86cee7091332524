/*
 * Feeds an array of any element type to BaseTextAdapter as text, passing CharSequence elements
 * through unchanged and calling toString() on all others.
 */
package app.core;

import android.content.Context;

public class ObjectArrayAdapter<T> extends BaseTextAdapter
{
    private T[] items;

    public ObjectArrayAdapter(final Context context, final T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.length;
    }

    @Override
    protected CharSequence getItem(final int n) {
        // A null array, or an index outside 0 to length-1, gives null instead of throwing.
        if (this.items == null || n < 0 || n >= this.items.length) {
            return null;
        }
        final T t = this.items[n];
        if (t instanceof CharSequence) {
            return (CharSequence)t;
        }
        return t.toString();
    }

    /**
     * Stores the caller's array reference, so later writes to that array change what the adapter
     * shows.
     */
    public void setItems(final T[] items) {
        this.items = items;
        this.notifyDataChanged();
    }
}
