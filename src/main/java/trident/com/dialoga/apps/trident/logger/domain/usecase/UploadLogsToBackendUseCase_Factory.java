/*
 * Assembles UploadLogsToBackendUseCase from five dependencies: local logs, an upload metadata
 * fetcher, user data, auth tokens and a multi-upload manager. The Providers are stored at create
 * time and resolved only when get runs, each once and in constructor-parameter order. newInstance
 * then passes the values positionally to the use case constructor. No scope is recorded and
 * nothing is cached here, so each get yields a new use case, though the objects inside it may be
 * shared if their own bindings are scoped.
 */
package trident.com.dialoga.apps.trident.logger.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.domain.api.LogFileUploadMetadataFetcher;
import trident.com.dialoga.apps.trident.logger.domain.datasource.LocalLogsDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager;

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
public final class UploadLogsToBackendUseCase_Factory implements Factory<UploadLogsToBackendUseCase> {
  // Gives the local store of logs that the use case reads from.
  private final Provider<LocalLogsDataSource> localLogsDataSourceProvider;

  // Typed as the interface, not the Ktor class, so the use case depends only on
  // LogFileUploadMetadataFetcher and gets whatever LoggerModule binds to it.
  private final Provider<LogFileUploadMetadataFetcher> logFileUploadMetadataFetcherProvider;

  // User data, which FcmNotificationRegistrationService_MembersInjector also injects into the
  // registration service.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Auth token source, resolved fresh on each get like the other four.
  private final Provider<AuthTokenDataSource> authTokenDataSourceProvider;

  // Taken from the chat file-resolver package; the use case receives it alongside the log sources.
  private final Provider<MultiUploadManager> multiUploadManagerProvider;

  // Private; only create builds this factory, and it stores the Providers without resolving them.
  private UploadLogsToBackendUseCase_Factory(Provider<LocalLogsDataSource> localLogsDataSourceProvider, Provider<LogFileUploadMetadataFetcher> logFileUploadMetadataFetcherProvider, Provider<UserDataSource> userDataSourceProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<MultiUploadManager> multiUploadManagerProvider) {
    this.localLogsDataSourceProvider = localLogsDataSourceProvider;
    this.logFileUploadMetadataFetcherProvider = logFileUploadMetadataFetcherProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.authTokenDataSourceProvider = authTokenDataSourceProvider;
    this.multiUploadManagerProvider = multiUploadManagerProvider;
  }

  // Calls get in constructor order: local logs, fetcher, user data, auth token, upload manager. If
  // any Provider throws, construction stops and the Providers after it are not queried.
  @Override
  public UploadLogsToBackendUseCase get() {
    return newInstance(localLogsDataSourceProvider.get(), logFileUploadMetadataFetcherProvider.get(), userDataSourceProvider.get(), authTokenDataSourceProvider.get(), multiUploadManagerProvider.get());
  }

  // Takes the Providers in the same order as newInstance takes its values.
  public static UploadLogsToBackendUseCase_Factory create(Provider<LocalLogsDataSource> localLogsDataSourceProvider, Provider<LogFileUploadMetadataFetcher> logFileUploadMetadataFetcherProvider, Provider<UserDataSource> userDataSourceProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<MultiUploadManager> multiUploadManagerProvider) {
    return new UploadLogsToBackendUseCase_Factory(localLogsDataSourceProvider, logFileUploadMetadataFetcherProvider, userDataSourceProvider, authTokenDataSourceProvider, multiUploadManagerProvider);
  }

  // Arguments are positional, but all five parameter types differ, so the compiler rejects any
  // swapped order.
  public static UploadLogsToBackendUseCase newInstance(LocalLogsDataSource localLogsDataSource, LogFileUploadMetadataFetcher logFileUploadMetadataFetcher, UserDataSource userDataSource, AuthTokenDataSource authTokenDataSource, MultiUploadManager multiUploadManager) {
    return new UploadLogsToBackendUseCase(localLogsDataSource, logFileUploadMetadataFetcher, userDataSource, authTokenDataSource, multiUploadManager);
  }
}
