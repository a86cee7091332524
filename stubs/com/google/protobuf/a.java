// Stand-in for the obfuscated protobuf-lite message base class a (AbstractMessageLite) that
// Firebase Performance Monitoring's shaded protobuf uses (Performance Monitoring isn't served): a
// message writes itself out as its encoded bytes.
package com.google.protobuf;

public abstract class a {
    public abstract byte[] toByteArray();
}
