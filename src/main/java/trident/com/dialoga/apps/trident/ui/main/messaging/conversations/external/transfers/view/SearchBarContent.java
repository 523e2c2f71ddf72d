/*
 * Composable lambda that draws a search bar from a stored modifier, query text, query-change
 * callback and search callback. Kind 0 draws ExternalConversationTransferSearchBar and any other
 * kind draws ExternalShareSearchBar, both with the same four values.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSearchBarKt;

public final class SearchBarContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function1 onQueryChange;
    public final Function0 onSearch;
    public final String query;

    /**
     * kind comes from the last int. The query and both callbacks are passed to the bar unchanged
     * on every invoke.
     */
    public SearchBarContent(Modifier modifier2, String str, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier2;
        this.query = str;
        this.onQueryChange = function1;
        this.onSearch = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In both branches the second argument is cast to Integer before drawing, so a wrong type
        // fails at that point. The int handed to the bar comes from RecomposeScopeImplKt.a, not
        // from that argument.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ExternalConversationTransferSearchBarKt.ExternalConversationTransferSearchBar(this.modifier, this.query, this.onQueryChange, this.onSearch, composer, RecomposeScopeImplKt.a(24583));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ExternalShareSearchBarKt.ExternalShareSearchBar(this.modifier, this.query, this.onQueryChange, this.onSearch, composer2, RecomposeScopeImplKt.a(24583));
                return Unit.INSTANCE;
        }
    }
}
