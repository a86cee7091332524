/*
 * Adapter base that keeps its own list of contact archives beside the adapter's items, matched by
 * record id. Every change to that list ends with notifyDataSetChanged on the adapter. This
 * includes selectAll and clearSelection, which set the select mode and empty the list. A Function0
 * listener is stored for callers or subclasses.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.archive.bean.ContactArchive;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ContactArchiveAdapter extends BaseItemAdapter<ContactArchive> {
    private final Context context;
    private final ArrayList<ContactArchive> items = new ArrayList<>();
    private boolean selectMode;
    private Function0<Unit> listener;

    public ContactArchiveAdapter(Context context){
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    protected final ArrayList<ContactArchive> getItemsList(){
        return items;
    }

    /**
     * Returns the live list itself, so callers that change it bypass the adapter refresh.
     */
    public final ArrayList<ContactArchive> getItems(){
        return items;
    }

    public final Function0<Unit> getListener(){
        return listener;
    }

    public final void selectAll(){
        selectMode = true;
        items.clear();
        notifyAdapter();
    }

    public final void clearSelection(){
        selectMode = false;
        items.clear();
        notifyAdapter();
    }

    protected final boolean isSelectMode(){
        return selectMode;
    }

    /**
     * Matches by record id through Intrinsics.areEqual, so two items whose ids are both null count
     * as equal.
     */
    protected final boolean containsItem(ContactArchive item){
        Intrinsics.checkNotNullParameter(item, "item");

        for (ContactArchive item2: items){
            String id = item2.getRecordId();
            if (Intrinsics.areEqual(id, item.getRecordId())) return true;
        }
        return false;
    }

    protected final void removeItem(ContactArchive item){
        Intrinsics.checkNotNullParameter(item, "item");

        ContactArchive findItem = null;
        // The loop keeps the last match, so with duplicate ids only one entry is removed. The
        // adapter is refreshed even when nothing matched.
        for (ContactArchive item2: items){
            String id = item2.getRecordId();
            if (Intrinsics.areEqual(id, item.getRecordId())){
                findItem = item2;
            }
        }
        if (findItem != null) items.remove(findItem);
        notifyAdapter();
    }

    /**
     * Leaves the local list untouched; it only marks the item as the manager's current archive and
     * redraws.
     */
    protected final void deleteItem(ContactArchive item){
        Intrinsics.checkNotNullParameter(item, "item");
        ContactArchiveManager.Companion.getInstance().setCurrentArchive(item);
        getAdapter().notifyDataSetChanged();
    }

    public final void refreshItems(){
        items.clear();

        // Copies only the ContactArchive entries of the adapter's items, so items [A, some String,
        // B] leave [A, B].
        for (Object item : getAdapter().getItems()) {
            if (item instanceof ContactArchive) {
                ContactArchive item2 = (ContactArchive) item;
                items.add(item2);
            }
        }
        notifyAdapter();
    }

    public final void clearItems(){
        items.clear();
        notifyAdapter();
    }

    public final void setListener(Function0<Unit> listener){
        this.listener = listener;
    }

    private void notifyAdapter(){
        getAdapter().notifyDataSetChanged();
    }
}
