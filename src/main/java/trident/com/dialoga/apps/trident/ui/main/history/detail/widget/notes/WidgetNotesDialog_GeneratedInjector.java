package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lives in the fragment component. The base class casts its component to this type to inject the
 * dialog.
 */
@OriginatingElement(
    topLevelClass = WidgetNotesDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetNotesDialog_GeneratedInjector {
  void inject(WidgetNotesDialog widgetNotesDialog);
}
