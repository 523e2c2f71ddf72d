/*
 * Adapts MagicWandResultsViewModel_Factory to the MagicWandResultsViewModel.Factory interface, so
 * create(messageId) just forwards to the delegate's get.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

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
public final class MagicWandResultsViewModel_Factory_Impl implements MagicWandResultsViewModel.Factory {
  private final MagicWandResultsViewModel_Factory delegateFactory;

  MagicWandResultsViewModel_Factory_Impl(MagicWandResultsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MagicWandResultsViewModel create(String messageId) {
    return delegateFactory.get(messageId);
  }

  public static Provider<MagicWandResultsViewModel.Factory> create(MagicWandResultsViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all injections share one factory,
    // while each create call still builds a new view model.
    return InstanceFactory.create(new MagicWandResultsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MagicWandResultsViewModel.Factory> createFactoryProvider(MagicWandResultsViewModel_Factory delegateFactory) {
    // Same as the method above, but typed as Dagger's own Provider rather than javax.inject.
    return InstanceFactory.create(new MagicWandResultsViewModel_Factory_Impl(delegateFactory));
  }
}
