/*
 * Binds the app's data sources, socket handlers, HTTP clients, Android system services and Room
 * stores into Hilt's singleton component. Most providers build a concrete class behind an
 * interface, often wrapped in decorators, from dependencies that Dagger resolves through other
 * providers in this module. RoomDatabase feeds the DAO-backed stores, and
 * SocketMezuPresenceController feeds the requesters, MezuPresenceNotifier and ConnectionProtocol.
 * Socket events reach their handlers along two paths: providesSocketIOController registers named
 * listeners, and providesMezuPresenceNotifier registers handler objects in a fixed sequence.
 * Methods marked @Singleton run at most once per component; those without it run again on each
 * injection.
 */
package trident.com.dialoga.apps.trident.di

import android.hardware.SensorManager
import android.os.PowerManager
import java.util.Locale
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.internal.Preconditions
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import javax.inject.Singleton
import okhttp3.OkHttpClient
import androidx.room.Room
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.ImMessageDataSourceNotificationDecorator
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomInMemoryDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupMemberDataSource
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediatorImpl
import trident.com.dialoga.apps.trident.mezu.zenlelin.ZenleLinProtocol
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListRepository
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.RoomTotalHistoryDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.RoomWidgetDataSource
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.adapters.FilesMessagesAuxAdapter
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManagerKt
import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuVideoMapper
import trident.com.dialoga.apps.trident.comms.mappers.MezuWidgetMapper
import trident.com.dialoga.apps.trident.comms.sockets.MezuFileUploader
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactListHandler
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.ExternalContactMapper
import trident.com.dialoga.apps.trident.comms.sockets.contacts.external.MoshiExternalContactMapper
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.MoshiSupraGroupContactMapper
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactListHandler
import trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup.SupraGroupContactMapper
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GroupChannelEventMapper
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler
import trident.com.dialoga.apps.trident.comms.sockets.im.notes.WhatsappNoteHandler
import trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles.IMLanguageProfileHandler
import trident.com.dialoga.apps.trident.comms.sockets.requester.ChannelMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.GroupMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuChannelMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuGroupMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuMemberMessageRequester
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessageRequestIntervalStoreSocketConnectionStateDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSessionSocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateBroadcastDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateLogDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.MezuTotalHistoryMapper
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.TotalHistoryEventsHandler
import trident.com.dialoga.apps.trident.comms.sockets.transferGroups.TransferGroupEventsHandler
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileUploader
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCache
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenWithFallbackDataSourceDecorator
import trident.com.dialoga.apps.trident.domain.auth.PreferenceManagerAuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.StringLongMapToStringMapper
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.InMemoryLocalContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSourceWriter
import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSourceLocalUserDecorator
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.im.InMemoryGroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator
import trident.com.dialoga.apps.trident.domain.timestamp.DateTimestampProvider
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource
import trident.com.dialoga.apps.trident.domain.user.SharedPreferencesUserDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSourceCrashlyticsLogDecorator
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.external.conversation.MezuExternalConversationHandler
import trident.com.dialoga.apps.trident.external.widget.WidgetRepository
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.memory.media.InMemoryAudioPlayerDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.RoomChannelDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.RoomSupraGroupContactDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.imcontactlist.RoomIMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.RoomVideoRecordDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.mapper.RoomVideoRecordMapper
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.RoomWidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuHallesLogSocketHandler
import trident.com.dialoga.apps.trident.infrastructure.data.socket.MezuWidgetLogSocketHandler
import trident.com.dialoga.apps.trident.infrastructure.data.socket.WidgetNoteACKsHandler
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.NotificationManagerCompatDownloadConversationFileNotifier
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.ContentResolverCopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.CallNotificationFactory
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocolRetryDecorator
import trident.com.dialoga.apps.trident.mezu.calllog.CallLogMediator
import trident.com.dialoga.apps.trident.mezu.calllog.TotalHistoryRequester
import trident.com.dialoga.apps.trident.mezu.contact.ExternalContactListRequester
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetNotesDataSource
import trident.com.dialoga.apps.trident.mezu.zenlelin.MezuWidgetPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.observers.BackgroundStateObserver
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.runnables.MezuContactListEventHandler
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusEventHandler
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusParser
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.stats.CallStatsAnalyzer
import trident.com.dialoga.apps.trident.ui.PushNotificationsAvailabilityChecker
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.data.remote.mezu.CurrentCallGenderHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.gender.domain.datasource.CurrentCallGenderDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallEmotionStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallLanguagesWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CurrentCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.CurrentCallMediaDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu.InitMultipleHandler
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource.CurrentCallTParticipantsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallAcceptedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallClosedHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallRejectHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.WidgetHallesErrorHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.common.FileOpener
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MezuUploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.MimeTypeMapFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileSizeValidator
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase.HandlePreviousGetTotalHistoryUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.ReadAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ContentResolverExternalFileExistenceChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.ExternalFileExistenceChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileCache
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileProgressDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.GetImageURLUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.IndividualDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorMultiDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorRemoteFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiDownloadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.ChatMessageHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.TranslationOwnMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.data.remote.mezu.UserMessageStatusEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageRequester
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu.ThotReadAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.PlaintextResponseAssistantEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.ClearThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail.ThumbnailHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.GetExternalConversationsHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuWhatsappTransferHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.TranslationOwnWhatsappMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.SaveImThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetReadTmsHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.MezuWidgetZombieEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.TranslationOwnWidgetMessageEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetAcceptedAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetChatDetailEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetChatMessageHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu.WidgetTridentAckHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPIComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.CloseWidgetUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.InMemoryWidgetExceptionTimerHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.WidgetMessageAPIExceptionChecker
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.ChannelReadTimestampPreferenceKeyGenerator
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.IncomingChannelMessagesListener
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesUpdater
import trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu.PreviewStormCallHandler
import trident.com.dialoga.apps.trident.utils.DeviceUtils
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.PhoneUtils2
import trident.com.dialoga.apps.trident.utils.PreferenceUtils
import trident.com.dialoga.apps.trident.utils.TildeOptions
import trident.com.dialoga.apps.trident.utils.notifications.NotificationChannel

/**
 * Holds no state of its own. Every value comes from method parameters or from static platform and
 * library accessors, so one module instance can serve every factory that calls into it.
 */
@Module
@InstallIn(SingletonComponent::class)
class TridentRepositoryModule {

    /**
    * Builds a new data source on every call, so any reuse has to come from the component.
    */
    @Provides
    @Singleton
    fun providesAudioPlayerDataSource(
        audioPlayerFactory: AudioPlayerFactory,
    ): AudioPlayerDataSource = 
        InMemoryAudioPlayerDataSource(audioPlayerFactory)

    /**
     * Stores the auth token cache in the SharedPreferences bound by providesPreferenceManager, the
     * app's default preferences, and not in the user_preferences file. A fresh
     * StringLongMapToStringMapper is its converter.
     */
    @Provides
    @Singleton
    fun providesAuthTokenCacheStore(
        sharedPreferences: SharedPreferences,
    ): AuthTokenCacheStore = 
        PreferenceManagerAuthTokenCacheStore(StringLongMapToStringMapper(), sharedPreferences)

    /**
     * Stacks the token source in two layers: an AuthTokenCache over the stored cache, then a
     * fallback decorator that also holds UserDataSource. Callers receive only the outer decorator.
     */
    @Provides
    @Singleton
    fun providesAuthTokenDataSource(
        authTokenCacheStore: AuthTokenCacheStore,
        userDataSource: UserDataSource,
    ): AuthTokenDataSource {
        // DateTimestampProvider is created here rather than injected, so this cache has its own
        // clock instance.
        val cache = AuthTokenCache(DateTimestampProvider(), authTokenCacheStore)
        // The cache is the decorator's first argument and UserDataSource its second.
        // MezuSessionSocketFactory and SocketMezuPresenceController both receive this decorated
        // source.
        return AuthTokenWithFallbackDataSourceDecorator(cache, userDataSource)

    }

    /**
    */
    @Provides
    @Singleton
    fun providesCallLogMediator(
        connectionProtocol: ConnectionProtocol,
    ): CallLogMediator = 
        CallLogMediator(connectionProtocol)

    /**
    * The database and its channel DAO are read while the store is built, not deferred to first use.
    * Their cost and any failure surface when this binding is requested.
    */
    @Provides
    @Singleton
    fun providesChannelDataStore(
        roomDatabase: RoomDatabase,
        tildeOptions: TildeOptions,
    ): ChannelDataStore = 
        RoomChannelDataStore(roomDatabase.database.getChannelDao(), tildeOptions)

