/*
 * Builds IncomingScreenSharingVideoViewModel instances for the dependency graph. create stores six
 * providers, and each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model's constructor directly. The Context argument carries the
 * ApplicationContext qualifier, so the graph supplies the application context, not an activity.
 * newInstance can also be called by hand with explicit arguments.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingScreenSharingVideoCallUseCase;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class IncomingScreenSharingVideoViewModel_Factory implements Factory<IncomingScreenSharingVideoViewModel> {
  // Each provider field feeds one constructor argument; the order used in get and newInstance must
  // match the view model's constructor parameter order.
  private final Provider<Context> contextProvider;

  private final Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider;

  private final Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider;

  private final Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // Private, so instances come only from create; the providers are stored as given and none is
  // called until get.
  private IncomingScreenSharingVideoViewModel_Factory(Provider<Context> contextProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<LoggerApi> loggerApiProvider) {
    this.contextProvider = contextProvider;
    this.hallesVideoCallDataSourceProvider = hallesVideoCallDataSourceProvider;
    this.acceptIncomingScreenSharingVideoCallUseCaseProvider = acceptIncomingScreenSharingVideoCallUseCaseProvider;
    this.rejectIncomingVideoCallUseCaseProvider = rejectIncomingVideoCallUseCaseProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public IncomingScreenSharingVideoViewModel get() {
    // Every call builds a new view model; whether the dependencies inside it are shared depends on
    // each provider's own scoping, since get is called on all six providers each time.
    return newInstance(contextProvider.get(), hallesVideoCallDataSourceProvider.get(), acceptIncomingScreenSharingVideoCallUseCaseProvider.get(), rejectIncomingVideoCallUseCaseProvider.get(), imContactListDataSourceProvider.get(), loggerApiProvider.get());
  }

  // Only stores the providers, so no dependency is resolved while the graph is being wired.
  public static IncomingScreenSharingVideoViewModel_Factory create(Provider<Context> contextProvider, Provider<HallesVideoCallDataSource> hallesVideoCallDataSourceProvider, Provider<AcceptIncomingScreenSharingVideoCallUseCase> acceptIncomingScreenSharingVideoCallUseCaseProvider, Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<LoggerApi> loggerApiProvider) {
    return new IncomingScreenSharingVideoViewModel_Factory(contextProvider, hallesVideoCallDataSourceProvider, acceptIncomingScreenSharingVideoCallUseCaseProvider, rejectIncomingVideoCallUseCaseProvider, imContactListDataSourceProvider, loggerApiProvider);
  }

  // Skips the providers entirely; callers must pass arguments in the constructor's order, the same
  // order get uses.
  public static IncomingScreenSharingVideoViewModel newInstance(Context context, HallesVideoCallDataSource hallesVideoCallDataSource, AcceptIncomingScreenSharingVideoCallUseCase acceptIncomingScreenSharingVideoCallUseCase, RejectIncomingVideoCallUseCase rejectIncomingVideoCallUseCase, IMContactListDataSource imContactListDataSource, LoggerApi loggerApi) {
    return new IncomingScreenSharingVideoViewModel(context, hallesVideoCallDataSource, acceptIncomingScreenSharingVideoCallUseCase, rejectIncomingVideoCallUseCase, imContactListDataSource, loggerApi);
  }
}
