/*
 * Clips the drawing to the view's bounds with rounded corners whose radius, in pixels, is set
 * through setRoundCorner.
 */
package com.android.aiyicheng.wisdomcity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a rectangle with rounded corners of setRoundCorner's radius (px).
 */
public class CornerImageView extends AppCompatImageView {

    private final Path path = new Path();
    /**
     * Starts at 0, which draws the image unclipped.
     */
    private int roundCorner;

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        // Requests a redraw so the new radius shows without waiting for another change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or below skips clipping and leaves square corners.
        if (roundCorner > 0) {
            path.reset();
            path.addRoundRect(0, 0, getWidth(), getHeight(), roundCorner, roundCorner, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