    /**
     * The channel requester is built on the presence controller together with the
     * APIRequestIntervalStore binding. The same SocketMezuPresenceController singleton also backs
     * the group requester and ConnectionProtocol.
     */
    @Provides
    @Singleton
    fun providesChannelMessageRequester(
        socketMezuPresenceController: SocketMezuPresenceController,
        apiRequestIntervalStore: APIRequestIntervalStore,
    ): ChannelMessageRequester = 
        MezuChannelMessageRequester(socketMezuPresenceController,
        apiRequestIntervalStore)

    /**
     * ChatProtocolMessages gets the shortcuts mediator and the policy from
     * providesHardcodedShortcutsPolicy, which combines UserDataSource with a feature-flag source.
     */
    @Provides
    @Singleton
    fun providesChatProtocolMessages(
        shortcutsMediator: ShortcutsMediator,
        hardcodedShortcutsPolicy: HardcodedShortcutsPolicy,
    ): ChatProtocolMessages = 
        ChatProtocolMessages(shortcutsMediator, hardcodedShortcutsPolicy)

    /**
    * The database and its contact DAO are read while the source is built, so a failure there
    * surfaces at injection time rather than at first query.
    */
    @Provides
    @Singleton
    fun providesContactDataSource(
        roomDatabase: RoomDatabase,
        tildeOptions: TildeOptions,
    ): ContactDataSource = 
        RoomContactDataSource(roomDatabase.database.getContactDao(), tildeOptions)

    /**
     * Builds the uploader and subscribes it to MezuPresenceNotifier before returning it, so a
     * caller never holds an unregistered uploader.
     */
    @Provides
    @Singleton
    fun providesConversationFileUploader(
        @ApplicationContext context: Context,
        loggerApi: LoggerApi,
        mezuPresenceNotifier: MezuPresenceNotifier,
        mezuPresenceManager: MezuPresenceManager,
        httpClient: OkHttpClient,
        localFileNameResolver: LocalFileNameResolver,
        mimeTypeResolver: LocalFileMimeTypeResolver,
        fileCopier: FileCopier,
        uploadConversationFileNotifier: UploadConversationFileNotifier,
    ): ConversationFileUploader {
        // The constructor takes mezuPresenceManager straight after loggerApi, and it does not take
        // mezuPresenceNotifier at all. The notifier is used here only for the registration below.
        val uploader = ConversationFileUploader(context, loggerApi, mezuPresenceManager, httpClient,
            localFileNameResolver, mimeTypeResolver, fileCopier, uploadConversationFileNotifier)
        // Registration happens each time this method runs. Under @Singleton that is once per
        // component, so the notifier holds one uploader; each further direct call adds another
        // registered uploader.
        mezuPresenceNotifier.registerNotifier(uploader)
        return uploader

    }

    /**
     * Copies into the Downloads directory through the ContentResolver, using the
     * LocalFileNameResolver and LocalFileMimeTypeResolver bindings that both uploaders also
     * receive.
     */
    @Provides
    @Singleton
    fun providesCopiesFilesToDownloadsDirectory(
        @ApplicationContext context: Context,
        contentResolver: ContentResolver,
        fileNameResolver: LocalFileNameResolver,
        fileMimeTypeResolver: LocalFileMimeTypeResolver,
    ): CopiesFilesToDownloadsDirectory = 
        ContentResolverCopiesFilesToDownloadsDirectory(context, contentResolver, fileNameResolver,
        fileMimeTypeResolver)

    /**
    * One app-wide scope: its jobs outlive any screen, and one failing job does not cancel the others.
    */
    @Provides
    @Singleton
    fun providesTridentScope(): TridentScope = TridentScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Built on the application context, so DeviceUtils holds no Activity. PhoneUtils is its
     * consumer in this module.
     */
    @Provides
    @Singleton
    fun providesDeviceUtils(
        @ApplicationContext context: Context,
    ): DeviceUtils = 
        DeviceUtils(context)

    /**
     * Download notifications go through NotificationManagerCompat, which
     * providesNotificationManagerCompat wraps anew on each request from the same application
     * context.
     */
    @Provides
    @Singleton
    fun providesDownloadConversationFileNotifier(
        @ApplicationContext context: Context,
        notificationManager: NotificationManagerCompat,
    ): DownloadConversationFileNotifier = 
        NotificationManagerCompatDownloadConversationFileNotifier(context, notificationManager)

    /**
     * The argument order differs from the parameters: DownloadsManager takes the OkHttpClient
     * first, then UserDataSource and LoggerApi. MezuFileUploader and WidgetMezuPresenceManager
     * receive this singleton.
     */
    @Provides
    @Singleton
    fun providesDownloadsManager(
        userDataSource: UserDataSource,
        loggerApi: LoggerApi,
        httpClient: OkHttpClient,
    ): DownloadsManager = 
        DownloadsManager(httpClient, userDataSource, loggerApi)

    /**
     * Same three dependencies and argument order as DownloadsManager. Both share the OkHttpClient
     * singleton and its TrafficStats-tagging interceptor.
     */
    @Provides
    @Singleton
    fun providesDownloadsManagerKt(
        userDataSource: UserDataSource,
        loggerApi: LoggerApi,
        httpClient: OkHttpClient,
    ): DownloadsManagerKt =  DownloadsManagerKt(httpClient, userDataSource, loggerApi)

    /**
     * External contact JSON is decoded with the injected Moshi instance behind the
     * ExternalContactMapper interface.
     */
    @Provides
    @Singleton
    fun providesExternalContactMapper(
        moshi: Moshi,
    ): ExternalContactMapper =  MoshiExternalContactMapper(moshi)

    // The database is read once for each DAO. The conversation DAO must come first and the
    // message DAO second, as the constructor takes them in that order.
    @Provides
    @Singleton
    fun providesExternalConversationDataStore(
        roomDatabase: RoomDatabase,
    ): ExternalConversationDataStore = 
        RoomExternalConversationDataStore(
          roomDatabase.database.getExternalConversationDao(),
          roomDatabase.database.getExternalMessagesDao(),
        )

    /**
     * File existence is checked through the unscoped ContentResolver from providesContentResolver,
     * which is read again for each injection.
     */
    @Provides
    @Singleton
    fun providesExternalFileExistenceChecker(
        contentResolver: ContentResolver,
    ): ExternalFileExistenceChecker = 
        ContentResolverExternalFileExistenceChecker(contentResolver)

    /**
     * Resolves MIME types through MimeTypeMap.getSingleton(). Within this module, FileOpener is
     * its consumer.
     */
    @Provides
    @Singleton
    fun providesFileMimeTypeResolver(
        @ApplicationContext context: Context,
        mimeTypeMap: MimeTypeMap,
    ): FileMimeTypeResolver =  MimeTypeMapFileMimeTypeResolver(context, mimeTypeMap)

    /**
     * After the context, FileOpener takes the files auxiliary adapter and then the
     * MimeTypeMap-backed resolver, in that order.
     */
    @Provides
    @Singleton
    fun providesFileOpener(
        @ApplicationContext context: Context,
        filesMessagesAuxAdapter: FilesMessagesAuxAdapter,
        mimeTypeResolver: FileMimeTypeResolver,
    ): FileOpener =  FileOpener(context, filesMessagesAuxAdapter, mimeTypeResolver)

    /**
     * The adapter reads downloaded-file records through the Room-backed DownloadedFileDataSource
     * from providesDownloadedFileDataSource, together with the FileDownloadData binding.
     */
    @Provides
    @Singleton
    fun providesFilesMessagesAuxAdapter(
        @ApplicationContext context: Context,
        downloadedFileDataSource: DownloadedFileDataSource,
        fileDownloadData: FileDownloadData,
    ): FilesMessagesAuxAdapter = 
        FilesMessagesAuxAdapter(context, downloadedFileDataSource, fileDownloadData)

    /**
     * Exposes the FirebaseAnalytics instance for the application context. UserDataSource takes it
     * for its logging decorator.
     */
    @Provides
    @Singleton
    fun providesFirebaseAnalytics(
        @ApplicationContext context: Context,
    ): FirebaseAnalytics {
        val instance: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Dagger's null check: a null instance stops provision here with an exception instead of
        // reaching a caller.
        Preconditions.checkNotNullFromProvides(instance)
        return instance

    }

