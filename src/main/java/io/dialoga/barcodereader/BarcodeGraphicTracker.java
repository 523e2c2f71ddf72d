package io.dialoga.barcodereader;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt;

/**
 * A tracker for barcodes that is also responsible for adding an instance of a graphic
 * representing the barcode to the GraphicOverlay.  This is also where the view model is
 * notified of detected barcodes.
 */
public class BarcodeGraphicTracker extends Tracker<Barcode> {
    /**
     * One tracker per barcode. It owns a single graphic that is added on each update and removed
     * when tracking ends.
     */
    private final GraphicOverlayKt<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;

    private BarcodeCaptureViewModel viewModel;

    BarcodeGraphicTracker(
            GraphicOverlayKt<BarcodeGraphic> overlay,
            BarcodeGraphic graphic,
            BarcodeCaptureViewModel viewModel) {

        this.overlay = overlay;
        this.graphic = graphic;

        if (null != viewModel) {
            this.viewModel = viewModel;
        }
    }

    public interface BarcodeUpdateListener {
    }

    /**
     * Sends the detected barcode to the view model.
     */
    @Override
    public final void onNewItem(int id, Barcode barcode) {
        this.viewModel.onBarcodeDetected(barcode);
    }

    /**
     * Adds the graphic to the overlay and updates it with the detected barcode.
     */
    @Override
    public final void onUpdate(Detector.Detections<Barcode> detections, Barcode barcode) {
        // Adding before updating ensures the graphic is already in the overlay when the invalidate
        // from updateBarcode triggers the redraw.
        overlay.addGraphic(graphic);
        graphic.updateBarcode(barcode);
    }

    /**
     * Removes the graphic from the overlay.
     */
    @Override
    public final void onMissing(Detector.Detections<Barcode> detections) {
        // Both onMissing and onDone detach the same graphic, so either end-of-tracking path clears it.
        overlay.removeGraphic(graphic);
    }

    /**
     * Removes the graphic annotation from the overlay.
     */
    @Override
    public final void onDone() {
        overlay.removeGraphic(graphic);
    }
}
