package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.model.naviinfo.ExtraMatchInfo;
import com.huawei.navi.navibase.model.naviinfo.ExtraYawInfo;
import com.huawei.navi.navibase.service.model.NaviReplan;
import com.huawei.navi.navibase.service.network.model.BroadcastingTypeDTO;
import com.huawei.navi.navibase.service.network.model.NaviCruiseRequestVO;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds routing and cruise requests from global flags, and records yaw statistics and analytics
 * events on the shared NaviEngine instance.
 */
public final class RoutePlanHandler {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public String pendingLanguage;
    /**
     * The holder class is initialised on first access to INSTANCE, so the class loader creates the
     * shared instance lazily and only once.
     */
    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    public RoutePlanHandler() {
        // Every construction registers another callback, so each extra instance adds one more
        // registration.
        NaviCallbackRegistry.register(new NaviCallback() {
        });
    }

    /**
     * 上报重算原因
     */
    public final void reportRecalculateYaw(NaviRoutingRequestVO routingRequestVO, NaviReplan naviReplan) {
        // Nothing is reported or counted when the replan carries no match info.
        if (naviReplan.getExMatchInfo() == null) {
            return;
        }
        VehicleType vehicleType = routingRequestVO.getVehicleType();
        String yawFrom = "RoutePlanHandler::recalculate route: "
            + naviReplan.getExMatchInfo().getYawPosition() + "-" + naviReplan.getExMatchInfo().getYawReason() + "-";
        String yawLocationDetail = "";

        ExtraMatchInfo extraMatchInfo = naviReplan.getExMatchInfo();
        if (extraMatchInfo != null) {
            List<ExtraYawInfo> extraYawInfos = naviReplan.getExMatchInfo().getExtraYawInfos();
            if (extraYawInfos != null && !extraYawInfos.isEmpty()) {
                List<NaviLatLng> naviLatLngList = new ArrayList<>();
                // Entries that are null or have no position are skipped, so the formatted list can
                // be shorter than extraYawInfos.
                for (int i = 0; i < extraYawInfos.size(); i++) {
                    ExtraYawInfo extraYawInfo = (ExtraYawInfo) ListUtil.get(extraYawInfos, i);
                    if (extraYawInfo == null || extraYawInfo.getYawPosition() == null) {
                        continue;
                    }
                    NaviLatLng naviLatLng = new NaviLatLng(extraYawInfo.getYawPosition().getLatitude(),
                        extraYawInfo.getYawPosition().getLongitude());
                    naviLatLngList.add(naviLatLng);
                }

                // A formatting failure is logged and leaves the location detail empty. The event
                // is still reported with the position and reason prefix.
                try {
                    yawLocationDetail = YawLatLngFormatter.format(naviLatLngList);
                } catch (RuntimeException runtimeException) {
                    NaviExceptionLog.log(runtimeException, new StringBuilder("getYawLatLngInfo RuntimeException: "),
                        "RoutePlanHandler");
                }
            }
        }
        String yawFromReason = yawFrom + yawLocationDetail;

        // Any vehicle type other than driving or walking is reported under the cycling event.
        if (vehicleType == VehicleType.DRIVING) {
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate", "navi_sdk_yaw", yawFromReason, pendingLanguage);

        } else if (vehicleType == VehicleType.WALKING) {
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate_walk", "navi_sdk_startnavi", yawFromReason, pendingLanguage);
        } else {
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate_cycle", "navi_sdk_startnavi", yawFromReason, pendingLanguage);
        }

        NaviLog.i("RoutePlanHandler", "start yaw, trip id is " + pendingLanguage);

        // Only a positive yaw time is recorded. With zero or a negative value, no cost sample is
        // added or reported.
        if (naviReplan.getExMatchInfo() != null && naviReplan.getExMatchInfo().getYawTime() > 0) {
            NaviEngine.getInstance().yawStats.yawCostList.add(naviReplan.getExMatchInfo().getYawTime());
            VehicleType vehicleType2 = routingRequestVO.getVehicleType();
            int yawTime = naviReplan.getExMatchInfo().getYawTime();
            HiAnalyticsReporter instance = HiAnalyticsReporter.getInstance();
            String str = "navi_sdk_cycle_yaw_cost";
            if (vehicleType2 == VehicleType.DRIVING) {
                str = "navi_sdk_yaw_cost";
            } else if (vehicleType2 == VehicleType.WALKING) {
                str = "navi_sdk_walk_yaw_cost";
            }
            long costTime = yawTime;
            String message = "reCalculateDriveRoute: yaw cost:" + yawTime + "ms";
            // The detailed cost map is sent only when both mass testing and analytics are enabled.
            // The cost list and the log line are updated either way.
            if (GlobalFlags.massTestingEnabled && GlobalFlags.analyticsEnabled) {
                MassTestingLogPrinter.i("MapHiAnalyticsCommonAPI", "ywdd-eventId: " + "navi_sdk_navigation" + " event: " + str + " interfaceName: " + "navi_sdk_yaw");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("suberrorcode", "-1");
                linkedHashMap.put("errcode", "-1");
                linkedHashMap.put("event", str);
                linkedHashMap.put("interface_name", "navi_sdk_yaw");
                linkedHashMap.put("description.event", str);
                JSONObject jSONObject = new JSONObject();
                // A JSON or runtime failure drops only this report and is logged as a warning.
                try {
                    jSONObject.put("message", message);
                    jSONObject.put("cost_time", costTime + "ms");
                    linkedHashMap.put("description", jSONObject.toString());
                    instance.reportMap("navi_sdk_navigation", linkedHashMap);
                } catch (JSONException | RuntimeException e) {
                    NaviLog.w("MapHiAnalyticsCommonAPI", e.getMessage());
                }
            }


            NaviLog.i("RoutePlanHandler", "yaw cost " + naviReplan.getExMatchInfo().getYawTime() + "ms");
        }
    }

