/*
 * Entry point in FragmentComponent; Hilt_WidgetTransferenceDialog casts its component to this
 * interface and calls it on attach to fill the dialog's injected members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetTransferenceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetTransferenceDialog_GeneratedInjector {
  void injectWidgetTransferenceDialog(WidgetTransferenceDialog widgetTransferenceDialog);
}
