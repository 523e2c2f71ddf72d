/*
 * Builds DeletePhonebookContactDialogViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a ContactDataSource and a ContactProtocol. create() stores the providers once.
 * Each get() then takes one value from every provider and passes them, in that order, to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with values already in hand, bypassing the providers.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.mezu.contact.ContactProtocol;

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
public final class DeletePhonebookContactDialogViewModel_Factory implements Factory<DeletePhonebookContactDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<ContactProtocol> contactProtocolProvider;

  // Private, so instances come only from create().
  private DeletePhonebookContactDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<ContactProtocol> contactProtocolProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.contactProtocolProvider = contactProtocolProvider;
  }

  @Override
  public DeletePhonebookContactDialogViewModel get() {
    // Every call builds a new view model; whether the three dependencies are shared between view
    // models depends only on what the providers return.
    return newInstance(savedStateHandleProvider.get(), contactDataSourceProvider.get(), contactProtocolProvider.get());
  }

  public static DeletePhonebookContactDialogViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<ContactProtocol> contactProtocolProvider) {
    return new DeletePhonebookContactDialogViewModel_Factory(savedStateHandleProvider, contactDataSourceProvider, contactProtocolProvider);
  }

  // Argument order must match the view model constructor's parameter order, or the wrong values
  // reach its fields.
  public static DeletePhonebookContactDialogViewModel newInstance(SavedStateHandle savedStateHandle, ContactDataSource contactDataSource, ContactProtocol contactProtocol) {
    return new DeletePhonebookContactDialogViewModel(savedStateHandle, contactDataSource, contactProtocol);
  }
}