    /**
     * Updates the counters in NaviEngine's yawStats for one replan. Every call increments
     * yawTotal, even when the replan has no match info.
     */
    public final void recordYawStats(NaviReplan naviReplan) {
        // 上报偏航统计
        NaviEngine.getInstance().yawStats.yawTotal += 1;
        NaviStaticInfoSource naviStaticInfoSource = NaviEngine.getInstance().staticInfoSource;
        if (naviStaticInfoSource != null) {
            MapNaviStaticInfo mapNaviStaticInfo = naviStaticInfoSource.getStaticInfo();
            // Timing classification is skipped while driven distance is zero, which leaves
            // lastYawTimeMs and lastDrivenDist unchanged.
            if (mapNaviStaticInfo.getDrivenDist() != 0) {
                // The first timed yaw counts as frequent and only seeds the timestamp.
                if (NaviEngine.getInstance().yawStats.lastYawTimeMs == 0) {
                    NaviEngine.getInstance().yawStats.yawFrequentCount += 1;
                    NaviEngine.getInstance().yawStats.lastYawTimeMs = System.currentTimeMillis();
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastDrivenDist = NaviEngine.getInstance().yawStats.lastDrivenDist;
                    // Frequent requires both more than 2 minutes (120000 ms) since the previous
                    // yaw and more than 1000 of driven distance since then. For example, 3 minutes
                    // with 800 further counts as normal.
                    if (currentTimeMillis - NaviEngine.getInstance().yawStats.lastYawTimeMs > 2 * 60 * 1000
                        && mapNaviStaticInfo.getDrivenDist() - lastDrivenDist > 1 * 1000) {
                        NaviEngine.getInstance().yawStats.yawFrequentCount += 1;
                    } else {
                        NaviEngine.getInstance().yawStats.yawNormalCount += 1;
                    }
                    NaviEngine.getInstance().yawStats.lastYawTimeMs = System.currentTimeMillis();
                }
                // Stored after every timed yaw, so the next comparison measures distance from this
                // one.
                NaviEngine.getInstance().yawStats.lastDrivenDist = mapNaviStaticInfo.getDrivenDist();
            }
        }
        if (naviReplan.getExMatchInfo() != null) {
            int yawReason = naviReplan.getExMatchInfo().getYawReason();
            // Reasons outside 1 to 5 are not counted.
            if (yawReason == 1) {
                NaviEngine.getInstance().yawStats.yawReason1Count += 1;
            } else if (yawReason == 2) {
                NaviEngine.getInstance().yawStats.yawReason2Count += 1;
            } else if (yawReason == 3) {
                NaviEngine.getInstance().yawStats.yawReason3Count += 1;
            } else if (yawReason == 4) {
                NaviEngine.getInstance().yawStats.yawReason4Count += 1;
            } else if (yawReason == 5) {
                NaviEngine.getInstance().yawStats.yawReason5Count += 1;
            }
        }
        if (naviReplan.getExMatchInfo() != null) {
            NaviStaticInfoSource naviStaticInfoSource1 = NaviEngine.getInstance().staticInfoSource;
            if (naviStaticInfoSource1 != null) {
                MapNaviStaticInfo mapNaviStaticInfo2 = naviStaticInfoSource1.getStaticInfo();
                int yawPosition = naviReplan.getExMatchInfo().getYawPosition();
                if (yawPosition == 1) {
                    NaviEngine.getInstance().yawStats.countYawPositionOne();
                } else if (yawPosition == 2) {
                    NaviEngine.getInstance().yawStats.yawPosition2Count += 1;
                } else if (yawPosition == 3) {
                    NaviEngine.getInstance().yawStats.yawPosition3Count += 1;
                } else if (yawPosition == 4) {
                    // A position-4 yaw within the first 200 of driven distance is counted as
                    // position one. Farther along, it counts as other.
                    if (mapNaviStaticInfo2.getDrivenDist() == 0 || mapNaviStaticInfo2.getDrivenDist() < 200) {
                        NaviEngine.getInstance().yawStats.countYawPositionOne();
                    } else {
                        NaviEngine.getInstance().yawStats.yawPositionOtherCount += 1;
                    }
                } else {
                    NaviEngine.getInstance().yawStats.yawPositionOtherCount += 1;
                }
            }
        }
        // Overwritten on each call, so it reflects only the latest replan.
        NaviEngine.getInstance().yawStats.signalLost = naviReplan.isSignalLostOrWEAK();
        if (naviReplan.getExMatchInfo() != null) {
            // The list is added as returned and may be null.
            NaviEngine.getInstance().yawStats.extraYawInfoLists.add(naviReplan.getExMatchInfo().getExtraYawInfos());
        }
    }

