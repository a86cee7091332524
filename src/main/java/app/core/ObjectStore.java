package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable objects under a key, one file per key in the app's files directory.
 */
public class ObjectStore {

    private static ObjectStore instance;
    private final File dir;

    private ObjectStore(Context context) {
        dir = new File(context.getApplicationContext().getFilesDir(), "object_store");
    }

    public static synchronized ObjectStore getInstance(Context context) {
        if (instance == null) {
            instance = new ObjectStore(context);
        }
        return instance;
    }

    public synchronized void putObject(String key, Serializable value) {
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The object stored under key; null when there is none. Read errors are thrown. */
    public synchronized Object getObject(String key) throws IOException, ClassNotFoundException {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        }
    }
}
