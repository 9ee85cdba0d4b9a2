// Stand-in for Google Mobile Ads' ResponseInfo: what a loaded ad's response says.
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract AdapterResponseInfo getLoadedAdapterResponseInfo();
}
