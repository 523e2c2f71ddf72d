/*
 * Entry point in the fragment component; Hilt_PhonebookFragment casts its generated component to
 * this interface to inject a PhonebookFragment during attach.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonebookFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhonebookFragment_GeneratedInjector {
  void injectPhonebookFragment(PhonebookFragment phonebookFragment);
}
