package com.huawei.hms.navi.navisdk;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.model.HwLegInfo;
import com.huawei.navi.navibase.service.model.HwLinkInfo;
import com.huawei.navi.navibase.service.network.model.BroadcastingTypeDTO;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RoutePlanHandler {

    private static final String TAG = "RoutePlanHandler";

    public RouteCallback callback;

    public GuidanceSession guidanceSession = null;

    /**
     * 算路场景类型
     */
    public int sceneType = 0;

    /**
     * 导航广播信息
     */
    public NaviBroadInfo broadInfo = null;

    public final Object lock = new Object();

    public final Object routeLock = new Object();

    /**
     * 读写锁
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public RouteOfflineResult dataHolder = new RouteOfflineResult();

    /**
     * Holder idiom: the singleton is created on first access to this class, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static final class InstanceHolder {

        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();

    }

    public final void handleOfflineRouteCallback(HandlerInfo handler) {
        // Without a listener the result is dropped and only logged.
        if (callback == null) {
            NaviLog.e(TAG, "requestRouteOfflineCallback entry requestOfflineEndAccept listener null");
            return;
        }
        int routeCounts = NaviContext.getInstance().routeResult.getPathCount();
        LogHelper.logValue("requestRouteOfflineCallback entry requestOfflineEndAccept paths size : ", routeCounts, TAG);
        // Zero paths are reported through the failure callback with code 20304 rather than as an
        // empty success.
        if (routeCounts <= 0) {
            handler.setErrorCode(20304);
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handler);
            return;
        }
        // Routes are reported by index, so n paths give the list {0, 1, ..., n-1}.
        int[] routeList = new int[routeCounts];
        for (int i = 0; i < routeCounts; i++) {
            routeList[i] = i;
        }
        NaviLog.i(TAG, "requestRouteOfflineCallback entry requestOfflineEndAccept onCalcRouteSuccess");
        // Only scene 6 and scene 104 are reported as success, and 104 also passes the current
        // path. Any other scene is reported as failure with the same code as an empty result.
        if (sceneType == 6) {
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteSuccess(routeList, handler);
        } else if (sceneType == 104) {
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteSuccessWithPath(routeList,
                    NaviContext.getInstance().getCurrentPath(), handler);
        } else {
            NaviLog.i(TAG, "requestRouteOfflineCallback scenType error : " + sceneType);
            handler.setErrorCode(20304);
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handler);
        }
    }

    /**
     * 拼装引导请求参数
     *
     * @param req 引导请求参数封装类
     * @return 引导请求参数
     */
    @Nullable
    public final NaviGuidingRequestVO buildGuidingRequest(DriveGuideRequest2 req) {
        // The id joins the current time in milliseconds with the calling thread id, e.g.
        // "1700000000000_42"; it is later matched against IsaTaskState to tell stale callbacks
        // apart.
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        boolean isRouteChange = req.routeChange;
        NaviLog.i(TAG, "getNaviGuidingRequestVO taskID: " + taskId + " isRouteChange:" + isRouteChange + " isNaviOptionChange: " + req.naviOptionChange +
                " [lan:" + req.naviOption.getLanguageChange() + " cameraRemind: " + req.naviOption.getCameraRemindChange() + " broadcastType: " +
                req.naviOption.isBroadCastModeChange() + "]");
        MapNaviPath requestPath;
        // A route change builds guidance for the path chosen by changedPathId rather than the path
        // currently followed.
        if (isRouteChange) {
            NaviContext naviContext = NaviContext.getInstance();
            requestPath = naviContext.getPath(naviContext.changedPathId);
        } else {
            requestPath = NaviContext.getInstance().getCurrentPath();
        }
        if (requestPath == null) {
            NaviLog.e(TAG, "requestPath error, route change " + isRouteChange);
            return null;
        }
        List<MapNaviLink> links = requestPath.getAllLinks();
        if (links.isEmpty()) {
            NaviLog.e(TAG, "requestPath error, all links empty, route change " + isRouteChange);
            return null;
        }

        // The link picked here only supplies the country code; if none is found no request is
        // built.
        MapNaviLink link = (MapNaviLink) ListIndexUtils.getFromEnd(links, 1, links);
        if (link == null) {
            return null;
        }
        List<NaviLatLng> laneGuides = requestPath.getAllMatchedPosition();
        // The first matched position decides day or night for the isNight flag, so a path without
        // matched positions yields no request.
        NaviLatLng startLatLng = ListUtils.getOrNull(laneGuides, 0);
        if (startLatLng == null) {
            return null;
        }
        HandlerInfo handler = new HandlerInfo();
        handler.setTaskId(taskId);
        handler.setRouteChange(isRouteChange);
        handler.setNaviOptionChange(req.naviOptionChange);
        handler.setNaviOption(req.naviOption);
        handler.setNaviSettings(req.naviSettings);
        NaviGuidingRequestVO requestVO = new NaviGuidingRequestVO();
        requestVO.setCountryCode(link.getCountryCode());
        //获取分段linkcount
        int[] legLinkCount = requestPath.getAllLegLinkCount();
        List<NaviLatLng> legPoint = requestPath.getAllOriginalPosition();
        List<HwLegInfo> hwLegInfos;
        // Each leg spans two consecutive original positions, so N legs need N+1 points. On
        // mismatch the request is still built, but with no leg data and guideDataValid cleared.
        if (legLinkCount.length != legPoint.size() - 1) {
            NaviLog.e("CommonUtil", "calculateDriveGuide leg count " + legLinkCount.length + " not equal position count " + legPoint.size());
            NaviContext.getInstance().guideDataValid = false;
            hwLegInfos = Collections.emptyList();
        } else {
            List<MapNaviLink> allLinks = requestPath.getAllLinks();
            hwLegInfos = new ArrayList<>();
            int count = 0;
            // 当前分段在全部 link 中的起始下标
            int linkStart = 0;
            // Legs take consecutive slices of the link list: with legLinkCount {3, 2}, leg 0 gets
            // links 0..2 and leg 1 gets links 3..4, so linkStart must advance by j after every
            // leg.
            for (int j : legLinkCount) {
                HwLegInfo hwLegInfo = new HwLegInfo();
                int previouspoint = count;
                count++;
                NaviLatLng startSeg = ListUtils.getOrNull(legPoint, previouspoint);
                NaviLatLng endSeg = ListUtils.getOrNull(legPoint, count);
                if (startSeg == null || endSeg == null) {
                    break;
                }
                hwLegInfo.setStartPoint(new NaviLatLng(startSeg.getLatitude(), startSeg.getLongitude()));
                hwLegInfo.setEndPoint(new NaviLatLng(endSeg.getLatitude(), endSeg.getLongitude()));
                List<HwLinkInfo> hwLinkInfo = new ArrayList<>();
                // A leg whose count runs past the end of allLinks keeps only the links that exist
                // and is still added.
                for (int linkIdx = linkStart; linkIdx < linkStart + j; ++linkIdx) {
                    if (linkIdx < allLinks.size()) {
                        MapNaviLink naviLink = ListUtils.getOrNull(allLinks, linkIdx);
                        if (naviLink == null) {
                            break;
                        }
                        HwLinkInfo linkInfo = new HwLinkInfo(naviLink.getDir(), naviLink.getHwId());
                        hwLinkInfo.add(linkInfo);
                    } else {
                        NaviLog.w("CommonUtil", "getHwLegInfo link index " + linkIdx + " out of range " + allLinks.size());
                        break;
                    }
                }
                hwLegInfo.setLinkInfos(hwLinkInfo);
                hwLegInfos.add(hwLegInfo);
                linkStart = linkStart + j;
            }
        }
        requestVO.setHwLegInfos(hwLegInfos);
        requestVO.setIsNight(!MapNavi.isDayTime(startLatLng).isDayTime());
        requestVO.setHandlerInfo(handler);
        requestVO.setTrackId(NaviContext.getInstance().trackInfo.trackId);
        requestVO.setRouteId(requestPath.getRouteIdForTrace());
        requestVO.setSdkVersion(61300300);
        requestVO.setStrongStraightTTS(ConfigFlags.strongStraightTts);
        requestVO.setRoadNameTTS(ConfigFlags.roadNameTts);
        // An option flagged as changed in this request overrides the global ConfigFlags value;
        // otherwise the global value is used. Language and broadcast type follow the same rule.
        if (req.naviOption.getCameraRemindChange()) {
            requestVO.setSpeedBroadSwitch(req.naviOption.isCameraRemindEnable());
        } else {
            requestVO.setSpeedBroadSwitch(ConfigFlags.speedBroadSwitch);
        }
        requestVO.setFstLang(ConfigFlags.fstLang);
        if (req.naviOption.getLanguageChange()) {
            requestVO.setLanguage(req.naviOption.getLanguage());
        } else {
            requestVO.setLanguage(ConfigFlags.language);
        }
        requestVO.setTtsSource(ConfigFlags.ttsSource);
        requestVO.setUnits(ConfigFlags.units);
        //请求时指定了需要切换的播报模式就用指定的播报模式，否者用sdk内部默认的。
        requestVO.setBroadcastingTypeDTO(new BroadcastingTypeDTO(req.naviOption.isBroadCastModeChange() ? req.naviOption.getBroadcastingType() : ConfigFlags.broadcastingType));
        requestVO.getBroadcastingTypeDTO().setFurnitureBroadcastOptions(ConfigFlags.furnitureBroadcastOptions);
        requestVO.setCrossingSwitch(ConfigFlags.crossingSwitch);
        requestVO.setTone(ConfigFlags.tone);
        RouteCache routeCache = NaviContext.getInstance().routeCache;
        // Restriction info is sent only when a cached routing parameter exists; otherwise it is
        // left unset.
        if (routeCache != null) {
            RoutingRequestParam param = routeCache.routingParam;
            if (param != null) {
                requestVO.setRestrictionInfoDTO(param.getRestrictionInfo());
            }
        }
        // 记录当前请求任务
        IsaTaskState.INSTANCE.recordTaskId(taskId);
        NaviLog.i("TrackIdAndRouteId", "TrackId : " + NaviContext.getInstance().trackInfo.trackId + " RouteId :" + requestPath.getRouteIdForTrace());
        return requestVO;
    }

    /*
     * isa 算路回调处理，每一步都先校验任务是否仍然有效
     */
    public final void handleIsaRouteCallback(@Nullable final byte[] isaData, final HandlerInfo handler) {
        try (PerfTrace perfTrace = new PerfTrace("requestRouteISACallback")) {
            if (isaData == null || handler == null) {
                NaviLog.w(TAG, "requestRouteISACallback get null");
                return;
            }
            long startTime = System.currentTimeMillis();
            IsaTaskState taskState = IsaTaskState.INSTANCE;
            try {
                // Every stage compares the handler's task id with the latest recorded one, so a
                // newer request started mid-way makes this older callback stop at the next stage
                // instead of overwriting results.
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.currentTaskId);
                if (taskInvalid || !checkResultHeader(isaData, handler, false)) {
                    NaviLog.w(TAG, "when requestRouteISACallback taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                // The finally blocks log each stage's cost even when the stage returns early.
                NaviLog.i("CostUtil", "requestRouteISACallback requestExceptProcess (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.currentTaskId);
                NaviLog.w(TAG, "when requestEndISADescParse taskInvalid " + taskInvalid);
                if (taskInvalid) {
                    return;
                }
                if (!handleRouteResponse(isaData, handler)) {
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISADescParse (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            // The parse notice goes out before post-processing and the final accept, which are
            // each gated again on the task id.
            if (callback != null) {
                ((DwcNavigator.RouteCallbackAdapter) callback).onIsaRouteParsed();
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.currentTaskId);
                if (taskInvalid) {
                    NaviLog.w(TAG, "before requestEndISAAllPost task invalid ? " + taskInvalid);
                    return;
                }
                requestEndAllPost(handler);
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISAAllPost (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.currentTaskId);
                if (taskInvalid) {
                    NaviLog.w(TAG, "before when requestEndISAAccept task invalid ? " + taskInvalid);
                    return;
                }
                requestRouteEndCallback(handler);
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISAAccept (" + (System.currentTimeMillis() - startTime) + "ms)");
            }

            OfflineIsaData data = NaviContext.getInstance().routeResult;
            NaviLog.i(TAG, "request driving route service version info,sdk version=61300300,service version=" + data.version +
                    ",data version=" + data.pathInfo + ",route time=" + data.totalDist + ",guide time=" +
                    data.totalTime + ",guide all time=" + data.lightNum);
        }
    }

    /**
     * This reads isaEndResult rather than routeResult, and when no callback is set nothing is
     * reported at all.
     */
    public final void handleIsaEndAccept(HandlerInfo handler) {
        if (callback != null) {
            int routeCounts = NaviContext.getInstance().isaEndResult.getPathCount();
            LogHelper.logValue("requestISAEndAccept entry requestEndAccept paths size : ", routeCounts, TAG);
            // An empty ISA result fails with 20309, which is distinct from the offline failure
            // code 20304.
            if (routeCounts <= 0) {
                handler.setErrorCode(20309);
                ((DwcNavigator.RouteCallbackAdapter) callback).onCalcIsaRouteFailure(handler);
                return;
            }
            int[] routeList = new int[routeCounts];
            for (int i = 0; i < routeCounts; i++) {
                routeList[i] = i;
            }
            NaviLog.i(TAG, "requestISAEndAccept entry requestEndAccept onCalcRouteSuccess");
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcIsaRouteSuccess(routeList, handler);
        }
    }
}
