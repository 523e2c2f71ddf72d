/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ContactDetailFragment casts its component to so it can inject a ContactDetailFragment
 * during onAttach.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactDetailFragment_GeneratedInjector {
  void injectContactDetailFragment(ContactDetailFragment contactDetailFragment);
}
