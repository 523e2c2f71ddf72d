/*
 * Compose content callback that draws one of two notes dialog views with the same value, text and
 * callback, chosen by which.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes.WidgetNotesDialogViewKt;

public final class IMNotesDialogContentLambda implements Function2 {
    /**
     * Chooses the view in invoke: 0 selects the IM notes view and any other value selects the
     * widget notes view.
     */
    public final int which;
    public final int value;
    public final String text;
    public final Function0 callback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both branches return Unit, so callers get the same result whichever view was drawn.
        switch (this.which) {
            case 0:
                // The composer argument is cast to Composer, and the last argument is always
                // RecomposeScopeImplKt.a(55).
                IMNotesDialogViewKt.IMNotesDialogView(this.value, this.text, this.callback, (Composer) composer, RecomposeScopeImplKt.a(55));
                return Unit.INSTANCE;
            default:
                WidgetNotesDialogViewKt.WidgetNotesDialogView(this.value, this.text, this.callback, (Composer) composer, RecomposeScopeImplKt.a(55));
                return Unit.INSTANCE;
        }
    }

    public IMNotesDialogContentLambda(int value, String text, Function0 callback, int changed, int which) {
        this.which = which;
        this.value = value;
        this.text = text;
        this.callback = callback;
    }
}
