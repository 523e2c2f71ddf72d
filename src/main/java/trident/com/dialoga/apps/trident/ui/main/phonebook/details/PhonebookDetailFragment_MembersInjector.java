/*
 * Fills the four injected fields of PhonebookDetailFragment: PhoneUtils, UserDataSource, CanUser
 * and CopyToClipboard. injectMembers pulls a value from each provider and assigns it through
 * static per-field setters. Those setters write the fields directly, so the fields must be
 * non-private and in the same package. The setters can also be called one by one without building
 * the whole injector.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.CanUser;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhonebookDetailFragment_MembersInjector implements MembersInjector<PhonebookDetailFragment> {
  // Providers are held rather than values, so each injectMembers call asks for current values.
  private final Provider<PhoneUtils> phoneUtilsProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<CanUser> canUserProvider;

  private final Provider<CopyToClipboard> copyToClipboardProvider;

  // Public, unlike the factory constructors in this package, so callers may build it directly or
  // through create.
  public PhonebookDetailFragment_MembersInjector(Provider<PhoneUtils> phoneUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    this.phoneUtilsProvider = phoneUtilsProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.canUserProvider = canUserProvider;
    this.copyToClipboardProvider = copyToClipboardProvider;
  }

  public static MembersInjector<PhonebookDetailFragment> create(Provider<PhoneUtils> phoneUtilsProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CanUser> canUserProvider, Provider<CopyToClipboard> copyToClipboardProvider) {
    return new PhonebookDetailFragment_MembersInjector(phoneUtilsProvider, userDataSourceProvider, canUserProvider, copyToClipboardProvider);
  }

  @Override
  public void injectMembers(PhonebookDetailFragment instance) {
    // Fields are set in this order; if a provider throws, the fields set before it stay assigned
    // and the later ones stay unset.
    injectPhoneUtils(instance, phoneUtilsProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectCanUser(instance, canUserProvider.get());
    injectCopyToClipboard(instance, copyToClipboardProvider.get());
  }

  // The annotation names the field this setter writes by its fully qualified name; it has to match
  // the field in PhonebookDetailFragment.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment.phoneUtils")
  public static void injectPhoneUtils(PhonebookDetailFragment instance, PhoneUtils phoneUtils) {
    // A direct field write; no null check is made on the value.
    instance.phoneUtils = phoneUtils;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment.userDataSource")
  public static void injectUserDataSource(PhonebookDetailFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment.canUser")
  public static void injectCanUser(PhonebookDetailFragment instance, CanUser canUser) {
    instance.canUser = canUser;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailFragment.copyToClipboard")
  public static void injectCopyToClipboard(PhonebookDetailFragment instance, CopyToClipboard copyToClipboard) {
    instance.copyToClipboard = copyToClipboard;
  }
}
