/*
 * Fragment-component entry point. Hilt_ExternalWidgetHistoryDialog casts its component to this
 * interface in onAttach and calls the single method to inject the history dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalWidgetHistoryDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalWidgetHistoryDialog_GeneratedInjector {
  void injectExternalWidgetHistoryDialog(ExternalWidgetHistoryDialog externalWidgetHistoryDialog);
}
