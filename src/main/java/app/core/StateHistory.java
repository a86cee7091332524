/*
 * Keeps a current StateEntry, a cloned snapshot of it and a list of recorded entries. addEntry
 * records, for each key of the given map, a delta that StateEntry.createDelta builds from
 * current's value to the new one, and leaves current unchanged. setCurrent replaces current, takes
 * a fresh snapshot and empties the list, discarding recorded entries.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全部的状态历史
 */
public final class StateHistory {
    private StateEntry current;
    private StateEntry snapshot;
    private final List<StateEntry> entries;

    public final StateEntry getCurrent() {
        return this.current;
    }

    public final void setCurrent(StateEntry state) {
        this.current = state;
        this.snapshot = (StateEntry) state.clone();
        this.entries.clear();
    }

    public final StateEntry getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy takes a fresh snapshot cloned from the copied current, not this object's
        // snapshot, plus clones of every entry.
        StateHistory h = new StateHistory(current.clone());
        for (StateEntry it : entries) {
            h.entries.add(it.clone());
        }

        return h;
    }

    public final void setSnapshot(StateEntry snapshot) {
        this.snapshot = snapshot;
    }

    public StateHistory(StateEntry current) {
        entries = new ArrayList<StateEntry>();
        this.current = current;
        snapshot = current.clone();
    }

    public StateHistory() {
        // Current and snapshot are two separate objects built from identical arguments.
        current = new StateEntry("", 0, null);
        snapshot = new StateEntry("", 0, null);
        entries = new ArrayList();
    }

    public final void addEntry(String origin, long id, Map datas) {
        Map deltas = new HashMap();
        for (String key : (Set<String>) datas.keySet()) {
            // Only keys present in datas get a delta, and a null datas fails at keySet.
            deltas.put(key, StateEntry.createDelta(key, current.getValue(key), datas.get(key)));
        }
        entries.add(new StateEntry(origin, id, deltas));
    }

    public final List<StateEntry> getEntries() {
        return entries;
    }
}
