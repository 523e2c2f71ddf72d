package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ZenleLinTranscriptionDialog.class
)
public interface ZenleLinTranscriptionDialog_GeneratedInjector {
  void injectZenleLinTranscriptionDialog(ZenleLinTranscriptionDialog zenleLinTranscriptionDialog);
}
