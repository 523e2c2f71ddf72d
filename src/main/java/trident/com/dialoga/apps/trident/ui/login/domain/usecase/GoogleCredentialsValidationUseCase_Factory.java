/*
 * Creates GoogleCredentialsValidationUseCase instances from a GoogleLoginAPI, DeviceUtils and
 * PhoneUtils, each supplied by a provider that create() stores. Each get() resolves all three
 * dependencies again and passes them to newInstance, which calls the constructor, so every get()
 * returns a new use case. newInstance can also be called directly by code that already has the
 * three dependencies.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.api.GoogleLoginAPI;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * A {@link Factory} for {@link GoogleCredentialsValidationUseCase} instances.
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
public final class GoogleCredentialsValidationUseCase_Factory implements Factory<GoogleCredentialsValidationUseCase> {
  // First constructor argument; the LoginModule Google API factory can serve as this provider.
  private final Provider<GoogleLoginAPI> googleLoginApiProvider;

  // Resolved second on every get().
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Resolved third; no value from any provider is kept between calls.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private GoogleCredentialsValidationUseCase_Factory(Provider<GoogleLoginAPI> googleLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.googleLoginApiProvider = googleLoginApiProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public GoogleCredentialsValidationUseCase get() {
    // All three providers are queried in order before construction, and a failure in one stops the
    // later lookups.
    return newInstance(googleLoginApiProvider.get(), deviceUtilsProvider.get(), phoneUtilsProvider.get());
  }

  public static GoogleCredentialsValidationUseCase_Factory create(Provider<GoogleLoginAPI> googleLoginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new GoogleCredentialsValidationUseCase_Factory(googleLoginApiProvider, deviceUtilsProvider, phoneUtilsProvider);
  }

  // The argument order must match the use case constructor; this is the only place where that
  // constructor is called.
  public static GoogleCredentialsValidationUseCase newInstance(GoogleLoginAPI googleLoginApi, DeviceUtils deviceUtils, PhoneUtils phoneUtils) {
    return new GoogleCredentialsValidationUseCase(googleLoginApi, deviceUtils, phoneUtils);
  }
}
