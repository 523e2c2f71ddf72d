/*
 * Fills four fields of a CallLogDetailFragment from Dagger providers. injectMembers asks each
 * provider for a value at injection time and hands it to a static setter that writes the field
 * directly, so those fragment fields must be visible from this package. The setters can also be
 * called one at a time with a value already in hand.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.SoundUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallLogDetailFragment_MembersInjector implements MembersInjector<CallLogDetailFragment> {
  // Providers are held instead of values, so nothing is resolved until a fragment is actually
  // injected.
  private final Provider<CallLogDetailViewModel.Factory> factoryProvider;

  private final Provider<SoundUtils> soundUtilsProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public CallLogDetailFragment_MembersInjector(Provider<CallLogDetailViewModel.Factory> factoryProvider, Provider<SoundUtils> soundUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.factoryProvider = factoryProvider;
    this.soundUtilsProvider = soundUtilsProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  // Static entry point; equivalent to calling the constructor with the same four providers.
  public static MembersInjector<CallLogDetailFragment> create(Provider<CallLogDetailViewModel.Factory> factoryProvider, Provider<SoundUtils> soundUtilsProvider, Provider<PhoneUtils> phoneUtilsProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new CallLogDetailFragment_MembersInjector(factoryProvider, soundUtilsProvider, phoneUtilsProvider, navigationCoordinatorProvider);
  }

  // Resolves and writes the fields in a fixed order: factory, soundUtils, phoneUtils,
  // navigationCoordinator. Each call asks the providers again, so injecting twice can put new
  // objects in place unless the bindings are scoped.
  @Override
  public void injectMembers(CallLogDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSoundUtils(instance, soundUtilsProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectNavigationCoordinator(instance, navigationCoordinatorProvider.get());
  }

  // Takes a value rather than a provider, so a single field can be set by hand without the rest of
  // the injection.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment.factory")
  public static void injectFactory(CallLogDetailFragment instance, CallLogDetailViewModel.Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment.soundUtils")
  public static void injectSoundUtils(CallLogDetailFragment instance, SoundUtils soundUtils) {
    instance.soundUtils = soundUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment.phoneUtils")
  public static void injectPhoneUtils(CallLogDetailFragment instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.history.detail.calls.CallLogDetailFragment.navigationCoordinator")
  public static void injectNavigationCoordinator(CallLogDetailFragment instance, NavigationCoordinator navigationCoordinator) {
    instance.navigationCoordinator = navigationCoordinator;
  }
}