    public final void fillCruiseRequest(final NaviCruiseRequestVO naviCruiseRequestVO) {
        naviCruiseRequestVO.setLanguage(GlobalFlags.language);
        naviCruiseRequestVO.setFstLang(GlobalFlags.firstLanguage);
        naviCruiseRequestVO.setUnits(GlobalFlags.units);
        naviCruiseRequestVO.setCameraTTS(GlobalFlags.cameraTTS);
        naviCruiseRequestVO.setIncidentsTTS(GlobalFlags.incidentsTTS);
        naviCruiseRequestVO.setSpeedBroadTTS(GlobalFlags.speedBroadTTS);
        naviCruiseRequestVO.setTone(GlobalFlags.tone);
    }

    public final void fillRoutingRequest(final NaviRoutingRequestVO naviRoutingRequestVO) {
        naviRoutingRequestVO.setVehicleType(NaviEngine.getInstance().vehicleType);
        naviRoutingRequestVO.setLanguage(GlobalFlags.language);
        naviRoutingRequestVO.setFstLang(GlobalFlags.firstLanguage);
        naviRoutingRequestVO.setSecLang(GlobalFlags.secondLanguage);
        naviRoutingRequestVO.setTtsSource(GlobalFlags.ttsSource);
        naviRoutingRequestVO.setUnits(GlobalFlags.units);
        naviRoutingRequestVO.setStrongStraightTTS(GlobalFlags.strongStraightTTS);
        naviRoutingRequestVO.setSdkVersion(61300300);
        naviRoutingRequestVO.setSdkTimestamp(System.currentTimeMillis());
        // Local time uses the device's default time zone, unlike the epoch millisecond timestamp
        // set just above.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        naviRoutingRequestVO.setLocalTime(format.format(new Date()));
        naviRoutingRequestVO.setCustomizedNavigationSwitch(GlobalFlags.customizedNavigationSwitch);
        // Device grade comes from total memory in whole GB: 1–2 gives 2, 3–6 gives 4, and above 6
        // gives 8. A result of 0, meaning memory could not be read, leaves -1.
        int memTotal = getMemTotal();
        int deviceGrade = -1;
        if (memTotal > 0 && memTotal <= 2) {
            deviceGrade = 2;
        } else if (memTotal > 2 && memTotal <= 6) {
            deviceGrade = 4;
        } else if (memTotal > 6) {
            deviceGrade = 8;
        }
        naviRoutingRequestVO.setDeviceGrade(deviceGrade);
        naviRoutingRequestVO.setTone(GlobalFlags.tone);
        naviRoutingRequestVO.setRoadNameTTS(GlobalFlags.roadNameTTS);
        naviRoutingRequestVO.setSpeedBroadSwitch(GlobalFlags.speedBroadTTS);
        naviRoutingRequestVO.setCrossingSwitch(GlobalFlags.crossingSwitch);
        // The DTO must be set before its furniture options, because the options are written
        // through the getter.
        naviRoutingRequestVO.setBroadcastingTypeDTO(new BroadcastingTypeDTO(GlobalFlags.broadcastingTypeOption));
        naviRoutingRequestVO.getBroadcastingTypeDTO().setFurnitureBroadcastOptions(GlobalFlags.furnitureBroadcastOptions);
    }

