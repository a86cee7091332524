package app.core;

/**
 * List item that stands for an empty spacer row (drawn by the teacher page's SpaceViewBinder).
 */
public class SpaceModel {
}
