/*
 * Acts both as a Gson adapter factory and as a per-field filter. create evaluates the class-level
 * rules once per direction; when neither direction excludes the type it returns null, and
 * otherwise it wraps the real adapter. excludeField applies the rules one field at a time and
 * stops at the first that matches.
 */
package app.core;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Decides which classes and fields the JSON codec skips, using modifiers, version annotations,
 * inner-class rules, Expose, and rule lists.
 */
public final class GsonExcluder implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance with the defaults: transient and static fields dropped, no version filter,
     * inner classes allowed, Expose not required, no strategies.
     */
    public static final GsonExcluder DEFAULT = new GsonExcluder();
    private int modifiers;
    private boolean requireExpose;
    private List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    private List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();
    /**
     * -1.0 means no version is set, so Since and Until annotations are ignored.
     */
    private double version = -1.0d;
    private boolean serializeInnerClasses = true;

    /**
     * 136 is 128 plus 8, the reflection modifier flags for transient and static.
     */
    public GsonExcluder() {
        // transient | static
        modifiers = 136;
    }

    /**
     * Class-level rules shared by both directions: version annotations, non-static member classes
     * when inner classes are off, and anonymous or local classes.
     */
    private boolean isExcludedClass(Class<?> cls) {
        if (version != -1.0d && !isVersionValid(cls.getAnnotation(Since.class), cls.getAnnotation(Until.class))) {
            return true;
        }
        if (!serializeInnerClasses && isMemberNonStatic(cls)) {
            return true;
        }
        return isAnonymousOrLocal(cls);
    }

    /**
     * z true selects the serialization list and false the deserialization list. The first strategy
     * that skips the class wins, and the default empty lists exclude nothing.
     */
    private boolean excludeByStrategies(Class<?> cls, boolean z) {
        List<ExclusionStrategy> strategies = z ? this.serializationStrategies : this.deserializationStrategies;
        for (ExclusionStrategy exclusionStrategy : strategies) {
            if (exclusionStrategy.shouldSkipClass(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enum types are exempt even when anonymous, which is the case for an enum constant that
     * declares its own body.
     */
    private boolean isAnonymousOrLocal(Class<?> cls) {
        return !Enum.class.isAssignableFrom(cls) && !isStaticClass(cls) && (cls.isAnonymousClass() || cls.isLocalClass());
    }

    private boolean isMemberNonStatic(Class<?> cls) {
        return cls.isMemberClass() && !isStaticClass(cls);
    }

    private boolean isStaticClass(Class<?> cls) {
        return (cls.getModifiers() & 8) != 0;
    }

    private boolean isSinceVersionValid(Since since) {
        return since == null || since.value() <= version;
    }

    private boolean isUntilVersionValid(Until until) {
        return until == null || until.value() > version;
    }

    /**
     * Since is inclusive and Until exclusive: with version 2.0, Since(2.0) passes while Until(2.0)
     * fails.
     */
    private boolean isVersionValid(Since since, Until until) {
        return isSinceVersionValid(since) && isUntilVersionValid(until);
    }

    @Override
    public <T> TypeAdapter<T> create(final Gson codec, final TypeToken<T> typeToken) {
        Class<? super T> cls = typeToken.getRawType();
        final boolean skipSerialize = isExcludedClass(cls) || excludeByStrategies(cls, true);
        final boolean skipDeserialize = isExcludedClass(cls) || excludeByStrategies(cls, false);
        // Returning null at the end makes Gson fall through to its other factories for types that
        // nothing excludes.
        if (skipSerialize || skipDeserialize) {
            return new TypeAdapter<T>() {
                // Looked up on first use and then reused. The lookup is not synchronized, so two
                // threads may each perform it.
                private TypeAdapter<T> delegate;

                @Override
                public T read(JsonReader jsonReader) throws IOException {
                    if (skipDeserialize) {
                        // skipValue consumes the whole value, nested objects and arrays included,
                        // so the reader is left at the next token.
                        jsonReader.skipValue();
                        return null;
                    }
                    return getDelegate().read(jsonReader);
                }

                @Override
                public void write(JsonWriter jsonWriter, T t) throws IOException {
                    if (skipSerialize) {
                        jsonWriter.nullValue();
                    } else {
                        getDelegate().write(jsonWriter, t);
                    }
                }

                private TypeAdapter<T> getDelegate() {
                    TypeAdapter<T> adapter = this.delegate;
                    if (adapter != null) {
                        return adapter;
                    }
                    // getDelegateAdapter passes over this factory, so it finds the adapter Gson
                    // would use without this wrapper instead of returning the wrapper again.
                    TypeAdapter<T> created = codec.getDelegateAdapter(GsonExcluder.this, typeToken);
                    this.delegate = created;
                    return created;
                }
            };
        }
        return null;
    }

    @Override
    protected GsonExcluder clone() {
        try {
            return (GsonExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isExcluded(Class<?> cls, boolean z) {
        return isExcludedClass(cls) || excludeByStrategies(cls, z);
    }

    /**
     * The first rule that matches excludes the field. For example, a transient field has modifier
     * 128, and 128 & 136 is nonzero, so it is dropped before any annotation is read.
     */
    public boolean excludeField(Field field, boolean z) {
        if ((modifiers & field.getModifiers()) != 0) {
            return true;
        }
        if (version != -1.0d && !isVersionValid(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }
        // Synthetic fields, such as an inner class's reference to its enclosing instance, are
        // skipped here.
        if (field.isSynthetic()) {
            return true;
        }
        if (requireExpose) {
            Expose expose = field.getAnnotation(Expose.class);
            // With requireExpose set, a field without Expose, or with the flag for this direction
            // off, is skipped.
            if (expose == null || (z ? !expose.serialize() : !expose.deserialize())) {
                return true;
            }
        }
        // These two checks look at the field's declared type, not at the class that owns the
        // field.
        if (!serializeInnerClasses && isMemberNonStatic(field.getType())) {
            return true;
        }
        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }
        List<ExclusionStrategy> list = z ? this.serializationStrategies : this.deserializationStrategies;
        if (!list.isEmpty()) {
            FieldAttributes attributes = new FieldAttributes(field);
            for (ExclusionStrategy exclusionStrategy : list) {
                if (exclusionStrategy.shouldSkipField(attributes)) {
                    return true;
                }
            }
        }
        return false;
    }
}
