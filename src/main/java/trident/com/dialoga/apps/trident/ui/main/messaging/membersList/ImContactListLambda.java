/*
 * A Compose content lambda that draws one contact list entry. It chooses among four contact
 * layouts and a thot row by the caseIndex given at construction. The item, modifier and two click
 * callbacks are captured once and passed unchanged to the chosen composable, and invoke only casts
 * the item to the type that composable expects.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImContactListLambda implements Function2 {
    /**
     * Values 0 to 3 choose ContactRow, ContactCard, ContactTile and ContactEntry. Any other value
     * chooses ThotRow, which needs item to be an ImThotListItem rather than an ImContactListItem,
     * or the cast in invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object item;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * caseIndex comes from the last argument. The item passed in must have the type that this
     * index casts it to.
     */
    public ImContactListLambda(Object obj, Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.caseIndex = i2;
        this.item = obj;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags passed here are a constant and do not depend on the caller, so each
                // call hands updateChangedFlags the same value.
                ImContactListViewKt.ContactRow(
                    (ImContactListItem) this.item,
                    this.modifier,
                    this.onClick,
                    this.onLongClick,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ImContactListViewKt.ContactCard(
                    (ImContactListItem) this.item,
                    this.modifier,
                    this.onClick,
                    this.onLongClick,
                    composer2,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;

            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ImContactListViewKt.ContactTile(
                    (ImContactListItem) this.item,
                    this.modifier,
                    this.onClick,
                    this.onLongClick,
                    composer3,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;

            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ImContactListViewKt.ContactEntry(
                    (ImContactListItem) this.item,
                    this.modifier,
                    this.onClick,
                    this.onLongClick,
                    composer4,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;

            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passes a different constant flag value from the four contact branches, and casts
                // the item to ImThotListItem.
                ImContactListViewKt.ThotRow(
                    (ImThotListItem) this.item,
                    this.modifier,
                    this.onClick,
                    this.onLongClick,
                    composer5,
                    RecomposeScopeImplKt.updateChangedFlags(3073)
                );
                return Unit.INSTANCE;
        }
    }
}
