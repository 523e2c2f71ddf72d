package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EditPhonebookContactViewModel_Factory_Impl implements EditPhonebookContactViewModel.Factory {
  @Override
  public final EditPhonebookContactViewModel create(String contactId) {
    throw null;
  }
}
