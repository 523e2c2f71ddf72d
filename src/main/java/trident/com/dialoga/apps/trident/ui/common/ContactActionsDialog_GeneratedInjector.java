package trident.com.dialoga.apps.trident.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component. Hilt_ContactActionsDialog casts its
 * component to this type in onAttach.
 */
@OriginatingElement(
    topLevelClass = ContactActionsDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ContactActionsDialog_GeneratedInjector {
  void injectContactActionsDialog(ContactActionsDialog contactActionsDialog);
}
