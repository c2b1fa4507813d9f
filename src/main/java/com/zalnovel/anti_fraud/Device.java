package com.zalnovel.anti_fraud;

import java.util.Map;

/**
 * Device profile stored and submitted as JSON by ZalnovelSecurity; the field names are the JSON
 * keys.
 */
public class Device {
    public String terminal_type;
    public String os_platform;
    public String os_version;
    public String resolution;
    public String network_type;
    public String mac_address;
    public String device_id;
    public String local_ips;
    public String longitude;
    public String latitude;
    public String uuid;
    /**
     * Spelled as its JSON key; renaming this field changes the submitted key.
     */
    public String is_smulator;
    public String mobile_sim;
    public String is_root;
    /** Tokens of other risk SDKs, keyed by provider ("01" = armor). */
    public Map<String, String> escrow;
    /** Further attributes (apps, battery, SIM, network details, isAlter). */
    public Map<String, String> ext;
}
