/*
 * Entry point in the fragment component. The base fragment's onAttach paths cast the component to
 * it to inject ThotAssistFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistFragment_GeneratedInjector {
  void injectThotAssistFragment(ThotAssistFragment thotAssistFragment);
}
