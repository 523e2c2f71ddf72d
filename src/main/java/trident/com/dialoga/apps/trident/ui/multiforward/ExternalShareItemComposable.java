/*
 * Wraps one share-list row as a Compose two-argument function: the stored kind picks which of five
 * row composables draws the stored item, click callback and modifier. invoke passes its first
 * argument on as the Composer, adds a changed-flags value built from 1, and returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.multiforward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareContactListItemViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareGroupMemberListItemViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareListViewKt;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareMemberItem;
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSupraGroupContactListItemViewKt;

public final class ExternalShareItemComposable implements Function2 {
    /**
     * Selects the row composable in invoke. Values 0 to 3 map to the four numbered cases, and any
     * other value, negative ones included, falls to the supra-group contact row.
     */
    public final int kind;
    public final ExternalShareMemberItem item;
    public final Function0 onClick;
    public final Modifier modifier;

    public ExternalShareItemComposable(ExternalShareMemberItem item, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The first argument must be a Composer, or the cast in whichever branch runs throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // Case 0 resolves to InternalShareListViewKt in this same package, while case 3
                // calls the shareWith view's function of the same name; both receive identical
                // arguments.
                InternalShareListViewKt.ExternalShareMemberListItem(this.item, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ExternalShareContactListItemViewKt.ExternalShareContactListItem(this.item, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ExternalShareGroupMemberListItemViewKt.ExternalShareGroupMemberListItem(this.item, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ExternalShareListViewKt.ExternalShareMemberListItem(this.item, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ExternalShareSupraGroupContactListItemViewKt.ExternalShareSupraGroupContactListItem(this.item, this.onClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
