package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPhonebookContactDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditPhonebookContactDialog_GeneratedInjector {
  /**
   * Called from the Hilt base dialog's first onAttach to inject the dialog's fields.
   */
  void inject(EditPhonebookContactDialog editPhonebookContactDialog);
}
