package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import app.core.pe3;

@StabilityInferred(parameters = 0)
public final class ArrayItems {

    private final List<String> items;

    public ArrayItems(List<String> items) {
        pe3.h(items, "items");
        this.items = items;
    }

    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayItems)) {
            return false;
        }
        ArrayItems other = (ArrayItems) obj;
        if (!pe3.c(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        return "Array(items=" + items + ')';
    }
}
