/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_ContactDetailActivity casts its component to so it can inject a ContactDetailActivity's
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactDetailActivity_GeneratedInjector {
  void injectContactDetailActivity(ContactDetailActivity contactDetailActivity);
}
