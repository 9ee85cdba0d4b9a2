// Stand-in for Google Mobile Ads' AdValue: the value of a paid event. No ad is ever shown here,
// so none is ever made.
package com.google.android.gms.ads;

public abstract class AdValue {
    public abstract long getValueMicros();
}
