/*
 * Dagger factory for SaveEmailFlagUseCase: create stores a single EmailFlagDataSource provider,
 * and get resolves it and passes the value to newInstance, which calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.services.EmailFlagDataSource;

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
public final class SaveEmailFlagUseCase_Factory implements Factory<SaveEmailFlagUseCase> {
  private final Provider<EmailFlagDataSource> emailFlagDataSourceProvider;

  private SaveEmailFlagUseCase_Factory(Provider<EmailFlagDataSource> emailFlagDataSourceProvider) {
    this.emailFlagDataSourceProvider = emailFlagDataSourceProvider;
  }

  @Override
  public SaveEmailFlagUseCase get() {
    // Each get builds a fresh use case, and the use cases share a data source only if the provider
    // hands back the same object.
    return newInstance(emailFlagDataSourceProvider.get());
  }

  public static SaveEmailFlagUseCase_Factory create(Provider<EmailFlagDataSource> emailFlagDataSourceProvider) {
    return new SaveEmailFlagUseCase_Factory(emailFlagDataSourceProvider);
  }

  public static SaveEmailFlagUseCase newInstance(EmailFlagDataSource emailFlagDataSource) {
    // Usable without any provider, from a ready data source; no null check is made.
    return new SaveEmailFlagUseCase(emailFlagDataSource);
  }
}
