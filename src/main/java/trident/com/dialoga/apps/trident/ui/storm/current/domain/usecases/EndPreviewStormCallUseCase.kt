/*
 * Ends the storm preview by running the end-preview callback held by the coordinator, if one is
 * set.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator

class EndPreviewStormCallUseCase @Inject constructor(
    private val stormViewCoordinator: StormViewCoordinator
) {

    fun end() {
        stormViewCoordinator.endPreview()
    }
}
