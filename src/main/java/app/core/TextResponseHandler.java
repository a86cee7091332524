/*
 * Turns a byte callback into a text callback. onBytes decodes the bytes with the stored charset,
 * which is UTF-8 through the public constructor, and passes the string to onText. An unsupported
 * charset is reported through onFailure with the exception text and class name.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public abstract class TextResponseHandler extends ByteCallback {
    private String charset;

    protected abstract void onText(String str);

    public TextResponseHandler() {
        this("utf-8");
    }

    private TextResponseHandler(String str) {
        this.charset = str;
    }

    @Override
    public void onBytes(byte[] bArr) {
        try {
            onText(new String(bArr, this.charset));
        } catch (UnsupportedEncodingException e) {
            onFailure(e.toString(), e.getClass().getSimpleName());
        }
    }
}
