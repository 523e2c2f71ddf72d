/*
 * Composable lambda that renders one preview item with a composable chosen by kind: 0 the generic
 * file preview, 1 the image preview, 2 the item card from the previsualization screen, and any
 * other value the PDF preview.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentComposable implements Function2 {
    public final int kind;
    public final MultiMediaPrevisualizationViewItem item;

    /**
     * kind comes from the last constructor argument. For example, new
     * PreviewContentComposable(item, 0, 3) reaches the default branch and renders PdfPreview.
     */
    public PreviewContentComposable(MultiMediaPrevisualizationViewItem multiMediaPrevisualizationViewItem, int i, int i2) {
        this.kind = i2;
        this.item = multiMediaPrevisualizationViewItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        MultiMediaPrevisualizationViewItem multiMediaPrevisualizationViewItem = this.item;
        // The Integer from Compose is only cast-checked. Every branch passes the same fixed flag
        // value through updateChangedFlags, and the item is the only content input.
        switch (i) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                GenericFilePreviewKt.GenericFilePreview(multiMediaPrevisualizationViewItem, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ImagePreviewKt.ImagePreview(multiMediaPrevisualizationViewItem, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                MultiMediaPrevisualizationScreenKt.PreviewItemCard(multiMediaPrevisualizationViewItem, composer, changed3);
                return Unit.INSTANCE;
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                PdfPreviewKt.PdfPreview(multiMediaPrevisualizationViewItem, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
