/*
 * Entry point installed in the fragment component. Hilt_ZenleLinTranscriptionDialog casts its
 * component to this interface and calls the method once, on first attach, to inject the dialog.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZenleLinTranscriptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ZenleLinTranscriptionDialog_GeneratedInjector {
  void injectZenleLinTranscriptionDialog(ZenleLinTranscriptionDialog zenleLinTranscriptionDialog);
}
