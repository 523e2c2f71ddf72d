/*
 * Entry point in the fragment component: Hilt_WidgetNotesDialog casts its component to this type
 * and calls injectWidgetNotesDialog on first attach to fill the dialog's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetNotesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetNotesDialog_GeneratedInjector {
  void injectWidgetNotesDialog(WidgetNotesDialog widgetNotesDialog);
}
