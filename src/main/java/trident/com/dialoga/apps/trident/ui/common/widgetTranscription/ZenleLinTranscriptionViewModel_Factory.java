/*
 * Builds ZenleLinTranscriptionViewModel instances for Dagger's ViewModel wiring. create stores
 * eleven providers in a new factory. Each get asks every provider for one value, in constructor
 * order, and passes them to newInstance, which calls the ViewModel constructor. newInstance can
 * also be used directly with ready dependencies. No instance is cached, so every get produces a
 * new ViewModel.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import android.app.Application;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceNotifier;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.zenlelin.ZenleLinMediator;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker;
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory;
import trident.com.dialoga.apps.trident.parsers.ParserImMessagingFile;
import trident.com.dialoga.apps.trident.ui.common.FileOpener;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and its constructor
 * parameters carry no qualifiers, which matches get returning a new ViewModel each time.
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
public final class ZenleLinTranscriptionViewModel_Factory implements Factory<ZenleLinTranscriptionViewModel> {
  // Supplies an Application, which reaches the ViewModel as its first constructor argument, named
  // context.
  private final Provider<Application> contextProvider;

  // Asked again on every get, so each ViewModel receives the handle the provider returns at that
  // moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ZenleLinMediator> zenleLinMediatorProvider;

  private final Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider;

  private final Provider<FileMessageChecker> fileMessageCheckerProvider;

  private final Provider<ParserImMessagingFile> parserImMessagingFileProvider;

  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  private final Provider<FileOpener> fileOpenerProvider;

  private final Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider;

  // The last provider's value becomes the last constructor argument. The field order follows the
  // constructor, which keeps get and newInstance easy to check against it.
  private final Provider<TridentScope> tridentScopeProvider;

  // The constructor is private, so instances come only through create. It stores the providers
  // without calling any of them, so dependency failures appear only at get time.
  private ZenleLinTranscriptionViewModel_Factory(Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<ParserImMessagingFile> parserImMessagingFileProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<FileOpener> fileOpenerProvider, Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider, Provider<TridentScope> tridentScopeProvider) {
    this.contextProvider = contextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zenleLinMediatorProvider = zenleLinMediatorProvider;
    this.mezuPresenceNotifierProvider = mezuPresenceNotifierProvider;
    this.fileMessageCheckerProvider = fileMessageCheckerProvider;
    this.parserImMessagingFileProvider = parserImMessagingFileProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.fileOpenerProvider = fileOpenerProvider;
    this.copiesFilesToDownloadsDirectoryProvider = copiesFilesToDownloadsDirectoryProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public ZenleLinTranscriptionViewModel get() {
    // Calls each of the eleven providers exactly once per invocation, from left to right. If one
    // throws, the providers after it are not asked and no ViewModel is built.
    return newInstance(contextProvider.get(), savedStateHandleProvider.get(), zenleLinMediatorProvider.get(), mezuPresenceNotifierProvider.get(), fileMessageCheckerProvider.get(), parserImMessagingFileProvider.get(), downloadsManagerProvider.get(), downloadedFileDataSourceProvider.get(), fileOpenerProvider.get(), copiesFilesToDownloadsDirectoryProvider.get(), tridentScopeProvider.get());
  }

  // Does no null checks. A null provider shows up as a NullPointerException only when get first
  // calls it.
  public static ZenleLinTranscriptionViewModel_Factory create(Provider<Application> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ZenleLinMediator> zenleLinMediatorProvider, Provider<MezuPresenceNotifier> mezuPresenceNotifierProvider, Provider<FileMessageChecker> fileMessageCheckerProvider, Provider<ParserImMessagingFile> parserImMessagingFileProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<FileOpener> fileOpenerProvider, Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider, Provider<TridentScope> tridentScopeProvider) {
    return new ZenleLinTranscriptionViewModel_Factory(contextProvider, savedStateHandleProvider, zenleLinMediatorProvider, mezuPresenceNotifierProvider, fileMessageCheckerProvider, parserImMessagingFileProvider, downloadsManagerProvider, downloadedFileDataSourceProvider, fileOpenerProvider, copiesFilesToDownloadsDirectoryProvider, tridentScopeProvider);
  }

  // Forwards its arguments unchanged to the ViewModel constructor. If that constructor gains,
  // loses or reorders parameters, this method, get, create and the fields all have to change
  // together.
  public static ZenleLinTranscriptionViewModel newInstance(Application context, SavedStateHandle savedStateHandle, ZenleLinMediator zenleLinMediator, MezuPresenceNotifier mezuPresenceNotifier, FileMessageChecker fileMessageChecker, ParserImMessagingFile parserImMessagingFile, DownloadsManager downloadsManager, DownloadedFileDataSource downloadedFileDataSource, FileOpener fileOpener, CopiesFilesToDownloadsDirectory copiesFilesToDownloadsDirectory, TridentScope tridentScope) {
    return new ZenleLinTranscriptionViewModel(context, savedStateHandle, zenleLinMediator, mezuPresenceNotifier, fileMessageChecker, parserImMessagingFile, downloadsManager, downloadedFileDataSource, fileOpener, copiesFilesToDownloadsDirectory, tridentScope);
  }
}
