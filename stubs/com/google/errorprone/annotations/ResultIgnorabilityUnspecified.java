package com.google.errorprone.annotations;

/**
 * Stand-in for the ResultIgnorabilityUnspecified marker that Play services' own builds carry in the
 * errorprone annotations package (the served error_prone_annotations releases don't hold it): it only
 * marks a method whose result may or may not be used.
 */
public @interface ResultIgnorabilityUnspecified {
}
