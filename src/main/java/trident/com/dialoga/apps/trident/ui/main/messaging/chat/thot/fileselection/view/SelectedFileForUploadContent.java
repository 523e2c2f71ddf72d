/*
 * Compose callback that redraws an icon-and-label row. Invoking it with a Composer calls
 * IconTextRow with the stored icon, label, tint and background colors.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectedFileForUploadContent implements Function2 {
    public final ImageVector icon;
    public final int changedFlags;

    public final long tint;
    public final long background;
    public final String label;

    public SelectedFileForUploadContent(ImageVector icon, String label, long tint, long background, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.background = background;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored flags before passing them to RecomposeScopeImplKt.a;
        // for example, flags 6 become 7.
        int changed = RecomposeScopeImplKt.a(changedFlags | 1);
        long j = this.tint;
        long j2 = background;
        SelectedFileForUploadViewKt.IconTextRow(icon, label, j, j2, composer, changed);
        return Unit.INSTANCE;
    }
}
