/*
 * Offers a static builder for HallesCallClosedHandler that matches the module's
 * providesHallesCallClosedHandler method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallClosedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallClosedUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoCallModule_ProvidesHallesCallClosedHandlerFactory : Factory<HallesCallClosedHandler> {
  override fun get(): HallesCallClosedHandler = throw NullPointerException()

  companion object {
    // Wraps the given closed-call use case in a new handler on every call; nothing is kept between
    // calls.
    @JvmStatic
    fun createHallesCallClosedHandler(instance: VideoCallModule,
        videoCallClosedUseCase: VideoCallClosedUseCase): HallesCallClosedHandler =
        HallesCallClosedHandler(videoCallClosedUseCase)
  }
}
