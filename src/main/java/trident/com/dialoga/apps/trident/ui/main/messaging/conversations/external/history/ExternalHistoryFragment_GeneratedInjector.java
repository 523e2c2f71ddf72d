/*
 * Declares the entry point the fragment component uses to inject ExternalHistoryFragment;
 * Hilt_ExternalHistoryFragment casts its component to this interface and calls it on first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalHistoryFragment_GeneratedInjector {
  void injectExternalHistoryFragment(ExternalHistoryFragment externalHistoryFragment);
}
