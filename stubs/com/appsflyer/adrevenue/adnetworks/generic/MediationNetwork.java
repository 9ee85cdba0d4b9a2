// Stand-in for AppsFlyer's ad revenue MediationNetwork: the mediation networks the app names.
package com.appsflyer.adrevenue.adnetworks.generic;

public enum MediationNetwork {
    googleadmob
}
