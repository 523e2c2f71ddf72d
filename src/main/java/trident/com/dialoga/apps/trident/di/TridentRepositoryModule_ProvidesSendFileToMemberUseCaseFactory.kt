package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSendFileToMemberUseCaseFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSendFileToMemberUseCase(
      module: TridentRepositoryModule,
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
      sendMemberMessagesAPI: SendMemberMessagesAPI
    ): SendFileToMemberUseCase {
      // The argument order differs from the parameter list above. userDataSource goes seventh,
      // right after multiUploadManager, and sendMemberMessagesAPI goes last. The constructor's
      // order is what binds, so reordering the parameters of this method changes nothing here.
      // When adding a dependency, insert it at the matching constructor position rather than at
      // the end of this call.
      return SendFileToMemberUseCase(fileUploadMetadataFetcher, localFileMimeTypeResolver,
          fileNameResolver, fileSizeCalculator, imMessageDataSource, multiUploadManager,
          userDataSource, fileCopier, uploadConversationFileNotifier, contactDataSource,
          tridentScope, downloadedFileDataSource, cachedFileResolver, generateMessageId,
          networkConnectivityObserver, sendMemberMessagesAPI)
    }
  }
}
