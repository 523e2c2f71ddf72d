package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent. The Hilt base class casts the component to this type
 * to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = ContactManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactManagementFragment_GeneratedInjector {
  void inject(ContactManagementFragment contactManagementFragment);
}