    /**
     * The GroupChannelEventMapper is created inline, so no other binding shares it. This handler
     * has two entry points: MezuPresenceNotifier registers it, and the socket controller reaches
     * it through GetGroupChannelEventListener on the getGroupChannel event.
     */
    @Provides
    @Singleton
    fun providesGetGroupChannelEventHandler(
        unreadChannelMessagesCounter: UnreadChannelMessagesCounter,
        notificationUtils: NotificationUtils,
        imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
        tridentScope: TridentScope,
    ): GetGroupChannelEventHandler =  GetGroupChannelEventHandler(
          GroupChannelEventMapper(),
          unreadChannelMessagesCounter,
          notificationUtils,
          imChannelMessageNotificationDataSource,
          tridentScope,
        )

    /**
     * Builds the image URL use case on the file cache, the Ktor location resolver and the
     * single-file Ktor download manager. Both Ktor pieces share the one HttpClient singleton.
     */
    @Provides
    @Singleton
    fun providesGetImageURLUseCase(
        @ApplicationContext context: Context,
        fileCache: FileCache,
        remoteFileLocationResolver: RemoteFileLocationResolver,
        individualDownloadManager: IndividualDownloadManager,
        loggerApi: LoggerApi,
    ): GetImageURLUseCase =  GetImageURLUseCase(
          context,
          fileCache,
          remoteFileLocationResolver,
          individualDownloadManager,
          loggerApi,
        )

    /**
     * Wraps the in-memory status store in a decorator that also holds the user and local contact
     * status sources. The socket controller resets this decorated instance on connect,
     * connect_error and disconnect, and the group members status handler writes through it.
     */
    @Provides
    @Singleton
    fun providesGroupMemberStatusDataSource(
        userDataSource: UserDataSource,
        localContactStatusDataSource: LocalContactStatusDataSource,
        inMemoryGroupMemberStatusDataSource: InMemoryGroupMemberStatusDataSource,
    ): GroupMemberStatusDataSource =  GroupMemberStatusDataSourceLocalUserDecorator(
          inMemoryGroupMemberStatusDataSource,
          userDataSource,
          localContactStatusDataSource,
        )

    /**
     * Built the same way as the channel requester, but for group messages; both take the same
     * SocketMezuPresenceController singleton.
     */
    @Provides
    @Singleton
    fun providesGroupMessageRequester(
        socketMezuPresenceController: SocketMezuPresenceController,
        APIRequestIntervalStore: APIRequestIntervalStore,
    ): GroupMessageRequester = 
        MezuGroupMessageRequester(socketMezuPresenceController, APIRequestIntervalStore)

    /**
     * Gives the halles log handler Moshi, the video and history index mappers, and both the video
     * record and total history stores, in parameter order. MezuPresenceNotifier registers it
     * third.
     */
    @Provides
    @Singleton
    fun providesHallesLogSocketHandler(
        moshi: Moshi,
        videoMapper: MezuVideoMapper,
        videoRecordDataStore: VideoRecordDataStore,
        historyIndexMapper: HistoryIndexMapper,
        totalHistoryDataSource: TotalHistoryDataSource,
        loggerApi: LoggerApi,
    ): MezuHallesLogSocketHandler =  MezuHallesLogSocketHandler(
          moshi,
          videoMapper,
          videoRecordDataStore,
          historyIndexMapper,
          totalHistoryDataSource,
          loggerApi,
        )

    /**
     * The use case takes the video, widget log, IM log, call and total history stores, followed by
     * the index mapper and the request interval store, in parameter order.
     */
    @Provides
    @Singleton
    fun providesHandlePreviousGetTotalHistoryUseCase(
        videoRecordDataStore: VideoRecordDataStore,
        widgetLogDataStore: WidgetLogDataStore,
        imLogDataStore: ImLogDataStore,
        callDataSource: CallDataSource,
        totalHistoryDataSource: TotalHistoryDataSource,
        historyIndexMapper: HistoryIndexMapper,
        apiRequestIntervalStore: APIRequestIntervalStore,
    ): HandlePreviousGetTotalHistoryUseCase =  HandlePreviousGetTotalHistoryUseCase(
          videoRecordDataStore,
          widgetLogDataStore,
          imLogDataStore,
          callDataSource,
          totalHistoryDataSource,
          historyIndexMapper,
          apiRequestIntervalStore,
        )

    /**
     * The policy combines the user source with a feature-flag data source. ChatProtocolMessages is
     * its consumer in this module.
     */
    @Provides
    @Singleton
    fun providesHardcodedShortcutsPolicy(
        userDataSource: UserDataSource,
        hardcodedShortcutsEnabledDataSource: HardcodedShortcutsEnabledDataSource,
    ): HardcodedShortcutsPolicy = 
        HardcodedShortcutsPolicy(userDataSource, hardcodedShortcutsEnabledDataSource)

    /**
     * The IM contact list reads through the Room ContactDataSource binding and not through a DAO
     * of its own.
     */
    @Provides
    @Singleton
    fun providesIMContactListDataSource(
        contactDataSource: ContactDataSource,
    ): IMContactListDataSource = 
        RoomIMContactListDataSource(contactDataSource)

    // Only the channel message notification DAO is taken from the database, and a new data source is
    // built around it on every call.
    @Provides
    @Singleton
    fun providesImChannelMessageNotificationDataSource(
        roomDatabase: RoomDatabase,
    ): ImChannelMessageNotificationDataSource = 
        RoomImChannelMessageNotificationDataSource(
          roomDatabase.database.getImChannelMessageNotificationDao(),
        )

    // All three DAOs come from the same RoomDatabase and are passed by position as log, attended-by,
    // then abstract.
    @Provides
    @Singleton
    fun providesImLogRepository(
        database: RoomDatabase,
    ): ImLogDataStore =  RoomImLogDataStore(database.database.getImLogRecordDao(),
        database.database.getImLogRecordAttendedByDao(), database.database.getImLogAbstractDao())

    /**
     * Member message notifications use their own DAO. NotificationUtils takes both this source and
     * the channel variant.
     */
    @Provides
    @Singleton
    fun providesImMemberMessageNotificationDataSource(
        database: RoomDatabase,
    ): ImMemberMessageNotificationDataSource = 
        RoomImMemberMessageNotificationDataSource(
            database.database.getImMemberMessageNotificationDao())

    /**
     * The listener shares the UnreadChannelMessagesCounter singleton that
     * GetGroupChannelEventHandler also receives. It is registered with MezuPresenceNotifier just
     * before that handler.
     */
    @Provides
    @Singleton
    fun providesIncomingChannelMessagesListener(
        counter: UnreadChannelMessagesCounter,
    ): IncomingChannelMessagesListener = 
        IncomingChannelMessagesListener(counter)

    /**
     * Single-file downloads go through Ktor with the shared HttpClient, which skips unknown JSON
     * keys.
     */
    @Provides
    @Singleton
    fun providesIndividualDownloadManager(
        client:
        HttpClient,
    ): IndividualDownloadManager =  KtorDownloadManager(client)

    /**
     * Rebinds the injected InMemoryLocalContactDataSource as the LocalContactDataSource singleton.
     * The writer binding further down casts that same object back, so reads and writes meet on one
     * instance.
     */
    @Provides
    @Singleton
    fun providesLocalContactDataSource(
        source: InMemoryLocalContactDataSource,
    ): LocalContactDataSource {
        // Dagger's null check: a null source fails provision here.
        Preconditions.checkNotNullFromProvides(source)
        return source

    }

    /**
     * Exposes the injected MezuMemberMessageRequester under the MemberMessageRequester interface
     * after Dagger's null check. No extra wrapping is added.
     */
    @Provides
    @Singleton
    fun providesMemberMessageRequester(
        requester: MezuMemberMessageRequester,
    ): MemberMessageRequester {
        Preconditions.checkNotNullFromProvides(requester)
        return requester

    }

