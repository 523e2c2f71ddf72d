/*
 * Dagger factory that assembles TextActionsViewModel from six text-action use cases and a
 * LoggerApi. create() wraps seven providers. get() resolves every one of them and passes the
 * results to newInstance(), which invokes the view model constructor directly. No instance is
 * cached: each get() yields a fresh view model built from whatever the providers return at that
 * moment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.FriendlyTextUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ImproveTextUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.LengthenTextUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.PersuasiveTextUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ProfessionalTextUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.usecases.ShortenTextUseCase;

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
public final class TextActionsViewModel_Factory implements Factory<TextActionsViewModel> {
  // The seven provider fields are written once in the constructor and read only in get(); their
  // order mirrors the constructor parameters.
  private final Provider<ImproveTextUseCase> improveUseCaseProvider;

  private final Provider<FriendlyTextUseCase> friendlyUseCaseProvider;

  private final Provider<LengthenTextUseCase> lengthenUseCaseProvider;

  private final Provider<ShortenTextUseCase> shortenUseCaseProvider;

  private final Provider<PersuasiveTextUseCase> persuasiveUseCaseProvider;

  private final Provider<ProfessionalTextUseCase> professionalUseCaseProvider;

  private final Provider<LoggerApi> loggerProvider;

  // Private, so create() is the only way to build the factory; none of the providers is checked
  // for null here.
  private TextActionsViewModel_Factory(Provider<ImproveTextUseCase> improveUseCaseProvider, Provider<FriendlyTextUseCase> friendlyUseCaseProvider, Provider<LengthenTextUseCase> lengthenUseCaseProvider, Provider<ShortenTextUseCase> shortenUseCaseProvider, Provider<PersuasiveTextUseCase> persuasiveUseCaseProvider, Provider<ProfessionalTextUseCase> professionalUseCaseProvider, Provider<LoggerApi> loggerProvider) {
    this.improveUseCaseProvider = improveUseCaseProvider;
    this.friendlyUseCaseProvider = friendlyUseCaseProvider;
    this.lengthenUseCaseProvider = lengthenUseCaseProvider;
    this.shortenUseCaseProvider = shortenUseCaseProvider;
    this.persuasiveUseCaseProvider = persuasiveUseCaseProvider;
    this.professionalUseCaseProvider = professionalUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TextActionsViewModel get() {
    // Providers are asked in argument order, left to right: improve, friendly, lengthen, shorten,
    // persuasive, professional, then logger. Every parameter has a distinct type, so passing two
    // of them in swapped positions would fail to compile rather than mismatch silently.
    return newInstance(improveUseCaseProvider.get(), friendlyUseCaseProvider.get(), lengthenUseCaseProvider.get(), shortenUseCaseProvider.get(), persuasiveUseCaseProvider.get(), professionalUseCaseProvider.get(), loggerProvider.get());
  }

  // Static entry point that only forwards the seven providers to the private constructor; it
  // resolves nothing itself.
  public static TextActionsViewModel_Factory create(Provider<ImproveTextUseCase> improveUseCaseProvider, Provider<FriendlyTextUseCase> friendlyUseCaseProvider, Provider<LengthenTextUseCase> lengthenUseCaseProvider, Provider<ShortenTextUseCase> shortenUseCaseProvider, Provider<PersuasiveTextUseCase> persuasiveUseCaseProvider, Provider<ProfessionalTextUseCase> professionalUseCaseProvider, Provider<LoggerApi> loggerProvider) {
    return new TextActionsViewModel_Factory(improveUseCaseProvider, friendlyUseCaseProvider, lengthenUseCaseProvider, shortenUseCaseProvider, persuasiveUseCaseProvider, professionalUseCaseProvider, loggerProvider);
  }

  // Takes already-built dependencies, so it constructs the view model without any provider; the
  // argument order must match the TextActionsViewModel constructor exactly.
  public static TextActionsViewModel newInstance(ImproveTextUseCase improveUseCase, FriendlyTextUseCase friendlyUseCase, LengthenTextUseCase lengthenUseCase, ShortenTextUseCase shortenUseCase, PersuasiveTextUseCase persuasiveUseCase, ProfessionalTextUseCase professionalUseCase, LoggerApi logger) {
    return new TextActionsViewModel(improveUseCase, friendlyUseCase, lengthenUseCase, shortenUseCase, persuasiveUseCase, professionalUseCase, logger);
  }
}
