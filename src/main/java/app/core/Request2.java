package app.core;

/** What a Converter builds its value from: hands out the instance registered for a class. */
public interface Request2 {
    <T> T get(Class<T> type);
}
