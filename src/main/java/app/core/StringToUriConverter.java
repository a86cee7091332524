package app.core;

import android.net.Uri;
import coil.map.Mapper;
import coil.request.Options;

public final class StringToUriConverter implements Mapper<String, Uri> {
    @Override
    public Uri map(String data, Options convertContext) {

        return Uri.parse(data);
    }
}
