/*
 * Draws one search-result row as a Compose two-argument function, with kind selecting the
 * renderer: 0 gives a plain message, 1 an image message, and any other value a text message.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchInConversationItemComposable implements Function2 {
    public final int kind;
    public final SearchInConversationViewItem item;

    public SearchInConversationItemComposable(SearchInConversationViewItem item, int changed, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        // The first argument must be a Composer or this cast throws ClassCastException; every
        // renderer receives the same changed flags, updateChangedFlags(1).
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        switch (this.kind) {
            case 0:
                SearchInConversationViewKt.renderPlainMessage(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                SearchInConversationViewKt.renderImageMessage(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SearchInConversationViewKt.renderTextMessage(this.item, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
