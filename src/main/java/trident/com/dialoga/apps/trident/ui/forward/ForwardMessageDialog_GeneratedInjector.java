package trident.com.dialoga.apps.trident.ui.forward;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component that the dialog's base class casts to when it injects the
 * dialog.
 */
@OriginatingElement(
    topLevelClass = ForwardMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ForwardMessageDialog_GeneratedInjector {
  void injectForwardMessageDialog(ForwardMessageDialog forwardMessageDialog);
}
