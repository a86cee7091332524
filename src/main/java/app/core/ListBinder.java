/*
 * Transaction that calls the Binder2 once for each collected model, in list order, with the
 * database it is given. Models are gathered through the Builder. build shares the builder's list
 * rather than copying it, so models added to the builder afterwards are also bound.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Binds each collected model to the database through a {@link Binder2}.
 */
public class ListBinder<TModel> implements DatabaseTransaction {
    public interface Binder2<TModel> {

        /**
         * Called once for each model, with the transaction's database.
         */
        void bind(TModel model, Database2 statement);
    }

    public static final class Builder<TModel> {
        List<TModel> items = new ArrayList<>();

        private final Binder2<TModel> listener;

        private boolean notifyOnChange;

        public Builder(@NonNull Binder2<TModel> listener) {
            this.listener = listener;
        }

        /**
         * Copies the collection, so later changes to it don't reach the builder. A null collection
         * throws NullPointerException.
         */
        public Builder(Collection<TModel> items, @NonNull Binder2<TModel> listener) {
            this.listener = listener;
            this.items = new ArrayList<>(items);
        }


        public Builder<TModel> add(TModel model) {
            items.add(model);
            return this;
        }

        /**
         * Unlike the copying constructor, a null collection is ignored here instead of throwing.
         */
        public Builder<TModel> addAll(Collection<? extends TModel> models) {
            if (models != null) {
                items.addAll(models);
            }
            return this;
        }

        public ListBinder<TModel> build() {
            return new ListBinder<>(this);
        }
    }

    final List<TModel> items;

    final Binder2<TModel> listener;

    final boolean notifyOnChange;

    ListBinder(Builder<TModel> builder) {
        items = builder.items;

        this.listener = builder.listener;
        this.notifyOnChange = builder.notifyOnChange;
    }


    @Override
    public void accept(Database2 databaseWrapper) {
        List<TModel> items = this.items;
        // A null or empty list binds nothing.
        if (items != null) {
            // The size is read once, so the list must not grow or shrink while binding runs.
            int size = items.size();
            for (int i = 0; i < size; i++) {
                TModel item = this.items.get(i);
                listener.bind(item, databaseWrapper);
            }
        }
    }
}
