package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.OkHttpClient

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileUploader
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesConversationFileUploaderFactory :
    Factory<ConversationFileUploader> {
  override fun get(): ConversationFileUploader {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesConversationFileUploader(instance: TridentRepositoryModule, context: Context,
        loggerApi: LoggerApi, mezuPresenceNotifier: MezuPresenceNotifier,
        mezuPresenceManager: MezuPresenceManager, httpClient: OkHttpClient,
        localFileNameResolver: LocalFileNameResolver,
        mimeTypeResolver: LocalFileMimeTypeResolver, fileCopier: FileCopier,
        uploadConversationFileNotifier: UploadConversationFileNotifier): ConversationFileUploader {
      // The uploader receives mezuPresenceManager but not mezuPresenceNotifier. The notifier is
      // used only to register the uploader below.
      val uploader = ConversationFileUploader(context, loggerApi, mezuPresenceManager, httpClient,
          localFileNameResolver, mimeTypeResolver, fileCopier, uploadConversationFileNotifier)
      // Registered before returning, so the uploader hears presence changes from its first use.
      // Each call adds another listener, so building this more than once registers several
      // uploaders with the same notifier.
      mezuPresenceNotifier.addListener(uploader)
      return uploader
    }
  }
}
