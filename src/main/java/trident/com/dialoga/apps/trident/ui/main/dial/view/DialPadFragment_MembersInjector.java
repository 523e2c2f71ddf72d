/*
 * Fills the dial pad fragment's two injected fields. injectMembers resolves the PhoneUtils
 * provider and then the MessiClient provider, and writes each value with a static helper that
 * assigns the field directly, so both fields must be visible in this package.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.messi.MessiClient;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialPadFragment_MembersInjector implements MembersInjector<DialPadFragment> {
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<MessiClient> messiClientProvider;

  // Providers are only stored here; nothing is resolved until injectMembers runs.
  public DialPadFragment_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider, Provider<MessiClient> messiClientProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.messiClientProvider = messiClientProvider;
  }

  public static MembersInjector<DialPadFragment> create(Provider<PhoneUtils> phoneUtilsProvider, Provider<MessiClient> messiClientProvider) {
    return new DialPadFragment_MembersInjector(phoneUtilsProvider, messiClientProvider);
  }

  @Override
  public void injectMembers(DialPadFragment instance) {
    // Phone utilities are set before the client; if the first provider throws, the client field
    // stays unset.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectMessiClient(instance, messiClientProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPadFragment.phoneUtils")
  public static void injectPhoneUtils(DialPadFragment instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPadFragment.messiClient")
  public static void injectMessiClient(DialPadFragment instance, MessiClient messiClient) {
    // The static helpers can also be called on their own to set a single field by hand.
    instance.messiClient = messiClient;
  }
}
