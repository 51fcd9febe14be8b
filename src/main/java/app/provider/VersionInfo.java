package app.provider;

import kotlin.KotlinVersion;

public final class VersionInfo {
    public static String getVersion() {
        // Returns null when KotlinVersion cannot be loaded at runtime.
        try {
            return KotlinVersion.CURRENT.toString();
        }
        catch(NoClassDefFoundError ignored) {
            return null;
        }
    }
}
