/*
 * Adapts InternalShareListView to the Compose two-argument function form, so it can be called
 * again with a fresh Composer; the index, view model and both callbacks captured at construction
 * are forwarded unchanged.
 */
package trident.com.dialoga.apps.trident.ui.multiforward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InternalShareListComposable implements Function2 {
    public final int changed;
    public final int index;
    public final InternalShareListViewModel viewModel;
    public final Function1 onSelect;
    public final Function0 onClose;

    public InternalShareListComposable(int index, InternalShareListViewModel viewModel, Function1 onSelect, Function0 onClose, int changed) {
        this.index = index;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        ((Number) num).intValue();
        int i = this.index;
        int i2 = this.changed;
        // Sets bit 0 on the captured changed mask before updateChangedFlags, so a captured 0
        // becomes 1 and a captured 6 becomes 7.
        InternalShareListViewKt.InternalShareListView(i, this.viewModel, this.onSelect, this.onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }
}
