package app.core;

/**
 * Stand-in for the Parser of play-services-measurement's protobuf copy (play-services-measurement
 * isn't served), under the code's name: the code only names it, so it declares nothing.
 */
public interface MessageParser<T> {
}