    /**
     * MessiClient receives all 31 dependencies in parameter order, with one exception:
     * ConnectionServiceCapability is not passed. Instead its isSupported value is read once, when
     * the client is built, and passed in that position.
     */
    @Provides
    @Singleton
    fun providesMessiClient(
        @ApplicationContext context: Context,
        notificationUtils: NotificationUtils,
        phoneUtils: PhoneUtils,
        phoneUtils2: PhoneUtils2,
        widgetMezuPresenceManager: WidgetMezuPresenceManager,
        userDataSource: UserDataSource,
        mezuPresenceManager: MezuPresenceManager,
        callLogMediator: CallLogMediator,
        socketEventHandlerVoice: SocketEventHandlerVoice,
        socketIOVoiceController: SocketIOVoiceController,
        socketConnectionStateStore: SocketConnectionStateStore,
        loggerApi: LoggerApi,
        callStatsAnalyzer: CallStatsAnalyzer,
        callNotificationFactory: CallNotificationFactory,
        audioCallState: AudioCallState,
        networkConnectivityObserver: NetworkConnectivityObserver,
        tridentTelecomManager: TridentTelecomManager,
        connectionServiceCapability: ConnectionServiceCapability,
        currentCallSelectedLanguagesDataSource: CurrentCallSelectedLanguagesDataSource,
        callEmotionStateDataSource: CallEmotionStateDataSource,
        callTranslationActionsStateDataSource: CallTranslationActionsStateDataSource,
        simultaneousTranslationStateManager: SimultaneousTranslationStateManager,
        voiceTranslationStateManager: VoiceTranslationStateManager,
        callTranscriptionsWriter: CallTranscriptionsWriter,
        totalHistoryRequester: TotalHistoryRequester,
        callLanguagesWriter: CallLanguagesWriter,
        webRTCInitializer: WebRTCInitializer,
        currentCallTParticipantsDataSource: CurrentCallTParticipantsDataSource,
        clearThotAssistMessagesUseCase: ClearThotAssistMessagesUseCase,
        currentCallGenderDataSource: CurrentCallGenderDataSource,
        currentCallMediaDataSource: CurrentCallMediaDataSource,
    ): MessiClient =  MessiClient(context, notificationUtils, phoneUtils, phoneUtils2,
        widgetMezuPresenceManager, userDataSource, mezuPresenceManager, callLogMediator,
        socketEventHandlerVoice, socketIOVoiceController, socketConnectionStateStore, loggerApi,
        callStatsAnalyzer, callNotificationFactory, audioCallState, networkConnectivityObserver,
        tridentTelecomManager, connectionServiceCapability.isSupported,
        currentCallSelectedLanguagesDataSource,
        callEmotionStateDataSource, callTranslationActionsStateDataSource,
        simultaneousTranslationStateManager, voiceTranslationStateManager,
        callTranscriptionsWriter, totalHistoryRequester, callLanguagesWriter,
        webRTCInitializer, currentCallTParticipantsDataSource, clearThotAssistMessagesUseCase,
        currentCallGenderDataSource, currentCallMediaDataSource)

    /**
     * The handler gets the Room external conversation store and the unread store.
     * MezuPresenceNotifier registers it fifth, although it appears late in that method's
     * parameters.
     */
    @Provides
    @Singleton
    fun providesMezuExternalConversationHandler(
        externalConversationDataStore: ExternalConversationDataStore,
        externalConversationUnreadDataStore: ExternalConversationUnreadDataStore,
    ): MezuExternalConversationHandler = 
        MezuExternalConversationHandler(externalConversationDataStore,
        externalConversationUnreadDataStore)

    /**
     * MezuFileUploader takes DownloadsManager, the Room downloaded-file records, both local file
     * resolvers, the copier, the Downloads directory copier and the upload notifier, then the
     * app-wide TridentScope, in parameter order.
     */
    @Provides
    @Singleton
    fun providesMezuFileUploader(
        @ApplicationContext context: Context,
        downloadsManager: DownloadsManager,
        downloadedFileDataSource: DownloadedFileDataSource,
        localFileMimeTypeResolver: LocalFileMimeTypeResolver,
        fileNameResolver: LocalFileNameResolver,
        fileCopier: FileCopier,
        copiesFilesToDownloadsDirectory: CopiesFilesToDownloadsDirectory,
        uploadConversationFileNotifier: UploadConversationFileNotifier,
        tridentScope: TridentScope,
    ): MezuFileUploader =  MezuFileUploader(context, downloadsManager,
        downloadedFileDataSource, localFileMimeTypeResolver, fileNameResolver, fileCopier,
        copiesFilesToDownloadsDirectory, uploadConversationFileNotifier, tridentScope)

    /**
     * Pairs the parser with the decorated GroupMemberStatusDataSource, the same instance the
     * socket controller resets on connection changes.
     */
    @Provides
    @Singleton
    fun providesMezuGroupMembersStatusEventHandler(
        mezuGroupMembersStatusParser: MezuGroupMembersStatusParser,
        groupMemberStatusDataSource: GroupMemberStatusDataSource,
    ): MezuGroupMembersStatusEventHandler = 
        MezuGroupMembersStatusEventHandler(mezuGroupMembersStatusParser,
        groupMemberStatusDataSource)

    /**
     * The argument order differs from the parameters: the message creator comes first, then
     * UserDataSource, then the presence controller. Several widget and notes data sources are
     * built on this manager.
     */
    @Provides
    @Singleton
    fun providesMezuPresenceManager(
        controller: SocketMezuPresenceController,
        socketEventMessageCreator: SocketEventMessageCreator,
        userDataSource: UserDataSource,
    ): MezuPresenceManager =  MezuPresenceManager(socketEventMessageCreator, userDataSource,
        controller)

    // Creates one notifier on socketMezuPresenceController and registers all 39 injected handlers,
    // each exactly once. A handler added as a parameter but given no registerNotifier call below is
    // injected yet never registered.
    @Provides
    @Singleton
    fun providesMezuPresenceNotifier(
        socketMezuPresenceController: SocketMezuPresenceController,
        transferGroupEventsHandler: TransferGroupEventsHandler,
        totalHistoryEventsHandler: TotalHistoryEventsHandler,
        mezuHallesLogSocketHandler: MezuHallesLogSocketHandler,
        mezuWidgetLogSocketHandler: MezuWidgetLogSocketHandler,
        mezuContactListEventHandler: MezuContactListEventHandler,
        mezuGroupMembersStatusEventHandler: MezuGroupMembersStatusEventHandler,
        thumbnailHandler: ThumbnailHandler,
        incomingChannelMessagesListener: IncomingChannelMessagesListener,
        getGroupChannelEventHandler: GetGroupChannelEventHandler,
        hallesCallAcceptedHandler: HallesCallAcceptedHandler,
        hallesCallRejectHandler: HallesCallRejectHandler,
        hallesCallClosedHandler: HallesCallClosedHandler,
        externalContactListHandler: ExternalContactListHandler,
        supraGroupContactListHandler: SupraGroupContactListHandler,
        botIsThinkingHandler: BotIsThinkingHandler,
        widgetNoteACKsHandler: WidgetNoteACKsHandler,
        whatsappNoteHandler: WhatsappNoteHandler,
        imLanguageProfileHandler: IMLanguageProfileHandler,
        widgetHallesErrorHandler: WidgetHallesErrorHandler,
        previewStormCallHandler: PreviewStormCallHandler,
        widgetReadTmsHandler: WidgetReadTmsHandler,
        mezuWhatsappTransferHandler: MezuWhatsappTransferHandler,
        plaintextResponseAssistantEventHandler: PlaintextResponseAssistantEventHandler,
        readAckHandler: ReadAckHandler,
        mezuWidgetZombieEventHandler: MezuWidgetZombieEventHandler,
        translationOwnMessageEventHandler: TranslationOwnMessageEventHandler,
        translationOwnWidgetMessageEventHandler: TranslationOwnWidgetMessageEventHandler,
        translationOwnWhatsappMessageEventHandler: TranslationOwnWhatsappMessageEventHandler,
        userMessageStatusEventHandler: UserMessageStatusEventHandler,
        widgetChatDetailEventHandler: WidgetChatDetailEventHandler,
        chatMessageHandler: ChatMessageHandler,
        widgetChatMessageHandler: WidgetChatMessageHandler,
        widgetAcceptedAckHandler: WidgetAcceptedAckHandler,
        mezuExternalConversationHandler: MezuExternalConversationHandler,
        getExternalConversationsHandler: GetExternalConversationsHandler,
        widgetTridentAckHandler: WidgetTridentAckHandler,
        currentCallGenderHandler: CurrentCallGenderHandler,
        initMultipleHandler: InitMultipleHandler,
        thotReadAckHandler: ThotReadAckHandler,
    ): MezuPresenceNotifier {
        // The notifier is created on the presence controller with no handlers. Each
        // registerNotifier call below adds one, so the list is complete only when this method
        // returns.
        val notifier = MezuPresenceNotifier(socketMezuPresenceController)
        // Registration order matters for event dispatch
        notifier.registerNotifier(transferGroupEventsHandler)
        // TransferGroupEventsHandler arrives with the TransferGroupsDataSource delegate already
        // set by providesTransferGroupEventsHandler.
        notifier.registerNotifier(totalHistoryEventsHandler)
        // The halles log and widget log handlers follow; both also receive TotalHistoryDataSource
        // and the history index mapper.
        notifier.registerNotifier(mezuHallesLogSocketHandler)
        notifier.registerNotifier(mezuWidgetLogSocketHandler)
        // This handler is registered fifth although it is passed near the end of the parameter list.
        // The registerNotifier sequence sets the registration order, not the parameter order, so
        // reordering parameters changes nothing here.
        notifier.registerNotifier(mezuExternalConversationHandler)
        notifier.registerNotifier(mezuContactListEventHandler)
        notifier.registerNotifier(mezuGroupMembersStatusEventHandler)
        notifier.registerNotifier(thumbnailHandler)
        // This listener and GetGroupChannelEventHandler, registered next, both hold the
        // UnreadChannelMessagesCounter singleton.
        notifier.registerNotifier(incomingChannelMessagesListener)
        // This handler is also wired to the getGroupChannel socket event in
        // providesSocketIOController, so it is reachable by two routes.
        notifier.registerNotifier(getGroupChannelEventHandler)
        notifier.registerNotifier(hallesCallAcceptedHandler)
        notifier.registerNotifier(hallesCallRejectHandler)
        notifier.registerNotifier(hallesCallClosedHandler)
        notifier.registerNotifier(externalContactListHandler)
        notifier.registerNotifier(supraGroupContactListHandler)
        notifier.registerNotifier(botIsThinkingHandler)
        notifier.registerNotifier(widgetNoteACKsHandler)
        notifier.registerNotifier(whatsappNoteHandler)
        notifier.registerNotifier(imLanguageProfileHandler)
        notifier.registerNotifier(widgetHallesErrorHandler)
        notifier.registerNotifier(previewStormCallHandler)
        notifier.registerNotifier(widgetReadTmsHandler)
        notifier.registerNotifier(mezuWhatsappTransferHandler)
        notifier.registerNotifier(plaintextResponseAssistantEventHandler)
        notifier.registerNotifier(readAckHandler)
        // thotReadAckHandler, the last parameter, is registered straight after readAckHandler
        // instead of at the end.
        notifier.registerNotifier(thotReadAckHandler)
        notifier.registerNotifier(mezuWidgetZombieEventHandler)
        notifier.registerNotifier(translationOwnMessageEventHandler)
        notifier.registerNotifier(translationOwnWidgetMessageEventHandler)
        // userMessageStatusEventHandler and widgetChatDetailEventHandler come before
        // translationOwnWhatsappMessageEventHandler here, although in the parameter list they
        // follow it.
        notifier.registerNotifier(userMessageStatusEventHandler)
        notifier.registerNotifier(widgetChatDetailEventHandler)
        notifier.registerNotifier(translationOwnWhatsappMessageEventHandler)
        notifier.registerNotifier(chatMessageHandler)
        notifier.registerNotifier(widgetChatMessageHandler)
        notifier.registerNotifier(widgetAcceptedAckHandler)
        notifier.registerNotifier(getExternalConversationsHandler)
        notifier.registerNotifier(widgetTridentAckHandler)
        // The two call-holder handlers close the sequence. Neither is also wired on
        // SocketIOController.
        notifier.registerNotifier(currentCallGenderHandler)
        notifier.registerNotifier(initMultipleHandler)
        return notifier

    }

