package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Bridges an element serializer and deserializer to streaming reads and writes, and falls back to
 * a delegate adapter for any direction without one.
 */
public final class NullSafeTypeAdapter<T> extends ForwardingFlow<T> {
    private final JsonSerializer<T> serializer;
    private final JsonDeserializer<T> deserializer;
    final Gson gson;
    private final TypeToken<T> typeToken;
    private final TypeAdapterFactory factory;
    // Whether null values are handled here instead of being passed to the
    // serializer/deserializer
    private final boolean nullSafe;
    private final ContextImpl context = new ContextImpl();

    /**
     * Delegate adapter, created lazily on first use. Used for reading when there is no
     * {@link #deserializer} and for writing when there is no {@link #serializer}.
     */
    private volatile TypeAdapter<T> cachedDelegate;


    /**
     * Main constructor
     *
     * @param serializer       may be {@code null} if not used
     * @param deserializer     may be {@code null} if not used
     * @param factory          factory to skip when looking up the delegate adapter
     */
    public NullSafeTypeAdapter(
            JsonSerializer<T> serializer,
            JsonDeserializer<T> deserializer,
            Gson gson,
            TypeToken<T> typeToken,
            TypeAdapterFactory factory,
            boolean nullSafe) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
        this.nullSafe = nullSafe;
    }

    public NullSafeTypeAdapter(
            JsonSerializer<T> serializer,
            JsonDeserializer<T> deserializer,
            Gson gson,
            TypeToken<T> typeToken,
            TypeAdapterFactory factory) {
        this(serializer, deserializer, gson, typeToken, factory, true);
    }

    private final class ContextImpl implements CompassCallback, JsonDeserializationContext {
        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }
    }

    /**
     * A race may look up the delegate more than once; this is harmless as long as the lookup
     * returns an equivalent adapter.
     */
    private TypeAdapter<T> getDelegate() {
        // Not synchronized: concurrent callers may each look up the delegate.
        TypeAdapter<T> d = cachedDelegate;
        if (d == null) {
            // Passing the factory skips this factory during lookup, so the delegate is never this
            // adapter itself.
            d = gson.getDelegateAdapter(factory, typeToken);
            cachedDelegate = d;
        }
        return d;
    }

    /**
     * Creates a new factory that matches exactly {@code typeToken}, or also its raw type when
     * the type token is not parameterized.
     *
     * @param typeToken             type for which the adapter will be returned
     * @param typeAdapterRuntimeTypeMatchNode An object of type {@link JsonSerializer} or
     *                              {@link JsonDeserializer} (or both)
     */
    public static TypeAdapterFactory newFactory(
            TypeToken<?> typeToken, Object typeAdapterRuntimeTypeMatchNode) {
        // Raw-type matching is enabled only for non-generic tokens, e.g. List matches but
        // List<String> does not.
        boolean matchRawType = typeToken.getType() == typeToken.getRawType();
        return new SingleTypeFactory(
                typeAdapterRuntimeTypeMatchNode, typeToken, matchRawType, null);
    }

    @Override
    public T read(JsonReader jsonReader) throws IOException {
        if (deserializer == null) {
            return getDelegate().read(jsonReader);
        }

        // The whole value is parsed into a tree first, because the deserializer works on trees
        // rather than streams.
        JsonElement value = Streams.parse(jsonReader);
        if (nullSafe && value.isJsonNull()) {
            return null;
        }
        // With nullSafe false, a JSON null tree is passed to the deserializer.
        return deserializer.deserialize(value, typeToken.getType(), context);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            getDelegate().write(out, value);
            return;
        }

        if (nullSafe && value == null) {
            out.nullValue();
            return;
        }

        JsonElement tree = serializer.serialize(value, typeToken.getType(), context);
        Streams.write(tree, out);
    }

    @Override
    public TypeAdapter<T> asFlow() {
        // With a serializer this adapter writes by itself; otherwise the delegate is used
        if (serializer != null) {
            return this;
        }

        // Without a serializer, writing goes entirely through the delegate, so the delegate is
        // returned.
        return getDelegate();
    }

    /**
     * Creates the adapter for a single type token, or, when no type token is given, for every
     * type assignable to {@code hierarchyType}.
     */
    private static final class SingleTypeFactory implements TypeAdapterFactory {
        private final JsonSerializer<?> serializer;
        private final JsonDeserializer<?> deserializer;

        private final TypeToken<?> typeToken;
        private final boolean matchExactType;
        private final Class<?> hierarchyType;

        SingleTypeFactory(
                Object typeAdapter,
                TypeToken<?> typeToken,
                boolean matchExactType,
                Class<?> hierarchyType) {
            this.serializer =
                    typeAdapter instanceof JsonSerializer ? (JsonSerializer<?>) typeAdapter : null;
            this.deserializer =
                    typeAdapter instanceof JsonDeserializer ? (JsonDeserializer<?>) typeAdapter : null;

            // At least a serializer or a deserializer is required
            BaseAdDialogManager.checkArgument(serializer != null || deserializer != null);

            this.typeToken = typeToken;
            this.matchExactType = matchExactType;
            this.hierarchyType = hierarchyType;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // With a token, it matches equal types or, when matchExactType is set, the raw class;
            // without a token, it matches any subtype of hierarchyType.
            boolean matches =
                    typeToken != null
                            ? typeToken.equals(type) || matchExactType && typeToken.getType() == type.getRawType()
                            : hierarchyType.isAssignableFrom(type.getRawType());

            // Returning null means the factory does not handle the type, so lookup moves on to
            // other factories.
            return matches
                    ? new NullSafeTypeAdapter<>(
                    (JsonSerializer<T>) serializer, (JsonDeserializer<T>) deserializer, gson, type, this)
                    : null;
        }
    }
}
