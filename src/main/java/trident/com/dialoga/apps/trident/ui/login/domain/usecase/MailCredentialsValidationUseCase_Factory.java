/*
 * Creates MailCredentialsValidationUseCase instances from a MailLoginAPI, DeviceUtils and
 * PhoneUtils, each taken from a provider stored by create(). Each get() resolves all three again
 * and passes them to newInstance, so each call produces a new use case. newInstance also lets
 * callers that already have the dependencies build one without the factory.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.api.MailLoginAPI;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * A {@link Factory} for {@link MailCredentialsValidationUseCase} instances.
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
public final class MailCredentialsValidationUseCase_Factory implements Factory<MailCredentialsValidationUseCase> {
  // First constructor argument; the LoginModule mail API factory can fill this provider.
  private final Provider<MailLoginAPI> mailLoginApiProvider;

  // Resolved second on each get(); nothing is cached between calls.
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Resolved third and last before construction.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private MailCredentialsValidationUseCase_Factory(Provider<MailLoginAPI> mailLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.mailLoginApiProvider = mailLoginApiProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public MailCredentialsValidationUseCase get() {
    // Lookups run in field order; if a provider throws, the remaining lookups and the construction
    // are skipped.
    return newInstance(mailLoginApiProvider.get(), deviceUtilsProvider.get(), phoneUtilsProvider.get());
  }

  public static MailCredentialsValidationUseCase_Factory create(Provider<MailLoginAPI> mailLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new MailCredentialsValidationUseCase_Factory(mailLoginApiProvider, deviceUtilsProvider, phoneUtilsProvider);
  }

  // The only place where the constructor is called; the parameter order must stay aligned with
  // that constructor.
  public static MailCredentialsValidationUseCase newInstance(MailLoginAPI mailLoginApi, DeviceUtils deviceUtils, PhoneUtils phoneUtils) {
    return new MailCredentialsValidationUseCase(mailLoginApi, deviceUtils, phoneUtils);
  }
}
