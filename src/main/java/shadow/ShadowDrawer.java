/*
 * Paints soft drop shadows on a Canvas. drawArcShadow fills a wedge with a radial gradient, and
 * drawLinearShadow fills a rectangle with a vertical gradient. Both use three alpha tones of one
 * color set by setShadowColor, and both apply the given matrix between save and restore, so the
 * canvas state is restored afterwards. Both also change the RectF they are given, so a caller that
 * reuses it must reset it.
 */
package shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

    private int lightColor;
    private int midColor;
    private int darkColor;

    private final Paint fillPaint;
    private final Paint radialPaint;
    private final Paint linearPaint;

    private final Path arcPath = new Path();
    private Paint clipPaint = new Paint();

    /**
     * Static, so every instance writes the same arrays; each call refills every entry it uses
     * before building its shader.
     */
    private static final int[] radialColors = new int[4];
    /**
     * Entries 1 and 2 are overwritten on each drawArcShadow call; only 0 and 3 stay fixed.
     */
    private static final float[] radialPositions = new float[] { 0f, 0f, .5f, 1f };

    private static final int[] linearColors = new int[3];
    private static final float[] linearPositions = new float[] { 0f, .5f, 1f };

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(int shadowColor) {
        // fillPaint must exist before setShadowColor runs, because that method sets its color.
        fillPaint = new Paint();
        setShadowColor(shadowColor);

        clipPaint.setColor(0);
        radialPaint = new Paint(Paint.DITHER_FLAG);
        radialPaint.setStyle(Paint.Style.FILL);
        // Copies radialPaint after its dither flag and fill style are set, so both gradient paints
        // share them.
        linearPaint = new Paint(radialPaint);
    }

    public void drawArcShadow(Canvas canvas, Matrix matrix, RectF rect, int radius,
                              float startAngle, float sweepAngle) {

        // A negative sweep draws the whole wedge with the gradient darkening toward the outer
        // edge. Otherwise the arc wedge itself is cut out, and the gradient, dark at the arc and
        // fading outward, fills a band one radius wide around it.
        boolean doNotClipInterior = sweepAngle < 0;

        Path path = arcPath;
        if (doNotClipInterior) {
            radialColors[0] = 0x0;
            radialColors[1] = lightColor;
            radialColors[2] = midColor;
            radialColors[3] = darkColor;
        } else {
            path.rewind();
            path.moveTo(rect.centerX(), rect.centerY());
            path.arcTo(rect, startAngle, sweepAngle);
            path.close();

            float inset = -radius;
            // Grows the caller's rect by radius on every side.
            rect.inset(inset, inset);

            radialColors[0] = 0x0;
            radialColors[1] = darkColor;
            radialColors[2] = midColor;
            radialColors[3] = lightColor;
        }

        float width = rect.width() / 2f;
        // A zero or negative width leaves nothing to draw, so the method returns before touching
        // the canvas.
        if (width <= 0f) return;
        // The three tones sit in the outer band from scale to 1. Example: a rect 100 wide, radius
        // 10, positive sweep, grows to 120, so width is 60, scale is 1 - 10/60 ≈ 0.833, and the
        // stops are 0, 0.833, 0.917, 1.
        float scale = 1.0f - (radius / width);
        radialPositions[1] = scale;
        radialPositions[2] = ((1.0f - scale) / 2f) + scale;

        radialPaint.setShader(new RadialGradient(rect.centerX(), rect.centerY(), width,
                radialColors, radialPositions, Shader.TileMode.CLAMP));

        canvas.save();

        canvas.concat(matrix);

        if (!doNotClipInterior) {
            // Excluding the wedge leaves only the area outside the original arc paintable.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
        }

        canvas.drawArc(rect, startAngle, sweepAngle, true, radialPaint);

        canvas.restore();
    }

    public void drawLinearShadow(Canvas canvas, Matrix matrix, RectF rect, int radius) {

        // Grows the rect by radius at the bottom and then shifts it up by radius, so only the top
        // edge moves. For example, top 50, bottom 60 and radius 10 become top 40, bottom 60.
        rect.bottom = rect.bottom + radius;
        rect.offset(0, -radius);

        linearColors[0] = lightColor;
        linearColors[1] = midColor;
        linearColors[2] = darkColor;

        // Runs from the light tone (alpha 0) at the top to the dark tone at the bottom, so the
        // shadow fades upward.
        linearPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
                linearColors, linearPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);

        canvas.drawRect(rect, linearPaint);

        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public void setShadowColor(int color) {
        // Alphas of 68, 20 and 0 out of 255 keep the color's RGB; the fully transparent light tone
        // is where each gradient fades out.
        darkColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        lightColor = ColorUtils.setAlphaComponent(color, 0);

        fillPaint.setColor(darkColor);
    }
}
