/*
 * Wraps the confirm-delete-file dialog as a composable lambda. The stored text and two actions are
 * forwarded to ConfirmDeleteFileDialog each time Compose invokes it with a Composer.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteFileDialogComposable implements Function2 {
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DeleteFileDialogComposable(String str, Function0 function0, Function0 function02, int i) {
        this.text = str;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument is only cast-checked above. The flags passed on come from a
        // fixed constant run through updateChangedFlags, not from the caller's value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        MultimediaPreviewConfirmDeleteFileDialogKt.ConfirmDeleteFileDialog(this.text, this.firstAction, this.secondAction, composer, changed);
        return Unit.INSTANCE;
    }
}
