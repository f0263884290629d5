package com.huawei.hms.navi.navibase;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Stand-in for the navigation SDK's entry class (outside code); navisdk calls only the day/night
 * check, which tells from the sun's elevation at the point now.
 */
public final class MapNavi {
    private MapNavi() {
    }

    public static DayTime isDayTime(NaviLatLng point) {
        return new DayTime(point, System.currentTimeMillis());
    }

    /**
     * Day when the sun's centre stands above -0.833 degrees (sunrise and sunset with refraction).
     */
    public static final class DayTime {
        private final boolean dayTime;

        DayTime(NaviLatLng point, long millis) {
            double days = millis / 86400000.0 - 10957.5;
            double anomaly = Math.toRadians((357.528 + 0.9856003 * days) % 360);
            double eclipticLong = Math.toRadians((280.460 + 0.9856474 * days) % 360 + 1.915 * Math.sin(anomaly)
                + 0.020 * Math.sin(2 * anomaly));
            double obliquity = Math.toRadians(23.439 - 0.0000004 * days);
            double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLong));
            double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLong), Math.cos(eclipticLong));
            double siderealDeg = (280.46061837 + 360.98564736629 * days) % 360;
            double hourAngle = Math.toRadians(siderealDeg + point.getLongitude()) - rightAscension;
            double lat = Math.toRadians(point.getLatitude());
            double elevation = Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle));
            dayTime = elevation > Math.toRadians(-0.833);
        }

        public boolean isDayTime() {
            return dayTime;
        }
    }
}
