// Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow; DBFlow isn't served): only its
// Action enum, the kinds of change that change notices and their URIs carry.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
    public enum Action {
        SAVE,
        INSERT,
        UPDATE,
        DELETE,
        CHANGE
    }
}
