/*
 * Dagger factory that builds a ChangeStatusViewModel from a PresenceStatusSwitcher provider.
 * create wraps the provider, and get asks it for a switcher on each call. get then passes that
 * switcher to newInstance, which only calls the constructor.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.PresenceStatusSwitcher;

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
public final class ChangeStatusViewModel_Factory implements Factory<ChangeStatusViewModel> {
  private final Provider<PresenceStatusSwitcher> presenceStatusSwitcherProvider;

  private ChangeStatusViewModel_Factory(Provider<PresenceStatusSwitcher> presenceStatusSwitcherProvider) {
    this.presenceStatusSwitcherProvider = presenceStatusSwitcherProvider;
  }

  @Override
  public ChangeStatusViewModel get() {
    // Builds a new ViewModel on every call; whether the switcher is shared between calls depends
    // on how the provider is bound.
    return newInstance(presenceStatusSwitcherProvider.get());
  }

  public static ChangeStatusViewModel_Factory create(Provider<PresenceStatusSwitcher> presenceStatusSwitcherProvider) {
    return new ChangeStatusViewModel_Factory(presenceStatusSwitcherProvider);
  }

  // Static, so code that already holds a switcher can build the ViewModel without a factory
  // instance.
  public static ChangeStatusViewModel newInstance(PresenceStatusSwitcher presenceStatusSwitcher) {
    return new ChangeStatusViewModel(presenceStatusSwitcher);
  }
}
