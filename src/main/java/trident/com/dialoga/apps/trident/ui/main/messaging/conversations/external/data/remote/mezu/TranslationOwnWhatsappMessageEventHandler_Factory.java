/*
 * Dagger factory for TranslationOwnWhatsappMessageEventHandler. It keeps one provider per
 * constructor argument: the Moshi-based parser, the own-message translation use case, a
 * TridentScope and a logger. Each get call resolves all four providers and passes the results to
 * newInstance, so every call builds a new handler. Nothing here caches a handler; keeping one is
 * left to whoever holds the factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.ReceivedOwnWhatsappMessageTranslationUseCase;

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
public final class TranslationOwnWhatsappMessageEventHandler_Factory implements Factory<TranslationOwnWhatsappMessageEventHandler> {
  private final Provider<MoshiTranslationOwnWhatsappMessageParser> parserProvider;

  private final Provider<ReceivedOwnWhatsappMessageTranslationUseCase> useCaseProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerProvider;

  private TranslationOwnWhatsappMessageEventHandler_Factory(Provider<MoshiTranslationOwnWhatsappMessageParser> parserProvider, Provider<ReceivedOwnWhatsappMessageTranslationUseCase> useCaseProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerProvider) {
    this.parserProvider = parserProvider;
    this.useCaseProvider = useCaseProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TranslationOwnWhatsappMessageEventHandler get() {
    // Providers are queried in declaration order on every call, so one that throws stops the build
    // before the later ones run.
    return newInstance(parserProvider.get(), useCaseProvider.get(), tridentScopeProvider.get(), loggerProvider.get());
  }

  // Only way to obtain a factory instance, since the constructor is private; the providers are
  // stored as given.
  public static TranslationOwnWhatsappMessageEventHandler_Factory create(Provider<MoshiTranslationOwnWhatsappMessageParser> parserProvider, Provider<ReceivedOwnWhatsappMessageTranslationUseCase> useCaseProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerProvider) {
    return new TranslationOwnWhatsappMessageEventHandler_Factory(parserProvider, useCaseProvider, tridentScopeProvider, loggerProvider);
  }

  // Lets callers with ready instances skip the providers; its parameter order matches the
  // handler's constructor.
  public static TranslationOwnWhatsappMessageEventHandler newInstance(MoshiTranslationOwnWhatsappMessageParser parser, ReceivedOwnWhatsappMessageTranslationUseCase useCase, TridentScope tridentScope, LoggerApi logger) {
    return new TranslationOwnWhatsappMessageEventHandler(parser, useCase, tridentScope, logger);
  }
}
