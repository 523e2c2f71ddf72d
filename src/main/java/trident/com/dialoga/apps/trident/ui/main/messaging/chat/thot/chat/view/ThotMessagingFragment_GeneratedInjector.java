package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThotMessagingFragment.class
)
public interface ThotMessagingFragment_GeneratedInjector {
  /**
   * Called from both onAttach overloads of Hilt_ThotMessagingFragment, guarded by its injected
   * flag.
   */
  void injectThotMessagingFragment(ThotMessagingFragment fragment);
}
