/*
 * Dagger factory for THOTAssistPersonalizationsDropDownMenuViewModel. It keeps providers for the
 * personalizations flow use case and the selected-personalization data source and, on each get,
 * resolves both and builds a new view model through newInstance. The constructor is private, so
 * instances come only from create.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetThotAssistPersonalizationsFlowUseCase;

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
public final class THOTAssistPersonalizationsDropDownMenuViewModel_Factory implements Factory<THOTAssistPersonalizationsDropDownMenuViewModel> {
  // Resolved on every get, never at construction, so creating this factory does not create the use
  // case or the data source.
  private final Provider<GetThotAssistPersonalizationsFlowUseCase> getThotAssistPersonalizationsFlowUseCaseProvider;

  private final Provider<CurrentSelectedThotAssistPersonalizationDataSource> selectionDataSourceProvider;

  private THOTAssistPersonalizationsDropDownMenuViewModel_Factory(Provider<GetThotAssistPersonalizationsFlowUseCase> getThotAssistPersonalizationsFlowUseCaseProvider, Provider<CurrentSelectedThotAssistPersonalizationDataSource> selectionDataSourceProvider) {
    this.getThotAssistPersonalizationsFlowUseCaseProvider = getThotAssistPersonalizationsFlowUseCaseProvider;
    this.selectionDataSourceProvider = selectionDataSourceProvider;
  }

  @Override
  public THOTAssistPersonalizationsDropDownMenuViewModel get() {
    // Each call yields a distinct view model; whether the two dependencies are shared between view
    // models depends on how their providers are scoped.
    return newInstance(getThotAssistPersonalizationsFlowUseCaseProvider.get(), selectionDataSourceProvider.get());
  }

  // Returns a new factory on every call, unlike the key-set factory, which reuses one shared
  // instance.
  public static THOTAssistPersonalizationsDropDownMenuViewModel_Factory create(Provider<GetThotAssistPersonalizationsFlowUseCase> getThotAssistPersonalizationsFlowUseCaseProvider, Provider<CurrentSelectedThotAssistPersonalizationDataSource> selectionDataSourceProvider) {
    return new THOTAssistPersonalizationsDropDownMenuViewModel_Factory(getThotAssistPersonalizationsFlowUseCaseProvider, selectionDataSourceProvider);
  }

  // Argument order follows the view-model constructor: use case first, data source second.
  public static THOTAssistPersonalizationsDropDownMenuViewModel newInstance(GetThotAssistPersonalizationsFlowUseCase getThotAssistPersonalizationsFlowUseCase, CurrentSelectedThotAssistPersonalizationDataSource selectionDataSource) {
    return new THOTAssistPersonalizationsDropDownMenuViewModel(getThotAssistPersonalizationsFlowUseCase, selectionDataSource);
  }
}
