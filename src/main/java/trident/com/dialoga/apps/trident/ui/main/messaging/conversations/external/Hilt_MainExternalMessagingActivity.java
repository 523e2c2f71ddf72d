/*
 * Base class for MainExternalMessagingActivity that injects it through Hilt. The constructor
 * registers a context-available listener that calls injectActivity, and onCreate and onDestroy
 * manage the activity component's SavedStateHandleHolder. The ActivityComponentManager is created
 * lazily and shared by both paths.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainExternalMessagingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a repeated context-available callback does not inject again.
   */
  private boolean injected = false;

  /**
   * Stays null when the Application is not a GeneratedComponentManager, which is why onDestroy
   * checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_MainExternalMessagingActivity() {
    // Injection is tied to the context becoming available rather than to onCreate, so it runs as
    // soon as the activity has a context.
    addOnContextAvailableListener(new Hilt_MainExternalMessagingActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field gives exactly one ActivityComponentManager per
    // activity.
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = new ActivityComponentManager(this);
      }  
    return this.componentManager;
  }

  protected final void injectActivity() {
    if (!this.injected) {
      this.injected = true;
      ((MainExternalMessagingActivity_GeneratedInjector) this.generatedComponent()).injectMainExternalMessagingActivity(UnsafeCasts.<MainExternalMessagingActivity>unsafeCast(this));
    } 
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only an Application that is itself a Hilt component manager has a holder to fetch; otherwise
    // the holder is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras so that saved-state
      // handles can be supplied to view models.
      if (this.savedStateHandleHolder.isInvalid())
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras()); 
    } 
  }

  @Override
  protected final void onDestroy() {
    // Runs after super.onDestroy and is skipped when onCreate never set a holder.
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null)
      holder.clear(); 
  }
}
