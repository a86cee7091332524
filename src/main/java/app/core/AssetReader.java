package app.core;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Opens one entry of a zip archive kept in the app's assets (e.g. "data_hl.dt"). */
public final class AssetReader {

    private AssetReader() {
    }

    /** The stream is positioned at the entry's data; throws when the archive or entry is missing. */
    public static InputStream openEntry(Context context, String archive, String entryName) throws IOException {
        ZipInputStream zip = new ZipInputStream(context.getAssets().open(archive));
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            if (entry.getName().equals(entryName)) {
                return zip;
            }
        }
        zip.close();
        throw new IOException(entryName + " not found in " + archive);
    }

    public static InputStream read(Context context, String archive, String entryName) throws IOException {
        return openEntry(context, archive, entryName);
    }
}
