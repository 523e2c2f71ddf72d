/*
 * Fills four fields of the dial phone fragment: phone utilities, the user data source, preference
 * utilities and the copy-to-clipboard helper. injectMembers resolves one value from each stored
 * provider and writes it through a static helper per field, and each helper assigns the field
 * directly, so those fields must be reachable from this package.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialPhoneFragment_MembersInjector implements MembersInjector<DialPhoneFragment> {
  // One provider per injected field; they are kept unresolved so each injection asks them afresh.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // The argument order here is the order create expects and the order in which injectMembers fills
  // the fields.
  public DialPhoneFragment_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  public static MembersInjector<DialPhoneFragment> create(Provider<PhoneUtils> phoneUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    return new DialPhoneFragment_MembersInjector(phoneUtilsProvider, userDataSourceProvider, preferenceUtilsProvider, copyToClipboardProvider);
  }

  @Override
  public void injectMembers(DialPhoneFragment instance) {
    // Fields are set one after another in this order; if a provider throws, the fields after it
    // keep whatever they held before.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment.phoneUtils")
  public static void injectPhoneUtils(DialPhoneFragment instance, PhoneUtils phoneUtils) {
    // Each helper overwrites its field, so calling injectMembers twice replaces all four values
    // with newly resolved ones.
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment.userDataSource")
  public static void injectUserDataSource(DialPhoneFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment.preferenceUtils")
  public static void injectPreferenceUtils(DialPhoneFragment instance, PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneFragment.copyToClipboard")
  public static void injectCopyToClipboard(DialPhoneFragment instance, CopyToClipboard copyToClipboard) {
    // A null passed here is stored as is; nothing checks the value.
    instance.copyToClipboard = copyToClipboard;
  }
}
