/*
 * Base for a Service that is injected from a Hilt service component when created. The
 * ServiceComponentManager is built on first use with a volatile field checked again under a lock;
 * generatedComponent goes through it. onCreate runs injection before the superclass.
 */
package trident.com.dialoga.apps.trident.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ServiceVideoCallInProgress extends Service implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Overridable, but CallSuper means an override must call this so the injected fields get set.
     */
    @Override
    @CallSuper
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ServiceVideoCallInProgress_GeneratedInjector) this.generatedComponent()).injectServiceVideoCallInProgress(UnsafeCasts.<ServiceVideoCallInProgress>unsafeCast(this));
        }
        super.onCreate();
    }
}
