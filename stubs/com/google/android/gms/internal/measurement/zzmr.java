// Stand-in for play-services-measurement's zzmr (play-services-measurement isn't served): the
// exception of its protobuf copy for bytes that don't parse as a message (InvalidProtocolBufferException).
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzmr extends IOException {
}
