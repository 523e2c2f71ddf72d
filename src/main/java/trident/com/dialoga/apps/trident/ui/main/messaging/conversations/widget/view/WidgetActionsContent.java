/*
 * A Compose content lambda that, when called with a Composer, draws one of two screens from
 * arguments captured at construction: the widget actions menu (kind 0) or the external share list
 * (kind 1). Each constructor fixes kind and spreads its arguments over shared, loosely typed
 * fields, so one field can hold a different type depending on kind. invoke switches on kind, casts
 * the fields back and calls the matching composable. The stored changed mask is passed on with its
 * lowest bit set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListState;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareViewItems;

/**
 * Implements Function2 so it can be passed where a two-argument (Composer, Integer) content
 * function is expected.
 */
public final class WidgetActionsContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 draws the menu and any other value draws the share list.
     * Only the constructors set it.
     */
    public final int kind;
    public final Object state;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    /**
     * Holds a Function0 for kind 0 and an ExternalShareViewItems for kind 1. onSelect and
     * onDismiss likewise hold a Function0 for kind 0 and a Function1 for kind 1, so each cast in
     * invoke must match the kind.
     */
    public final Object items;
    public final Function onSelect;
    public final Function onDismiss;
    public final int changed;

    /**
     * Builds the menu variant. Fields are filled by position, and invoke reads them back in the
     * same order, so WidgetActionsMenu gets the state and the six callbacks in the order they were
     * given here.
     */
    public WidgetActionsContent(WidgetTopActionsState widgetTopActionsState, Function0 function0, 
                                Function0 function02, Function0 function03, Function0 function04, 
                                Function0 function05, Function0 function06, int i) {
        this.kind = 0;
        this.state = widgetTopActionsState;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.items = function04;
        this.onSelect = function05;
        this.onDismiss = function06;
        this.changed = i;
    }

    /**
     * Builds the share-list variant. Fields are reused by position rather than by name, and invoke
     * reads them back in matching order, so ExternalShareListView gets the arguments in the same
     * order they were given here.
     */
    public WidgetActionsContent(ExternalShareListState externalShareListState, ExternalShareViewItems externalShareViewItems,
                                Function1 function1, Function0 function0, Function1 function12, 
                                Function0 function02, Function0 function03, int i) {
        this.kind = 1;
        this.state = externalShareListState;
        this.items = externalShareViewItems;
        this.onSelect = function1;
        this.onPrimaryAction = function0;
        this.onDismiss = function12;
        this.onSecondaryAction = function02;
        this.onTertiaryAction = function03;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured mask before updateChangedFlags adjusts it
                // for the callee. For example, a captured changed of 6 becomes 7, and 7 stays 7.
                int i = this.changed | 1;
                WidgetActionsMenuKt.WidgetActionsMenu(
                    (WidgetTopActionsState) this.state,
                    this.onPrimaryAction,
                    this.onSecondaryAction,
                    this.onTertiaryAction,
                    (Function0) this.items,
                    (Function0) this.onSelect,
                    (Function0) this.onDismiss,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(i)
                );
                return Unit.INSTANCE;

            // Any kind other than 0 lands here, though the constructors only ever store 0 or 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changed | 1;
                ExternalShareListViewKt.ExternalShareListView(
                    (ExternalShareListState) this.state,
                    (ExternalShareViewItems) this.items,
                    (Function1) this.onSelect,
                    this.onPrimaryAction,
                    (Function1) this.onDismiss,
                    this.onSecondaryAction,
                    this.onTertiaryAction,
                    composer2,
                    RecomposeScopeImplKt.updateChangedFlags(i2)
                );
                return Unit.INSTANCE;
        }
    }
}
