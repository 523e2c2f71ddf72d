/*
 * Dagger factory for PersistThotFileUploadUseCase, whose only dependency is an
 * ImMessageDataSource. The constructor is private, so instances come from create, and get reads
 * the provider each time it builds a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;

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
public final class PersistThotFileUploadUseCase_Factory implements Factory<PersistThotFileUploadUseCase> {
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private PersistThotFileUploadUseCase_Factory(Provider<ImMessageDataSource> imMessageDataSourceProvider) {
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
  }

  @Override
  public PersistThotFileUploadUseCase get() {
    // Nothing is cached here: two get calls produce two use cases, which share a data source only
    // if its provider returns the same instance.
    return newInstance(imMessageDataSourceProvider.get());
  }

  public static PersistThotFileUploadUseCase_Factory create(Provider<ImMessageDataSource> imMessageDataSourceProvider) {
    return new PersistThotFileUploadUseCase_Factory(imMessageDataSourceProvider);
  }

  // Direct construction path for callers that already hold the data source.
  public static PersistThotFileUploadUseCase newInstance(ImMessageDataSource imMessageDataSource) {
    return new PersistThotFileUploadUseCase(imMessageDataSource);
  }
}
