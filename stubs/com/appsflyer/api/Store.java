// Stand-in for AppsFlyer's purchase connector Store: the stores the app names.
package com.appsflyer.api;

public enum Store {
    GOOGLE
}
