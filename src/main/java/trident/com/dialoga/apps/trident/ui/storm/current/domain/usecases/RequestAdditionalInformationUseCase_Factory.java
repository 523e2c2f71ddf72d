/*
 * Dagger factory that builds RequestAdditionalInformationUseCase from an OpenUrlMediator. No scope
 * is recorded, so each get produces a new use case.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalActions.OpenUrlMediator;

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
public final class RequestAdditionalInformationUseCase_Factory implements Factory<RequestAdditionalInformationUseCase> {
  // Kept as a provider so the mediator is fetched only when get runs.
  private final Provider<OpenUrlMediator> openUrlMediatorProvider;

  private RequestAdditionalInformationUseCase_Factory(Provider<OpenUrlMediator> openUrlMediatorProvider) {
    this.openUrlMediatorProvider = openUrlMediatorProvider;
  }

  @Override
  public RequestAdditionalInformationUseCase get() {
    // Any exception from the mediator provider passes out of get, and no use case is created.
    return newInstance(openUrlMediatorProvider.get());
  }

  public static RequestAdditionalInformationUseCase_Factory create(Provider<OpenUrlMediator> openUrlMediatorProvider) {
    return new RequestAdditionalInformationUseCase_Factory(openUrlMediatorProvider);
  }

  // Builds the use case directly from a ready mediator.
  public static RequestAdditionalInformationUseCase newInstance(OpenUrlMediator openUrlMediator) {
    return new RequestAdditionalInformationUseCase(openUrlMediator);
  }
}
