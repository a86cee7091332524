// Stand-in for play-services-measurement's zzlh (play-services-measurement isn't served): the
// unknown-fields type of its protobuf copy; app.core.ProtoMessageType only names it, so it declares
// nothing.
package com.google.android.gms.internal.measurement;

public final class zzlh {
}
