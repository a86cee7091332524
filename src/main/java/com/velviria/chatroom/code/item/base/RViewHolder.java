/*
 * RecyclerView holder that caches child view lookups by id, so repeated findView calls for the
 * same id search the item tree at most once after a non-null hit.
 */
package com.velviria.chatroom.code.item.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RViewHolder extends RecyclerView.ViewHolder  {
    public static final Companion Companion = new Companion(null);
    private Context context;
    private View rootView;
    /**
     * Cache keyed by view id; filled lazily by findView and never cleared, which is safe because
     * the root view never changes.
     */
    private SparseArray<View> views;

    public RViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
        this.context = itemView.getContext();
        this.views = new SparseArray<>();
    }

    /**
     * Reads the context from itemView each time rather than from the stored field; both come from
     * the same view.
     */
    public final Context getContext() {
        return itemView.getContext();
    }

    /**
     * Returns the cached view for an id, looking it up under rootView and storing it on first use.
     */
    public final <T extends View> T findView(int id) {
        View view = this.views.get(id);
        // A null result from findViewById is also stored, but since get returns null for it the
        // lookup is simply repeated on the next call.
        if (view == null) {
            view = this.rootView.findViewById(id);
            this.views.put(id, view);
        }

        // Unchecked cast: a wrong type argument only fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry point that delegates to the private constructor; the marker argument is
         * unused.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
