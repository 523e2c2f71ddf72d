/*
 * Static builder for ProxyScreenShareHandler that registers a stop action, which shuts down the
 * shared media projection service held by MediaProjectionServiceSingleton.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles.MediaProjectionServiceStopScreenSharing
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoCallModule_ProvidesProxyScreenShareHandlerFactory : Factory<ProxyScreenShareHandler> {
  override fun get(): ProxyScreenShareHandler = throw NullPointerException()

  companion object {
    // Creates a new handler on each call. The stop action refers to the process-wide singleton, so
    // every handler built here stops the same service.
    @JvmStatic
    fun createProxyScreenShareHandler(instance: VideoCallModule,
        mediaProjectionServiceStopScreenSharing: MediaProjectionServiceStopScreenSharing):
        ProxyScreenShareHandler {
      val handler = ProxyScreenShareHandler()
      // Stopping screen sharing closes the running projection service and clears it
      handler.setOnStopScreenSharing {
        MediaProjectionServiceSingleton.service?.close()
        // Nulling after close makes a repeated stop a no-op through the safe call above.
        MediaProjectionServiceSingleton.service = null
      }
      return handler
    }
  }
}
