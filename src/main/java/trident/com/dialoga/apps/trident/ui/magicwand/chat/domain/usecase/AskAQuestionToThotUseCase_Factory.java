/*
 * Dagger factory that builds an AskAQuestionToThotUseCase from two providers, one for the
 * AskThotAPI and one for the LoggerApi. create only wraps the providers and does not resolve them.
 * Each get call resolves both providers at that moment and passes the results to newInstance,
 * which calls the use case constructor directly. No scope is recorded here, so whether get
 * receives fresh or shared dependencies depends on what the providers return.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI;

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
public final class AskAQuestionToThotUseCase_Factory implements Factory<AskAQuestionToThotUseCase> {
  private final Provider<AskThotAPI> askThotAPIProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private AskAQuestionToThotUseCase_Factory(Provider<AskThotAPI> askThotAPIProvider, Provider<LoggerApi> loggerApiProvider) {
    this.askThotAPIProvider = askThotAPIProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public AskAQuestionToThotUseCase get() {
    return newInstance(askThotAPIProvider.get(), loggerApiProvider.get());
  }

  public static AskAQuestionToThotUseCase_Factory create(Provider<AskThotAPI> askThotAPIProvider, Provider<LoggerApi> loggerApiProvider) {
    return new AskAQuestionToThotUseCase_Factory(askThotAPIProvider, loggerApiProvider);
  }

  public static AskAQuestionToThotUseCase newInstance(AskThotAPI askThotAPI, LoggerApi loggerApi) {
    return new AskAQuestionToThotUseCase(askThotAPI, loggerApi);
  }
}
