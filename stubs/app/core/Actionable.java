package app.core;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Stand-in for DBFlow's Actionable (DBFlow isn't served): the kind of change a query makes.
 */
public interface Actionable {
    BaseModel.Action getAction();
}
