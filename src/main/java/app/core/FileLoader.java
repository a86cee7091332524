/*
 * Glide model loader that turns a File into data of a type chosen by a FileOpener: either an
 * InputStream or a read-only ParcelFileDescriptor. buildLoadData pairs an ObjectKey built from the
 * file with a FileFetcher. Glide then calls loadData, which opens the file and passes the result
 * to the callback, and later cleanup, which closes it through the same opener. The
 * FileLoaderFactory subclasses supply the opener, so one loader class serves both data types.
 */
package app.core;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件加载
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {
    private final FileOpener<Data> factory;

    public FileLoader(FileOpener<Data> factory) {
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        // The key depends on the File alone, so width, height and options never change the key or
        // the opened data.
        return new ModelLoader.LoadData<Data>(new ObjectKey(file), new FileLoader.FileFetcher<Data>(file, this.factory));
    }

    @Override
    public boolean handles(@NonNull File file) {
        // Accepts every File. A missing file fails later, in loadData, rather than here.
        return true;
    }

    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    private static final class FileFetcher<Data> implements DataFetcher<Data> {
        private final FileLoader.FileOpener<Data> factory;
        private final File file;
        /**
         * Set by loadData and read by cleanup. It stays null when opening fails, so cleanup then
         * has nothing to close.
         */
        private Data data;

        FileFetcher(File file, FileLoader.FileOpener<Data> factory) {
            this.file = file;
            this.factory = factory;
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return this.factory.getDataClass();
        }

        @Override
        public void cleanup() {
            // Closes only data that was actually opened. A failed close is ignored, so cleanup
            // never throws.
            Data current = this.data;
            if (current != null) {
                try {
                    this.factory.close(current);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        /**
         * Nothing to cancel: loadData opens the file synchronously and returns at once.
         */
        @Override
        public void cancel() {
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            try {
                this.data = this.factory.open(this.file);
                callback.onDataReady(this.data);
            } catch (FileNotFoundException e) {
                // A missing or unreadable file is logged only when debug logging is enabled for
                // the FileLoader tag. It is then reported through onLoadFailed instead of
                // onDataReady.
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }

                callback.onLoadFailed(e);
            }
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // Reported as LOCAL because the data comes from a file on the device.
            return DataSource.LOCAL;
        }
    }

    public static class FileLoaderFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileLoader.FileOpener<Data> factory;

        public FileLoaderFactory(FileLoader.FileOpener<Data> factory) {
            this.factory = factory;
        }

        @Override
        @NonNull
        public final ModelLoader<File, Data> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader that shares this factory's opener. teardown has
            // nothing to release.
            return new FileLoader<Data>(this.factory);
        }

        @Override
        public final void teardown() {}
    }

    public static class FileStreamFactory extends FileLoaderFactory<InputStream> {
        public FileStreamFactory() {
            // This opener reads the file through a FileInputStream and closes that stream in
            // cleanup.
            super(new FileLoader.FileOpener<InputStream>() {
                @Override
                public void close(InputStream data) throws IOException {
                    data.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    public static class FileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileDescriptorFactory() {
            super(new FileLoader.FileOpener<ParcelFileDescriptor>() {
                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // Opens the file read-only. A FileNotFoundException reaches the failure path
                    // in loadData.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            });
        }
    }
}
