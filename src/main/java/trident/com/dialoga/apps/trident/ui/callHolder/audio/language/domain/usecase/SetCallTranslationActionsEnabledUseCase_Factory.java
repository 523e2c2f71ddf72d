/*
 * Builds SetCallTranslationActionsEnabledUseCase instances for Dagger from two providers: a
 * CallTranslationActionsStateDataSource and a TridentScope. create stores them, and get resolves
 * the data source first and the scope second. newInstance passes both to the use case constructor,
 * so each call yields a new object.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranslationActionsStateDataSource;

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
public final class SetCallTranslationActionsEnabledUseCase_Factory implements Factory<SetCallTranslationActionsEnabledUseCase> {
  private final Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider;

  // This second dependency is imported from the application's root package; among the factories
  // here, only this one takes a TridentScope.
  private final Provider<TridentScope> tridentScopeProvider;

  private SetCallTranslationActionsEnabledUseCase_Factory(Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    this.callTranslationActionsStateDataSourceProvider = callTranslationActionsStateDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public SetCallTranslationActionsEnabledUseCase get() {
    // Both providers are read on every call, in the same order as the constructor parameters of
    // newInstance.
    return newInstance(callTranslationActionsStateDataSourceProvider.get(), tridentScopeProvider.get());
  }

  public static SetCallTranslationActionsEnabledUseCase_Factory create(Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    return new SetCallTranslationActionsEnabledUseCase_Factory(callTranslationActionsStateDataSourceProvider, tridentScopeProvider);
  }

  // Argument order must match the constructor: state data source first, then TridentScope. The two
  // types differ, so swapping them fails to compile.
  public static SetCallTranslationActionsEnabledUseCase newInstance(CallTranslationActionsStateDataSource callTranslationActionsStateDataSource, TridentScope tridentScope) {
    return new SetCallTranslationActionsEnabledUseCase(callTranslationActionsStateDataSource, tridentScope);
  }
}
