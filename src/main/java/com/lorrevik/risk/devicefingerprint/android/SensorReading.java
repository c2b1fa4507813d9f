/*
 * Plain holder for one sensor event: its timestamp and x, y, z values together with the sensor's
 * minimum delay, resolution and maximum range. Each field is read and written only through its
 * getter and setter and stays zero until set.
 */
package com.lorrevik.risk.devicefingerprint.android;

/**
 * One sensor event with the static properties of its sensor.
 */
class SensorReading {
    private long timestamp;
    private float x;
    private float y;
    private float z;
    private int minDelay;
    private float resolution;
    private float maximumRange;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public int getMinDelay() {
        return minDelay;
    }

    public void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    public float getResolution() {
        return resolution;
    }

    public void setResolution(float resolution) {
        this.resolution = resolution;
    }

    public float getMaximumRange() {
        return maximumRange;
    }

    public void setMaximumRange(float maximumRange) {
        this.maximumRange = maximumRange;
    }
}
