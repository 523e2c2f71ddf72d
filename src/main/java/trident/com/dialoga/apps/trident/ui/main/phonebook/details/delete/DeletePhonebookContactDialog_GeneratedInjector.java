/*
 * Hilt entry point installed in the FragmentComponent; the dialog's base class casts its component
 * to this interface and calls the method to have DeletePhonebookContactDialog's dependencies
 * injected.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeletePhonebookContactDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeletePhonebookContactDialog_GeneratedInjector {
  void injectDeletePhonebookContactDialog(DeletePhonebookContactDialog deletePhonebookContactDialog);
}
