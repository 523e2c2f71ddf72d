/*
 * Supplies GetFileUriForKeyUseCase instances whose only dependency is the Application, resolved
 * from contextProvider on each get and handed to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.usecases;

import android.app.Application;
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
public final class GetFileUriForKeyUseCase_Factory implements Factory<GetFileUriForKeyUseCase> {
  private final Provider<Application> contextProvider;

  // Private, so instances come only through create, which wraps the provider without calling it;
  // the Application is first requested when get runs.
  private GetFileUriForKeyUseCase_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFileUriForKeyUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetFileUriForKeyUseCase_Factory create(Provider<Application> contextProvider) {
    return new GetFileUriForKeyUseCase_Factory(contextProvider);
  }

  // Usable without any provider when the Application is already at hand.
  public static GetFileUriForKeyUseCase newInstance(Application context) {
    return new GetFileUriForKeyUseCase(context);
  }
}
