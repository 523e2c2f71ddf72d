/*
 * An entry point installed in the fragment component. Hilt_ImContactsFragment casts its generated
 * component to this type and calls injectImContactsFragment on attach to fill the fragment's
 * injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImContactsFragment_GeneratedInjector {
  void injectImContactsFragment(ImContactsFragment imContactsFragment);
}
