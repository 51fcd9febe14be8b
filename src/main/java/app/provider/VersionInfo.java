package app.provider;

import runtime.RuntimeVersion;

public final class VersionInfo {
    public static String getVersion() {
        // Returns null when RuntimeVersion cannot be loaded at runtime.
        try {
            return RuntimeVersion.CURRENT.toString();
        }
        catch(NoClassDefFoundError ignored) {
            return null;
        }
    }
}
