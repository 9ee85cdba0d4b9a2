/*
 * Holds a named Firebase Provider alongside a Transport field that starts null and is not assigned
 * here, plus a shared static AndroidLogger.
 */
package perf;

import com.google.android.datatransport.Transport;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;

public final class TransportHolder {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    public Transport transport;
    public final String name;
    public final Provider provider;

    public TransportHolder(Provider provider, String name) {
        this.name = name;
        this.provider = provider;
    }
}
