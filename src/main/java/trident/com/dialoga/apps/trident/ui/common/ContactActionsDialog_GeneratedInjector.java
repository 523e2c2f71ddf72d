/*
 * Hilt entry point in the fragment component; Hilt_ContactActionsDialog calls its single method on
 * first attach to inject a ContactActionsDialog.
 */
package trident.com.dialoga.apps.trident.ui.common;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactActionsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactActionsDialog_GeneratedInjector {
  void injectContactActionsDialog(ContactActionsDialog contactActionsDialog);
}
