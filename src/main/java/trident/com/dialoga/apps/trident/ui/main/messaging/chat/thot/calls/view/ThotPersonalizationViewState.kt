/*
 * Pairs a display title with the personalization that a click on it acts on.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization

data class ThotPersonalizationViewState(
    val title: String,
    val destination: ThotPersonalization,
)
