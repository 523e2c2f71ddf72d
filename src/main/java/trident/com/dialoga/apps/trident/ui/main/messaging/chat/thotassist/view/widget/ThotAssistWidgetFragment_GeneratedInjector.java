/*
 * Entry point installed in the fragment component. Hilt_ThotAssistWidgetFragment casts its
 * generated component to this interface and calls it on attach to inject the fragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistWidgetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistWidgetFragment_GeneratedInjector {
  void injectThotAssistWidgetFragment(ThotAssistWidgetFragment thotAssistWidgetFragment);
}
