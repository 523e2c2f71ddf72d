/*
 * Binds a view model and one search item into a no-argument callback: kind 0 calls handleItemOpen,
 * 1 calls handleItemClick and any other value calls handleItemSelect, each returning that static
 * handler's result.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import kotlin.jvm.functions.Function0;

public final class SearchInConversationViewModelAction implements Function0 {
    public final int kind;
    public final SearchInConversationViewItem item;
    public final SearchInConversationViewModel viewModel;

    public SearchInConversationViewModelAction(SearchInConversationViewModel viewModel, SearchInConversationViewItem item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind is fixed at construction, so one instance always triggers the same handler for the
        // same item.
        switch (this.kind) {
            case 0:
                return SearchInConversationViewModel.handleItemOpen(this.viewModel, this.item);
            case 1:
                return SearchInConversationViewModel.handleItemClick(this.viewModel, this.item);
            default:
                return SearchInConversationViewModel.handleItemSelect(this.viewModel, this.item);
        }
    }
}
