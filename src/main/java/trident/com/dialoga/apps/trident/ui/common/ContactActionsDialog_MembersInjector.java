package trident.com.dialoga.apps.trident.ui.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Member injector for ContactActionsDialog, marked as Dagger output.
 */
@QualifierMetadata
@DaggerGenerated
public final class ContactActionsDialog_MembersInjector implements MembersInjector<ContactActionsDialog> {
  @Override
  public void injectMembers(ContactActionsDialog instance) {
  }
}
