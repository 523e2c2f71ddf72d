/*
 * Base class for CallActivity that injects its fields through the activity component. The
 * constructor registers a context-available listener that triggers injectIfNeeded. The component
 * manager is built lazily under a lock. onCreate fetches the SavedStateHandleHolder and fills its
 * extras when it is invalid, and onDestroy clears it.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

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

public abstract class Hilt_CallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards injectIfNeeded, so fields are set at most once even if the listener fires again.
     */
    private boolean injected;
    private final Object lock;
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * checks it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    Hilt_CallActivity() {
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so it is in place before onCreate reports that the
        // context is available.
        addOnContextAvailableListener(new Hilt_CallActivity$1(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Same double-checked locking as in the dialog base: a volatile field, a lock object and a
     * second null check inside the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                try {
                    if (this.activityComponentManager == null) {
                        this.activityComponentManager = new ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.activityComponentManager;
    }

    protected final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CallActivity_GeneratedInjector) this.generatedComponent()).injectCallActivity(UnsafeCasts.<CallActivity>unsafeCast(this));
    }

    @Override // android.app.Activity
    @CallSuper
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is used only when the application hosts Hilt's components; otherwise onCreate
        // does nothing beyond super.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default ViewModel creation extras before
            // anything reads it.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clearing the holder here, after super.onDestroy, ends its use for this activity
            // instance.
            savedStateHandleHolder.clear();
        }
    }
}
