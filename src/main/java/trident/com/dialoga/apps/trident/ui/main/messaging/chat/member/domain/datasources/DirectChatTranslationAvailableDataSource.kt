package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources

import kotlinx.coroutines.flow.Flow

/**
 * Indica si la traducción de mensajes en esta DM está disponible. Se fija con
 * [setTranslationAvailable] y se observa con [observeTranslationAvailable].
 */
interface DirectChatTranslationAvailableDataSource {
    /**
     * A Flow rather than a single read, so collectors are updated each time availability changes.
     */
    fun observeTranslationAvailable(): Flow<Boolean>
    fun setTranslationAvailable(available: Boolean)
}
