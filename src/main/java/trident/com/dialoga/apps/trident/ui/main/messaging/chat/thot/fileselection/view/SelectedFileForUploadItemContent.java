/*
 * Compose callback that redraws the upload progress content from the stored title, subtitle,
 * progress, enabled flag, upload state and click and retry actions.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectedFileForUploadItemContent implements Function2 {
    public final float progress;
    public final Function0 onClick;
    public final ParcelableSnapshotMutableState uploadState;
    public final Function0 onRetry;
    public final String subtitle;
    public final String title;

    public final boolean enabled;

    /**
     * The $changed argument is not stored; invoke always passes RecomposeScopeImplKt.a(1) instead.
     */
    public SelectedFileForUploadItemContent(String title, String subtitle, float progress, boolean enabled, ParcelableSnapshotMutableState uploadState, Function0 onClick, Function0 onRetry, int $changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.enabled = enabled;
        this.uploadState = uploadState;
        this.onClick = onClick;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.a(1);
        Function0 function0 = onClick;
        Function0 function02 = onRetry;
        // The arguments must follow UploadProgressContent's parameter order, with onClick before
        // onRetry, since both have the same Function0 type and a swap would still compile.
        SelectedFileForUploadViewKt.UploadProgressContent(title, subtitle, progress, enabled, uploadState, function0, function02, composer, changed);
        return Unit.INSTANCE;
    }
}