    /**
     * Returns total RAM in whole GB, or 0 when /proc/meminfo cannot be read or parsed. Only a
     * positive value is cached in MemInfoCache, so after a 0 result the file is read again on the
     * next call.
     */
    private int getMemTotal() {
        HashMap<String, Integer> hashMap = MemInfoCache.cache;
        if (hashMap != null && hashMap.containsKey("MemTotal")) {
            return MemInfoCache.cache.get("MemTotal").intValue();
        }
        int memTotal = 0;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo"), "UTF-8"), 4096);
            String line;
            // Reads up to the first line containing MemTotal. Reaching end of file leaves line
            // null.
            do {
                line = br.readLine();
            } while (line != null && !line.contains("MemTotal"));
            if (line == null) {
                NaviLog.i("NaviPublic", "getMemSizeByType error, bufferedReader.readLine() is null return 0 .");
            } else {
                // The second whitespace-separated token is the size in kB. For example, 3900000 /
                // 1048576 = 3.72, which becomes 4. A non-numeric token throws
                // NumberFormatException, which is caught below as a RuntimeException and gives 0.
                String[] arr = line.split("\\s+");
                int value;
                if (arr.length > 1) {
                    // meminfo reports kB; round up to whole GB
                    value = (int) Math.ceil(Double.valueOf(arr[1]) / 1048576.0d);
                } else {
                    value = 0;
                }
                if (value > 0) {
                    if (MemInfoCache.cache == null) {
                        MemInfoCache.cache = new HashMap<>();
                    }
                    MemInfoCache.cache.put("MemTotal", value);
                }
                memTotal = value;
            }
        } catch (FileNotFoundException e) {
            NaviLog.i("NaviPublic", "get memory info file fail");
        } catch (IOException e) {
            NaviLog.i("NaviPublic", "read memory info file fail");
        } catch (RuntimeException e) {
            NaviLog.i("NaviPublic", "read memory info file RuntimeException");
        } finally {
            // br stays null if opening fails, so only a reader that was opened is closed.
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    NaviLog.i("NaviPublic", "bufferedReader close error");
                } catch (RuntimeException e) {
                    NaviLog.i("NaviPublic", "bufferedReader close RuntimeException");
                }
            }
        }
        return memTotal;
    }
}
