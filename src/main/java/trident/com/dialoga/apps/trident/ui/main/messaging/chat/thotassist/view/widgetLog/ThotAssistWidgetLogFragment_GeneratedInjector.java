/*
 * Entry point installed in the fragment component. Hilt_ThotAssistWidgetLogFragment casts its
 * generated component to this interface and calls it on attach to inject the fragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThotAssistWidgetLogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThotAssistWidgetLogFragment_GeneratedInjector {
  void injectThotAssistWidgetLogFragment(ThotAssistWidgetLogFragment thotAssistWidgetLogFragment);
}
