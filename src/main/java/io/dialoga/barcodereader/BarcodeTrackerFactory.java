package io.dialoga.barcodereader;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;

import io.dialoga.barcodereader.ui.camera.GraphicOverlayKt;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.
 * The multi-processor uses this factory to create barcode trackers as needed -- one for each
 * barcode.
 */
class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final GraphicOverlayKt<BarcodeGraphic> overlay;
    private final BarcodeCaptureViewModel viewModel;

    public BarcodeTrackerFactory(
            GraphicOverlayKt<BarcodeGraphic> overlay,
            BarcodeCaptureViewModel viewModel) {

        this.overlay = overlay;
        this.viewModel = viewModel;
    }

    /**
     * Each new barcode gets its own tracker and BarcodeGraphic, so each has its own outline and
     * color. The overlay and view model are shared by all of them.
     */
    @Override
    public final BarcodeGraphicTracker create(@NotNull Barcode item) {
        BarcodeGraphic graphic = new BarcodeGraphic(overlay);

        return new BarcodeGraphicTracker(overlay, graphic, viewModel);
    }
}
