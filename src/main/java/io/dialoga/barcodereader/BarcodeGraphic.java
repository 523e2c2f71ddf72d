package io.dialoga.barcodereader;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.vision.barcode.Barcode;

import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt;

/**
 * Graphic instance for rendering barcode position and size within an associated graphic
 * overlay view.
 */
public class BarcodeGraphic extends GraphicOverlayKt.Graphic {

    /**
     * Colors rotate per new graphic so that barcodes created in turn get different outlines.
     */
    private static final int COLOR_CHOICES[] = {
            Color.BLUE,
            Color.CYAN,
            Color.GREEN
    };
    /**
     * Shared by all instances and advanced before first use. The first graphic is CYAN (index 1),
     * then GREEN, BLUE, CYAN.
     */
    private static int currentColorIndex = 0;

    private final Paint rectPaint;

    /**
     * Volatile so a barcode set from another thread is seen by draw.
     */
    private volatile Barcode barcode;

    BarcodeGraphic(GraphicOverlayKt overlay) {
        super(overlay);

        currentColorIndex = (currentColorIndex + 1) % COLOR_CHOICES.length;
        final int selectedColor = COLOR_CHOICES[currentColorIndex];

        rectPaint = new Paint();
        rectPaint.setColor(selectedColor);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);

        Paint textPaint = new Paint();
        textPaint.setColor(selectedColor);
        textPaint.setTextSize(36.0f);
    }

    /**
     * Updates the barcode instance from the detection of the most recent frame. Invalidates the
     * overlay to trigger a redraw.
     */
    final void updateBarcode(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }

    /**
     * Draws the bounding box of the barcode on the supplied canvas.
     */
    @Override
    public final void draw(Canvas canvas) {
        // Read once into a local so the null check and the loop see the same barcode, even if
        // updateBarcode replaces it mid-draw.
        Barcode barcode = this.barcode;
        if (barcode == null) {
            return;
        }

        // Draws the bounding box around the barcode.
        int bottom = Integer.MIN_VALUE;
        // Starting at opposite extremes lets the first corner set all four edges. For example,
        // corners (10,20), (50,20), (50,60), (10,60) give Rect(10,20,50,60).
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int barcodeRight = Integer.MIN_VALUE;

        for (int i = 0; i < barcode.cornerPoints.length; i++) {

            Point currP = barcode.cornerPoints[i];
            left = java.lang.Math.min(left, currP.x);
            barcodeRight = java.lang.Math.max(barcodeRight, currP.x);
            top = java.lang.Math.min(top, currP.y);
            bottom = java.lang.Math.max(bottom, currP.y);
        }

        Rect rect = new Rect(left, top, barcodeRight, bottom);
        RectF rectF = new RectF(rect);
        // Bounds are found in detector coordinates first; only then is each edge mapped into view
        // coordinates.
        rectF.left = translateX(rectF.left);
        rectF.top = translateY(rectF.top);
        rectF.right = translateX(rectF.right);
        rectF.bottom = translateY(rectF.bottom);
        canvas.drawRect(rectF, rectPaint);
    }
}
