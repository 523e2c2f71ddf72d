/*
 * Dagger factory that builds a new ShowCallTranscriptionUseCase each time get is called. It takes
 * a Moshi and a NavigationCoordinator, both resolved from their providers at that moment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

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
public final class ShowCallTranscriptionUseCase_Factory implements Factory<ShowCallTranscriptionUseCase> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Private, so instances come only from create.
  private ShowCallTranscriptionUseCase_Factory(Provider<Moshi> moshiProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.moshiProvider = moshiProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ShowCallTranscriptionUseCase get() {
    // Moshi is resolved before NavigationCoordinator. Neither is cached here, so their binding
    // scope decides whether the same objects are reused.
    return newInstance(moshiProvider.get(), navigationCoordinatorProvider.get());
  }

  public static ShowCallTranscriptionUseCase_Factory create(Provider<Moshi> moshiProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ShowCallTranscriptionUseCase_Factory(moshiProvider, navigationCoordinatorProvider);
  }

  // Constructs directly from ready values. get delegates here, so this is the only call to the use
  // case constructor in the file.
  public static ShowCallTranscriptionUseCase newInstance(Moshi moshi, NavigationCoordinator navigationCoordinator) {
    return new ShowCallTranscriptionUseCase(moshi, navigationCoordinator);
  }
}
