/*
 * Holds the current route results: a map of paths keyed by route id, the main path, and
 * route-level metadata such as versions, totals and the ETA display flag. The load methods build
 * paths from a RouteProtoResult or OfflineDataBuilder and replace the whole map. They take entry 0
 * as mainPath with route id 0 and copy the metadata; loadDriveRoute and loadProtoRoutes return 1
 * on success, 20310 when no path was built and 20304 when input is missing. storeRoutes merges new
 * paths while keeping the current main path at its id, and backupRouteGuide reapplies guide data
 * to the main path. Parser fields are read inside synchronized blocks on the parser's lock.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RouteResultHolder {
  public volatile MapNaviPath mainPath;
  public RouteQuery routeCache;
  /**
   * Keyed by route id; the methods here always assign a new map instead of changing the current
   * one in place.
   */
  public volatile HashMap<Integer, MapNaviPath> paths = new HashMap<>();
  public String dataVersion;
  public String version;
  public int totalDist;
  public int totalTime;
  public int lightNum;
  public boolean displayEta = true;
  public final Object lock = new Object();
  /**
   * Starts at -1 and is set to 0 by reset.
   */
  public int pathIndex = -1;
  /**
   * 1 after a successful load or post, else the latest error code.
   */
  public int resultCode;
  public int loadState;
  public final Object pathLock = new Object();
  public List<MapNaviPath> guidePathData;

  public RouteResultHolder() {
    mainPath = new MapNaviPath();
    dataVersion = "";
    version = "";
    routeCache = new RouteQuery();
    new HashMap<>();
  }

  /**
   * Only paths, the main path and the route caches are reset; versions, totals and displayEta keep
   * their values.
   */
  public final void reset() {
    mainPath = new MapNaviPath();
    paths = new HashMap<>();
    pathIndex = 0;
    if (routeCache != null) {
      if (routeCache.pointCache != null) {
        routeCache.pointCache.clear();
      }
      if (routeCache.linkCache != null) {
        routeCache.linkCache.clear();
      }
      if (routeCache.stepCache != null) {
        routeCache.stepCache.clear();
      }
      if (routeCache.trafficCache != null) {
        routeCache.trafficCache.clear();
      }
      // The cached start and end points are replaced with default coordinates.
      NaviLatLng start = new NaviLatLng();
      routeCache.startPoint = start;
      NaviLatLng end = new NaviLatLng();
      routeCache.endPoint = end;
    }
  }

  /**
   * 1 when the parsed description is valid and names its server version, else 20304.
   */
  public final int checkVersion(RouteProtoResult resultParser) {
    return resultParser.isValid() && !StringUtils.isEmpty(resultParser.getVersion()) ? 1 : 20304;
  }

  /**
   * A null map counts as zero paths.
   */
  public final int getPathCount() {
    return paths == null
        ? 0
        : paths.size();
  }

  /**
   * True when the path map has entries or, failing that, the main path has a positive total
   * length.
   */
  public final boolean hasRouteData() {
    boolean hasData;
    HashMap<Integer, MapNaviPath> currentPaths = paths;
    if (currentPaths != null) {
      hasData = !paths.isEmpty();
    } else {
      hasData = false;
    }
    MapNaviPath currentMain = mainPath;
    if (!hasData && currentMain != null) {
      hasData = currentMain.getAllLength() > 0;
    }
    return hasData;
  }

  /**
   * Works only when the parser holds exactly one route guide; that guide is applied to the current
   * main path while the parser lock is held.
   */
  public final boolean backupRouteGuide(RouteProtoResult resultParser) {
    if (mainPath == null) {
      NaviLog.e("RouteResult", "backup route data error: current route not exists");
      return false;
    }
    MapNaviPath curPath = mainPath;
    synchronized (resultParser.lock) {
      NaviSDKProtocol.RouteGuideResult guideResult = resultParser.guideResult;
      if (guideResult != null && guideResult.getRouteGuidesCount() == 1 && curPath != null) {
        resultParser.applyRouteGuide(resultParser.guideResult.getRouteGuides(0), curPath);
        return true;
      } else {
        NaviLog.e("RouteGuideProto", "para error or data not ready!");
        return false;
      }
    }
  }

  /**
   * A null parser clears mainPath and returns 20304. An empty build clears mainPath and returns
   * 20310. Otherwise entry 0 becomes the main path, the metadata is copied, and 1 is returned.
   */
  public final int loadDriveRoute(RouteProtoResult resultParser) {
    if (resultParser == null) {
      mainPath = null;
      return 20304;
    } else {
      long startTime = SystemClock.elapsedRealtime();
      // buildPaths must return a non-null map, because its isEmpty is called without a null check.
      HashMap<Integer, MapNaviPath> routeResultMap = resultParser.buildPaths();
      paths = routeResultMap;
      if (paths.isEmpty()) {
        mainPath = null;
        return 20310;
      } else {
        // If the map has no key 0 this is null, and the route id assignment below is skipped.
        mainPath = paths.get(0);

        NaviLog.i("RouteResult",
            "#DriveRoute# descToMapNaviPath cost " + (SystemClock.elapsedRealtime() - startTime) + "(ms)");

        version = resultParser.getVersion();
        dataVersion = resultParser.getDataVersion();
        totalDist = resultParser.getTotalDist();
        totalTime = resultParser.getTotalTime();
        lightNum = resultParser.getLightNum();
        resultParser.parseJamInfo();
        resultParser.parseIncidentInfo();
        resultParser.parseTollInfo();
        displayEta = resultParser.isDisplayEta();

        if (mainPath != null) {
          mainPath.setRouteId(0);
        }

        return 1;
      }
    }
  }

  /**
   * If the new results already hold an entry at the main path's route id, that entry moves to the
   * first free id among 0, 1 and 2; then the current main path is stored at its id. For example,
   * with main id 1 and new ids 0 and 1, new path 1 moves to id 2. If ids 0 to 2 are all taken, the
   * new entry is simply overwritten. mainPath must be non-null.
   */
  public final void storeRoutes(RouteProtoResult resultParser) {
    if (null == resultParser) {
      return;
    }
    HashMap tempResult = resultParser.buildPaths();
    HashMap indexTable = new HashMap();

    for (int ii = 0; ii < tempResult.size(); ii++) {
      indexTable.put(ii, ii);
    }

    if (tempResult.get(mainPath.getRouteId()) != null) {
      for (int id = 0; id < 3; id++) {
        if (tempResult.get(id) != null) {
          continue;
        } else {
          MapNaviPath path = (MapNaviPath) tempResult.get(mainPath.getRouteId());
          tempResult.put(id, path);
          indexTable.remove(mainPath.getRouteId());
          indexTable.put(id, mainPath.getRouteId());
          break;
        }
      }
    }

    tempResult.put(mainPath.getRouteId(), mainPath);
    paths = tempResult;
    // The engine's cached route is cleared once the path map has been replaced.
    NaviEngine.getInstance().guideInfoCache.cachedRoute = null;
  }

  /**
   * Picks the emulator or the normal route list and parses each JSON path. Its position in the
   * list becomes its route id. Unlike the other loaders, it returns nothing, and an empty list
   * leaves an empty map with a null mainPath.
   */
  public final void loadOfflineRoutes(OfflineDataBuilder resultParser, boolean isEmulatorNavi) {
    if (resultParser == null) {
      mainPath = null;
      return;
    } else {
      HashMap<Integer, MapNaviPath> routeResultPaths;
      synchronized (resultParser.lock) {
        if ((isEmulatorNavi ? resultParser.emulatorRoutePaths : resultParser.routePaths) == null
            || (isEmulatorNavi
            ? resultParser.emulatorRoutePaths
            : resultParser.routePaths).isEmpty()) {
          NaviLog.w("RouteGuideOfflineData", "routeResultPaths is null!");
          routeResultPaths = new HashMap();
        } else {
          routeResultPaths = new HashMap();
          int index = 0;

          JSONObject path;
          for (Iterator iterator = (isEmulatorNavi ? resultParser.emulatorRoutePaths : resultParser.routePaths).iterator();
              iterator.hasNext();
              ++index) {
            path = (JSONObject) iterator.next();
            MapNaviPath mapNaviPath = resultParser.parsePath(path, isEmulatorNavi);
            // Every parsed path is given the same coordinate list object from the builder.
            mapNaviPath.setCoordList(isEmulatorNavi ? resultParser.emulatorCoordList : resultParser.coordList);
            routeResultPaths.put(index, mapNaviPath);
            // The remaining distance, time and lights start at the full-route values.
            mapNaviPath.setRemainingDist(mapNaviPath.getAllLength());
            mapNaviPath.setRemainingTime(mapNaviPath.getAllTime());
            mapNaviPath.setRemainingLightNum(mapNaviPath.getTrafficLightNum());
            mapNaviPath.setPathInfo(resultParser.getRoutePathInfo());
            mapNaviPath.setDescResultSucc(true);
            NaviLog.i("RouteGuideOfflineData",
                "InitPath " + index + " remain info: dist " + mapNaviPath.getRemainingDist() + " duration " + mapNaviPath.getRemainingTime()
                    + " light " + mapNaviPath.getRemainingLightNum());
          }
        }
      }

      paths = routeResultPaths;
      JSONObject rs = resultParser.routeStatus;

      // The version is "" when routeStatus is missing, lacks the key, or cannot be read.
      if (rs == null) {
        version = "";
      } else {
        try {
          version = rs.getString(OfflineResultKey.ROUTE_STATUS_VERSION.getName());
        } catch (JSONException e) {
          NaviLog.e("RouteGuideOfflineData", "getVersion error: " + e.getMessage());
          version = "";
        } catch (RuntimeException e) {
          NaviLog.e("RouteGuideOfflineData", "getVersion RuntimeException: " + e.getMessage());
          version = "";
        }
      }

      dataVersion = resultParser.getDataVersion();

      rs = resultParser.routeStatus;

      // The stored flag hides the ETA, so it is inverted here; a missing or unreadable status
      // turns the ETA display off.
      if (rs == null) {
        displayEta = false;
      } else {
        try {
          displayEta = !rs.getBoolean(OfflineResultKey.ROUTE_STATUS_HIDEETA.getName());
        } catch (JSONException e) {
          NaviLog.e("RouteGuideOfflineData", "getDisplayETA error: " + e.getMessage());
          displayEta = false;
        } catch (RuntimeException e) {
          NaviLog.e("RouteGuideOfflineData", "getDisplayETA RuntimeException: " + e.getMessage());
          displayEta = false;
        }
      }

      if (paths.isEmpty()) {
        mainPath = null;
      } else {
        mainPath = paths.get(0);
      }

      if (mainPath != null) {
        mainPath.setRouteId(0);
      }
      return;
    }
  }


  /**
   * Accepts only a result with exactly one route description and one route guide. A path is kept
   * only if it has at least one link and one step; otherwise the map stays empty and 20310 is
   * returned.
   */
  public final int loadProtoRoutes(RouteProtoResult resultParser, HandlerInfo handlerInfo) {
    if (resultParser != null && handlerInfo != null) {
      HashMap routeDescPaths;
      synchronized (resultParser.lock) {
        if (resultParser.naviProtoResult == null) {
          NaviLog.w("RouteGuideProto", "naviProtoResult is null!");
          routeDescPaths = new HashMap();
        } else {
          routeDescPaths = new HashMap();
          if (resultParser.naviProtoResult.getRouteDescriptionsCount() == 1
              && resultParser.naviProtoResult.getRouteGuidesCount() == 1) {
            // The description is checked before it is converted into a path.
            resultParser.checkDescription(resultParser.naviProtoResult.getRouteDescriptions(0));

            MapNaviPath routeResultPath = resultParser.toMapNaviPath(resultParser.naviProtoResult.getRouteDescriptions(0));
            if (routeResultPath.getAllLinks().size() != 0 && routeResultPath.getAllSteps().size() != 0) {
              routeResultPath.setCoordList(resultParser.coordList);
              routeResultPath.setRemainingDist(routeResultPath.getAllLength());
              routeResultPath.setRemainingTime(routeResultPath.getAllTime());
              routeResultPath.setRemainingLightNum(routeResultPath.getTrafficLightNum());
              // The path is initialised before the route guide is applied, and the path info is
              // set after the guide data is in place.
              RouteGuideHelper.initPath(routeResultPath, false);
              resultParser.applyRouteGuide(resultParser.naviProtoResult.getRouteGuides(0), routeResultPath);
              routeResultPath.setPathInfo(resultParser.getRoutePathInfo());
              routeResultPath.setDescResultSucc(true);
              routeDescPaths.put(0, routeResultPath);
              NaviLog.i("RouteGuideProto",
                  "ReclPath remain info: dist " + routeResultPath.getRemainingDist() + " duration " + routeResultPath.getRemainingTime() + " light "
                      + routeResultPath.getRemainingLightNum() + " info " + resultParser.getRoutePathInfo() + "sdPlusAllJams " + routeResultPath.getSdPlusAllJams().size());

              NaviLog.i("RouteGuideProto",
                  "#DriveRoute# allToMapNaviPath distance : " + routeResultPath.getAllLength());
              routeResultPath.setAllNaviTexts(resultParser.buildNaviTexts(routeResultPath.getCustomizedTtsPoints()));
              RouteTrafficManager.Holder.INSTANCE.updatePath(routeResultPath);
              // Temporary parser data is released only on the success branch, after the texts and
              // traffic data have been built from it.
              resultParser.releaseTempData();
            } else {
              NaviLog.w("RouteGuideProto", "path link or step size invalid");
            }
          } else {
            NaviLog.e("RouteGuideProto", "route desc count " + resultParser.naviProtoResult.getRouteDescriptionsCount() + " guide count " + resultParser.naviProtoResult.getRouteGuidesCount() + "check fail");
          }
        }
      }

      paths = routeDescPaths;
      if (paths.isEmpty()) {
        mainPath = null;
        return 20310;
      } else {
        mainPath = paths.get(0);
        version = resultParser.getVersion();
        dataVersion = resultParser.getDataVersion();
        totalDist = resultParser.getTotalDist();
        totalTime = resultParser.getTotalTime();
        lightNum = resultParser.getLightNum();
        resultParser.parseJamInfo();
        resultParser.parseIncidentInfo();
        resultParser.parseTollInfo();
        displayEta = resultParser.isDisplayEta();

        if (mainPath != null) {
          mainPath.setRouteId(0);
        }
        return 1;
      }
    } else {
      // A null parser or null handler info clears mainPath and returns 20304 without touching
      // paths.
      mainPath = null;
      return 20304;
    }
  }
}
