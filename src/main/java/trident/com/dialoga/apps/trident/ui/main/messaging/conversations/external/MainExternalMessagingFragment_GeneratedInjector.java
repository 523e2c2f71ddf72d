package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MainExternalMessagingFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, from whichever onAttach overload of
   * Hilt_MainExternalMessagingFragment runs first.
   */
  void injectFragment(MainExternalMessagingFragment mainExternalMessagingFragment);
}
