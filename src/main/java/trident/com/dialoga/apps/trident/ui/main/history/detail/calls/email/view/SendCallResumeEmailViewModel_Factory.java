/*
 * Builds SendCallResumeEmailViewModel instances that need a runtime call id alongside injected
 * dependencies. The constructor stores one provider per dependency; get(callUid) asks each
 * provider at that moment and passes the values, with the id first, to newInstance, which calls
 * the view model constructor in the same order. create is a static wrapper around the constructor,
 * and SendCallResumeEmailViewModel_Factory_Impl exposes get through the view model's Factory
 * interface.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.SendCallResumeEmailUseCase;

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
public final class SendCallResumeEmailViewModel_Factory {
  // Providers are stored rather than values, so none of the five dependencies is resolved until
  // get is called.
  private final Provider<SendCallResumeEmailUseCase> sendCallResumeEmailUseCaseProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // The Application supplied here reaches the view model as its context argument.
  private final Provider<Application> contextProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public SendCallResumeEmailViewModel_Factory(Provider<SendCallResumeEmailUseCase> sendCallResumeEmailUseCaseProvider, Provider<CallDataSource> callDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Application> contextProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.sendCallResumeEmailUseCaseProvider = sendCallResumeEmailUseCaseProvider;
    this.callDataSourceProvider = callDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  public SendCallResumeEmailViewModel get(String callUid) {
    // Each call builds a new view model and asks all five providers once; for example get("a") and
    // then get("b") give two separate view models, one per call id.
    return newInstance(callUid, sendCallResumeEmailUseCaseProvider.get(), callDataSourceProvider.get(), userDataSourceProvider.get(), contextProvider.get(), navigationCoordinatorProvider.get());
  }

  public static SendCallResumeEmailViewModel_Factory create(Provider<SendCallResumeEmailUseCase> sendCallResumeEmailUseCaseProvider, Provider<CallDataSource> callDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Application> contextProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new SendCallResumeEmailViewModel_Factory(sendCallResumeEmailUseCaseProvider, callDataSourceProvider, userDataSourceProvider, contextProvider, navigationCoordinatorProvider);
  }

  public static SendCallResumeEmailViewModel newInstance(String callUid, SendCallResumeEmailUseCase sendCallResumeEmailUseCase, CallDataSource callDataSource, UserDataSource userDataSource, Application context, NavigationCoordinator navigationCoordinator) {
    return new SendCallResumeEmailViewModel(callUid, sendCallResumeEmailUseCase, callDataSource, userDataSource, context, navigationCoordinator);
  }
}
