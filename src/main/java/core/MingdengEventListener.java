package core;

/**
 * The app's event hook that the start-up hands to the prayer-lamp module (AppInstance). The lamp
 * screens record their events through EventTracker themselves, so it has nothing to add.
 */
public class MingdengEventListener {
}
