package app.core;

/**
 * Marker type whose null value selects PurchaseInfo.Builder's package constructor; no members.
 */
interface BuilderAccessMarker {
}
