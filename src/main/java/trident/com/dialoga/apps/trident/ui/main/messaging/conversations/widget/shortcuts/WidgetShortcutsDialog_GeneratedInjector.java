/*
 * Entry point in the fragment component, used by Hilt_WidgetShortcutsDialog on attach to fill a
 * WidgetShortcutsDialog's injected fields through a cast of its component.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetShortcutsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetShortcutsDialog_GeneratedInjector {
  void injectWidgetShortcutsDialog(WidgetShortcutsDialog widgetShortcutsDialog);
}
