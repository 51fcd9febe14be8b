/*
 * Every call needs init first, since each path goes through dir(), which throws IOException until
 * init has set the folder. Each key maps to a file named by its URL-encoded form; put writes the
 * JSON to a temp file in that folder and renames it onto the key's file, deleting the temp file
 * and throwing if the rename fails.
 */
package diskcache;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for Reservoir (com.anupcowkur:reservoir, not served here): a key-value store that keeps
 * each value as a Gson JSON file under the app's cache dir ("diskcache"). The async calls work on
 * AsyncTask's executor and answer on the main thread. The size given to init is not enforced.
 */
public final class DiskCache {

    private static final Gson GSON = new Gson();

    private static File dir;

    private DiskCache() {
    }

    public static synchronized void init(Context context, long maxSize) throws IOException {
        File d = new File(context.getCacheDir(), "diskcache");
        if (!d.isDirectory() && !d.mkdirs()) {
            throw new IOException("Impossibile creare " + d);
        }
        dir = d;
    }

    private static synchronized File dir() throws IOException {
        if (dir == null) {
            throw new IOException("DiskCache non inizializzata");
        }
        return dir;
    }

    private static File file(String key) throws IOException {
        return new File(dir(), URLEncoder.encode(key, "UTF-8"));
    }

    public static void put(String key, Object value) throws IOException {
        File target = file(key);
        File tmp = File.createTempFile("put", ".tmp", dir());
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(value, w);
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("Impossibile scrivere " + key);
        }
    }

    public static boolean contains(String key) throws IOException {
        return file(key).isFile();
    }

    public static <T> T get(String key, Class<T> type) throws IOException {
        return get(key, (Type) type);
    }

    public static <T> T get(String key, Type type) throws IOException {
        File f = file(key);
        if (!f.isFile()) {
            throw new IOException("Chiave non trovata: " + key);
        }
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, type);
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }

    public static <T> void getAsync(String key, Type type, ResultCallback<T> callback) {
        AsyncTask.execute(() -> {
            try {
                T value = get(key, type);
                onMain(() -> callback.onSuccess(value));
            } catch (Exception e) {
                onMain(() -> callback.onFailure(e));
            }
        });
    }

    public static void clear(CompletionCallback callback) {
        AsyncTask.execute(() -> {
            try {
                File[] files = dir().listFiles();
                if (files != null) {
                    for (File f : files) {
                        f.delete();
                    }
                }
                onMain(callback::onSuccess);
            } catch (Exception e) {
                onMain(() -> callback.onFailure(e));
            }
        });
    }

    private static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