    /**
     * The session socket factory gets the SocketFactory object, UserDataSource and the
     * fallback-decorated AuthTokenDataSource, in that order.
     */
    @Provides
    @Singleton
    fun providesMezuSocketIOFactory(
        userDataSource: UserDataSource,
        authTokenDataSource: AuthTokenDataSource,
    ): MezuSessionSocketFactory =  MezuSessionSocketFactory(SocketFactory, userDataSource,
        authTokenDataSource)

    /**
     * Widget log events are handled with Moshi, the Room widget log store, the widget mapper and
     * the two history pieces. MezuPresenceNotifier registers this handler fourth.
     */
    @Provides
    @Singleton
    fun providesMezuWidgetLogSocketHandler(
        moshi: Moshi,
        widgetLogDataStore: WidgetLogDataStore,
        widgetMapper: MezuWidgetMapper,
        historyIndexMapper: HistoryIndexMapper,
        totalHistoryDataSource: TotalHistoryDataSource,
    ): MezuWidgetLogSocketHandler = 
        MezuWidgetLogSocketHandler(moshi,
            widgetLogDataStore, widgetMapper, historyIndexMapper, totalHistoryDataSource)

    /**
     * Multi-file downloads share the Ktor HttpClient and are given FileProgressDataSource; the
     * single-file manager is given no progress source.
     */
    @Provides
    @Singleton
    fun providesMultiDownloadManager(
        client: HttpClient,
        fileProgressDataSource: FileProgressDataSource,
    ): MultiDownloadManager = 
        KtorMultiDownloadManager(client, fileProgressDataSource)

    /**
     * WidgetNotesHandler receives the socket notes event through NotesEventListener on
     * SocketIOController, not through MezuPresenceNotifier.
     */
    @Provides
    @Singleton
    fun providesNotesHandler(
        moshi: Moshi,
        precreatedNotesDataSource: PrecreatedNotesDataSource,
    ): WidgetNotesHandler = 
        WidgetNotesHandler(moshi, precreatedNotesDataSource)

    /**
     * NotificationChannel is built once per component on the application context.
     */
    @Provides
    @Singleton
    fun providesNotificationChannel(
        @ApplicationContext context: Context,
    ): NotificationChannel =  NotificationChannel(context)

    /**
     * NotificationUtils takes its arguments in a different order from these parameters:
     * imMemberMessageNotificationDataSource goes sixth, before UserDataSource and
     * NotificationManager, and phoneUtils stays last.
     */
    @Provides
    @Singleton
    fun providesNotificationUtils(
        @ApplicationContext context: Context,
        channelDataStore: ChannelDataStore,
        preferenceUtils: PreferenceUtils,
        externalConversationDataStore: ExternalConversationDataStore,
        imContactListDataSource: IMContactListDataSource,
        userDataSource: UserDataSource,
        notificationManager: NotificationManager,
        imMemberMessageNotificationDataSource: ImMemberMessageNotificationDataSource,
        imChannelMessageNotificationDataSource: ImChannelMessageNotificationDataSource,
        phoneUtils: PhoneUtils,
    ): NotificationUtils = 
        NotificationUtils(context,
            channelDataStore, preferenceUtils, externalConversationDataStore, imContactListDataSource,
            imMemberMessageNotificationDataSource, userDataSource, notificationManager,
            imChannelMessageNotificationDataSource, phoneUtils)

    /**
     * PhoneUtils2 reads the default SharedPreferences bound by providesPreferenceManager, not the
     * user_preferences file that UserDataSource uses.
     */
    @Provides
    @Singleton
    fun providesPhoneUtils2(
        @ApplicationContext context: Context,
        preferenceManager: SharedPreferences,
        userDataSource: UserDataSource,
    ): PhoneUtils2 = 
        PhoneUtils2(context, preferenceManager,
            userDataSource)

    /**
     * PhoneUtils gets phoneUtils2 before loggerApi, the reverse of their parameter order. It also
     * depends on DeviceUtils and UserDataSource, so all three are built first.
     */
    @Provides
    @Singleton
    fun providesPhoneUtils(
        @ApplicationContext context: Context,
        userDataSource: UserDataSource,
        deviceUtils: DeviceUtils,
        loggerApi: LoggerApi,
        phoneUtils2: PhoneUtils2,
    ): PhoneUtils =  PhoneUtils(context, userDataSource,
        deviceUtils, phoneUtils2, loggerApi)

    /**
     * Binds the app's default SharedPreferences. The auth token cache store and PhoneUtils2 read
     * from it.
     */
    @Provides
    @Singleton
    fun providesPreferenceManager(
        @ApplicationContext context: Context,
    ): SharedPreferences {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        Preconditions.checkNotNullFromProvides(preferences)
        return preferences

    }

    /**
     * PreferenceUtils wraps the Preferences singleton. RoomDatabase depends on PreferenceUtils, so
     * PreferenceUtils is built before the database and every Room store.
     */
    @Provides
    @Singleton
    fun providesPreferenceUtils(
        @ApplicationContext context: Context,
        loggerApi: LoggerApi,
        preferences: Preferences,
    ): PreferenceUtils {
        return PreferenceUtils(context, loggerApi, preferences)

    }

    /**
     * Preferences comes from its own getInstance(loggerApi) accessor rather than a constructor,
     * and Dagger's null check stops provision if that accessor returns null.
     */
    @Provides
    @Singleton
    fun providesPreferences(
        loggerApi: LoggerApi,
    ): Preferences {
        val preferences: Preferences = Preferences.getInstance(loggerApi)
        Preconditions.checkNotNullFromProvides(preferences)
        return preferences

    }

