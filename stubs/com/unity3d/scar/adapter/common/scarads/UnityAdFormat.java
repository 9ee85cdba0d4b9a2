// Stand-in for Unity Ads' SCAR adapter UnityAdFormat: the ad formats its switch maps name.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER,
    REWARDED
}
