/*
 * Fills the PhoneUtils, MezuClient and MezuSocketMonitor fields of an IncomingWidgetCallFragment.
 * The constructor, or create, keeps one provider per field; injectMembers asks each for a value in
 * a fixed order and writes it through a static setter that assigns the field directly. Each setter
 * can also be used alone, for example to give a single field a replacement value without going
 * through the other providers.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MezuSocketMonitor;
import trident.com.dialoga.apps.trident.mezu.MezuClient;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingWidgetCallFragment_MembersInjector implements MembersInjector<IncomingWidgetCallFragment> {
  // Asked for a value on every injectMembers call; sharing across fragments comes only from how
  // the provider is bound.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<MezuClient> mezuClientProvider;

  private final Provider<MezuSocketMonitor> mezuSocketMonitorProvider;

  public IncomingWidgetCallFragment_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider, Provider<MezuClient> mezuClientProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.mezuClientProvider = mezuClientProvider;
    this.mezuSocketMonitorProvider = mezuSocketMonitorProvider;
  }

  public static MembersInjector<IncomingWidgetCallFragment> create(Provider<PhoneUtils> phoneUtilsProvider, Provider<MezuClient> mezuClientProvider, Provider<MezuSocketMonitor> mezuSocketMonitorProvider) {
    return new IncomingWidgetCallFragment_MembersInjector(phoneUtilsProvider, mezuClientProvider, mezuSocketMonitorProvider);
  }

  @Override
  public void injectMembers(IncomingWidgetCallFragment instance) {
    // If any get call throws, the fields after it in this order stay unset on the fragment.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectMezuClient(instance, mezuClientProvider.get());
    injectMezuSocketMonitor(instance, mezuSocketMonitorProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallFragment.phoneUtils")
  public static void injectPhoneUtils(IncomingWidgetCallFragment instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallFragment.mezuClient")
  public static void injectMezuClient(IncomingWidgetCallFragment instance, MezuClient mezuClient) {
    instance.mezuClient = mezuClient;
  }

  // The annotation records the exact field this setter writes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallFragment.mezuSocketMonitor")
  public static void injectMezuSocketMonitor(IncomingWidgetCallFragment instance, MezuSocketMonitor mezuSocketMonitor) {
    instance.mezuSocketMonitor = mezuSocketMonitor;
  }
}
