// Stand-in for Google Mobile Ads' InitializationStatus: handed over when start-up completes.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
