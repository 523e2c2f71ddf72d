/*
 * Holds the two flags that decide whether the row and spinner appear.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view

data class TextActionsViewState(
    val isShown: Boolean,
    val showLoader: Boolean,
)
