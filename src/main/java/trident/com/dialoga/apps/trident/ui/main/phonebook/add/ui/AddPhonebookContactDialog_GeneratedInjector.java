package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment component can be cast to this type in inject().
 */
@OriginatingElement(
    topLevelClass = AddPhonebookContactDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddPhonebookContactDialog_GeneratedInjector {
}
