/*
 * Decrypts an AES byte stream as it is read. The constructor builds a Cipher in decrypt mode from
 * the raw key and wraps the source in a CipherInputStream, and every read and close call passes
 * straight to that inner stream.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads an AES-encrypted stream and yields the decrypted bytes.
 */
public class AesDecryptingInputStream extends InputStream {
    private CipherInputStream cipherStream;

    /**
     * The key length must be one that AES accepts, or init throws and no stream is built. Asking
     * for plain "AES" leaves the mode and padding to the provider's defaults.
     */
    public AesDecryptingInputStream(byte[] key, InputStream source) throws Exception {
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, spec);
        cipherStream = new CipherInputStream(source, cipher);
    }

    @Override
    public int read() throws IOException {
        return cipherStream.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return cipherStream.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return cipherStream.read(buffer, offset, length);
    }

    /**
     * Closing also closes the wrapped source, because CipherInputStream closes its underlying
     * stream.
     */
    @Override
    public void close() throws IOException {
        cipherStream.close();
    }
}
