// Stand-in for DBFlow's NameAlias (com.raizlabs.android.dbflow; DBFlow isn't served): a column
// name, written quoted into SQL.
package com.raizlabs.android.dbflow.sql.language;

import app.core.QueryBuilder;

public class NameAlias {
    private final String name;

    private NameAlias(String name) {
        this.name = name;
    }

    /** The name as SQL reads it: quoted with backticks unless it already is. */
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public static class Builder {
        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        public NameAlias build() {
            return new NameAlias(name);
        }
    }
}
