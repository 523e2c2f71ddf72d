/*
 * Creates AppleCredentialsValidationUseCase instances by calling its constructor directly with
 * four dependencies. These are an AppleSignInJsonDecoder, an AppleLoginAPI, DeviceUtils and
 * PhoneUtils, each taken from its own provider. create() stores the providers, and get() resolves
 * all four and forwards them to newInstance. newInstance is the only place that calls the
 * constructor, so a change to the constructor's parameters must be matched in newInstance and in
 * the provider order. Unlike the module factories, there is no null check, because a constructor
 * never returns null.
 */
package trident.com.dialoga.apps.trident.ui.login.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.api.AppleLoginAPI;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

/**
 * A {@link Factory} for {@link AppleCredentialsValidationUseCase} instances.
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
public final class AppleCredentialsValidationUseCase_Factory implements Factory<AppleCredentialsValidationUseCase> {
  // Decoder passed as the first constructor argument; the LoginModule decoder factory can fill
  // this provider.
  private final Provider<AppleSignInJsonDecoder> jsonDecoderProvider;

  // Login API provider; its position must stay second to match the constructor.
  private final Provider<AppleLoginAPI> loginApiProvider;

  // Resolved third on every get().
  private final Provider<DeviceUtils> deviceUtilsProvider;

  // Resolved last; all four providers are queried on each get(), even if the use case does not use
  // every dependency at once.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private AppleCredentialsValidationUseCase_Factory(Provider<AppleSignInJsonDecoder> jsonDecoderProvider, Provider<AppleLoginAPI> loginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.jsonDecoderProvider = jsonDecoderProvider;
    this.loginApiProvider = loginApiProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  @Override
  public AppleCredentialsValidationUseCase get() {
    // The four get() calls run in field order before construction, so if an earlier provider
    // throws, the later ones are never resolved.
    return newInstance(jsonDecoderProvider.get(), loginApiProvider.get(), deviceUtilsProvider.get(), phoneUtilsProvider.get());
  }

  public static AppleCredentialsValidationUseCase_Factory create(Provider<AppleSignInJsonDecoder> jsonDecoderProvider, Provider<AppleLoginAPI> loginApiProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new AppleCredentialsValidationUseCase_Factory(jsonDecoderProvider, loginApiProvider, deviceUtilsProvider, phoneUtilsProvider);
  }

  // Calls the constructor directly; the argument order here must match the use case's constructor
  // exactly.
  public static AppleCredentialsValidationUseCase newInstance(AppleSignInJsonDecoder jsonDecoder, AppleLoginAPI loginApi, DeviceUtils deviceUtils, PhoneUtils phoneUtils) {
    return new AppleCredentialsValidationUseCase(jsonDecoder, loginApi, deviceUtils, phoneUtils);
  }
}
