// Stand-in for XXPermissions: runtime permission requests through a headless fragment (XXPermissions is not served by any registry).
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final FragmentActivity activity;
    private String[] permissions = new String[0];

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return denied(context, permissions).isEmpty();
    }

    private static List<String> denied(Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) denied.add(p);
        return denied;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * This stub requests the permissions without checking the manifest, unlike XXPermissions,
     * which in debug builds throws when a requested permission is not registered in the manifest.
     */
    public void request(OnPermission callback) {
        if (hasPermission(activity, permissions)) {
            callback.hasPermission(new ArrayList<>(Arrays.asList(permissions)), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermission callback;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> onResult());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) finish();
            else launcher.launch(permissions);
        }

        private void onResult() {
            if (callback == null) return;
            List<String> denied = denied(requireContext(), permissions), granted = new ArrayList<>(Arrays.asList(permissions));
            granted.removeAll(denied);
            if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean never = false;
                for (String p : denied) never |= !shouldShowRequestPermissionRationale(p);
                callback.noPermission(denied, never);
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
