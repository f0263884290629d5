package com.huawei.hms.navi.navibase.model.locationstruct;

/**
 * Stand-in for the navigation SDK's location fix model (outside code).
 */
public class LocationBase {
    private double latitude;
    private double longitude;
    private float accuracy;
    private float bearing;
    private long time;
    private float speed;
    private double altitude;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public float getBearing() { return bearing; }
    public void setBearing(float bearing) { this.bearing = bearing; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public double getAltitude() { return altitude; }
    public void setAltitude(double altitude) { this.altitude = altitude; }
}
