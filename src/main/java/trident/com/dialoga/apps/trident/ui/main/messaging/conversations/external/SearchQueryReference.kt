/*
 * Adapts MainExternalMessagingViewModel.setSearchQuery into a function of SelectedSearchResult,
 * passing each result straight to the view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.ui.search.conversation.domain.entities.SelectedSearchResult

internal class SearchQueryReference(private val viewModel: MainExternalMessagingViewModel) : (SelectedSearchResult) -> Unit {

    override fun invoke(p1: SelectedSearchResult) {
        viewModel.setSearchQuery(p1)
    }
}
