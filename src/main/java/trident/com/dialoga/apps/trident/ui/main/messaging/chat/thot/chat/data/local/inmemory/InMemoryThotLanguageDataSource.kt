package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.local.inmemory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource

/**
 * setLanguage updates both the value and the flow. Both start at "en", so observers see "en"
 * until the first assignment.
 */
class InMemoryThotLanguageDataSource : ThotLanguageDataSource {
    private val languageFlow = MutableStateFlow("en")
    private var current: String = "en"

    override fun getLanguage(): String = current

    override fun setLanguage(language: String) {
        current = language
        // StateFlow drops a value equal to its current one, so setting the same language again
        // emits nothing.
        languageFlow.value = language
    }

    override fun observeLanguage(): Flow<String> = languageFlow.asStateFlow()
}
