/*
 * Hilt entry point installed in the fragment component; Hilt_ForwardMessageDialog casts its
 * component to this interface and calls its single method once to fill the dialog's injected
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.forward;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForwardMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForwardMessageDialog_GeneratedInjector {
  void injectForwardMessageDialog(ForwardMessageDialog forwardMessageDialog);
}
