/*
 * query(cls) constructs dbflow's a with this factory and the model class. getTitle appends
 * "DELETE" and a space to a new QueryBuilder and returns that builder's getTitle().
 */
package app.core;

import androidx.annotation.NonNull;

public class SqlQueryFactory implements HasTitle {
    @NonNull
    public <TModel> com.raizlabs.android.dbflow.sql.language.a<TModel> query(@NonNull Class<TModel> cls) {
        return new com.raizlabs.android.dbflow.sql.language.a<>(this, cls);
    }

    @Override
    public String getTitle() {
        return new QueryBuilder<>().append("DELETE").appendSpace().getTitle();
    }
}
