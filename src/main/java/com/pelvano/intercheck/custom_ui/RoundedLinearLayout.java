/*
 * Clips everything the children of this LinearLayout draw to a rectangle with corners of radius 5
 * pixels.
 */
package com.pelvano.intercheck.custom_ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressWarnings("unused")
public class RoundedLinearLayout extends LinearLayout {

    private float cornerRadius = 5f;
    private Path clipPath = new Path();

    /* Constructor */

    public RoundedLinearLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    /* Drawable Method Override */

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // save returns a count that restoreToCount uses to drop the clip once the children are
        // drawn, so the clip does not reach later drawing on the shared canvas.
        int cornerRadiusX = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(cornerRadiusX);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // The path is rebuilt on each size change to span from 0,0 to the new width and height.
        clipPath.reset();
        RectF rectF = new RectF();
        rectF.set(0, 0, w, h);
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
    }
}
