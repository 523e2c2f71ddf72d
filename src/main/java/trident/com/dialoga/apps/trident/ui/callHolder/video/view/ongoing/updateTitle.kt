/*
 * Asks the view model to refresh its title state through updateTitleState.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

private suspend fun updateTitle(model: ScreenSharingVideoCallViewModel) {
    model.updateTitleState()
}
