/*
 * Dagger factory for MagicWandSearchUseCase, which takes eight dependencies: the AskThotAPI, call
 * data, the message and match stores, the language profile source, a message factory, the request
 * state source and the AskAQuestionToThotUseCase. create only stores the eight providers. get
 * resolves all of them in declaration order and hands the values to newInstance, which passes them
 * positionally to the constructor. The question use case is itself reached through a provider, so
 * the search use case receives whatever instance that provider yields at construction time.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessageFactory;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource;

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
public final class MagicWandSearchUseCase_Factory implements Factory<MagicWandSearchUseCase> {
  private final Provider<AskThotAPI> askThotAPIProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<AskThotMessagesDataStore> messagesDataStoreProvider;

  private final Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider;

  private final Provider<AskThotMatchesDataStore> matchesDataStoreProvider;

  private final Provider<AskThotMessageFactory> messageFactoryProvider;

  private final Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider;

  // Supplies the nested question use case; like the other providers, it is resolved only when get
  // runs, not when this factory is created.
  private final Provider<AskAQuestionToThotUseCase> askAQuestionToThotUseCaseProvider;

  // Private, so instances come only from create. The parameter order must match create, get and
  // newInstance exactly, because all four pass the dependencies positionally.
  private MagicWandSearchUseCase_Factory(Provider<AskThotAPI> askThotAPIProvider, Provider<CallDataSource> callDataSourceProvider, Provider<AskThotMessagesDataStore> messagesDataStoreProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider, Provider<AskThotMatchesDataStore> matchesDataStoreProvider, Provider<AskThotMessageFactory> messageFactoryProvider, Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider, Provider<AskAQuestionToThotUseCase> askAQuestionToThotUseCaseProvider) {
    this.askThotAPIProvider = askThotAPIProvider;
    this.callDataSourceProvider = callDataSourceProvider;
    this.messagesDataStoreProvider = messagesDataStoreProvider;
    this.languageProfileDataSourceProvider = languageProfileDataSourceProvider;
    this.matchesDataStoreProvider = matchesDataStoreProvider;
    this.messageFactoryProvider = messageFactoryProvider;
    this.requestStateDataSourceProvider = requestStateDataSourceProvider;
    this.askAQuestionToThotUseCaseProvider = askAQuestionToThotUseCaseProvider;
  }

  @Override
  public MagicWandSearchUseCase get() {
    // Every provider is resolved on each call, in declaration order; a provider that throws stops
    // construction before newInstance runs.
    return newInstance(askThotAPIProvider.get(), callDataSourceProvider.get(), messagesDataStoreProvider.get(), languageProfileDataSourceProvider.get(), matchesDataStoreProvider.get(), messageFactoryProvider.get(), requestStateDataSourceProvider.get(), askAQuestionToThotUseCaseProvider.get());
  }

  // Returns a new factory on each call. The providers are neither checked nor invoked here, so a
  // bad binding first surfaces at the first get.
  public static MagicWandSearchUseCase_Factory create(Provider<AskThotAPI> askThotAPIProvider, Provider<CallDataSource> callDataSourceProvider, Provider<AskThotMessagesDataStore> messagesDataStoreProvider, Provider<ImLanguageProfileDataSource> languageProfileDataSourceProvider, Provider<AskThotMatchesDataStore> matchesDataStoreProvider, Provider<AskThotMessageFactory> messageFactoryProvider, Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider, Provider<AskAQuestionToThotUseCase> askAQuestionToThotUseCaseProvider) {
    return new MagicWandSearchUseCase_Factory(askThotAPIProvider, callDataSourceProvider, messagesDataStoreProvider, languageProfileDataSourceProvider, matchesDataStoreProvider, messageFactoryProvider, requestStateDataSourceProvider, askAQuestionToThotUseCaseProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold all eight
  // dependencies; the argument order mirrors the MagicWandSearchUseCase constructor.
  public static MagicWandSearchUseCase newInstance(AskThotAPI askThotAPI, CallDataSource callDataSource, AskThotMessagesDataStore messagesDataStore, ImLanguageProfileDataSource languageProfileDataSource, AskThotMatchesDataStore matchesDataStore, AskThotMessageFactory messageFactory, MagicWandRequestStateDataSource requestStateDataSource, AskAQuestionToThotUseCase askAQuestionToThotUseCase) {
    return new MagicWandSearchUseCase(askThotAPI, callDataSource, messagesDataStore, languageProfileDataSource, matchesDataStore, messageFactory, requestStateDataSource, askAQuestionToThotUseCase);
  }
}
