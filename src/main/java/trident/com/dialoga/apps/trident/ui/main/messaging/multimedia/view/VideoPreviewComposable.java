/*
 * Composable lambda that forwards a stored preview item and boolean flag to VideoPreview. It
 * re-applies the captured changed flags and passes defaultFlags through unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewComposable implements Function2 {
    public final MultiMediaPrevisualizationViewItem item;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    public VideoPreviewComposable(MultiMediaPrevisualizationViewItem multiMediaPrevisualizationViewItem, boolean z, int i, int i2) {
        this.item = multiMediaPrevisualizationViewItem;
        this.flag = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags. For example, changedFlags 6
        // becomes 7, and 7 stays 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VideoPreviewKt.VideoPreview(this.item, this.flag, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