    /**
     * Checks push notification availability against the platform NotificationManager, which
     * providesNotificationManager fetches again on each injection.
     */
    @Provides
    @Singleton
    fun providesPushNotificationsAvailabilityChecker(
        @ApplicationContext context: Context,
        notificationManager: NotificationManager,
    ): PushNotificationsAvailabilityChecker {
        return PushNotificationsAvailabilityChecker(context, notificationManager)

    }

    /**
     * Resolves remote file locations with the shared Ktor HttpClient and the user data source.
     */
    @Provides
    @Singleton
    fun providesRemoteFileLocationResolver(
        httpClient: HttpClient,
        userDataSource: UserDataSource,
    ): RemoteFileLocationResolver {
        return KtorRemoteFileLocationResolver(httpClient, userDataSource)

    }

    /**
     * Returns a composite of two WidgetMessageAPI parts in list order: first the socket API over
     * ConnectionProtocol, then an exception checker.
     */
    @Provides
    @Singleton
    fun providesRemoteWidgetMessageSender(
        closeWidgetUseCase: CloseWidgetUseCase,
        connectionProtocol: ConnectionProtocol,
        widgetDataSource: WidgetDataSource,
        tridentScope: TridentScope,
    ): WidgetMessageAPIComposite {
        val api = MezuWidgetMessageAPI(connectionProtocol)
        // The timer handler uses CloseWidgetUseCase and the app-wide scope. Only the exception
        // checker holds it, together with WidgetDataSource.
        val handler = InMemoryWidgetExceptionTimerHandler(closeWidgetUseCase, tridentScope)
        // With two parts, index 0 is MezuWidgetMessageAPI and index 1 the checker; swapping them
        // changes the order in which the composite holds them.
        val list = listOf<WidgetMessageAPI>(api,
            WidgetMessageAPIExceptionChecker(handler, widgetDataSource))
        return WidgetMessageAPIComposite(list)

    }

    /**
     * The persistent Room database. Every DAO-backed store in this module except WidgetDataSource
     * opens its DAOs through this object's database property.
     */
    @Provides
    @Singleton
    fun providesRoomDatabase(
        @ApplicationContext context: Context,
        preferenceUtils: PreferenceUtils,
    ): RoomDatabase {
        return RoomDatabase(context, preferenceUtils)

    }

    /**
     * The argument order differs from the parameters: userDataSource goes seventh, right after
     * multiUploadManager, and sendMemberMessagesAPI stays last.
     */
    @Provides
    @Singleton
    fun providesSendFileToMemberUseCase(
        fileUploadMetadataFetcher: FileUploadMetadataFetcher,
        localFileMimeTypeResolver: LocalFileMimeTypeResolver,
        fileNameResolver: LocalFileNameResolver,
        fileSizeCalculator: FileSizeCalculator,
        imMessageDataSource: ImMessageDataSource,
        multiUploadManager: MultiUploadManager,
        fileCopier: FileCopier,
        uploadConversationFileNotifier: UploadConversationFileNotifier,
        contactDataSource: ContactDataSource,
        tridentScope: TridentScope,
        downloadedFileDataSource: DownloadedFileDataSource,
        cachedFileResolver: CachedFileResolver,
        generateMessageId: GenerateMessageId,
        networkConnectivityObserver: NetworkConnectivityObserver,
        userDataSource: UserDataSource,
        sendMemberMessagesAPI: SendMemberMessagesAPI,
    ): SendFileToMemberUseCase {
        return SendFileToMemberUseCase(fileUploadMetadataFetcher, localFileMimeTypeResolver,
            fileNameResolver, fileSizeCalculator, imMessageDataSource, multiUploadManager,
            userDataSource, fileCopier, uploadConversationFileNotifier, contactDataSource,
            tridentScope, downloadedFileDataSource, cachedFileResolver, generateMessageId,
            networkConnectivityObserver, sendMemberMessagesAPI)

    }

    /**
     * Stacks three decorators on a plain SocketConnectionState. The object handed out is the
     * outermost log decorator, which MessiClient, SocketIOController, SocketMezuPresenceController
     * and ConnectionProtocol all receive.
     */
    @Provides
    @Singleton
    fun providesSocketConnectionState(
        @ApplicationContext context: Context,
        loggerApi: LoggerApi,
        apiRequestIntervalStore: APIRequestIntervalStore,
    ): SocketConnectionStateStore {
        // The base state object; within this code only the broadcast decorator holds it directly.
        val state = SocketConnectionState()
        // The broadcast layer is innermost and holds the application context. Both it and the log
        // layer are tagged mezu.
        val broadcastDecorator = SocketConnectionStateBroadcastDecorator("mezu", state, context)
        // The interval-store layer sits between broadcast and log and holds the
        // APIRequestIntervalStore.
        val intervalStoreDecorator = MessageRequestIntervalStoreSocketConnectionStateDecorator(broadcastDecorator,
            apiRequestIntervalStore)
        return SocketConnectionStateLogDecorator("mezu", intervalStoreDecorator, loggerApi)

    }

    /**
     * SocketEventMessageCreator needs only the logger. The presence manager and the presence
     * controller share this one instance.
     */
    @Provides
    @Singleton
    fun providesSocketEventMessageCreator(
        loggerApi: LoggerApi,
    ): SocketEventMessageCreator {
        return SocketEventMessageCreator(loggerApi)

    }

    /**
     * Builds the raw socket controller and attaches every listener before returning it, so whoever
     * receives the controller gets it with its handlers in place.
     */
    @Provides
    @Singleton
    fun providesSocketIOController(
        socketFactory: SocketIOFactory,
        widgetNotesHandler: WidgetNotesHandler,
        getGroupChannelEventHandler: GetGroupChannelEventHandler,
        socketConnectionState: SocketConnectionStateStore,
        mezuLoadCallFunnelEventHandler: MezuLoadCallFunnelEventHandler,
        groupMemberStatusDataSource: GroupMemberStatusDataSource,
        loggerApi: LoggerApi,
    ): SocketIOController {
        val controller = SocketIOController(socketFactory, socketConnectionState, loggerApi)
        // Each string is an event name the controller dispatches on, mapped to a method reference on
        // the matching handler's adapter. A misspelt name is only a different key, so it is never rejected.
        controller.registerEventHandler("notes", NotesEventListener(widgetNotesHandler))
        controller.registerEventHandler("getGroupChannel", GetGroupChannelEventListener(getGroupChannelEventHandler))
        // MezuLoadCallFunnelEventHandler is not registered with MezuPresenceNotifier, so in this
        // module this listener is its only socket entry.
        controller.registerEventHandler("getCallFunnelInfo", GetCallFunnelInfoEventListener(mezuLoadCallFunnelEventHandler))
        // Connect is wired through setOnConnectListener rather than registerEventHandler. Together
        // with connect_error and disconnect below, each connection change resets the same group
        // member statuses.
        controller.setOnConnectListener { groupMemberStatusDataSource.reset() }
        // These two use lambdas rather than adapter classes and ignore the event payload.
        controller.registerEventHandler("connect_error") { groupMemberStatusDataSource.reset() }
        controller.registerEventHandler("disconnect") { groupMemberStatusDataSource.reset() }
        return controller

    }

    /**
     * The presence controller gets its eleven dependencies in parameter order, except that the
     * connection state store is passed before loggerApi. Among them are the SocketIOController and
     * the decorated AuthTokenDataSource.
     */
    @Provides
    @Singleton
    fun providesSocketMezuPresenceController(
        @ApplicationContext context: Context,
        socketEventMessageCreator: SocketEventMessageCreator,
        widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle,
        userDataSource: UserDataSource,
        tridentScope: TridentScope,
        preferenceUtils: PreferenceUtils,
        jsonAdapterBuilder: JsonAdapterBuilder,
        authTokenDataSource: AuthTokenDataSource,
        socketIOController: SocketIOController,
        loggerApi: LoggerApi,
        socketConnectionState: SocketConnectionStateStore,
    ): SocketMezuPresenceController {
        return SocketMezuPresenceController(context, socketEventMessageCreator,
            widgetConnectivityLifeCycle, userDataSource, tridentScope, preferenceUtils,
            jsonAdapterBuilder, authTokenDataSource, socketIOController, socketConnectionState,
            loggerApi)

    }

