package com.elbenex.wifi.masterkey;

/**
 * One row of the network list: the signal strength (RSSI in dBm) of a scan result.
 */
public class WifiNetwork {
    private int signalStrength;

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }
}
