/*
 * Exposes one writable Boolean connectivity flag as a state flow.
 */
package trident.com.dialoga.apps.trident.domain.widget

import kotlinx.coroutines.flow.MutableStateFlow

interface WidgetConnectivityLifeCycle {

    val connectivityState : MutableStateFlow<Boolean>

}
