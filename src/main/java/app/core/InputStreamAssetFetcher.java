/*
 * Glide data fetcher that opens an app asset path as an InputStream through AssetManager.open. The
 * AssetPathFetcher base class calls loadResource to load the data and close to release it.
 */
package app.core;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamAssetFetcher extends AssetPathFetcher<InputStream> {

    public InputStreamAssetFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    protected void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    protected InputStream loadResource(AssetManager assetManager, String assetPath)
            throws IOException {
        return assetManager.open(assetPath);
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        // Tells Glide that this fetcher produces InputStream data.
        return InputStream.class;
    }
}
