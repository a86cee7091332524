// Stand-in for DBFlow's NameAlias under its obfuscated name b (com.raizlabs.android.dbflow;
// DBFlow isn't served): holds a column name; b_2 is its builder, i() builds it.
package com.raizlabs.android.dbflow.sql.language;

public class b {
    private final String name;

    private b(String name) {
        this.name = name;
    }

    public static class b_2 {
        private final String name;

        public b_2(String name) {
            this.name = name;
        }

        public b i() {
            return new b(name);
        }
    }
}
