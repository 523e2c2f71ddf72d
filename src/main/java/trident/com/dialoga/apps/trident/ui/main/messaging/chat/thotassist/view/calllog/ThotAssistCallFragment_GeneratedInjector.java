/*
 * Hilt entry point installed in the fragment component; casting the fragment's
 * generatedComponent() result to this interface gives the method that injects the fields of a
 * ThotAssistCallFragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistCallFragment_GeneratedInjector {
  void injectThotAssistCallFragment(ThotAssistCallFragment thotAssistCallFragment);
}
