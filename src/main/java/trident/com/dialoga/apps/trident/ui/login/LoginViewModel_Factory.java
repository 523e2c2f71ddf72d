/*
 * Builds LoginViewModel instances from eight dependencies, each drawn from its own provider. get
 * resolves all providers on every call and passes the values to newInstance in constructor order.
 * The constructor is private, so instances come only through create. Whether view models share a
 * dependency depends on the scope of the provider passed in, since nothing is cached here.
 */
package trident.com.dialoga.apps.trident.ui.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.company.CompanyProvider;
import trident.com.dialoga.apps.trident.domain.disclaimer.DisclaimerBeforeLogin;
import trident.com.dialoga.apps.trident.domain.disclaimer.RemoteDisclaimerDataSource;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.DisclaimerAcceptStateDataSource;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.LoginDidFailExceptionUseCase;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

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
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  // Providers are stored rather than values, so every get call reflects the providers' current
  // results.
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider;

  private final Provider<RemoteDisclaimerDataSource> remoteDisclaimerDataSourceProvider;

  private final Provider<CompanyProvider> companyProviderProvider;

  // The field is named disclaimerDisplayMomentProvider and supplies a DisclaimerBeforeLogin. It
  // feeds the sixth constructor argument.
  private final Provider<DisclaimerBeforeLogin> disclaimerDisplayMomentProvider;

  private final Provider<DisclaimerAcceptStateDataSource> disclaimerAcceptStateDataSourceProvider;

  private final Provider<LoginDidFailExceptionUseCase> loginDidFailExceptionUseCaseProvider;

  // The constructor is private, so create is the only way to build this factory.
  private LoginViewModel_Factory(Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider, Provider<RemoteDisclaimerDataSource> remoteDisclaimerDataSourceProvider, Provider<CompanyProvider> companyProviderProvider, Provider<DisclaimerBeforeLogin> disclaimerDisplayMomentProvider, Provider<DisclaimerAcceptStateDataSource> disclaimerAcceptStateDataSourceProvider, Provider<LoginDidFailExceptionUseCase> loginDidFailExceptionUseCaseProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.localDisclaimerDataSourceProvider = localDisclaimerDataSourceProvider;
    this.remoteDisclaimerDataSourceProvider = remoteDisclaimerDataSourceProvider;
    this.companyProviderProvider = companyProviderProvider;
    this.disclaimerDisplayMomentProvider = disclaimerDisplayMomentProvider;
    this.disclaimerAcceptStateDataSourceProvider = disclaimerAcceptStateDataSourceProvider;
    this.loginDidFailExceptionUseCaseProvider = loginDidFailExceptionUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // The eight get() calls run left to right. If one throws, the later providers are not
    // consulted and no view model is returned.
    return newInstance(notificationUtilsProvider.get(), preferenceUtilsProvider.get(), localDisclaimerDataSourceProvider.get(), remoteDisclaimerDataSourceProvider.get(), companyProviderProvider.get(), disclaimerDisplayMomentProvider.get(), disclaimerAcceptStateDataSourceProvider.get(), loginDidFailExceptionUseCaseProvider.get());
  }

  // Wires the factory once and only stores the providers. Nothing is built until get runs.
  public static LoginViewModel_Factory create(Provider<NotificationUtils> notificationUtilsProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<LocalDisclaimerDataSource> localDisclaimerDataSourceProvider, Provider<RemoteDisclaimerDataSource> remoteDisclaimerDataSourceProvider, Provider<CompanyProvider> companyProviderProvider, Provider<DisclaimerBeforeLogin> disclaimerDisplayMomentProvider, Provider<DisclaimerAcceptStateDataSource> disclaimerAcceptStateDataSourceProvider, Provider<LoginDidFailExceptionUseCase> loginDidFailExceptionUseCaseProvider) {
    return new LoginViewModel_Factory(notificationUtilsProvider, preferenceUtilsProvider, localDisclaimerDataSourceProvider, remoteDisclaimerDataSourceProvider, companyProviderProvider, disclaimerDisplayMomentProvider, disclaimerAcceptStateDataSourceProvider, loginDidFailExceptionUseCaseProvider);
  }

  // Takes resolved values in exact constructor order. Every parameter type differs, so a
  // misordering fails to compile.
  public static LoginViewModel newInstance(NotificationUtils notificationUtils, PreferenceUtils preferenceUtils, LocalDisclaimerDataSource localDisclaimerDataSource, RemoteDisclaimerDataSource remoteDisclaimerDataSource, CompanyProvider companyProvider, DisclaimerBeforeLogin disclaimerDisplayMoment, DisclaimerAcceptStateDataSource disclaimerAcceptStateDataSource, LoginDidFailExceptionUseCase loginDidFailExceptionUseCase) {
    return new LoginViewModel(notificationUtils, preferenceUtils, localDisclaimerDataSource, remoteDisclaimerDataSource, companyProvider, disclaimerDisplayMoment, disclaimerAcceptStateDataSource, loginDidFailExceptionUseCase);
  }
}
