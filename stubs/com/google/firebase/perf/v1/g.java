// Stand-in for Firebase Performance Monitoring's obfuscated proto message g (PerfMetric;
// Performance Monitoring isn't served): a message with no fields, which encodes to no bytes.
package com.google.firebase.perf.v1;

public class g extends com.google.protobuf.a {
    @Override
    public byte[] toByteArray() {
        return new byte[0];
    }
}
