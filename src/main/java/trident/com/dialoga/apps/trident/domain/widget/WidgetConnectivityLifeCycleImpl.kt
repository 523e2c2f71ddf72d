/*
 * Supplies one injectable shared holder of the connectivity flag.
 */
package trident.com.dialoga.apps.trident.domain.widget

import javax.inject.Singleton
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class WidgetConnectivityLifeCycleImpl @Inject constructor() : WidgetConnectivityLifeCycle {

    /**
     * Starts false until some holder assigns a new value.
     */
    override val connectivityState = MutableStateFlow<Boolean>(false)

}
