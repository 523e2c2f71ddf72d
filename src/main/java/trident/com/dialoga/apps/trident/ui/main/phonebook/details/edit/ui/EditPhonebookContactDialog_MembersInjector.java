/*
 * Fills the factory field of EditPhonebookContactDialog with an
 * EditPhonebookContactViewModel.Factory taken from a provider. injectMembers fetches a value on
 * each call and hands it to the static injectFactory, which assigns the field directly. For that
 * assignment to compile, the field must be visible from this package.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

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
public final class EditPhonebookContactDialog_MembersInjector implements MembersInjector<EditPhonebookContactDialog> {
  private final Provider<EditPhonebookContactViewModel.Factory> factoryProvider;

  public EditPhonebookContactDialog_MembersInjector(Provider<EditPhonebookContactViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EditPhonebookContactDialog> create(Provider<EditPhonebookContactViewModel.Factory> factoryProvider) {
    return new EditPhonebookContactDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EditPhonebookContactDialog instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Records the field this method writes, as the owning class name followed by the field name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui.EditPhonebookContactDialog.factory")
  public static void injectFactory(EditPhonebookContactDialog instance, EditPhonebookContactViewModel.Factory factory) {
    instance.factory = factory;
  }
}
