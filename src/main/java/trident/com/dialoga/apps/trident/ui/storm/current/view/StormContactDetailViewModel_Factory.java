/*
 * Dagger factory that builds StormContactDetailViewModel from the Application and three use cases.
 * create keeps one provider per dependency, get resolves all four in constructor order and passes
 * them to newInstance, which calls the constructor directly. A new view model is built on every
 * get call, and each dependency is fetched again each time; whether those instances are shared
 * depends on how the providers are bound. Two use cases come from the current-storm package and
 * one from the detail package.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.RequestAdditionalInformationUseCase;
import trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases.SaveStormContactDetailsUseCase;
import trident.com.dialoga.apps.trident.ui.storm.detail.domain.usecases.GetStormCallRecordDetailsUseCase;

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
public final class StormContactDetailViewModel_Factory implements Factory<StormContactDetailViewModel> {
  // Supplies the Application instance, so the view model holds the application context rather than
  // an activity.
  private final Provider<Application> contextProvider;

  private final Provider<SaveStormContactDetailsUseCase> saveStormContactDetailsUseCaseProvider;

  private final Provider<RequestAdditionalInformationUseCase> requestAdditionalInformationUseCaseProvider;

  private final Provider<GetStormCallRecordDetailsUseCase> getStormCallRecordDetailsUseCaseProvider;

  private StormContactDetailViewModel_Factory(Provider<Application> contextProvider, Provider<SaveStormContactDetailsUseCase> saveStormContactDetailsUseCaseProvider, Provider<RequestAdditionalInformationUseCase> requestAdditionalInformationUseCaseProvider, Provider<GetStormCallRecordDetailsUseCase> getStormCallRecordDetailsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.saveStormContactDetailsUseCaseProvider = saveStormContactDetailsUseCaseProvider;
    this.requestAdditionalInformationUseCaseProvider = requestAdditionalInformationUseCaseProvider;
    this.getStormCallRecordDetailsUseCaseProvider = getStormCallRecordDetailsUseCaseProvider;
  }

  @Override
  public StormContactDetailViewModel get() {
    // Each call builds a new view model; the four providers are asked in the same order as the
    // constructor parameters.
    return newInstance(contextProvider.get(), saveStormContactDetailsUseCaseProvider.get(), requestAdditionalInformationUseCaseProvider.get(), getStormCallRecordDetailsUseCaseProvider.get());
  }

  public static StormContactDetailViewModel_Factory create(Provider<Application> contextProvider, Provider<SaveStormContactDetailsUseCase> saveStormContactDetailsUseCaseProvider, Provider<RequestAdditionalInformationUseCase> requestAdditionalInformationUseCaseProvider, Provider<GetStormCallRecordDetailsUseCase> getStormCallRecordDetailsUseCaseProvider) {
    return new StormContactDetailViewModel_Factory(contextProvider, saveStormContactDetailsUseCaseProvider, requestAdditionalInformationUseCaseProvider, getStormCallRecordDetailsUseCaseProvider);
  }

  // Static so callers that already hold the Application and the three use cases can construct the
  // view model without providers.
  public static StormContactDetailViewModel newInstance(Application context, SaveStormContactDetailsUseCase saveStormContactDetailsUseCase, RequestAdditionalInformationUseCase requestAdditionalInformationUseCase, GetStormCallRecordDetailsUseCase getStormCallRecordDetailsUseCase) {
    return new StormContactDetailViewModel(context, saveStormContactDetailsUseCase, requestAdditionalInformationUseCase, getStormCallRecordDetailsUseCase);
  }
}
