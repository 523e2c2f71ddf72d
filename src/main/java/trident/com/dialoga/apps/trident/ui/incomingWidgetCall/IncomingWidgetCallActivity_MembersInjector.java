/*
 * Sets the PhoneUtils field of an IncomingWidgetCallActivity. injectMembers takes a value from the
 * stored provider and writes it through the static setter, which sets the field directly and can
 * also be called alone.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingWidgetCallActivity_MembersInjector implements MembersInjector<IncomingWidgetCallActivity> {
  private final Provider<PhoneUtils> phoneUtilsProvider;

  public IncomingWidgetCallActivity_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  public static MembersInjector<IncomingWidgetCallActivity> create(Provider<PhoneUtils> phoneUtilsProvider) {
    return new IncomingWidgetCallActivity_MembersInjector(phoneUtilsProvider);
  }

  @Override
  public void injectMembers(IncomingWidgetCallActivity instance) {
    // A new get call is made on each injection, so whether instances are shared depends on the
    // provider's binding.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallActivity.phoneUtils")
  public static void injectPhoneUtils(IncomingWidgetCallActivity instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }
}
