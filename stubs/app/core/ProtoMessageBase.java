package app.core;

/**
 * Stand-in for the MessageLiteOrBuilder of play-services-measurement's protobuf copy
 * (play-services-measurement isn't served), under the code's name: the common type of messages and
 * builders; the code calls none of its members, so it declares none.
 */
public interface ProtoMessageBase {
}
