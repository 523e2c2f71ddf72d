package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactDetailFragment_MembersInjector implements MembersInjector<ContactDetailFragment> {
  /**
   * Sets no fields, so the instance is left unchanged.
   */
  @Override
  public void injectMembers(ContactDetailFragment instance) {
  }
}
