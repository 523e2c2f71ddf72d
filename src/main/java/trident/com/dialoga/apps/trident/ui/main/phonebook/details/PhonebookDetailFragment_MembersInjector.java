package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PhonebookDetailFragment_MembersInjector implements MembersInjector<PhonebookDetailFragment> {
  /**
   * Empty body. Nothing is injected, and a null instance passes without error.
   */
  @Override
  public void injectMembers(PhonebookDetailFragment instance) {
  }
}
