/*
 * Empty final class implementing Play services Api.ApiOptions, with no members.
 */
package app.core;

public final class ClientOptions implements com.google.android.gms.common.api.Api.ApiOptions {
}
