/*
 * Hilt entry point in FragmentComponent whose single method injects a ThotMessagingFragment;
 * Hilt_ThotMessagingFragment casts its component to this interface during onAttach.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotMessagingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotMessagingFragment_GeneratedInjector {
  void injectThotMessagingFragment(ThotMessagingFragment thotMessagingFragment);
}
