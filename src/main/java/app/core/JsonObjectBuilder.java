/*
 * JSON object element for Gson that keeps named members in a LinkedTreeMap, iterated in insertion
 * order. Every add path stores EmptySingleton.INSTANCE in place of null, so the map never holds a
 * null value; addNumber and addString wrap non-null values in JsonScalar. deepCopy rebuilds the
 * object by copying each member recursively. equals and hashCode follow the member map, so two
 * objects with the same members compare equal.
 */
package app.core;

import com.google.gson.JsonElement;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonObjectBuilder extends JsonElement {
    private final LinkedTreeMap<String, JsonElement> members;

    public JsonObjectBuilder() {
        LinkedTreeMap<String, JsonElement> linkedTreeMap = new LinkedTreeMap<>(false);
        this.members = linkedTreeMap;
    }

    @Override
    public JsonObjectBuilder deepCopy() {
        JsonObjectBuilder result = new JsonObjectBuilder();
        for (Map.Entry<String, JsonElement> entry : this.members.entrySet()) {
            result.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return result;
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return this.members.entrySet();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || ((other instanceof JsonObjectBuilder) && ((JsonObjectBuilder) other).members.equals(this.members));
    }

    @Override
    public int hashCode() {
        return this.members.hashCode();
    }

    public boolean isEmpty() {
        return this.members.size() == 0;
    }

    public int size() {
        return this.members.size();
    }

    public void add(String memberName, JsonElement builder) {
        LinkedTreeMap<String, JsonElement> linkedTreeMap = this.members;
        if (builder == null) {
            builder = EmptySingleton.INSTANCE;
        }
        // Adding a name that already exists replaces its earlier value.
        linkedTreeMap.put(memberName, builder);
    }

    public void addNumber(String memberName, Number v) {
        add(memberName, v == null ? EmptySingleton.INSTANCE : new JsonScalar(v));
    }

    public void addString(String memberName, String v) {
        add(memberName, v == null ? EmptySingleton.INSTANCE : new JsonScalar(v));
    }

    public JsonElement getMember(String memberName) {
        return this.members.get(memberName);
    }

    /**
     * Returns null when the member is absent, and throws ClassCastException when the member is
     * some other kind of element.
     */
    public JsonArrayBuilder getArray(String memberName) {
        JsonElement array = this.members.get(memberName);
        return (JsonArrayBuilder) array;
    }
}
