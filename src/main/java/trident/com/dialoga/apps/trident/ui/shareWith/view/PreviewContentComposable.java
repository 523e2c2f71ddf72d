/*
 * Fits two composable screens to Kotlin's two-argument function shape (Composer, Integer) and
 * picks by variant which one to render with the stored target.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewKt;
import trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewModel;

public final class PreviewContentComposable implements Function2 {
    // Selects which composable is rendered
    public final int variant;
    /**
     * Cast to Function1 for variant 0 and to StormCallPreviewViewModel otherwise.
     */
    public final Object target;

    // The first argument is not used
    public PreviewContentComposable(int ignored, int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed flags passed on always come from updateChangedFlags(1), whatever the
                // caller supplied.
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                UserStateSelectorButtonKt.UserStateSelectorButton((Function1) this.target, composer, i);
                return Unit.INSTANCE;
            // Any variant other than 0 renders the preview screen.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(1);
                StormCallPreviewViewKt.StormCallPreviewScreen((StormCallPreviewViewModel) this.target, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
