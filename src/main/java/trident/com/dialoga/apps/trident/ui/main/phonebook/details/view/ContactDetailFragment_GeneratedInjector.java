package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. Hilt_ContactDetailFragment casts the generated
 * component to this type to call inject.
 */
@OriginatingElement(
    topLevelClass = ContactDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactDetailFragment_GeneratedInjector {
  void inject(ContactDetailFragment contactDetailFragment);
}
