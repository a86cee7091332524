// Stand-in for Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMCustomElem), part of a plain stand-in: no chat
// server is reached; the payload of a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem extends V2TIMElem {
    private final byte[] data;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, byte[] extension) {
        this.data = data;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getExtension() {
        return extension;
    }
}
