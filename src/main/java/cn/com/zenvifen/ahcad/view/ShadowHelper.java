/*
 * Every public entry point ends in setShadowDrawable, which switches the layer and installs a
 * ShadowDrawable; the drawable recomputes its inset rectangle whenever the view resizes it. The
 * white overloads and the applyShadow and applyCardShadow names only forward their arguments.
 */
package cn.com.zenvifen.ahcad.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Gives a view a background of a rounded shape casting a soft shadow. Sizes are in pixels; the
 * shape is inset from the view bounds so the shadow (blur radius plus offset) stays inside them.
 * The view is switched to a software layer, which the shadow layer needs.
 */
public class ShadowHelper {

    /**
     * White shape.
     */
    public static void setShadow(View view, int shapeRadius, int shadowColor, int shadowRadius,
                                 int offsetX, int offsetY) {
        setShadowDrawable(view, Color.WHITE, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void setShadow(View view, int shapeColor, int shapeRadius, int shadowColor,
                                 int shadowRadius, int offsetX, int offsetY) {
        setShadowDrawable(view, shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void applyShadow(View view, int shapeRadius, int shadowColor, int shadowRadius,
                                   int offsetX, int offsetY) {
        setShadow(view, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void applyShadow(View view, int shapeColor, int shapeRadius, int shadowColor,
                                   int shadowRadius, int offsetX, int offsetY) {
        setShadowDrawable(view, shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void applyCardShadow(View view, int shapeRadius, int shadowColor, int shadowRadius,
                                       int offsetX, int offsetY) {
        setShadow(view, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
    }

    public static void setShadowDrawable(View view, int shapeColor, int shapeRadius, int shadowColor,
                                         int shadowRadius, int offsetX, int offsetY) {
        // The layer covers the whole view, children included, so all of it is then rendered in
        // software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each call installs a new drawable, replacing whatever background the view had, an
        // earlier shadow included.
        view.setBackground(new ShadowDrawable(shapeColor, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY));
    }

    /**
     * Round rect painted in the shape colour with Paint.setShadowLayer.
     */
    private static class ShadowDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int shapeRadius;
        private final int shadowRadius;
        private final int offsetX;
        private final int offsetY;

        ShadowDrawable(int shapeColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
            this.shapeRadius = shapeRadius;
            this.shadowRadius = shadowRadius;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            paint.setColor(shapeColor);
            // The shadow is the shape itself, moved by the offset and blurred by the radius, in
            // the shadow colour, which is kept only in the paint.
            paint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // Shrinks by the blur radius on each side and shifts against the offset, so shape plus
            // shadow span the bounds: bounds 0 to 100 wide, radius 10 and offsetX 4 give a shape
            // from 6 to 86, whose shadow sits at 10 to 90 and blurs out to 0 to 100. With an
            // offset larger than the radius, the shape's near edge starts outside the bounds.
            rect.set(bounds.left + shadowRadius - offsetX, bounds.top + shadowRadius - offsetY,
                    bounds.right - shadowRadius - offsetX, bounds.bottom - shadowRadius - offsetY);
        }

        @Override
        public void draw(Canvas canvas) {
            // One radius on both axes gives circular corners; the shadow layer on the paint draws
            // the blurred shadow beneath the shape.
            canvas.drawRoundRect(rect, shapeRadius, shapeRadius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the corners and the shadow leave pixels partly transparent, so
            // what lies behind the view must still be drawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
