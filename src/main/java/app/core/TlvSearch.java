/*
 * Scans a TLV buffer, the bytes b.e returns for tlv, for the first element whose tag matches tag,
 * ignoring case. It returns what b.c gives for that element's value bytes. Tags of one or two
 * bytes and long-form lengths are read following BER-TLV rules. Constructed elements are entered
 * rather than skipped, so nested tags are found too, while primitive elements are skipped whole. A
 * null input, a missing tag or a value running past the buffer gives null.
 */
package app.core;

public final class TlvSearch {
    public static String findTlvValue(String tlv, String tag) {
        if (tlv == null) return null;

        byte[] bytes= com.unionpay.mobile.android.pboctransaction.b.e(tlv);
        int offset = 0;
        while (offset < bytes.length) {
            // Read tag (support up to 2-byte tag)
            int tagLen = 1;

            // Low five bits all set mark a tag that continues into the next byte, e.g. 0x9F 0x26
            // is two bytes and 0x5A is one.
            if (((byte) (bytes[offset] & (byte) 0x1F)) == 0x1F) {
                tagLen = 2;
            }
            if (offset + tagLen > bytes.length) {
                return null;
            }
            byte[]tagbytes=new byte[tagLen];
            System.arraycopy(bytes, offset, tagbytes, 0, tagLen);
            // The tag is compared as the string b.c returns for its bytes.
            String currentTag = com.unionpay.mobile.android.pboctransaction.b.c(tagbytes, tagLen);
            if (currentTag.compareToIgnoreCase(tag) == 0) {
                int lenOffset = offset + tagLen;
                if (lenOffset >= bytes.length) {
                    return null;
                }
                // Java bytes are signed, so a long-form prefix such as 0x82 reads as negative; the
                // masks below recover its bits.
                int length = bytes[lenOffset];
                int lenByteCount = 1;
                // Long form: the low seven bits count the extra length bytes, e.g. 0x82 0x01 0x2C
                // gives lenByteCount 3 and length 0x012C = 300.
                if (((byte) (length & (byte) 0x80)) == ((byte) 0x80)) {
                    lenByteCount += length & 0x7F;
                    if (lenOffset + lenByteCount > bytes.length) {
                        return null;
                    }
                    int lengthValue = 0;
                    switch (lenByteCount) {
                        case 2:
                            length = bytes[lenOffset + 1];
                            length &= 0xFF;
                            lengthValue = length;
                            break;
                        case 3:
                            length = (bytes[lenOffset+1] & 0xFF) << 8;
                            length |= (bytes[lenOffset + 2] & 0xFF);
                            lengthValue = length;
                            break;
                        case 4:
                            length = (bytes[lenOffset+1] & 0xFF) << 16;
                            length |= (bytes[lenOffset + 2] & 0xFF) << 8;
                            length |= (bytes[lenOffset + 3] & 0xFF);
                            lengthValue = length;
                            break;
                    }
                    length = lengthValue;
                }
                else {
                    length &= 0xFF;
                }
                // The value must fit in what remains after the length bytes, or null is returned.
                if (length < 0 || lenOffset + lenByteCount > bytes.length
                        || length > bytes.length - (lenOffset + lenByteCount)) {
                    return null;
                }
                byte[]valuebytes=new byte[length];
                System.arraycopy(bytes, lenOffset + lenByteCount, valuebytes, 0, length);
                return com.unionpay.mobile.android.pboctransaction.b.c(valuebytes, length);
            }
            // constructed?
            if ((bytes[offset] & 0x20) == 0x20) {
                // Constructed tag (bit 0x20): only its tag and length bytes are skipped, so the
                // search goes on inside its children.
                if (offset + tagLen < bytes.length) {
                    int length = bytes[offset + tagLen];
                    // E.g. 0x70 0x81 0xC8 moves offset by 1 + 1 + 1 = 3, onto the first child tag.
                    if (((byte) (length & (byte) 0x80)) == (byte) 0x80) {
                        offset += 1 + (length & 0x7F) + tagLen;
                        continue;
                    }
                }
                // Short-form length, or no length byte left: skip the tag and one length byte.
                offset += tagLen + 1;
                continue;
            }
            // Primitive element: skipped whole, covering tag, length bytes and value.
            int length = 0;
            int lenByteCount = 1;
            // Primitive. Read length (support 1-4 byte length)
            if(offset+tagLen<bytes.length &&((bytes[offset+tagLen] & (byte) 0x80) ==0x00))
                // single byte length
                length = (bytes[offset + tagLen] & 0xFF);
            else{
                // Zero length bytes means the buffer ended after the tag, so offset moves only
                // past the tag and the loop ends.
                lenByteCount=0;
                if(offset+tagLen<bytes.length)
                    lenByteCount=1+(bytes[offset+tagLen] & 0x7F);
                switch (lenByteCount) {
                    case 0:
                        length = 0;
                        break;
                    case 2:
                        length = 0;
                        if (offset + tagLen + 1 < bytes.length)
                            length = bytes[offset+tagLen + 1];
                        length &= 0xFF;
                        break;
                    case 3:
                        length = 0;
                        if (offset + tagLen + 2 < bytes.length)
                            length = (bytes[offset+tagLen + 1] & 0xFF) << 8;
                        if (offset + tagLen + 2 < bytes.length)
                            length |= (bytes[offset + tagLen +2] & 0xFF);
                        break;
                    case 4:
                        length = 0;
                        if (offset + tagLen + 2 < bytes.length)
                            length = (bytes[offset+tagLen + 1] & 0xFF) << 16;
                        if (offset + tagLen + 2 < bytes.length)
                            length |= (bytes[offset+tagLen + 2] & 0xFF) << 8;
                        if (offset + tagLen + 3 < bytes.length)
                            length |= (bytes[offset+tagLen + 3] & 0xFF);
                        break;
                }
            }
            // E.g. tag 0x5A with length 0x08 moves offset by 1 + 1 + 8 = 10.
            offset += tagLen + lenByteCount + length;
        }
        return null;
    }
}
