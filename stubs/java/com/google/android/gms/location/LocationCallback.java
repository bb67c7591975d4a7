// Stand-in for Google Play services location's LocationCallback
// (com.google.android.gms.location): receives the fixes of a request made to the stand-in
// FusedLocationProviderClient.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
