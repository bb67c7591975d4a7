// Stand-in for Google Play services location's LocationServices
// (com.google.android.gms.location), which needs Play services on a device. Hands out the
// stand-in FusedLocationProviderClient, which serves fixes from the platform's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
