package app.core;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
  private final ConstructorConstructor constructorConstructor;

  public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override public <T> JsonAdapter<T> create(JsonParser gson, TypeToken<T> typeToken) {
    Type type = typeToken.getType();

    Class<? super T> rawType = typeToken.getRawType();
    // Returning null lets the parser try other factories for non-collection types.
    if (!Collection.class.isAssignableFrom(rawType)) {
      return null;
    }

    Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
    JsonAdapter<?> elementTypeAdapter = gson.getAdapter(TypeToken.fromType(elementType));
    ObjectConstructor<T> constructor = constructorConstructor.get(typeToken);

    // The raw construction is needed because the element type is only known at runtime.
    @SuppressWarnings({"unchecked", "rawtypes"})
    // create() doesn't define a type parameter
    JsonAdapter<T> result = new CollectionTypeAdapter(gson, elementType, elementTypeAdapter, constructor);
    return result;
  }

  private static final class CollectionTypeAdapter<E> extends JsonAdapter<Collection<E>> {
    private final JsonAdapter<E> elementTypeAdapter;
    private final ObjectConstructor<? extends Collection<E>> constructor;

    public CollectionTypeAdapter(JsonParser context, Type elementType,
        JsonAdapter<E> elementTypeAdapter,
        ObjectConstructor<? extends Collection<E>> constructor) {
      this.elementTypeAdapter =
          new RuntimeTypeAdapter<>(context, elementTypeAdapter, elementType);
      this.constructor = constructor;
    }

    @Override public Collection<E> read(JsonStreamReader in) throws IOException {
      // A JSON null yields a null collection, not an empty one; an empty array yields an empty
      // collection.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }

      Collection<E> collection = constructor.construct();
      in.beginArray();
      while (in.hasNext()) {
        E instance = elementTypeAdapter.read(in);
        // Elements are added in array order; a JSON null element is added as whatever the element
        // adapter returns for it.
        collection.add(instance);
      }
      in.endArray();
      return collection;
    }

    @Override public void write(JsonWriter out, Collection<E> collection) throws IOException {
      // A null collection is written as JSON null, mirroring read.
      if (collection == null) {
        out.nullValue();
        return;
      }

      out.beginArray();
      for (E element : collection) {
        elementTypeAdapter.write(out, element);
      }
      out.endArray();
    }
  }
}
