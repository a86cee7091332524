package app.core;

/** Told about taps on the one-tap login page's links: type, position and "text|colour". */
public interface ActionListener {
    void onAction(int type, int position, String text);
}
