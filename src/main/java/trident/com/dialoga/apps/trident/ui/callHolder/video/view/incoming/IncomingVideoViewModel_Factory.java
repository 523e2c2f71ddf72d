/*
 * Builds IncomingVideoViewModel instances for the dependency graph. create stores six providers;
 * get draws one value from each, in constructor order, and passes them to newInstance, which calls
 * the constructor directly. The first argument is the Application object, supplied without a
 * qualifier.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase;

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
public final class IncomingVideoViewModel_Factory implements Factory<IncomingVideoViewModel> {
  // Despite its name, this provider yields the Application; each provider field feeds one
  // constructor argument, in the same order as newInstance.
  private final Provider<Application> contextProvider;

  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;

  private final Provider<AcceptIncomingVideoCallUseCase> acceptUseCaseProvider;

  private final Provider<RejectIncomingVideoCallUseCase> rejectUseCaseProvider;

  private final Provider<IMContactListDataSource> contactListDataSourceProvider;

  private final Provider<LoggerApi> loggerProvider;

  // Private, so instances come only from create; no provider is called until get.
  private IncomingVideoViewModel_Factory(Provider<Application> contextProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<AcceptIncomingVideoCallUseCase> acceptUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectUseCaseProvider, Provider<IMContactListDataSource> contactListDataSourceProvider, Provider<LoggerApi> loggerProvider) {
    this.contextProvider = contextProvider;
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
    this.acceptUseCaseProvider = acceptUseCaseProvider;
    this.rejectUseCaseProvider = rejectUseCaseProvider;
    this.contactListDataSourceProvider = contactListDataSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IncomingVideoViewModel get() {
    // Every call builds a new view model; whether the dependencies inside it are shared depends on
    // each provider's scoping, since all six providers are asked again each time.
    return newInstance(contextProvider.get(), videoCallDataSourceProvider.get(), acceptUseCaseProvider.get(), rejectUseCaseProvider.get(), contactListDataSourceProvider.get(), loggerProvider.get());
  }

  // Only stores the providers, so nothing is resolved while the graph is being wired.
  public static IncomingVideoViewModel_Factory create(Provider<Application> contextProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider, Provider<AcceptIncomingVideoCallUseCase> acceptUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectUseCaseProvider, Provider<IMContactListDataSource> contactListDataSourceProvider, Provider<LoggerApi> loggerProvider) {
    return new IncomingVideoViewModel_Factory(contextProvider, videoCallDataSourceProvider, acceptUseCaseProvider, rejectUseCaseProvider, contactListDataSourceProvider, loggerProvider);
  }

  public static IncomingVideoViewModel newInstance(Application context, HallesVideoCallDataSource videoCallDataSource, AcceptIncomingVideoCallUseCase acceptUseCase, RejectIncomingVideoCallUseCase rejectUseCase, IMContactListDataSource contactListDataSource, LoggerApi logger) {
    // Skips the providers; arguments must arrive in the constructor's order, the same order get
    // passes them.
    return new IncomingVideoViewModel(context, videoCallDataSource, acceptUseCase, rejectUseCase, contactListDataSource, logger);
  }
}
