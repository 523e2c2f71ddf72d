/*
 * Entry point installed in the fragment component. Hilt_PhonebookDetailFragment casts its
 * component to this interface and calls injectPhonebookDetailFragment to fill the fragment's
 * injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonebookDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhonebookDetailFragment_GeneratedInjector {
  void injectPhonebookDetailFragment(PhonebookDetailFragment phonebookDetailFragment);
}
