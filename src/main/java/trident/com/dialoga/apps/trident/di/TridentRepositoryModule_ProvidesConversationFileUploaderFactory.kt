/*
 * Dagger factory for ConversationFileUploader. get() resolves nine providers in declaration order
 * and passes their values, with the module, to the static helper, which calls the module method.
 * That method builds the uploader and registers it with the MezuPresenceNotifier it was given, so
 * producing a value here also changes the notifier's handler list; create() only stores the module
 * and providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


import okhttp3.OkHttpClient

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier
import trident.com.dialoga.apps.trident.comms.sockets.uploads.ConversationFileUploader
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesConversationFileUploaderFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val mezuPresenceNotifierProvider: Provider<MezuPresenceNotifier>,
  private val mezuPresenceManagerProvider: Provider<MezuPresenceManager>,
  private val httpClientProvider: Provider<OkHttpClient>,
  private val localFileNameResolverProvider: Provider<LocalFileNameResolver>,
  private val mimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>,
  private val fileCopierProvider: Provider<FileCopier>,
  private val uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>
) : Factory<ConversationFileUploader> {
  /**
   * Each call resolves every provider and runs the module method again, so two uncached get()
   * calls would register two uploaders with the notifier. The Singleton scope metadata marks this
   * as a binding to be built once.
   */
  override fun get(): ConversationFileUploader = providesConversationFileUploader(module, contextProvider.get(), loggerApiProvider.get(), mezuPresenceNotifierProvider.get(), mezuPresenceManagerProvider.get(), httpClientProvider.get(), localFileNameResolverProvider.get(), mimeTypeResolverProvider.get(), fileCopierProvider.get(), uploadConversationFileNotifierProvider.get())

  companion object {
    // Stores the providers without calling them, so neither the notifier nor the HTTP client is
    // built before get().
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, loggerApiProvider: Provider<LoggerApi>, mezuPresenceNotifierProvider: Provider<MezuPresenceNotifier>, mezuPresenceManagerProvider: Provider<MezuPresenceManager>, httpClientProvider: Provider<OkHttpClient>, localFileNameResolverProvider: Provider<LocalFileNameResolver>, mimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>, fileCopierProvider: Provider<FileCopier>, uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>): TridentRepositoryModule_ProvidesConversationFileUploaderFactory = TridentRepositoryModule_ProvidesConversationFileUploaderFactory(module, contextProvider, loggerApiProvider, mezuPresenceNotifierProvider, mezuPresenceManagerProvider, httpClientProvider, localFileNameResolverProvider, mimeTypeResolverProvider, fileCopierProvider, uploadConversationFileNotifierProvider)

    // Builds the uploader from plain values; the registration with the mezuPresenceNotifier
    // argument still happens on every call.
    @JvmStatic
    fun providesConversationFileUploader(module: TridentRepositoryModule, context: Context, loggerApi: LoggerApi, mezuPresenceNotifier: MezuPresenceNotifier, mezuPresenceManager: MezuPresenceManager, httpClient: OkHttpClient, localFileNameResolver: LocalFileNameResolver, mimeTypeResolver: LocalFileMimeTypeResolver, fileCopier: FileCopier, uploadConversationFileNotifier: UploadConversationFileNotifier): ConversationFileUploader = module.providesConversationFileUploader(context, loggerApi, mezuPresenceNotifier, mezuPresenceManager, httpClient, localFileNameResolver, mimeTypeResolver, fileCopier, uploadConversationFileNotifier)
  }
}
