package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Fabric's analytics kit host (served only as an AAR): it keeps nothing and only
 * logs that the kits were started.
 */
public class Fabric {

    private static final String TAG = "Fabric";

    public static Fabric with(Fabric fabric) {
        Log.d(TAG, "with: analytics stand-in, events are logged and dropped");
        return fabric;
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder kits(Object... kits) {
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            return this;
        }

        public Fabric build() {
            return new Fabric();
        }
    }
}
