/*
 * Builds HandleVideoWidgetAcceptedACK from an explicit list of collaborators: context, user data,
 * navigation, telecom, conference creation, widget presence, room requests, language lookup,
 * WebRTC setup, connection service capability and call notifications. All wiring happens in the
 * companion's static create method. That method forwards each argument positionally to the
 * constructor and keeps no state between calls.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleVideoWidgetAcceptedACK
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

/**
 * Each call to the static method below creates a new use case object; nothing here caches the
 * result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoCallModule_ProvidesHandleVideoWidgetAcceptedACKFactory : Factory<HandleVideoWidgetAcceptedACK> {
  override fun get(): HandleVideoWidgetAcceptedACK = throw NullPointerException()

  companion object {
    // The argument order differs between this parameter list and the constructor call. The
    // constructor receives videoWidgetRequestDataStore before ktorHallesRoomRequester, while the
    // parameters declare the requester first. The two are different types, so a mismatched order
    // fails to compile rather than passing the wrong object. All other arguments pass straight
    // through in sequence.
    @JvmStatic
    fun createHandleVideoWidgetAcceptedACK(
      instance: VideoCallModule,
      context: Context,
      userDataSource: UserDataSource,
      navigationCoordinator: NavigationCoordinator,
      tridentTelecomManager: TridentTelecomManager,
      videoConferenceFactory: VideoConferenceFactory,
      hallesVideoCallDataSource: HallesVideoCallDataSource,
      widgetDataSource: WidgetDataSource,
      widgetMezuPresenceManager: WidgetMezuPresenceManager,
      ktorHallesRoomRequester: KtorHallesRoomRequester,
      videoWidgetRequestDataStore: VideoWidgetRequestDataStore,
      getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
      webRTCInitializer: WebRTCInitializer,
      connectionServiceCapability: ConnectionServiceCapability,
      videoCallNotificationFactory: VideoCallNotificationFactory
    ): HandleVideoWidgetAcceptedACK = HandleVideoWidgetAcceptedACK(
      context,
      userDataSource,
      navigationCoordinator,
      tridentTelecomManager,
      videoConferenceFactory,
      hallesVideoCallDataSource,
      widgetDataSource,
      widgetMezuPresenceManager,
      videoWidgetRequestDataStore,
      ktorHallesRoomRequester,
      getVideoCallLanguageUseCase,
      webRTCInitializer,
      connectionServiceCapability,
      videoCallNotificationFactory
    )
  }
}
