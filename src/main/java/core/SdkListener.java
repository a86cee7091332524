package core;

/**
 * Receives the tracking SDK's callbacks (SdkBuilder); the stand-in SDK sends none.
 */
public class SdkListener {
}
