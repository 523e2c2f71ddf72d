package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for {@link ExternalShareFragment}.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = ExternalShareFragment.class
)
@GeneratedEntryPoint
public interface ExternalShareFragment_GeneratedInjector {
  // Hilt calls this once per fragment instance, from onAttach, to fill in the fragment's injected
  // members.
  void injectFragment(ExternalShareFragment externalShareFragment);
}
