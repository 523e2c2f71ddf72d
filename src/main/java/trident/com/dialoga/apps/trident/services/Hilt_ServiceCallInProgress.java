/*
 * Base for a Service that injects its fields from a Hilt service component during onCreate.
 * componentManager lazily builds one ServiceComponentManager, with a volatile field checked again
 * under a lock, and generatedComponent reads the component from it. Injection precedes the
 * superclass onCreate.
 */
package trident.com.dialoga.apps.trident.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ServiceCallInProgress extends Service implements GeneratedComponentManagerHolder {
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
     * A subclass may override this, but CallSuper requires the override to call it, or injection
     * never happens.
     */
    @Override
    @CallSuper
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((ServiceCallInProgress_GeneratedInjector) this.generatedComponent()).injectServiceCallInProgress(UnsafeCasts.<ServiceCallInProgress>unsafeCast(this));
        }
        super.onCreate();
    }
}
