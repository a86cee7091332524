/*
 * Gson JsonElement backed by an ordered list of child elements. add() stores null as JsonNull, so
 * the list never holds null. The scalar getters work only when exactly one element is present and
 * then delegate to it. Equality and hashing follow the list contents in order.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayBuilder extends JsonElement implements Iterable<JsonElement> {
    private final ArrayList<JsonElement> items = new ArrayList<>();

    @Override
    public JsonArrayBuilder deepCopy() {
        JsonArrayBuilder result = new JsonArrayBuilder();
        for (JsonElement element : this.items) {
            // Each child is deep-copied in turn, so the result shares no mutable child with this
            // array.
            result.add(element.deepCopy());
        }
        return result;
    }

    private JsonElement getSingleElement() {
        int iSize = this.items.size();
        if (iSize == 1) {
            return this.items.get(0);
        }
        // Both an empty array and one with two items end here, with a message such as "Array must
        // have size 1, but has size 2".
        throw new IllegalStateException("Array must have size 1, but has size " + iSize);
    }

    @Override // app.core.JsonElement
    public double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    @Override // app.core.JsonElement
    public float getAsFloat() {
        return getSingleElement().getAsFloat();
    }

    @Override // app.core.JsonElement
    public int getAsInt() {
        return getSingleElement().getAsInt();
    }

    @Override // app.core.JsonElement
    public long getAsLong() {
        return getSingleElement().getAsLong();
    }

    @Override // app.core.JsonElement
    public String getAsString() {
        return getSingleElement().getAsString();
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.lang.Iterable
    public Iterator<JsonElement> iterator() {
        // This is the backing list's own iterator, so its remove() changes this array.
        return this.items.iterator();
    }

    public int size() {
        return this.items.size();
    }

    public void add(JsonElement element) {
        if (element == null) {
            // Storing JsonNull keeps iteration, get() and equals() free of null entries.
            element = JsonNull.INSTANCE;
        }
        this.items.add(element);
    }

    public JsonElement get(int i) {
        // Indexes directly into the list, so a bad index throws IndexOutOfBoundsException.
        return this.items.get(i);
    }

    @Override
    public boolean equals(Object obj) {
        // The other object must be a JsonArrayBuilder with equal items in the same order. hashCode
        // uses the same list, so the two stay consistent.
        return obj == this || ((obj instanceof JsonArrayBuilder) && ((JsonArrayBuilder) obj).items.equals(this.items));
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
