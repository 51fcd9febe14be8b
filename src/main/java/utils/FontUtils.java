/*
 * Every public getter ignores its Context argument and delegates to one of six private builders,
 * each asking Typeface.create for a family and style. The many getter names are aliases: callers
 * choose by role ("title", "label", "number") and several roles share one face. Changing a builder
 * changes every alias that maps to it.
 */
package utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces. No font files ship with the app, so each getter returns the platform's
 * sans-serif face in the weight or style its name asks for.
 */
public final class FontUtils {
    private FontUtils() { }

    /**
     * The builders keep no cache. Each call asks Typeface.create again, so callers may hold the
     * result or fetch it each time.
     */
    private static Typeface regular() { return Typeface.create("sans-serif", Typeface.NORMAL); }
    private static Typeface bold() { return Typeface.create("sans-serif", Typeface.BOLD); }
    private static Typeface italic() { return Typeface.create("sans-serif", Typeface.ITALIC); }
    private static Typeface light() { return Typeface.create("sans-serif-light", Typeface.NORMAL); }
    private static Typeface medium() { return Typeface.create("sans-serif-medium", Typeface.NORMAL); }
    private static Typeface heavy() { return Typeface.create("sans-serif-black", Typeface.NORMAL); }

    /**
     * These nine aliases all give the normal sans-serif face. The context is never read, so any
     * context, even null, gives the same result.
     */
    public static Typeface getRegularTypeface(Context context) { return regular(); }
    public static Typeface getTypeface(Context context) { return regular(); }
    public static Typeface getRegularFont(Context context) { return regular(); }
    public static Typeface getRegular(Context context) { return regular(); }
    public static Typeface getNormalTypeface(Context context) { return regular(); }
    public static Typeface getPrimaryTypeface(Context context) { return regular(); }
    public static Typeface getDescriptionTypeface(Context context) { return regular(); }
    public static Typeface getNumberTypeface(Context context) { return regular(); }
    public static Typeface getSourceTypeface(Context context) { return regular(); }

    /**
     * These six role names, "selected", "accent" and "level" among them, share the bold face.
     */
    public static Typeface getBoldTypeface(Context context) { return bold(); }
    public static Typeface getBoldFont(Context context) { return bold(); }
    public static Typeface getBold(Context context) { return bold(); }
    public static Typeface getSelectedTypeface(Context context) { return bold(); }
    public static Typeface getAccentFont(Context context) { return bold(); }
    public static Typeface getLevelTypeface(Context context) { return bold(); }

    /**
     * The italic style of the plain sans-serif family.
     */
    public static Typeface getItalicTypeface(Context context) { return italic(); }
    public static Typeface getItalic(Context context) { return italic(); }

    /**
     * "Secondary" text shares the light family with the plain light getter.
     */
    public static Typeface getLightTypeface(Context context) { return light(); }
    public static Typeface getSecondaryTypeface(Context context) { return light(); }

    /**
     * Titles use the medium family.
     */
    public static Typeface getMediumTypeface(Context context) { return medium(); }
    public static Typeface getTitleTypeface(Context context) { return medium(); }

    /**
     * Labels use the black (heaviest) family.
     */
    public static Typeface getHeavyTypeface(Context context) { return heavy(); }
    public static Typeface getLabelTypeface(Context context) { return heavy(); }
}
