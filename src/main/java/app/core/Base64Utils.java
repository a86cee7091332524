/*
 * Thin wrappers over android.util.Base64 encoding that differ only in their flags; a null array
 * yields null.
 */
package app.core;

import android.util.Base64;

import androidx.annotation.NonNull;

public final class Base64Utils
{
    @NonNull
    public static String encodeBase64( @NonNull byte[] bytes )
    {
        if( bytes == null ) return null;
        // DEFAULT uses the standard alphabet, keeps '=' padding and inserts line breaks into long
        // output.
        return Base64.encodeToString( bytes , Base64.DEFAULT );
    }

    @NonNull
    public static String encodeBase64UrlSafe( @NonNull byte[] bytes )
    {
        if( bytes == null ) return null;
        return Base64.encodeToString( bytes , Base64.URL_SAFE | Base64.NO_WRAP );
    }

    @NonNull
    public static String encodeBase64UrlSafeNoPadding( @NonNull byte[] bytes )
    {
        if( bytes == null ) return null;
        // Example: 1 input byte gives 2 characters here, versus 4 with padding.
        return Base64.encodeToString( bytes , Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP );
    }
}
