package co.rensaren.cinder.firebase;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data the Firebase servers would hold for the app (the Realtime Database tree and the Storage
 * bucket), taken from the plain files next to this class: {@code seed.json} becomes the whole
 * database tree of the Firebase Database stand-in, replacing what an earlier run left there, and
 * the {@code storage} folder is the bucket the Firebase Storage stand-in reads
 * ({@code firmware/cc2541/cc2541_4545.zip}, the firmware file of the update screen).
 */
public final class FirebaseSeed {
    /** This class's folder, from the project's root (where the build runs). */
    private static final File FOLDER = new File("stubs/host/co/rensaren/cinder/firebase");

    private FirebaseSeed() {}

    /** Fills the database stand-in from seed.json and points Storage at the storage folder. */
    public static void seed() {
        try {
            String json = new String(
                    Files.readAllBytes(new File(FOLDER, "seed.json").toPath()), StandardCharsets.UTF_8);
            FirebaseDatabase.getInstance().getReference("").setValue(plain(new JSONObject(json)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database seed in " + FOLDER, e);
        }
        System.setProperty(FirebaseStorage.STORAGE_DIR_PROPERTY,
                new File(FOLDER, "storage").getAbsolutePath());
    }

    /** A JSON value as the database takes it: objects as maps, leaves as they are. */
    private static Object plain(Object value) throws JSONException {
        if (!(value instanceof JSONObject)) {
            return value;
        }
        JSONObject object = (JSONObject) value;
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }
}
