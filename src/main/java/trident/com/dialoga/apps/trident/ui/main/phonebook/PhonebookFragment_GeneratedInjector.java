package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent; T() is cast to it to inject PhonebookFragment.
 */
@OriginatingElement(
        topLevelClass = PhonebookFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PhonebookFragment_GeneratedInjector {
    void inject(PhonebookFragment phonebookFragment);
}
