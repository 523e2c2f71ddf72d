/*
 * Static builder for HallesCallRejectHandler, mirroring the module's
 * providesHallesCallRejectHandler method with the same two dependencies.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallRejectHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoCallModule_ProvidesHallesCallRejectHandlerFactory : Factory<HallesCallRejectHandler> {
  override fun get(): HallesCallRejectHandler = throw NullPointerException()

  companion object {
    // Returns a new handler on each call, passing the user data source first and the Halles video
    // call data source second, the same order the module method uses.
    @JvmStatic
    fun createHallesCallRejectHandler(instance: VideoCallModule, userDataSource: UserDataSource,
        videoCallDataSource: HallesVideoCallDataSource): HallesCallRejectHandler =
        HallesCallRejectHandler(userDataSource, videoCallDataSource)
  }
}
