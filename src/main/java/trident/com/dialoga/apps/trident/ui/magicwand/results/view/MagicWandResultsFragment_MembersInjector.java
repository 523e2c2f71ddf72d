/*
 * Fills MagicWandResultsFragment's factory field with the MagicWandResultsViewModel.Factory taken
 * from its provider.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MagicWandResultsFragment_MembersInjector implements MembersInjector<MagicWandResultsFragment> {
  private final Provider<MagicWandResultsViewModel.Factory> factoryProvider;

  public MagicWandResultsFragment_MembersInjector(Provider<MagicWandResultsViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  // create and the public constructor build identical injectors.
  public static MembersInjector<MagicWandResultsFragment> create(Provider<MagicWandResultsViewModel.Factory> factoryProvider) {
    return new MagicWandResultsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MagicWandResultsFragment instance) {
    // The provider is queried on each injectMembers call, so the injected factory is whatever the
    // binding returns at that time.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandResultsFragment.factory")
  public static void injectFactory(MagicWandResultsFragment instance, MagicWandResultsViewModel.Factory factory) {
    instance.factory = factory;
  }
}
