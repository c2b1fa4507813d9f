package com.galretix.czqb.module.home.dataModel;

/**
 * A partner platform offered on the home page.
 */
public class OrderPlatform {
    /**
     * Filled from the server response; the class has no setters.
     */
    private String id;
    private String name;
    private String channelUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
