package app.core;

import android.net.Uri;

public final class StringToUriConverter implements Converter<String, Uri> {
    @Override
    public Uri convert(String data, ConvertContext convertContext) {

        return Uri.parse(data);
    }
}
