/*
 * Offers a static way to build HallesCallAcceptedHandler that uses the same constructor call as
 * the module's providesHallesCallAcceptedHandler method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallAcceptedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoCallModule_ProvidesHallesCallAcceptedHandlerFactory : Factory<HallesCallAcceptedHandler> {
  override fun get(): HallesCallAcceptedHandler = throw NullPointerException()

  companion object {
    // Constructs the handler from the user data source and then the Halles video call data source.
    // Nothing is cached, so each call yields a new handler.
    @JvmStatic
    fun createHallesCallAcceptedHandler(instance: VideoCallModule, userDataSource: UserDataSource,
        videoCallDataSource: HallesVideoCallDataSource): HallesCallAcceptedHandler =
        HallesCallAcceptedHandler(userDataSource, videoCallDataSource)
  }
}
