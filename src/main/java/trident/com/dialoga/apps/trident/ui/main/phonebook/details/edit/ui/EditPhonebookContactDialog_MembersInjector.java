package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditPhonebookContactDialog_MembersInjector implements MembersInjector<EditPhonebookContactDialog> {
  @Override
  public void injectMembers(EditPhonebookContactDialog instance) {
    throw null;
  }
}
