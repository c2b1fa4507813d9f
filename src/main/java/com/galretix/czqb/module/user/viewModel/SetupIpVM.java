package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Form of the set-up-IP screen: the server's ip and port and whether it is reached over https.
 */
public class SetupIpVM extends BaseObservable {
    /**
     * ip and port are kept as the typed strings; the port is not parsed here.
     */
    private String ip;
    private String port;
    private boolean httpsReq;

    @Bindable
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(95);
    }

    public boolean isHttpsReq() {
        return httpsReq;
    }

    public void setHttpsReq(boolean httpsReq) {
        this.httpsReq = httpsReq;
    }
}
