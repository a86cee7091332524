/*
 * Declares a cloneable builder that builds a ProtoMessageType and merges serialized bytes,
 * throwing zzmr on failure.
 */
package app.core;

import com.google.android.gms.internal.measurement.dk;
import com.google.android.gms.internal.measurement.zzmr;

public interface MessageBuilder extends Cloneable, ProtoMessageBase {
   ProtoMessageType build();

   MessageBuilder mergeFrom(byte[] data) throws zzmr;

   MessageBuilder mergeFrom(byte[] data, dk registry) throws zzmr;
}
