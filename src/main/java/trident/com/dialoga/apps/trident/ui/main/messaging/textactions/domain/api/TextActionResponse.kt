/*
 * Holds the improved text returned by a text action.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api

@Suppress("DataClassPrivateConstructor")
data class TextActionResponse(
    val text: String,
)
