package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.user.PersonMap;

/**
 * The persons kept on the device by earlier versions (the luopan and eight-characters person
 * lists), read so they can be uploaded as archives and then deleted. They are kept as one
 * serialized list in the app's files; a fresh install has none.
 */
public final class PersonManager {
    private static final String FILE_NAME = "oms_mmc_persons";

    private PersonManager() {
    }

    private static File file(Context context) {
        return new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
    }

    @SuppressWarnings("unchecked")
    public static synchronized List<PersonMap> getPersons(Context context) {
        File f = file(context);
        if (f.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                return new ArrayList<>((List<PersonMap>) in.readObject());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    public static synchronized void deletePerson(Context context, String id) {
        List<PersonMap> persons = getPersons(context);
        List<PersonMap> kept = new ArrayList<>();
        for (PersonMap person : persons) {
            if (id == null || !id.equals(person.getId())) {
                kept.add(person);
            }
        }
        if (kept.size() == persons.size()) {
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(context)))) {
            out.writeObject(kept);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