    /**
     * Both contact list requesters take UserDataSource first and ConnectionProtocol second, the
     * reverse of the parameter order. ConnectionProtocol here is the retry decorator.
     */
    @Provides
    @Singleton
    fun providesSupraCompanyContactListRequester(
        connectionProtocol: ConnectionProtocol,
        userDataSource: UserDataSource,
    ): SupraCompanyContactListRequester =  SupraCompanyContactListRequester(userDataSource, connectionProtocol)

    /**
     * Built the same way as the supra company requester, for external contacts.
     */
    @Provides
    @Singleton
    fun providesExternalContactListRequester(
        connectionProtocol: ConnectionProtocol,
        userDataSource: UserDataSource,
    ): ExternalContactListRequester = ExternalContactListRequester(userDataSource, connectionProtocol)

    // Both DAOs come from roomDatabase.database. The supra-group contact DAO is passed first
    // and the contact DAO second, matching the constructor.
    @Provides
    @Singleton
    fun providesSupraGroupContactDataSource(
        roomDatabase: RoomDatabase,
    ): SupraGroupContactDataSource = 
        RoomSupraGroupContactDataSource(roomDatabase.database.getSupraGroupContactDao(),
            roomDatabase.database.getContactDao())

    /**
     * Supra group contact JSON is decoded with the injected Moshi.
     */
    @Provides
    @Singleton
    fun providesSupraGroupContactMapper(
        moshi: Moshi,
    ): SupraGroupContactMapper =  MoshiSupraGroupContactMapper(moshi)

    /**
     * ThumbnailHandler is given both the member and the channel message stores and the app-wide
     * scope. MezuPresenceNotifier registers it after the group members status handler.
     */
    @Provides
    @Singleton
    fun providesThumbnailHandler(
        imMessageDataSource: ImMessageDataSource,
        channelMessageDataSource: ChannelMessageDataSource,
        tridentScope: TridentScope,
    ): ThumbnailHandler =  ThumbnailHandler(imMessageDataSource,
        channelMessageDataSource, tridentScope)

    /**
     * MezuTotalHistoryMapper is built inline from Moshi and the logger, so only this handler holds
     * it. The two Thot Assist save use cases close the argument list.
     */
    @Provides
    @Singleton
    fun providesTotalHistoryEventsHandler(
        moshi: Moshi,
        handlePreviousGetTotalHistoryUseCase: HandlePreviousGetTotalHistoryUseCase,
        loggerApi: LoggerApi,
        saveImThotAssistMessagesUseCase: SaveImThotAssistMessagesUseCase,
        saveWidgetThotAssistMessagesUseCase: SaveWidgetThotAssistMessagesUseCase,
    ): TotalHistoryEventsHandler =  TotalHistoryEventsHandler(MezuTotalHistoryMapper(moshi, loggerApi),
        handlePreviousGetTotalHistoryUseCase, loggerApi, saveImThotAssistMessagesUseCase,
        saveWidgetThotAssistMessagesUseCase)

    /**
     * Configured by property assignment rather than through a constructor. MezuPresenceNotifier
     * registers this handler first.
     */
    @Provides
    @Singleton
    fun providesTransferGroupEventsHandler(
        transferGroupsDataSource: TransferGroupsDataSource,
    ): TransferGroupEventsHandler {
        // The delegate is set before the handler is returned, so a caller never holds the
        // handler without it. Each received list replaces what transferGroupsDataSource holds.
        val handler = TransferGroupEventsHandler()
        handler.delegate = TransferGroupsDataSourceDelegate(transferGroupsDataSource)
        return handler

    }

    /**
     * Binds BackgroundStateObserver under the providesTridentLifecycleListener name, with
     * TridentEngine, the writable remote config provider and the logger.
     */
    @Provides
    @Singleton
    fun providesTridentLifecycleListener(
        tridentEngine: TridentEngine,
        remoteConfigProvider: RemoteConfigProviderWrite,
        loggerApi: LoggerApi,
    ): BackgroundStateObserver = 
        BackgroundStateObserver(tridentEngine,
            remoteConfigProvider, loggerApi)

    /**
     * The unread counter works over ChannelDataStore. The group channel handler and the incoming
     * channel listener share this one instance.
     */
    @Provides
    @Singleton
    fun providesUnreadChannelMessagesCounter(
        channelDataStore: ChannelDataStore,
    ): UnreadChannelMessagesCounter = 
        UnreadChannelMessagesCounter(channelDataStore)

    /**
     * The updater takes the context, the Preferences singleton and the read timestamp key
     * generator, in parameter order.
     */
    @Provides
    @Singleton
    fun providesUnreadChannelMessagesUpdater(
        @ApplicationContext context: Context,
        preferences: Preferences,
        channelReadTimestampPreferenceKeyGenerator: ChannelReadTimestampPreferenceKeyGenerator,
    ): UnreadChannelMessagesUpdater =  UnreadChannelMessagesUpdater(context, preferences,
        channelReadTimestampPreferenceKeyGenerator)

    /**
     * Upload size checks delegate measuring to FileSizeCalculator, the same binding that
     * SendFileToMemberUseCase receives.
     */
    @Provides
    @Singleton
    fun providesUploadFileSizeValidator(
        fileSizeCalculator: FileSizeCalculator,
    ): UploadFileSizeValidator = 
        MezuUploadFileSizeValidator(fileSizeCalculator)

