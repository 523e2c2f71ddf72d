/*
 * Hilt entry point in the fragment component: Hilt_ExternalDetailFragment casts its generated
 * component to it and calls it on the first attach to inject ExternalDetailFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalDetailFragment_GeneratedInjector {
  void injectExternalDetailFragment(ExternalDetailFragment externalDetailFragment);
}
