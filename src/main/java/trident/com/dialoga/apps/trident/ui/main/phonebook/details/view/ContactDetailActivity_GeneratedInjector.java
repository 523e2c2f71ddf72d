package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for ContactDetailActivity in the activity component. It declares no injection
 * method.
 */
@OriginatingElement(
    topLevelClass = ContactDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactDetailActivity_GeneratedInjector {
}
