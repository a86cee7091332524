package com.raizlabs.android.dbflow.sql.language;

import app.core.HasTitle;

/**
 * Stand-in for DBFlow's obfuscated From (DBFlow isn't served): the FROM part of a query, holding the
 * statement that starts it (e.g. "DELETE") and the model class whose table it reads.
 */
public class a<TModel> {
    private final HasTitle queryBase;
    private final Class<TModel> table;

    public a(HasTitle queryBase, Class<TModel> table) {
        this.queryBase = queryBase;
        this.table = table;
    }
}
