/*
 * Builds WidgetMessagesViewModel for a given widget id, combining that id with eighteen
 * dependencies drawn from providers. It does not implement Dagger's Factory because get needs the
 * widget id at call time; WidgetMessagesViewModel_Factory_Impl wraps it to offer create(widgetId).
 * Providers are stored at construction and called only inside get, each once per view model, and
 * newInstance maps the values positionally onto the view model constructor. Nothing built is
 * cached, so each get returns a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager;
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager;
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator;
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile.CopiesFilesToDownloadsDirectory;
import trident.com.dialoga.apps.trident.ui.common.FileOpener;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeWidgetLanguageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.RequestWidgetDetailsUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendFileToWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendWidgetMessageUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.UserAcceptWidgetUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.datasources.FileTransmissionDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.FileDownloadData;

/**
 * Its metadata records no scope or qualifier; how the individual dependencies are scoped is
 * decided by their own bindings.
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
public final class WidgetMessagesViewModel_Factory {
  // Supplies the Application, so the view model receives an application-wide context rather than
  // an activity or fragment one.
  private final Provider<Application> applicationProvider;

  // Like every provider here, resolved only inside get, so a binding that fails surfaces when a
  // view model is requested, not when this factory is built.
  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<WidgetsMediator> widgetsMediatorProvider;

  private final Provider<WidgetMezuPresenceManager> widgetMezuPresenceManagerProvider;

  // The five use-case providers, from sending a message to changing the widget language, are read
  // in this order inside get, after the data sources and the presence manager.
  private final Provider<SendWidgetMessageUseCase> sendWidgetMessageUseCaseProvider;

  private final Provider<SendFileToWidgetUseCase> sendFileToWidgetUseCaseProvider;

  private final Provider<UserAcceptWidgetUseCase> userAcceptWidgetUseCaseProvider;

  private final Provider<RequestWidgetDetailsUseCase> requestWidgetDetailsUseCaseProvider;

  private final Provider<ChangeWidgetLanguageUseCase> changeWidgetLanguageUseCaseProvider;

  private final Provider<FileTransmissionDataSource> fileTransmissionDataSourceProvider;

  private final Provider<WidgetMessageCellControllerMapper> cellControllerMapperProvider;

  // The download and file providers that follow reach the view model as consecutive arguments, so
  // their order in newInstance has to follow the constructor's.
  private final Provider<DownloadsManager> downloadsManagerProvider;

  private final Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider;

  private final Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider;

  private final Provider<FileOpener> fileOpenerProvider;

  private final Provider<FileDownloadData> fileDownloadDataProvider;

  // tridentScope is the final constructor argument; adding a dependency means extending the
  // fields, constructor, create, get and newInstance together in matching positions.
  private final Provider<TridentScope> tridentScopeProvider;

  // Keeps all eighteen providers without calling any of them.
  public WidgetMessagesViewModel_Factory(Provider<Application> applicationProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<WidgetsMediator> widgetsMediatorProvider, Provider<WidgetMezuPresenceManager> widgetMezuPresenceManagerProvider, Provider<SendWidgetMessageUseCase> sendWidgetMessageUseCaseProvider, Provider<SendFileToWidgetUseCase> sendFileToWidgetUseCaseProvider, Provider<UserAcceptWidgetUseCase> userAcceptWidgetUseCaseProvider, Provider<RequestWidgetDetailsUseCase> requestWidgetDetailsUseCaseProvider, Provider<ChangeWidgetLanguageUseCase> changeWidgetLanguageUseCaseProvider, Provider<FileTransmissionDataSource> fileTransmissionDataSourceProvider, Provider<WidgetMessageCellControllerMapper> cellControllerMapperProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider, Provider<FileOpener> fileOpenerProvider, Provider<FileDownloadData> fileDownloadDataProvider, Provider<TridentScope> tridentScopeProvider) {
    this.applicationProvider = applicationProvider;
    this.widgetDataSourceProvider = widgetDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.widgetsMediatorProvider = widgetsMediatorProvider;
    this.widgetMezuPresenceManagerProvider = widgetMezuPresenceManagerProvider;
    this.sendWidgetMessageUseCaseProvider = sendWidgetMessageUseCaseProvider;
    this.sendFileToWidgetUseCaseProvider = sendFileToWidgetUseCaseProvider;
    this.userAcceptWidgetUseCaseProvider = userAcceptWidgetUseCaseProvider;
    this.requestWidgetDetailsUseCaseProvider = requestWidgetDetailsUseCaseProvider;
    this.changeWidgetLanguageUseCaseProvider = changeWidgetLanguageUseCaseProvider;
    this.fileTransmissionDataSourceProvider = fileTransmissionDataSourceProvider;
    this.cellControllerMapperProvider = cellControllerMapperProvider;
    this.downloadsManagerProvider = downloadsManagerProvider;
    this.downloadedFileDataSourceProvider = downloadedFileDataSourceProvider;
    this.copiesFilesToDownloadsDirectoryProvider = copiesFilesToDownloadsDirectoryProvider;
    this.fileOpenerProvider = fileOpenerProvider;
    this.fileDownloadDataProvider = fileDownloadDataProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // The widget id is the only per-call value: get("w1") followed by get("w2") calls every provider
  // twice and returns two separate view models, one per id. A provider that throws stops
  // construction, and a null widgetId is passed on unchecked.
  public WidgetMessagesViewModel get(String widgetId) {
    return newInstance(widgetId, applicationProvider.get(), widgetDataSourceProvider.get(), userDataSourceProvider.get(), widgetsMediatorProvider.get(), widgetMezuPresenceManagerProvider.get(), sendWidgetMessageUseCaseProvider.get(), sendFileToWidgetUseCaseProvider.get(), userAcceptWidgetUseCaseProvider.get(), requestWidgetDetailsUseCaseProvider.get(), changeWidgetLanguageUseCaseProvider.get(), fileTransmissionDataSourceProvider.get(), cellControllerMapperProvider.get(), downloadsManagerProvider.get(), downloadedFileDataSourceProvider.get(), copiesFilesToDownloadsDirectoryProvider.get(), fileOpenerProvider.get(), fileDownloadDataProvider.get(), tridentScopeProvider.get());
  }

  // Static twin of the constructor; WidgetMessagesViewModel_Factory_Impl's static methods take its
  // result.
  public static WidgetMessagesViewModel_Factory create(Provider<Application> applicationProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<WidgetsMediator> widgetsMediatorProvider, Provider<WidgetMezuPresenceManager> widgetMezuPresenceManagerProvider, Provider<SendWidgetMessageUseCase> sendWidgetMessageUseCaseProvider, Provider<SendFileToWidgetUseCase> sendFileToWidgetUseCaseProvider, Provider<UserAcceptWidgetUseCase> userAcceptWidgetUseCaseProvider, Provider<RequestWidgetDetailsUseCase> requestWidgetDetailsUseCaseProvider, Provider<ChangeWidgetLanguageUseCase> changeWidgetLanguageUseCaseProvider, Provider<FileTransmissionDataSource> fileTransmissionDataSourceProvider, Provider<WidgetMessageCellControllerMapper> cellControllerMapperProvider, Provider<DownloadsManager> downloadsManagerProvider, Provider<DownloadedFileDataSource> downloadedFileDataSourceProvider, Provider<CopiesFilesToDownloadsDirectory> copiesFilesToDownloadsDirectoryProvider, Provider<FileOpener> fileOpenerProvider, Provider<FileDownloadData> fileDownloadDataProvider, Provider<TridentScope> tridentScopeProvider) {
    return new WidgetMessagesViewModel_Factory(applicationProvider, widgetDataSourceProvider, userDataSourceProvider, widgetsMediatorProvider, widgetMezuPresenceManagerProvider, sendWidgetMessageUseCaseProvider, sendFileToWidgetUseCaseProvider, userAcceptWidgetUseCaseProvider, requestWidgetDetailsUseCaseProvider, changeWidgetLanguageUseCaseProvider, fileTransmissionDataSourceProvider, cellControllerMapperProvider, downloadsManagerProvider, downloadedFileDataSourceProvider, copiesFilesToDownloadsDirectoryProvider, fileOpenerProvider, fileDownloadDataProvider, tridentScopeProvider);
  }

  // Builds from ready values with no providers involved; widgetId comes first, tridentScope last,
  // and the seventeen arguments between them follow the order of the provider fields.
  public static WidgetMessagesViewModel newInstance(String widgetId, Application application, WidgetDataSource widgetDataSource, UserDataSource userDataSource, WidgetsMediator widgetsMediator, WidgetMezuPresenceManager widgetMezuPresenceManager, SendWidgetMessageUseCase sendWidgetMessageUseCase, SendFileToWidgetUseCase sendFileToWidgetUseCase, UserAcceptWidgetUseCase userAcceptWidgetUseCase, RequestWidgetDetailsUseCase requestWidgetDetailsUseCase, ChangeWidgetLanguageUseCase changeWidgetLanguageUseCase, FileTransmissionDataSource fileTransmissionDataSource, WidgetMessageCellControllerMapper cellControllerMapper, DownloadsManager downloadsManager, DownloadedFileDataSource downloadedFileDataSource, CopiesFilesToDownloadsDirectory copiesFilesToDownloadsDirectory, FileOpener fileOpener, FileDownloadData fileDownloadData, TridentScope tridentScope) {
    return new WidgetMessagesViewModel(widgetId, application, widgetDataSource, userDataSource, widgetsMediator, widgetMezuPresenceManager, sendWidgetMessageUseCase, sendFileToWidgetUseCase, userAcceptWidgetUseCase, requestWidgetDetailsUseCase, changeWidgetLanguageUseCase, fileTransmissionDataSource, cellControllerMapper, downloadsManager, downloadedFileDataSource, copiesFilesToDownloadsDirectory, fileOpener, fileDownloadData, tridentScope);
  }
}
