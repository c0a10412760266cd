// Stand-in for im.delight.android.location.SimpleLocation (not served): the device position over
// Android's LocationManager, coarse (network) provider, falling back to the last known position
// until an update arrives.
package im.delight.android.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class SimpleLocation {

    private static final long INTERVAL_MS = 10 * 60 * 1000;

    private static final float DISTANCE_M = 50;

    private final LocationManager locationManager;

    private Location position;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            position = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Only this one-argument constructor exists here; the library also has constructors that
     * choose fine accuracy, passive mode and the update interval, while this stub always uses the
     * coarse provider and a ten-minute interval.
     */
    public SimpleLocation(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean hasLocationEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    public void beginUpdates() {
        if (!hasLocationEnabled()) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, INTERVAL_MS, DISTANCE_M, listener);
    }

    public void endUpdates() {
        locationManager.removeUpdates(listener);
    }

    public double getLatitude() {
        Location location = getPosition();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = getPosition();
        return location == null ? 0 : location.getLongitude();
    }

    @SuppressLint("MissingPermission")
    private Location getPosition() {
        if (position != null) {
            return position;
        }
        try {
            Location last = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            return last != null ? last : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
