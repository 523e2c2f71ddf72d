/*
 * Wraps a call to one of two search bar composables as a Function2 that takes a Composer and an
 * integer, reusing the modifier, query, callbacks and placeholder stored at construction. Variant
 * 0 renders ConversationsSearchBar and every other variant renders ImContactsSearchBar.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsSearchBarKt;

public final class SearchBarLambda implements Function2 {
    /**
     * Any value other than 0, negatives included, selects ImContactsSearchBar.
     */
    public final int variant;
    public final Modifier modifier;
    public final String query;
    public final Function1 onQueryChange;
    public final Function0 onClear;
    public final String placeholder;

    public SearchBarLambda(Modifier modifier, String str, Function1 function1, Function0 function0, String str2, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.query = str;
        this.onQueryChange = function1;
        this.onClear = function0;
        this.placeholder = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer and the second an Integer; any other type
                // throws ClassCastException when cast.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches compute the same flags from
                // RecomposeScopeImplKt.updateChangedFlags, so the variant changes only which
                // composable is called.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ConversationsSearchBarKt.ConversationsSearchBar(this.modifier, this.query, this.onQueryChange, this.onClear, this.placeholder, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(7);
                ImContactsSearchBarKt.ImContactsSearchBar(this.modifier, this.query, this.onQueryChange, this.onClear, this.placeholder, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
