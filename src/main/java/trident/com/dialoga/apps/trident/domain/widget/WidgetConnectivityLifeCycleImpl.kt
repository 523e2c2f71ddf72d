package trident.com.dialoga.apps.trident.domain.widget

import kotlinx.coroutines.flow.MutableStateFlow

class WidgetConnectivityLifeCycleImpl : WidgetConnectivityLifeCycle {

    /**
     * Starts as false; setting the same value again emits nothing to collectors.
     */
    override val connectivityState = MutableStateFlow<Boolean>(false)

}
