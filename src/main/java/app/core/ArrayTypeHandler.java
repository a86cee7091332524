/*
 * Abstracts creating and sizing arrays of one element type, with a tag.
 */
package app.core;

interface ArrayTypeHandler<T> {
    T newArray(int length);

    int getElementSize();

    int sizeOf(T array);

    String getTag();
}
