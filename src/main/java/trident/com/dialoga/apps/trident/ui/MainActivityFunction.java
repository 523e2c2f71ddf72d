/*
 * Single-argument callback bound to a MainActivity. Its argument type depends on mode: a
 * PermissionRequest for mode 0, a User otherwise. Both paths return Unit.INSTANCE, so callers get
 * no result.
 */
package trident.com.dialoga.apps.trident.ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.pojos.User;
import trident.com.dialoga.apps.trident.ui.login.LoginActivity;
import trident.com.dialoga.apps.trident.utils.PermissionRequest;

/**
 * MainActivityFunction — MainActivity için Function1 sarmalayıcısı.
 * mode 0 izin isteğini MainActivity'ye iletir; diğerlerinde kullanıcı null ise giriş ekranına yönlendirir.
 */
public final class MainActivityFunction implements Function1<Object, Unit> {
    public final int mode;
    public final MainActivity activity;

    public MainActivityFunction(MainActivity mainActivity, int n) {
        this.mode = n;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(Object object) {
        MainActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if anything but a PermissionRequest arrives
                // while mode is 0.
                MainActivity.handlePermissionRequest(activity, (PermissionRequest) object);
                return Unit.INSTANCE;
            default: {
                User user = (User) object;
                // A non-null user leaves the activity untouched. Only a null user leads to the
                // login screen.
                if (user == null) {
                    try {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK starts login as the root of a fresh task and
                        // removes the existing task's activities, so back does not return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    } catch (IllegalStateException ignored) {
                        // Activity artık başlatma yapamıyorsa yönlendirme atlanır.
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
