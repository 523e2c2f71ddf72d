package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ThotAssistFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from whichever onAttach runs first.
   */
  void inject(ThotAssistFragment fragment);
}
