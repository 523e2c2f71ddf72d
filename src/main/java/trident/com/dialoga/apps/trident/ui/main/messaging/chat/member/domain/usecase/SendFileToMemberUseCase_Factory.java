/*
 * Builds SendFileToMemberUseCase objects for the dependency graph from sixteen stored providers.
 * create hands the providers to the private constructor, which only keeps them. Each get() call
 * then reads every provider once, in field order, and passes the sixteen values to newInstance.
 * newInstance calls the use case constructor with those values in the same order. No state is kept
 * beyond the provider references, so whether two get() calls share a dependency depends only on
 * how that dependency's binding behaves.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager;

/**
 * Implements Factory so the graph can call get() whenever it needs the use case. The constructor
 * is private, so instances come only from create.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SendFileToMemberUseCase_Factory implements Factory<SendFileToMemberUseCase> {
  // First provider read by get(); its value becomes the first constructor argument of the use
  // case.
  private final Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider;

  private final Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider;

  // Holds a LocalFileNameResolver provider under the shorter name fileNameResolver, the same name
  // the newInstance parameter uses. Keep the field, the parameter and the call in step when
  // renaming.
  private final Provider<LocalFileNameResolver> fileNameResolverProvider;

  private final Provider<FileSizeCalculator> fileSizeCalculatorProvider;

  // Read fifth; ImMessagesViewModel_Factory keeps its own, separate provider field of this same
  // ImMessageDataSource type.
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<FileCopier> fileCopierProvider;

  private final Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  // Read eleventh in get(); the TridentScope it returns is passed to the use case in that same
  // eleventh position.
  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  private final Provider<CachedFileResolver> cachedFileResolverProvider;

  // Read fourteenth; the GenerateMessageId it returns is passed through to the use case untouched.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  // Last provider read by get(), supplying the sixteenth and final constructor argument.
  private final Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider;

  // Only stores the providers and reads none of them, so building the factory builds no
  // dependency. A provider that fails does so later, inside get().
  private SendFileToMemberUseCase_Factory(Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<FileCopier> fileCopierProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider) {
    this.fileUploadMetadataFetcherProvider = fileUploadMetadataFetcherProvider;
    this.localFileMimeTypeResolverProvider = localFileMimeTypeResolverProvider;
    this.fileNameResolverProvider = fileNameResolverProvider;
    this.fileSizeCalculatorProvider = fileSizeCalculatorProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.fileCopierProvider = fileCopierProvider;
    this.uploadConversationFileNotifierProvider = uploadConversationFileNotifierProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.cachedFileResolverProvider = cachedFileResolverProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.sendMemberMessagesAPIProvider = sendMemberMessagesAPIProvider;
  }

  // Builds a new SendFileToMemberUseCase on every call by way of newInstance.
  @Override
  public SendFileToMemberUseCase get() {
    // Providers are read left to right. If one throws, the ones after it are never read, no use
    // case is built and the exception reaches the caller of get().
    return newInstance(fileUploadMetadataFetcherProvider.get(), localFileMimeTypeResolverProvider.get(), fileNameResolverProvider.get(), fileSizeCalculatorProvider.get(), imMessageDataSourceProvider.get(), multiUploadManagerProvider.get(), userDataSourceProvider.get(), fileCopierProvider.get(), uploadConversationFileNotifierProvider.get(), contactDataSourceProvider.get(), tridentScopeProvider.get(), downloadedFileDataSourceProvider.get(), cachedFileResolverProvider.get(), generateMessageIdProvider.get(), networkConnectivityObserverProvider.get(), sendMemberMessagesAPIProvider.get());
  }

  // Static entry point for building the factory. It forwards the providers unchanged and checks
  // none for null, so a null provider surfaces only as a NullPointerException when get() calls it.
  public static SendFileToMemberUseCase_Factory create(Provider<FileUploadMetadataFetcher> fileUploadMetadataFetcherProvider, Provider<LocalFileMimeTypeResolver> localFileMimeTypeResolverProvider, Provider<LocalFileNameResolver> fileNameResolverProvider, Provider<FileSizeCalculator> fileSizeCalculatorProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<MultiUploadManager> multiUploadManagerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<FileCopier> fileCopierProvider, Provider<UploadConversationFileNotifier> uploadConversationFileNotifierProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<CachedFileResolver> cachedFileResolverProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider) {
    return new SendFileToMemberUseCase_Factory(fileUploadMetadataFetcherProvider, localFileMimeTypeResolverProvider, fileNameResolverProvider, fileSizeCalculatorProvider, imMessageDataSourceProvider, multiUploadManagerProvider, userDataSourceProvider, fileCopierProvider, uploadConversationFileNotifierProvider, contactDataSourceProvider, tridentScopeProvider, downloadedFileDataSourceProvider, cachedFileResolverProvider, generateMessageIdProvider, networkConnectivityObserverProvider, sendMemberMessagesAPIProvider);
  }

  // Builds the use case from values already in hand, without going through providers. The sixteen
  // declared parameter types are all different, so a misordered argument list is caught by the
  // compiler unless one of those types is assignable to another.
  public static SendFileToMemberUseCase newInstance(FileUploadMetadataFetcher fileUploadMetadataFetcher, LocalFileMimeTypeResolver localFileMimeTypeResolver, LocalFileNameResolver fileNameResolver, FileSizeCalculator fileSizeCalculator, ImMessageDataSource imMessageDataSource, MultiUploadManager multiUploadManager, UserDataSource userDataSource, FileCopier fileCopier, UploadConversationFileNotifier uploadConversationFileNotifier, ContactDataSource contactDataSource, TridentScope tridentScope, DownloadedFileDataSource downloadedFileDataSource, CachedFileResolver cachedFileResolver, GenerateMessageId generateMessageId, NetworkConnectivityObserver networkConnectivityObserver, SendMemberMessagesAPI sendMemberMessagesAPI) {
    return new SendFileToMemberUseCase(fileUploadMetadataFetcher, localFileMimeTypeResolver, fileNameResolver, fileSizeCalculator, imMessageDataSource, multiUploadManager, userDataSource, fileCopier, uploadConversationFileNotifier, contactDataSource, tridentScope, downloadedFileDataSource, cachedFileResolver, generateMessageId, networkConnectivityObserver, sendMemberMessagesAPI);
  }
}
