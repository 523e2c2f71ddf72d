/*
 * Hilt entry point in the fragment component: Hilt_ExternalDataFragment casts its generated
 * component to it and calls it on the first attach to inject ExternalDataFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalDataFragment_GeneratedInjector {
  void injectExternalDataFragment(ExternalDataFragment externalDataFragment);
}
