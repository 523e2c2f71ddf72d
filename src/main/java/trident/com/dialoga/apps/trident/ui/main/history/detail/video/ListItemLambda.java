/*
 * Wraps a text string as a Compose content lambda that shows it as an italic list item for variant
 * 0 or a plain list item for any other variant.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    /**
     * 0 selects ListItemItalics; any other value selects ListItem.
     */
    public final int variant;
    public final String text;

    // The second argument is not used.
    public ListItemLambda(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.text;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The composer's changed-flags argument is unboxed but not forwarded; the child
                // receives updateChangedFlags(1) instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ListItemItalicsViewKt.ListItemItalics(str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ListItemViewKt.ListItem(str, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
