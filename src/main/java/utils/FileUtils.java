package utils;

import java.io.File;
import java.util.Locale;

public final class FileUtils {
    private FileUtils() { }

    /**
     * Lower-case extension without the dot, "" when the name has none.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
