/*
 * Dagger factory for GetPhoneNumberFromClipboard, which combines a clipboard data source with the
 * prefix-adding use case. get resolves the clipboard source first and then the prefix use case,
 * whose own factory builds it from the country code source and validator, and passes both to
 * newInstance, which constructs a new object on each call.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.clipboard.domain.service.ClipboardDataSource;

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
public final class GetPhoneNumberFromClipboard_Factory implements Factory<GetPhoneNumberFromClipboard> {
  private final Provider<ClipboardDataSource> clipboardDataSourceProvider;

  private final Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider;

  // Private; obtain instances through create, which stores the providers without resolving them.
  private GetPhoneNumberFromClipboard_Factory(Provider<ClipboardDataSource> clipboardDataSourceProvider, Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider) {
    this.clipboardDataSourceProvider = clipboardDataSourceProvider;
    this.addPrefixToNumberIfNeededUseCaseProvider = addPrefixToNumberIfNeededUseCaseProvider;
  }

  @Override
  public GetPhoneNumberFromClipboard get() {
    // Nothing is cached between calls.
    return newInstance(clipboardDataSourceProvider.get(), addPrefixToNumberIfNeededUseCaseProvider.get());
  }

  public static GetPhoneNumberFromClipboard_Factory create(Provider<ClipboardDataSource> clipboardDataSourceProvider, Provider<AddPrefixToNumberIfNeededUseCase> addPrefixToNumberIfNeededUseCaseProvider) {
    return new GetPhoneNumberFromClipboard_Factory(clipboardDataSourceProvider, addPrefixToNumberIfNeededUseCaseProvider);
  }

  // Builds the object from already resolved values, skipping the providers.
  public static GetPhoneNumberFromClipboard newInstance(ClipboardDataSource clipboardDataSource, AddPrefixToNumberIfNeededUseCase addPrefixToNumberIfNeededUseCase) {
    return new GetPhoneNumberFromClipboard(clipboardDataSource, addPrefixToNumberIfNeededUseCase);
  }
}
