// Stand-in for play-services-measurement's dg (play-services-measurement isn't served): the output
// stream type of its protobuf copy (CodedOutputStream); app.core.ProtoMessageType only names it, so
// it declares nothing.
package com.google.android.gms.internal.measurement;

public abstract class dg {
}
