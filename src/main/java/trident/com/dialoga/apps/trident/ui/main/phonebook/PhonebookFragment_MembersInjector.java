package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for PhonebookFragment's injected fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class PhonebookFragment_MembersInjector implements MembersInjector<PhonebookFragment> {
  @Override
  public void injectMembers(PhonebookFragment instance) {
    throw null;
  }
}
