/*
 * Hilt entry point installed in the FragmentComponent; the dialog's base class casts its component
 * to this interface and calls the method to have EditPhonebookContactDialog's dependencies
 * injected.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPhonebookContactDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPhonebookContactDialog_GeneratedInjector {
  void injectEditPhonebookContactDialog(EditPhonebookContactDialog editPhonebookContactDialog);
}
