/*
 * Creates LoginDidFailExceptionUseCase instances from four dependencies: a UserDataSource, a
 * TridentScope, an UploadLogsToBackendUseCase and a LoggerApi. create() stores the four providers.
 * Each get() resolves them all again and passes them to newInstance, which calls the constructor,
 * so each call builds a new use case. Because the upload-logs use case comes from a provider,
 * get() also triggers whatever construction that provider performs.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.logger.domain.usecase.UploadLogsToBackendUseCase;

/**
 * A {@link Factory} for {@link LoginDidFailExceptionUseCase} instances.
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
public final class LoginDidFailExceptionUseCase_Factory implements Factory<LoginDidFailExceptionUseCase> {
  // First constructor argument; it is queried before the other three on every get().
  private final Provider<UserDataSource> userDataSourceProvider;

  // Supplies the TridentScope given to the use case; whether the same scope object is shared
  // between use cases depends on this provider.
  private final Provider<TridentScope> tridentScopeProvider;

  // Resolving this provider may itself build another use case along with that use case's
  // dependencies.
  private final Provider<UploadLogsToBackendUseCase> uploadLogsUseCaseProvider;

  // Last dependency to be resolved; the logger is passed as the fourth constructor argument.
  private final Provider<LoggerApi> loggerApiProvider;

  private LoginDidFailExceptionUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<UploadLogsToBackendUseCase> uploadLogsUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.uploadLogsUseCaseProvider = uploadLogsUseCaseProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public LoginDidFailExceptionUseCase get() {
    // All four lookups run in field order before construction; an exception in one leaves the
    // later providers untouched and no use case is created.
    return newInstance(userDataSourceProvider.get(), tridentScopeProvider.get(), uploadLogsUseCaseProvider.get(), loggerApiProvider.get());
  }

  public static LoginDidFailExceptionUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<UploadLogsToBackendUseCase> uploadLogsUseCaseProvider, Provider<LoggerApi> loggerApiProvider) {
    return new LoginDidFailExceptionUseCase_Factory(userDataSourceProvider, tridentScopeProvider, uploadLogsUseCaseProvider, loggerApiProvider);
  }

  // Calls the constructor directly with the arguments in declared order, so a change to the
  // constructor signature must be matched here.
  public static LoginDidFailExceptionUseCase newInstance(UserDataSource userDataSource, TridentScope tridentScope, UploadLogsToBackendUseCase uploadLogsUseCase, LoggerApi loggerApi) {
    return new LoginDidFailExceptionUseCase(userDataSource, tridentScope, uploadLogsUseCase, loggerApi);
  }
}
