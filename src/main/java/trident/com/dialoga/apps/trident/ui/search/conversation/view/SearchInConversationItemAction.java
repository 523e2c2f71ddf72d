/*
 * Wraps a SearchInConversationViewItem's long-click callback in a no-argument function, keyed by
 * kind.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchInConversationItemAction implements Function0 {
    public final int kind;
    public final SearchInConversationViewItem item;

    public SearchInConversationItemAction(SearchInConversationViewItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches (kind 0, kind 1 and any other value) do the same thing: fetch the
        // item's onLongClick, invoke it if it is non-null, and return Unit either way.
        switch (this.kind) {
            case 0:
                Function0<Unit> onLongClick = this.item.getOnLongClick();
                // When the item has no callback, this returns Unit without invoking anything and
                // without throwing.
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0<Unit> onLongClick2 = this.item.getOnLongClick();
                if (onLongClick2 != null) {
                    onLongClick2.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0<Unit> onLongClick3 = this.item.getOnLongClick();
                if (onLongClick3 != null) {
                    onLongClick3.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
