package app.core;

/** Marks an object whose HTTP requests are tagged with it, so HttpHelper.cancel(tag) stops them all. */
public interface RequestTag {
}
