/*
 * Fills six fields of a FcmNotificationRegistrationService: logger, auth API, user data source,
 * push-token use case, scope and log upload use case. The Providers are stored when the injector
 * is built, and none is resolved until injectMembers runs, which asks every Provider once and
 * assigns in a fixed order. The static per-field methods do the same assignments one at a time and
 * are what injectMembers delegates to, so other code can set a single field without building an
 * injector.
 */
package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.authapi.AuthApi;
import trident.com.dialoga.apps.trident.domain.user.UpdateLocalPushTokenUseCase;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmNotificationRegistrationService_MembersInjector implements MembersInjector<FcmNotificationRegistrationService> {
  // One Provider per injected field; each is kept for the injector's lifetime and queried again on
  // every injectMembers call, so one injector can fill many service instances.
  private final Provider<LoggerApi> loggerApiProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<UpdateLocalPushTokenUseCase> updateLocalPushTokenUseCaseProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<UploadLogsToBackendUseCase> uploadLogsToBackendUseCaseProvider;

  // Keeps the Providers unresolved, so building the injector never creates a dependency; a failing
  // Provider throws only later, when injectMembers asks it.
  public FcmNotificationRegistrationService_MembersInjector(Provider<LoggerApi> loggerApiProvider, Provider<AuthApi> authApiProvider, Provider<UserDataSource> userDataSourceProvider, Provider<UpdateLocalPushTokenUseCase> updateLocalPushTokenUseCaseProvider, Provider<TridentScope> tridentScopeProvider, Provider<UploadLogsToBackendUseCase> uploadLogsToBackendUseCaseProvider) {
    this.loggerApiProvider = loggerApiProvider;
    this.authApiProvider = authApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.updateLocalPushTokenUseCaseProvider = updateLocalPushTokenUseCaseProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.uploadLogsToBackendUseCaseProvider = uploadLogsToBackendUseCaseProvider;
  }

  // Does the same as the constructor but returns the injector typed as a MembersInjector of the
  // service.
  public static MembersInjector<FcmNotificationRegistrationService> create(Provider<LoggerApi> loggerApiProvider, Provider<AuthApi> authApiProvider, Provider<UserDataSource> userDataSourceProvider, Provider<UpdateLocalPushTokenUseCase> updateLocalPushTokenUseCaseProvider, Provider<TridentScope> tridentScopeProvider, Provider<UploadLogsToBackendUseCase> uploadLogsToBackendUseCaseProvider) {
    return new FcmNotificationRegistrationService_MembersInjector(loggerApiProvider, authApiProvider, userDataSourceProvider, updateLocalPushTokenUseCaseProvider, tridentScopeProvider, uploadLogsToBackendUseCaseProvider);
  }

  // Resolves and assigns in this order: logger, auth API, user data, token use case, scope, log
  // upload. If one get throws, the fields before it are already set and the later ones keep their
  // old values, so the service can end up partly filled.
  @Override
  public void injectMembers(FcmNotificationRegistrationService instance) {
    injectLoggerApi(instance, loggerApiProvider.get());
    injectAuthApi(instance, authApiProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectUpdateLocalPushTokenUseCase(instance, updateLocalPushTokenUseCaseProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
    injectUploadLogsToBackendUseCase(instance, uploadLogsToBackendUseCaseProvider.get());
  }

  // Writes the field directly, so loggerApi in FcmNotificationRegistrationService must stay
  // accessible from this package; the same holds for every field set below.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.loggerApi")
  public static void injectLoggerApi(FcmNotificationRegistrationService instance, LoggerApi loggerApi) {
    instance.loggerApi = loggerApi;
  }

  // Stores whatever the auth Provider returned; a null is not rejected here.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.authApi")
  public static void injectAuthApi(FcmNotificationRegistrationService instance, AuthApi authApi) {
    instance.authApi = authApi;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.userDataSource")
  public static void injectUserDataSource(FcmNotificationRegistrationService instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  // Stores the use case object only; nothing here runs it.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.updateLocalPushTokenUseCase")
  public static void injectUpdateLocalPushTokenUseCase(FcmNotificationRegistrationService instance, UpdateLocalPushTokenUseCase updateLocalPushTokenUseCase) {
    instance.updateLocalPushTokenUseCase = updateLocalPushTokenUseCase;
  }

  // The scope is assigned after the token use case and before the log upload use case, following
  // the order in injectMembers.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.tridentScope")
  public static void injectTridentScope(FcmNotificationRegistrationService instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }

  // Last field written by injectMembers; like the others, the use case is stored without being
  // invoked.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.infrastructure.fcm.FcmNotificationRegistrationService.uploadLogsToBackendUseCase")
  public static void injectUploadLogsToBackendUseCase(FcmNotificationRegistrationService instance, UploadLogsToBackendUseCase uploadLogsToBackendUseCase) {
    instance.uploadLogsToBackendUseCase = uploadLogsToBackendUseCase;
  }
}
