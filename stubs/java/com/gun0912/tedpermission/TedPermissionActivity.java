// Stand-in for TedPermission's TedPermissionActivity: requests the permissions it is started with.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.Deque;

import e9.b_2;

public class TedPermissionActivity extends Activity {
    // The listeners of the requests, the latest on top; each activity answers the top one.
    public static Deque<b_2> B;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra("permissions"), 10);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean allGranted = true;
        for (String permission : getIntent().getStringArrayExtra("permissions")) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        b_2 listener = B.pop();
        if (allGranted) {
            listener.a();
        } else {
            listener.b();
        }
        finish();
    }
}
