/*
 * Builds the language-translation drop-down menu view model from a conversation id supplied by the
 * caller plus three dependencies held as Dagger providers. The constructor or create only stores
 * the providers. Each call to get then asks every provider for its value and passes those values
 * with the id to newInstance, which calls the view model's constructor.
 * ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory_Impl wraps this class so
 * that its callers pass only the id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.ChangeExternalConversationLanguageProfileUseCase;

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
public final class ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory {
  // None of the three providers is queried at construction; each is asked for its value only
  // inside get.
  private final Provider<ExternalConversationDataStore> dataStoreProvider;

  private final Provider<ChangeExternalConversationLanguageProfileUseCase> changeLanguageProfileUseCaseProvider;

  private final Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider;

  public ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory(Provider<ExternalConversationDataStore> dataStoreProvider, Provider<ChangeExternalConversationLanguageProfileUseCase> changeLanguageProfileUseCaseProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.changeLanguageProfileUseCaseProvider = changeLanguageProfileUseCaseProvider;
    this.languageProfileDataSourceProvider = languageProfileDataSourceProvider;
  }

  // The providers are queried on every call, in constructor-argument order, and conversationId is
  // passed through as given. If one provider throws, the providers after it are not queried and no
  // view model is built.
  public ExternalConversationLanguageTranslationDropDownMenuViewModel get(String conversationId) {
    return newInstance(conversationId, dataStoreProvider.get(), changeLanguageProfileUseCaseProvider.get(), languageProfileDataSourceProvider.get());
  }

  // Static twin of the constructor; it stores the providers without calling any of them.
  public static ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory create(Provider<ExternalConversationDataStore> dataStoreProvider, Provider<ChangeExternalConversationLanguageProfileUseCase> changeLanguageProfileUseCaseProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider) {
    return new ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory(dataStoreProvider, changeLanguageProfileUseCaseProvider, languageProfileDataSourceProvider);
  }

  // Builds the view model from values that are already resolved, with no provider lookups, so it
  // can be used without a factory instance.
  public static ExternalConversationLanguageTranslationDropDownMenuViewModel newInstance(String conversationId, ExternalConversationDataStore dataStore, ChangeExternalConversationLanguageProfileUseCase changeLanguageProfileUseCase, ImLanguageProfileDataSource languageProfileDataSource) {
    return new ExternalConversationLanguageTranslationDropDownMenuViewModel(conversationId, dataStore, changeLanguageProfileUseCase, languageProfileDataSource);
  }
}
