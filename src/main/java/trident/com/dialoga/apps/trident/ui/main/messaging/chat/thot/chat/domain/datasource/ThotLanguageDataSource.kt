/*
 * Contract for reading, setting and observing, as a Flow, a language string.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource

import kotlinx.coroutines.flow.Flow

interface ThotLanguageDataSource {
    fun getLanguage(): String
    fun setLanguage(language: String)
    fun observeLanguage(): Flow<String>
}
