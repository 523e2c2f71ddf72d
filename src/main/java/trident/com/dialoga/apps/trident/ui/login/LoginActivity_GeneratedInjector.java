package trident.com.dialoga.apps.trident.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface LoginActivity_GeneratedInjector
{
  /**
   * Injects LoginActivity's members from the activity component this entry point is installed in.
   */
  public abstract void inject(LoginActivity activity);
}
