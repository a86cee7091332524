/*
 * Fixed default colour scheme, with every colour an opaque ARGB int.
 */
package app.core;

/**
 * Description:
 * 默认配色
 */
public class DefaultColorScheme extends ColorScheme {
    @Override
    public int getBackgroundColor() {
        return 0xffffffff;
    }

    @Override
    public int getPrimaryColor() {
        // Goes through getDefaultColor, so a subclass that overrides it also changes the primary
        // colour.
        return getDefaultColor();
    }

    @Override
    public int getTextColor() {
        return 0xff1b1e27;
    }

    @Override
    public int getAccentColor() {
        return 0xffe04f4c;
    }

    public int getDefaultColor() {
        return 0xffe04f4c;
    }
}
