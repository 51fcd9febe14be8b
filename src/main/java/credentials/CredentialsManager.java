/*
 * Wraps one private SharedPreferences file that holds the token under a single key; getToken
 * returns null when none is stored.
 */
package credentials;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the session JWT in the app's private preferences.
 */
public class CredentialsManager {

    private static final String PREFERENCES_FILE_NAME = "com.pelvano.intercheck.credentials";

    private static final String TOKEN_KEY = "jwt";

    private final SharedPreferences preferences;

    public CredentialsManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString(TOKEN_KEY, null);
    }

    public void saveToken(String token) {
        // apply writes to memory at once and to disk asynchronously, so a following getToken
        // already sees the new value.
        preferences.edit().putString(TOKEN_KEY, token).apply();
    }

    public void clearToken() {
        preferences.edit().remove(TOKEN_KEY).apply();
    }
}
