package app.core;

/**
 * The tab set that the splash hands to HomeNavConfig: the five home pages and nav items as
 * TabProvider builds them.
 */
public final class DefaultSplashDelegate extends HomeNavConfig.TabProvider {
}
