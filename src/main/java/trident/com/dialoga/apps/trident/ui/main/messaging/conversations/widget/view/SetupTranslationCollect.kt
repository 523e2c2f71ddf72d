/*
 * Collects the view model's translationCodeFlow and passes each value to a single
 * SetupTranslationCollector.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.flow.collectLatest

class SetupTranslationCollect(
    private val fragment: MainWidgetMessagingFragment
) {

    suspend fun collectIn() {
        val collector = SetupTranslationCollector(fragment)
        // collectLatest cancels any emit still running when a newer code arrives, so only the
        // latest code is guaranteed to be handled.
        fragment.fetchWidgetMessagesViewModel.translationCodeFlow
            .collectLatest { collector.emit(it) }
    }
}
