/*
 * Hilt entry point installed in the fragment component. Hilt_ExternalShareFragment casts its
 * generated component to this interface and calls injectExternalShareFragment on the fragment's
 * first attach.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalShareFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalShareFragment_GeneratedInjector {
  void injectExternalShareFragment(ExternalShareFragment externalShareFragment);
}
