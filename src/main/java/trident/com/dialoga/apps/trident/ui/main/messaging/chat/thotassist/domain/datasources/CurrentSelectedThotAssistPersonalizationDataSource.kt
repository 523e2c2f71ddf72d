/*
 * Holds the selected ThotPersonalization as a read-write property, and also offers a Flow of
 * ThotPersonalization values to observe.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources

import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization

interface CurrentSelectedThotAssistPersonalizationDataSource {

    var selectedPersonalization: ThotPersonalization
    fun observeSelectedPersonalization(): Flow<ThotPersonalization>
}
