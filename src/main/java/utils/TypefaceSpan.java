/*
 * Applies a Typeface object to the text paint, while the platform span receives only the family
 * name.
 */
package utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Span that draws its text in the given typeface.
 */
public class TypefaceSpan extends android.text.style.TypefaceSpan {
    private final Typeface typeface;

    public TypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * The span applies the typeface both when text is drawn and when it is measured, so the
     * measured width matches what is drawn.
     */
    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
