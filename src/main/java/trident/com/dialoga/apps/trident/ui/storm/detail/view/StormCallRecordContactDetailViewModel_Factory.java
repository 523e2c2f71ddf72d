/*
 * Dagger factory that builds StormCallRecordContactDetailViewModel from four providers: the
 * Application, the save-contact-details use case, the request-additional-information use case and
 * the get-call-record-details use case. create captures the providers. Each get then pulls one
 * value from every provider in that order and passes them to newInstance, which calls the view
 * model constructor with the same argument order.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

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
public final class StormCallRecordContactDetailViewModel_Factory implements Factory<StormCallRecordContactDetailViewModel> {
  // The four provider fields are final, set once in the constructor, and declared in the order of
  // the view model constructor's parameters.
  private final Provider<Application> applicationProvider;

  private final Provider<SaveStormContactDetailsUseCase> saveContactDetailsUseCaseProvider;

  private final Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider;

  private final Provider<GetStormCallRecordDetailsUseCase> getCallRecordDetailsUseCaseProvider;

  // Private, so outside this class instances come only through create.
  private StormCallRecordContactDetailViewModel_Factory(Provider<Application> applicationProvider, Provider<SaveStormContactDetailsUseCase> saveContactDetailsUseCaseProvider, Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider, Provider<GetStormCallRecordDetailsUseCase> getCallRecordDetailsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.saveContactDetailsUseCaseProvider = saveContactDetailsUseCaseProvider;
    this.requestInfoUseCaseProvider = requestInfoUseCaseProvider;
    this.getCallRecordDetailsUseCaseProvider = getCallRecordDetailsUseCaseProvider;
  }

  @Override
  public StormCallRecordContactDetailViewModel get() {
    // Each call resolves all four providers again and builds a new view model; nothing here reuses
    // an earlier instance.
    return newInstance(applicationProvider.get(), saveContactDetailsUseCaseProvider.get(), requestInfoUseCaseProvider.get(), getCallRecordDetailsUseCaseProvider.get());
  }

  public static StormCallRecordContactDetailViewModel_Factory create(Provider<Application> applicationProvider, Provider<SaveStormContactDetailsUseCase> saveContactDetailsUseCaseProvider, Provider<RequestAdditionalInformationUseCase> requestInfoUseCaseProvider, Provider<GetStormCallRecordDetailsUseCase> getCallRecordDetailsUseCaseProvider) {
    return new StormCallRecordContactDetailViewModel_Factory(applicationProvider, saveContactDetailsUseCaseProvider, requestInfoUseCaseProvider, getCallRecordDetailsUseCaseProvider);
  }

  // Usable directly when all four dependencies are already at hand; it adds no null checks of its
  // own.
  public static StormCallRecordContactDetailViewModel newInstance(Application application, SaveStormContactDetailsUseCase saveContactDetailsUseCase, RequestAdditionalInformationUseCase requestInfoUseCase, GetStormCallRecordDetailsUseCase getCallRecordDetailsUseCase) {
    return new StormCallRecordContactDetailViewModel(application, saveContactDetailsUseCase, requestInfoUseCase, getCallRecordDetailsUseCase);
  }
}
