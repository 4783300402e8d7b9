// Stand-in for the confetti library's Confetto (com.github.jinatonic.confetti, not served in the
// form the app calls): one piece of confetti, which its subclass sizes and draws (EmojiTextConfetto).
package com.github.jinatonic.confetti.confetto;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public abstract class Confetto {
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Draws this piece at (x, y), turned by rotation, with a fresh matrix. */
    public void draw(Canvas canvas, float x, float y, float rotation, float percentageAnimated) {
        matrix.reset();
        drawInternal(canvas, matrix, paint, x, y, rotation, percentageAnimated);
    }

    protected abstract void drawInternal(Canvas canvas, Matrix matrix, Paint paint, float x, float y,
            float rotation, float percentageAnimated);
}
