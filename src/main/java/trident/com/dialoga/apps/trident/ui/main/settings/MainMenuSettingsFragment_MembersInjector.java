package trident.com.dialoga.apps.trident.ui.main.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainMenuSettingsFragment_MembersInjector implements MembersInjector<MainMenuSettingsFragment> {
  /**
   * Sets no fields, so the instance is left unchanged.
   */
  @Override
  public void injectMembers(MainMenuSettingsFragment instance) {
  }
}
