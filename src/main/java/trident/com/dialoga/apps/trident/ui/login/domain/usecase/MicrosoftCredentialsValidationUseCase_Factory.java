/*
 * Creates MicrosoftCredentialsValidationUseCase instances from a MicrosoftLoginAPI, DeviceUtils
 * and PhoneUtils. create() stores a provider for each dependency. Each get() resolves all three
 * again and passes them to newInstance, which calls the constructor, so every call returns a new
 * use case built from the current provider values.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.api.MicrosoftLoginAPI;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * A {@link Factory} for {@link MicrosoftCredentialsValidationUseCase} instances.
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
public final class MicrosoftCredentialsValidationUseCase_Factory implements Factory<MicrosoftCredentialsValidationUseCase> {
  // First constructor argument; the LoginModule Microsoft API factory can serve as this provider.
  private final Provider<MicrosoftLoginAPI> microsoftLoginApiProvider;

  // Queried second on every get().
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Queried third; the factory keeps no result from any provider.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private MicrosoftCredentialsValidationUseCase_Factory(Provider<MicrosoftLoginAPI> microsoftLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.microsoftLoginApiProvider = microsoftLoginApiProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public MicrosoftCredentialsValidationUseCase get() {
    // All three providers are resolved in order before the constructor runs, and a failure stops
    // the remaining lookups.
    return newInstance(microsoftLoginApiProvider.get(), deviceUtilsProvider.get(), phoneUtilsProvider.get());
  }

  public static MicrosoftCredentialsValidationUseCase_Factory create(Provider<MicrosoftLoginAPI> microsoftLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new MicrosoftCredentialsValidationUseCase_Factory(microsoftLoginApiProvider, deviceUtilsProvider, phoneUtilsProvider);
  }

  // The argument order here must match the use case constructor, because this is the only place
  // where that constructor is called.
  public static MicrosoftCredentialsValidationUseCase newInstance(MicrosoftLoginAPI microsoftLoginApi, DeviceUtils deviceUtils, PhoneUtils phoneUtils) {
    return new MicrosoftCredentialsValidationUseCase(microsoftLoginApi, deviceUtils, phoneUtils);
  }
}
