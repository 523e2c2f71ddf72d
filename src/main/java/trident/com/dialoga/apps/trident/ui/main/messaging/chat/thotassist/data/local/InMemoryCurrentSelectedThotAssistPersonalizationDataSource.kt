/*
 * Keeps the currently selected ThotPersonalization in memory, starting as
 * ThotPersonalization.assistant. It offers the value both as a read-write property and as a flow
 * that observers can collect.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource

class InMemoryCurrentSelectedThotAssistPersonalizationDataSource :
    CurrentSelectedThotAssistPersonalizationDataSource {

    /**
     * Mirrors the flow's value. The getter reads this field, and the setter keeps it equal to the
     * flow, so a plain read matches what collectors last received.
     */
    private var currentPersonalization: ThotPersonalization = ThotPersonalization.assistant
    private val personalizationFlow = MutableStateFlow<ThotPersonalization>(ThotPersonalization.assistant)

    /**
     * Sets both together, so reads and observers agree. StateFlow skips emitting when the new
     * value equals the current one.
     */
    override var selectedPersonalization: ThotPersonalization
        get() = currentPersonalization
        set(personalization) {
            currentPersonalization = personalization
            personalizationFlow.value = personalization
        }

    /**
     * Collectors get the current selection at once, then each later assignment that differs from
     * the previous one. The returned view cannot be written to.
     */
    override fun observeSelectedPersonalization(): Flow<ThotPersonalization> =
        personalizationFlow.asStateFlow()
}
