/*
 * Dagger factory for AddPrefixToNumberIfNeededUseCase, which depends on the current selected
 * country code source and a phone number validator. create stores the two providers, get resolves
 * both in order and hands them to newInstance, and newInstance calls the use case's constructor,
 * so each get returns a fresh use case while whether the dependencies are shared depends on how
 * their own bindings are scoped.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.CurrentSelectedCountryCodeDataSource;
import trident.com.dialoga.apps.trident.ui.main.dial.domain.service.PhoneNumberValidator;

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
public final class AddPrefixToNumberIfNeededUseCase_Factory implements Factory<AddPrefixToNumberIfNeededUseCase> {
  private final Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  // Only create reaches this constructor, keeping a single way to obtain the factory.
  private AddPrefixToNumberIfNeededUseCase_Factory(Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.currentSelectedCountryCodeDataSourceProvider = currentSelectedCountryCodeDataSourceProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  @Override
  public AddPrefixToNumberIfNeededUseCase get() {
    // The country code source is fetched before the validator; both providers are asked anew on
    // each call.
    return newInstance(currentSelectedCountryCodeDataSourceProvider.get(), phoneNumberValidatorProvider.get());
  }

  public static AddPrefixToNumberIfNeededUseCase_Factory create(Provider<CurrentSelectedCountryCodeDataSource> currentSelectedCountryCodeDataSourceProvider, Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new AddPrefixToNumberIfNeededUseCase_Factory(currentSelectedCountryCodeDataSourceProvider, phoneNumberValidatorProvider);
  }

  public static AddPrefixToNumberIfNeededUseCase newInstance(CurrentSelectedCountryCodeDataSource currentSelectedCountryCodeDataSource, PhoneNumberValidator phoneNumberValidator) {
    return new AddPrefixToNumberIfNeededUseCase(currentSelectedCountryCodeDataSource, phoneNumberValidator);
  }
}
