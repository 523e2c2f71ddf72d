/*
 * Supplies LoadCallFunnelUseCase to Dagger. On each get() it takes a LoadCallFunnelDataSource from
 * its provider and passes it to the use case constructor through newInstance().
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class LoadCallFunnelUseCase_Factory implements Factory<LoadCallFunnelUseCase> {
  // The provider is typed to the domain interface, so the use case does not depend on which data
  // source implementation the provider yields.
  private final Provider<LoadCallFunnelDataSource> dataSourceProvider;

  private LoadCallFunnelUseCase_Factory(Provider<LoadCallFunnelDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoadCallFunnelUseCase get() {
    // A new use case is built on every call.
    return newInstance(dataSourceProvider.get());
  }

  public static LoadCallFunnelUseCase_Factory create(Provider<LoadCallFunnelDataSource> dataSourceProvider) {
    return new LoadCallFunnelUseCase_Factory(dataSourceProvider);
  }

  public static LoadCallFunnelUseCase newInstance(LoadCallFunnelDataSource dataSource) {
    return new LoadCallFunnelUseCase(dataSource);
  }
}