    /**
     * UserDataSource reads its own private file, user_preferences, not the default
     * SharedPreferences bound elsewhere in this module.
     */
    @Provides
    @Singleton
    fun providesUserDataSource(
        @ApplicationContext context: Context,
        firebaseCrashlytics: FirebaseCrashlytics,
        firebaseAnalytics: FirebaseAnalytics,
    ): UserDataSource {
        // The non-null assertion throws if getSharedPreferences returns null, which stops
        // provision of UserDataSource and of everything that depends on it.
        val sharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)!!
        val userDataSource = SharedPreferencesUserDataSource(sharedPreferences)
        // loadUser() runs on the bare source before wrapping, so the decorator never sees
        // that call and callers only get a loaded source.
        userDataSource.loadUser()
        // Callers receive the Crashlytics and Analytics decorator, not the SharedPreferences
        // source itself.
        return UserDataSourceCrashlyticsLogDecorator(userDataSource,
            firebaseCrashlytics, firebaseAnalytics)

    }

    /**
     * Video records use a fresh RoomVideoRecordMapper alongside the video record DAO, so no other
     * binding shares the mapper.
     */
    @Provides
    @Singleton
    fun providesVideoRecordRepository(
        roomDatabase: RoomDatabase,
    ): VideoRecordDataStore = 
        RoomVideoRecordDataStore(roomDatabase.database.getVideoRecordDao(), RoomVideoRecordMapper())

    /**
     * WhatsApp notes are given the Room IM log store and the app-wide scope.
     */
    @Provides
    @Singleton
    fun providesWhatsappNoteHandler(
        imLogDataStore: ImLogDataStore,
        tridentScope: TridentScope,
    ): WhatsappNoteHandler =  WhatsappNoteHandler(imLogDataStore,
        tridentScope)

    // The DAOs are passed by position in the order log, attended-by, abstract, abstract item, transfers, then
    // their database. Keep this in step with the RoomWidgetLogDataStore constructor.
    @Provides
    @Singleton
    fun providesWidgetLogRepository(
        roomDatabase: RoomDatabase,
    ): WidgetLogDataStore = 
        RoomWidgetLogDataStore(roomDatabase.database.getWidgetLogRecordDao(),
            roomDatabase.database.getWidgetLogRecordAttendedByDao(), roomDatabase.database.getWidgetAbstractDao(),
            roomDatabase.database.getWidgetAbstractLogItemDao(), roomDatabase.database.getWidgetLogTransfersDao(), roomDatabase.database)

    /**
     * The parameter named connectionProtocol holds the raw SocketMezuPresenceController, not the
     * ConnectionProtocolRetryDecorator bound as ConnectionProtocol.
     */
    @Provides
    @Singleton
    fun providesWidgetMezuPresenceManager(
        mezuPresenceManager: MezuPresenceManager,
        downloadsManager: DownloadsManager,
        userDataSource: UserDataSource,
        connectionProtocol: SocketMezuPresenceController,
    ): WidgetMezuPresenceManager =  WidgetMezuPresenceManager(mezuPresenceManager,
        downloadsManager, userDataSource, connectionProtocol)

    /**
     * Widget note acknowledgements receive both the in-memory widget store and the persistent
     * widget log store.
     */
    @Provides
    @Singleton
    fun providesWidgetNoteACKsHandler(
        widgetDataSource: WidgetDataSource,
        widgetLogDataStore: WidgetLogDataStore,
        tridentScope: TridentScope,
    ): WidgetNoteACKsHandler =  WidgetNoteACKsHandler(widgetDataSource,
        widgetLogDataStore, tridentScope)

    /**
     * Both widget note sources are built on MezuPresenceManager alone.
     */
    @Provides
    @Singleton
    fun providesWidgetNotesDataSource(
        mezuPresenceManager: MezuPresenceManager,
    ): WidgetNotesDataSource = 
        MezuWidgetNotesDataSource(mezuPresenceManager)

    @Provides
    @Singleton
    fun providesWidgetPrecreatedNotesDataSource(
        mezuPresenceManager: MezuPresenceManager,
    ): WidgetPrecreatedNotesDataSource {
        return MezuWidgetPrecreatedNotesDataSource(mezuPresenceManager)

    }

    /**
     * The constructor takes Moshi first and then WidgetDataSource, the reverse of their parameter
     * order.
     */
    @Provides
    @Singleton
    fun providesWidgetReadTmsHandler(
        widgetDataSource: WidgetDataSource,
        moshi: Moshi,
        tridentScope: TridentScope,
    ): WidgetReadTmsHandler {
        return WidgetReadTmsHandler(moshi, widgetDataSource, tridentScope)

    }

    /**
     * WidgetsMediator takes the widget repository, the widget presence manager, preference utils
     * and the accept video call use case, in parameter order.
     */
    @Provides
    @Singleton
    fun providesWidgetsMediator(
        widgetRepository: WidgetRepository,
        widgetMezuPresenceManager: WidgetMezuPresenceManager,
        preferenceUtils: PreferenceUtils,
        acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase,
    ): WidgetsMediator {
        return WidgetsMediator(widgetRepository, widgetMezuPresenceManager, preferenceUtils, acceptWidgetVideoCallUseCase)

    }

    /**
     * One OkHttpClient with one interceptor. For each request it tags the thread for TrafficStats
     * and clears the tag in a finally block, even when the request throws.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(TridentRepositoryModuleHttpClientInterceptor()).build()

    /**
     * Ktor client on the CIO engine with JSON content negotiation. The single-file and multi-file
     * download managers and the location resolver share it.
     */
    @Provides
    @Singleton
    fun providesHttpClient(): HttpClient = HttpClient(CIO) {
        // With ignoreUnknownKeys, a body such as {"id":1,"extra":2} decodes into a class that has
        // only id, where it would otherwise throw.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
    }

    /**
     * A Gson with default settings, as no builder options are applied.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson = Gson()

    /** Events wait in the retry queue until the mezu socket is ready to send. */
    @Provides
    @Singleton
    fun providesConnectionProtocol(
        socketMezuPresenceController: SocketMezuPresenceController,
        socketConnectionState: SocketConnectionStateStore,
    ): ConnectionProtocol = ConnectionProtocolRetryDecorator(
        socketMezuPresenceController, Dispatchers.IO, socketConnectionState.observeState())

    /** Stored member messages, announcing each change to the notification center. */
    @Provides
    @Singleton
    fun providesImMessageDataSource(
        roomDatabase: RoomDatabase,
        notificationUtils: NotificationUtils,
    ): ImMessageDataSource =
        ImMessageDataSourceNotificationDecorator(RoomImMessageDataSource(roomDatabase.database.getImMessageDao()), notificationUtils)

    /**
     * Call log rows come from the call log DAO, with TildeOptions as in the channel and contact
     * stores.
     */
    @Provides
    @Singleton
    fun providesCallDataSource(
        roomDatabase: RoomDatabase,
        tildeOptions: TildeOptions,
    ): CallDataSource =
        RoomCallDataSource(roomDatabase.database.getCallLogDao(), tildeOptions)

    /**
     * Total history rows come from their own DAO in the persistent database.
     */
    @Provides
    @Singleton
    fun providesTotalHistoryDataSource(
        roomDatabase: RoomDatabase,
    ): TotalHistoryDataSource =
        RoomTotalHistoryDataSource(roomDatabase.database.getTotalHistoryDao())

    /**
     * The shared list store is bound under SharedListDataSource with its DAO.
     */
    @Provides
    @Singleton
    fun providesSharedListDataSource(
        roomDatabase: RoomDatabase,
    ): SharedListDataSource =
        SharedListRepository(roomDatabase.database.getSharedListDao())

    /**
     * The group source takes both the group DAO and the member DAO;
     * providesImContactGroupMemberDataSource also uses the member DAO on its own.
     */
    @Provides
    @Singleton
    fun providesImContactGroupDataSource(
        roomDatabase: RoomDatabase,
    ): ImContactGroupDataSource =
        RoomImContactGroupDataSource(roomDatabase.database.getImContactGroupDao(), roomDatabase.database.getImContactGroupMemberDao())

    /**
     * Downloaded-file records persist in the main Room database. FilesMessagesAuxAdapter,
     * MezuFileUploader and SendFileToMemberUseCase read them.
     */
    @Provides
    @Singleton
    fun providesDownloadedFileDataSource(
        roomDatabase: RoomDatabase,
    ): DownloadedFileDataSource =
        RoomDownloadedFileDataSource(roomDatabase.database.getDownloadedFileDao())

    /** Widgets live only as long as the process, in their own in-memory database. */
    @Provides
    @Singleton
    fun providesRoomInMemoryDatabase(
        @ApplicationContext context: Context,
    ): RoomInMemoryDatabase =
        Room.inMemoryDatabaseBuilder(context, RoomInMemoryDatabase::class.java).build()

    /**
     * Reads the in-memory database, so widget rows are lost when the process ends, unlike the
     * widget log kept in RoomDatabase.
     */
    @Provides
    @Singleton
    fun providesWidgetDataSource(
        database: RoomInMemoryDatabase,
    ): WidgetDataSource =
        RoomWidgetDataSource(database.getRoomWidgetDao())

    /**
     * Unscoped, so context.contentResolver is read again on each injection.
     */
    @Provides
    fun providesContentResolver(
        @ApplicationContext context: Context,
    ): ContentResolver =
        context.contentResolver

    /**
     * Unscoped. getSystemService is asked on each injection, and a null result makes the cast
     * throw.
     */
    @Provides
    fun providesNotificationManager(
        @ApplicationContext context: Context,
    ): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Calls NotificationManagerCompat.from on each injection, so each consumer gets its own
     * wrapper over the app context.
     */
    @Provides
    fun providesNotificationManagerCompat(
        @ApplicationContext context: Context,
    ): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    /**
     * Unscoped platform lookup, asked again on each injection; a null result makes the cast throw.
     */
    @Provides
    fun providesPowerManager(
        @ApplicationContext context: Context,
    ): PowerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Same pattern as the power manager lookup, for the sensor service.
     */
    @Provides
    fun providesSensorManager(
        @ApplicationContext context: Context,
    ): SensorManager =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * MimeTypeMap.getSingleton already returns one shared instance, so no scope is needed.
     */
    @Provides
    fun providesMimeTypeMap(): MimeTypeMap =
        MimeTypeMap.getSingleton()

    /**
     * Read on each injection. An object injected after the default locale changes gets the new
     * value, while earlier holders keep the old Locale.
     */
    @Provides
    fun providesLocale(): Locale =
        Locale.getDefault()

    /**
     * Unscoped. FirebaseCrashlytics.getInstance returns the default app's instance, which the
     * UserDataSource decorator takes.
     */
    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    /**
     * Hands out the MessageStatusIconAssets object itself, so every injection gets that one
     * instance without a scope.
     */
    @Provides
    fun providesMessageStatusIconAssets(): MessageStatusIconAssets =
        MessageStatusIconAssets

    /**
     * Member rows are read straight from the member DAO, without the group DAO.
     */
    @Provides
    @Singleton
    fun providesImContactGroupMemberDataSource(roomDatabase: RoomDatabase): ImContactGroupMemberDataSource =
        RoomImContactGroupMemberDataSource(roomDatabase.database.getImContactGroupMemberDao())

    // The writer is the object the LocalContactDataSource provider hands out, so what is written is read.
    @Provides
    fun providesLocalContactDataSourceWriter(source: LocalContactDataSource): LocalContactDataSourceWriter =
        source as InMemoryLocalContactDataSource

    /**
     * Unscoped, so each injection builds a new ZenleLinMediatorImpl around the ZenleLinProtocol
     * binding.
     */
    @Provides
    fun providesZenleLinMediator(zenleLinProtocol: ZenleLinProtocol): ZenleLinMediator =
        ZenleLinMediatorImpl(zenleLinProtocol)
}
