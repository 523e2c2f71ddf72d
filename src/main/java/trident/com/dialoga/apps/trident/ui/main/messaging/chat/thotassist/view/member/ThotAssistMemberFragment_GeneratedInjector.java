/*
 * Entry point installed in the fragment component. Both onAttach paths of the base fragment cast
 * the component to it to inject ThotAssistMemberFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistMemberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistMemberFragment_GeneratedInjector {
  void injectThotAssistMemberFragment(ThotAssistMemberFragment thotAssistMemberFragment);
}
