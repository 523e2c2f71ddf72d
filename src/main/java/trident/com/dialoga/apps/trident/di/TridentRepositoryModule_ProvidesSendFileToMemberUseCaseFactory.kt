/*
 * Assembles SendFileToMemberUseCase from sixteen collaborators: file upload metadata, MIME type,
 * name and size resolvers, the IM message store, the multi-upload manager, a file copier, an
 * upload notifier, contacts, the TridentScope, downloaded and cached file sources, message id
 * generation, connectivity, the user source and the member-message API. create stores the module
 * plus sixteen providers. get() resolves every one of them and calls
 * TridentRepositoryModule.providesSendFileToMemberUseCase with the values in the same positional
 * order. All sixteen parameter types are distinct, so a misordered argument fails to compile
 * instead of silently miswiring.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.SendFileToMemberUseCase

/**
 * The Singleton scope covers the use case as a whole. Each of its sixteen dependencies keeps
 * whatever scope its own binding declares.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSendFileToMemberUseCaseFactory(
  private val module: TridentRepositoryModule,
  private val fileUploadMetadataFetcherProvider: Provider<FileUploadMetadataFetcher>,
  private val localFileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>,
  private val fileNameResolverProvider: Provider<LocalFileNameResolver>,
  private val fileSizeCalculatorProvider: Provider<FileSizeCalculator>,
  private val imMessageDataSourceProvider: Provider<ImMessageDataSource>,
  private val multiUploadManagerProvider: Provider<MultiUploadManager>,
  private val fileCopierProvider: Provider<FileCopier>,
  private val uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>,
  private val contactDataSourceProvider: Provider<ContactDataSource>,
  private val tridentScopeProvider: Provider<TridentScope>,
  private val downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>,
  private val cachedFileResolverProvider: Provider<CachedFileResolver>,
  private val generateMessageIdProvider: Provider<GenerateMessageId>,
  private val networkConnectivityObserverProvider: Provider<NetworkConnectivityObserver>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val sendMemberMessagesAPIProvider: Provider<SendMemberMessagesAPI>
) : Factory<SendFileToMemberUseCase> {
  /**
   * All sixteen providers are resolved left to right on every call before the module method runs,
   * so building the use case also builds any unscoped collaborators anew. If one provider throws,
   * those before it have already been resolved and the use case is not created.
   */
  override fun get(): SendFileToMemberUseCase = providesSendFileToMemberUseCase(module, fileUploadMetadataFetcherProvider.get(), localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), imMessageDataSourceProvider.get(), multiUploadManagerProvider.get(), fileCopierProvider.get(), uploadConversationFileNotifierProvider.get(), contactDataSourceProvider.get(), tridentScopeProvider.get(), downloadedFileDataSourceProvider.get(), cachedFileResolverProvider.get(), generateMessageIdProvider.get(), networkConnectivityObserverProvider.get(), userDataSourceProvider.get(), sendMemberMessagesAPIProvider.get())

  companion object {
    // create only wraps the providers and resolves nothing. This lets the graph construct this
    // factory before any of the sixteen dependencies exist.
    @JvmStatic
    fun create(module: TridentRepositoryModule, fileUploadMetadataFetcherProvider: Provider<FileUploadMetadataFetcher>, localFileMimeTypeResolverProvider: Provider<LocalFileMimeTypeResolver>, fileNameResolverProvider: Provider<LocalFileNameResolver>, fileSizeCalculatorProvider: Provider<FileSizeCalculator>, imMessageDataSourceProvider: Provider<ImMessageDataSource>, multiUploadManagerProvider: Provider<MultiUploadManager>, fileCopierProvider: Provider<FileCopier>, uploadConversationFileNotifierProvider: Provider<UploadConversationFileNotifier>, contactDataSourceProvider: Provider<ContactDataSource>, tridentScopeProvider: Provider<TridentScope>, downloadedFileDataSourceProvider: Provider<DownloadedFileDataSource>, cachedFileResolverProvider: Provider<CachedFileResolver>, generateMessageIdProvider: Provider<GenerateMessageId>, networkConnectivityObserverProvider: Provider<NetworkConnectivityObserver>, userDataSourceProvider: Provider<UserDataSource>, sendMemberMessagesAPIProvider: Provider<SendMemberMessagesAPI>): TridentRepositoryModule_ProvidesSendFileToMemberUseCaseFactory = TridentRepositoryModule_ProvidesSendFileToMemberUseCaseFactory(module, fileUploadMetadataFetcherProvider, localFileMimeTypeResolverProvider, fileNameResolverProvider, fileSizeCalculatorProvider, imMessageDataSourceProvider, multiUploadManagerProvider, fileCopierProvider, uploadConversationFileNotifierProvider, contactDataSourceProvider, tridentScopeProvider, downloadedFileDataSourceProvider, cachedFileResolverProvider, generateMessageIdProvider, networkConnectivityObserverProvider, userDataSourceProvider, sendMemberMessagesAPIProvider)

    // This static variant takes already resolved values and needs no factory instance. Its
    // parameter list must stay in lockstep with the module method, the constructor and create.
    @JvmStatic
    fun providesSendFileToMemberUseCase(module: TridentRepositoryModule, fileUploadMetadataFetcher: FileUploadMetadataFetcher, localFileMimeTypeResolver: LocalFileMimeTypeResolver, fileNameResolver: LocalFileNameResolver, fileSizeCalculator: FileSizeCalculator, imMessageDataSource: ImMessageDataSource, multiUploadManager: MultiUploadManager, fileCopier: FileCopier, uploadConversationFileNotifier: UploadConversationFileNotifier, contactDataSource: ContactDataSource, tridentScope: TridentScope, downloadedFileDataSource: DownloadedFileDataSource, cachedFileResolver: CachedFileResolver, generateMessageId: GenerateMessageId, networkConnectivityObserver: NetworkConnectivityObserver, userDataSource: UserDataSource, sendMemberMessagesAPI: SendMemberMessagesAPI): SendFileToMemberUseCase = module.providesSendFileToMemberUseCase(fileUploadMetadataFetcher, localFileMimeTypeResolver, fileNameResolver, fileSizeCalculator, imMessageDataSource, multiUploadManager, fileCopier, uploadConversationFileNotifier, contactDataSource, tridentScope, downloadedFileDataSource, cachedFileResolver, generateMessageId, networkConnectivityObserver, userDataSource, sendMemberMessagesAPI)
  }
}
