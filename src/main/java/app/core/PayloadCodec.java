/*
 * Turns a Letter into length-prefixed bytes and back, optionally compressing the body. In
 * encrypted mode it encrypts the body with a per-instance random key, and packs that key,
 * RSA-encrypted, between envelope and body. packBlobs writes the sections and decode reads them
 * back in the same order. decode skips the packed key and decrypts with the key this codec holds.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class PayloadCodec {

    private String key;
    private boolean encrypted;

    public PayloadCodec(boolean encrypted) {
        this.encrypted = encrypted;
        // A fresh 24-character key per instance; encode and decode both use it.
        this.key = RandomStrings.randomString(24);
    }


    private static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    private static String formatLength(int length) {
        // Lengths are written as five zero-padded ASCII digits, so 42 becomes "00042". decode
        // reads exactly five characters, so a section must stay within 99999 bytes.
        return String.format(Locale.ROOT, "%05d", length);
    }

    private static byte[] encryptKey(String key, String encryptedKey) {
        return RsaEncryptor.encryptRsa(key, encryptedKey);
    }

    private static byte[] encryptPayload(String key, byte[] payload) {
        return PayloadCipher.encrypt(key, payload);
    }

    /**
     * Writes each section as its five-digit length followed by its bytes: a 3-byte envelope and a
     * 2-byte body give "00003", 3 bytes, "00002", 2 bytes. Returns null when there are no
     * sections, or when writing fails after the error is logged.
     */
    private static byte[] packBlobs(byte[]... sections) {
        if (sections == null || sections.length == 0) {
            return null;
        }
        java.io.ByteArrayOutputStream byteArrayOutputStream = null;
        java.io.DataOutputStream dataOutputStream = null;
        byte[] ret = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (byte[] section : sections) {
                dataOutputStream.write(formatLength(section.length).getBytes());
                dataOutputStream.write(section);
            }
            dataOutputStream.flush();
            ret = byteArrayOutputStream.toByteArray();
        } catch (Exception ex) {
            Logger22.logThrowable(ex);
        } finally {
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (Exception ignore) {
            }
            try {
                if (dataOutputStream != null) {
                    dataOutputStream.close();
                }
            } catch (Exception ignore) {
            }
        }

        return ret;
    }

    private static byte[] decryptPayload(String key, byte[] src) {
        return PayloadCipher.decrypt(key, src);
    }

    public Letter decode(DecodeResult result) {
        ByteArrayInputStream byteArrayInputStream = null;
        String envelope = null;
        String msg = null;

        try {
            // Reads in encode's order: envelope, then in encrypted mode the key section, which is
            // skipped, then the body.
            byteArrayInputStream = new ByteArrayInputStream(result.getData());
            byte[] envelopeLengthField = new byte[5];
            byteArrayInputStream.read(envelopeLengthField);
            byte[] envelopeBytes = new byte[parseLength(new String(envelopeLengthField))];
            byteArrayInputStream.read(envelopeBytes);
            envelope = new String(envelopeBytes);
            if (this.encrypted) {
                byte[] keyLengthField = new byte[5];
                byteArrayInputStream.read(keyLengthField);
                byteArrayInputStream.skip(parseLength(new String(keyLengthField)));
            }
            byte[] bodyLengthField = new byte[5];
            byteArrayInputStream.read(bodyLengthField);
            int bodyLength = parseLength(new String(bodyLengthField));
            // A zero body length leaves msg null; if the envelope was read, a Letter with a null
            // body is still returned.
            if (bodyLength > 0) {
                byte[] body = new byte[bodyLength];
                byteArrayInputStream.read(body);
                if (this.encrypted) {
                    body = decryptPayload(this.key, body);
                }
                // Decompression follows result.isSuccess(); encode passes its zip flag as the
                // result's first constructor argument.
                byte[] plain = result.isSuccess() ? Compressor.decompress(body) : body;
                msg = new String(plain);
            }
        } catch (Exception e) {
            // Any read, decrypt or decompress failure is logged, and whatever was parsed before it
            // is kept.
            Logger22.logThrowable(e);
        } finally {
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }

        if (envelope == null && msg == null)
            return null;
        return new Letter(envelope, msg);
    }

    public DecodeResult encode(Letter letter, boolean zip) {
        if (letter == null)
            return null;
        byte[] envelope = letter.getEnvelope().getBytes();
        byte[] msg = letter.getBody().getBytes();
        if (zip) {
            try {
                // If compression throws, the uncompressed bytes are kept and zip is cleared, so
                // the result does not ask the decoder to decompress.
                msg = Compressor.compress(msg);
            } catch (Exception ignore) {
                zip = false;
            }
        }
        byte[] data;
        // Encrypted layout: envelope, session key encrypted with the RSA public key, then body
        // encrypted with the session key.
        if (encrypted) {
            byte enKey[] = encryptKey(key, PublicKeys.RSA_PUBLIC_KEY);
            byte enBody[] = encryptPayload(key, msg);
            data = packBlobs(envelope, enKey, enBody);
        } else {
            data = packBlobs(envelope, msg);
        }

        return new DecodeResult(zip, data);
    }

}
