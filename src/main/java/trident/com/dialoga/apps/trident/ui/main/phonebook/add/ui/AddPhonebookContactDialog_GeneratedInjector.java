/*
 * Entry point installed in the fragment component. Hilt_AddPhonebookContactDialog casts its
 * component to this interface and calls injectAddPhonebookContactDialog, which fills the dialog's
 * injected members.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPhonebookContactDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhonebookContactDialog_GeneratedInjector {
  void injectAddPhonebookContactDialog(AddPhonebookContactDialog addPhonebookContactDialog);
}
