/*
 * Supplies GetCallTranslationActionsEnabledUseCase instances to Dagger, built from one
 * CallTranslationActionsStateDataSource provider. The factory is obtained through create. Its get
 * method reads the provider and hands the data source to newInstance, which calls the use case
 * constructor.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class GetCallTranslationActionsEnabledUseCase_Factory implements Factory<GetCallTranslationActionsEnabledUseCase> {
  // SetCallTranslationActionsEnabledUseCase_Factory is fed by the same data source type; if that
  // binding is scoped, the getter and setter use cases receive one shared object.
  private final Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider;

  private GetCallTranslationActionsEnabledUseCase_Factory(Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider) {
    this.callTranslationActionsStateDataSourceProvider = callTranslationActionsStateDataSourceProvider;
  }

  @Override
  public GetCallTranslationActionsEnabledUseCase get() {
    // Every call builds a new use case object around whatever the provider returns.
    return newInstance(callTranslationActionsStateDataSourceProvider.get());
  }

  public static GetCallTranslationActionsEnabledUseCase_Factory create(Provider<CallTranslationActionsStateDataSource> callTranslationActionsStateDataSourceProvider) {
    return new GetCallTranslationActionsEnabledUseCase_Factory(callTranslationActionsStateDataSourceProvider);
  }

  public static GetCallTranslationActionsEnabledUseCase newInstance(CallTranslationActionsStateDataSource callTranslationActionsStateDataSource) {
    return new GetCallTranslationActionsEnabledUseCase(callTranslationActionsStateDataSource);
  }
}
