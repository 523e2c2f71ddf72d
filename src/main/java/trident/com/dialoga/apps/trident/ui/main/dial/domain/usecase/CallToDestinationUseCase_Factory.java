/*
 * Dagger factory that assembles a CallToDestinationUseCase from eight collaborators: the outgoing
 * audio call use case, two phone utility objects, the user data source, a logger, a CanUser, the
 * navigation coordinator and the prefix-adding use case. create captures one provider per
 * collaborator, get resolves all eight in constructor order and forwards them to newInstance, and
 * newInstance calls the constructor directly, so each get returns a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils2;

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
public final class CallToDestinationUseCase_Factory implements Factory<CallToDestinationUseCase> {
  // The eight provider fields mirror the constructor parameters one to one, and their declaration
  // order matches the argument order used in get and newInstance.
  private final Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<PhoneUtils2> phoneUtils2Provider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<CanUser> canUserProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Resolving this provider can itself build the prefix use case from the country code source and
  // validator each time get runs.
  private final Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider;

  // Private; the public entry point is create, taking the same eight providers in the same order.
  private CallToDestinationUseCase_Factory(Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<PhoneUtils2> phoneUtils2Provider, Provider<UserDataSource> userDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<CanUser> canUserProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider) {
    this.makeOutgoingAudioCallUseCaseProvider = makeOutgoingAudioCallUseCaseProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.phoneUtils2Provider = phoneUtils2Provider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.loggerApiProvider = loggerApiProvider;
    this.canUserProvider = canUserProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.addPrefixToNumberIfNeededUseCaseProvider = addPrefixToNumberIfNeededUseCaseProvider;
  }

  @Override
  public CallToDestinationUseCase get() {
    // Arguments are resolved left to right, so a provider that throws stops the call before later
    // providers are touched and before any use case exists.
    return newInstance(makeOutgoingAudioCallUseCaseProvider.get(), phoneUtilsProvider.get(), phoneUtils2Provider.get(), userDataSourceProvider.get(), loggerApiProvider.get(), canUserProvider.get(), navigationCoordinatorProvider.get(), addPrefixToNumberIfNeededUseCaseProvider.get());
  }

  public static CallToDestinationUseCase_Factory create(Provider<MakeOutgoingAudioCallUseCase> makeOutgoingAudioCallUseCaseProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<PhoneUtils2> phoneUtils2Provider, Provider<UserDataSource> userDataSourceProvider, Provider<LoggerApi> loggerApiProvider, Provider<CanUser> canUserProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider) {
    return new CallToDestinationUseCase_Factory(makeOutgoingAudioCallUseCaseProvider, phoneUtilsProvider, phoneUtils2Provider, userDataSourceProvider, loggerApiProvider, canUserProvider, navigationCoordinatorProvider, addPrefixToNumberIfNeededUseCaseProvider);
  }

  // Takes resolved values so instances can be supplied without providers; the parameter order must
  // keep matching the use case constructor.
  public static CallToDestinationUseCase newInstance(MakeOutgoingAudioCallUseCase makeOutgoingAudioCallUseCase, PhoneUtils phoneUtils, PhoneUtils2 phoneUtils2, UserDataSource userDataSource, LoggerApi loggerApi, CanUser canUser, NavigationCoordinator navigationCoordinator, AddPrefixToNumberIfNeededUseCase addPrefixToNumberIfNeededUseCase) {
    return new CallToDestinationUseCase(makeOutgoingAudioCallUseCase, phoneUtils, phoneUtils2, userDataSource, loggerApi, canUser, navigationCoordinator, addPrefixToNumberIfNeededUseCase);
  }
}
