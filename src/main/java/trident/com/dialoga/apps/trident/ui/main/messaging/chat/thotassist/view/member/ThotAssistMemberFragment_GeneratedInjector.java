package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ThotAssistMemberFragment_GeneratedInjector {
  /**
   * Called at most once per fragment, from whichever onAttach runs first.
   */
  void inject(ThotAssistMemberFragment fragment);
}
