// Stand-in for Firebase Performance's FirebasePerfUrlConnection (library not served): no measuring, the connection passes through.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /**
     * Returns the given connection unchanged.
     */
    public static Object instrument(Object connection) {
        return connection;
    }
}
