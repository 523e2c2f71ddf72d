/*
 * Builds LanguageTranslationDropDownMenuViewModel instances from three dependencies: a
 * ChangeIMLanguageProfileUseCase, an ImLanguageProfileDataSource and a
 * DirectChatTranslationAvailableDataSource. The component passes one provider per dependency to
 * create. Each get then resolves all three providers and hands the values to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready objects,
 * skipping the providers altogether.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.datasources.DirectChatTranslationAvailableDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.ChangeIMLanguageProfileUseCase;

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
public final class LanguageTranslationDropDownMenuViewModel_Factory implements Factory<LanguageTranslationDropDownMenuViewModel> {
  // The providers are stored rather than their values, so each dependency is resolved when get
  // runs and not when the factory is built.
  private final Provider<ChangeIMLanguageProfileUseCase> changeLanguageProfileUseCaseProvider;

  private final Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider;

  private final Provider<DirectChatTranslationAvailableDataSource> translationAvailableDataSourceProvider;

  private LanguageTranslationDropDownMenuViewModel_Factory(Provider<ChangeIMLanguageProfileUseCase> changeLanguageProfileUseCaseProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider, Provider<DirectChatTranslationAvailableDataSource> translationAvailableDataSourceProvider) {
    this.changeLanguageProfileUseCaseProvider = changeLanguageProfileUseCaseProvider;
    this.imLanguageProfileDataSourceProvider = imLanguageProfileDataSourceProvider;
    this.translationAvailableDataSourceProvider = translationAvailableDataSourceProvider;
  }

  @Override
  public LanguageTranslationDropDownMenuViewModel get() {
    // Java evaluates the arguments left to right, so the use case is fetched before the two data
    // sources. No instance is kept, so two calls yield two distinct view models.
    return newInstance(changeLanguageProfileUseCaseProvider.get(), imLanguageProfileDataSourceProvider.get(), translationAvailableDataSourceProvider.get());
  }

  // Only stores the providers; nothing is resolved until the first get.
  public static LanguageTranslationDropDownMenuViewModel_Factory create(Provider<ChangeIMLanguageProfileUseCase> changeLanguageProfileUseCaseProvider, Provider<ImLanguageProfileDataSource> imLanguageProfileDataSourceProvider, Provider<DirectChatTranslationAvailableDataSource> translationAvailableDataSourceProvider) {
    return new LanguageTranslationDropDownMenuViewModel_Factory(changeLanguageProfileUseCaseProvider, imLanguageProfileDataSourceProvider, translationAvailableDataSourceProvider);
  }

  // Argument order matches the view model constructor: use case, profile data source, then
  // translation-availability data source. Swapping the two data sources would not compile, because
  // their types differ.
  public static LanguageTranslationDropDownMenuViewModel newInstance(ChangeIMLanguageProfileUseCase changeLanguageProfileUseCase, ImLanguageProfileDataSource imLanguageProfileDataSource, DirectChatTranslationAvailableDataSource translationAvailableDataSource) {
    return new LanguageTranslationDropDownMenuViewModel(changeLanguageProfileUseCase, imLanguageProfileDataSource, translationAvailableDataSource);
  }
}
