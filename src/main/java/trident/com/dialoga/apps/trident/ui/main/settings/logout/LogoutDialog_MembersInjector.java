package trident.com.dialoga.apps.trident.ui.main.settings.logout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * injectMembers never touches the instance, so repeated calls, or a null argument, change nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  // LogoutDialog has no injected members.
  @Override
  public void injectMembers(LogoutDialog instance) {
  }
}
