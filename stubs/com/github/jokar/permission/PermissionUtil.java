// Stand-in for PermissionUtil (com.github.jokar.permission), no registry serves it. The Builder chain
// LoginActivity calls: request() asks for the permissions not yet granted through a headless Fragment
// added to the activity (so the result comes back without the activity's help), then calls the grant
// callback when all are granted, the denied callback when any is refused.
package com.github.jokar.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /** A callback; its return value is ignored. */
    public interface Callback {
        Object invoke();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private String[] permissions = new String[0];
        private Callback grant;
        private Callback denied;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setGrant(Callback grant) {
            this.grant = grant;
            return this;
        }

        public Builder setDenied(Callback denied) {
            this.denied = denied;
            return this;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                done(true);
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.builder = this;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionUtil").commitNow();
            fragment.requestPermissions(missing.toArray(new String[0]), 1);
        }

        private void done(boolean granted) {
            Callback callback = granted ? grant : denied;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    public static class RequestFragment extends Fragment {
        Builder builder;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (builder == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            builder.done(granted);
        }
    }
}
