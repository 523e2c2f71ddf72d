/*
 * Holds the providers for an EditPhonebookContactViewModel whose contactId is known only at run
 * time. For that reason it has get(String) in place of Dagger's no-argument get() and does not
 * implement Factory. Each get call passes the given contactId, with fresh values from the use case
 * and data source providers, to newInstance, which calls the constructor.
 * EditPhonebookContactViewModel_Factory_Impl wraps it to serve the
 * EditPhonebookContactViewModel.Factory interface.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.usecases.UpdatePhonebookContactUseCase;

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
public final class EditPhonebookContactViewModel_Factory {
  private final Provider<UpdatePhonebookContactUseCase> updatePhonebookContactUseCaseProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  public EditPhonebookContactViewModel_Factory(Provider<UpdatePhonebookContactUseCase> updatePhonebookContactUseCaseProvider, Provider<ContactDataSource> contactDataSourceProvider) {
    this.updatePhonebookContactUseCaseProvider = updatePhonebookContactUseCaseProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
  }

  // contactId is passed through unchecked; EditPhonebookContactDialogCallback supplies an empty
  // string when the dialog has no contactId argument.
  public EditPhonebookContactViewModel get(String contactId) {
    return newInstance(contactId, updatePhonebookContactUseCaseProvider.get(), contactDataSourceProvider.get());
  }

  public static EditPhonebookContactViewModel_Factory create(Provider<UpdatePhonebookContactUseCase> updatePhonebookContactUseCaseProvider, Provider<ContactDataSource> contactDataSourceProvider) {
    return new EditPhonebookContactViewModel_Factory(updatePhonebookContactUseCaseProvider, contactDataSourceProvider);
  }

  // Argument order matches the constructor: the run-time id first, then the two injected
  // dependencies.
  public static EditPhonebookContactViewModel newInstance(String contactId, UpdatePhonebookContactUseCase updatePhonebookContactUseCase, ContactDataSource contactDataSource) {
    return new EditPhonebookContactViewModel(contactId, updatePhonebookContactUseCase, contactDataSource);
  }
}
