/*
 * Plain serializable holder for a user's country code, name, IP and language code.
 */
package com.core.adslib.sdk.common.properties.local;

import java.io.Serializable;

public class UserCountry implements Serializable {


    public String code;

    public String ip;

    public String name;

    public String lan_code;
}
