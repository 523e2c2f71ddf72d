/*
 * Shows the storm preview by invoking the preview callback the coordinator holds; nothing happens
 * when none is set.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.view.StormViewCoordinator

class PreviewStormCallUseCase @Inject constructor(
    private val stormViewCoordinator: StormViewCoordinator
) {

    fun preview() {
        stormViewCoordinator.preview()
    }
}
