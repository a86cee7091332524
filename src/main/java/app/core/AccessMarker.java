package app.core;

/**
 * Marker type whose null value selects a package constructor (ScopeHolder, PurchaseInfo); no members.
 */
interface AccessMarker {
}
