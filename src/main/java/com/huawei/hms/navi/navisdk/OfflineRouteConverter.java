/*
 * Fills an already built MapNaviPath from offline route-guide data. It first copies the TTS
 * points. It then pairs the guide's road contexts, in order across all segments, with the path's
 * links to set speed limits, traffic lights and road signs. Next it cuts those links into steps,
 * using each RouteStep's endLinkIndex, and fills in road names, turn point coordinates and turn
 * data. Road names come from RoadNameResolver in the language held by languageCode and are then
 * rewritten by per-ISO-code regex rules from RoadNameRules. A second construction throws, so the
 * instance is meant to be reached through Holder.instance.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.navi.navibase.model.CustomizedTts;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.RoadSignInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OfflineRouteConverter {
  /**
   * Set by the first construction; any later constructor call sees it and throws
   * IllegalStateException.
   */
  public static volatile boolean created;
  public RoadNameResolver resolver;
  public String languageCode;

  public static final class Holder {
    public static final OfflineRouteConverter instance = new OfflineRouteConverter();
  }

  public OfflineRouteConverter() {
    resolver = RoadNameResolver.INSTANCE;

    if (created) {
      throw new IllegalStateException("the instance has been created!");
    } else {
      created = true;
    }
  }

  /**
   * Mutates and returns the same path. Steps are built only when the path's link count equals the
   * total number of road contexts over all segments; otherwise every step is logged and skipped.
   */
  public final MapNaviPath convertRouteGuide(MapNaviPath path, RouteGuideData routeGuideData) {
    List<CustomizedTtsPoint> customizedTtsPoints = new LinkedList<>();
    if (routeGuideData.ttsPoints != null) {
      routeGuideData.ttsPoints.forEach(ttsPointItem -> addTtsPoint(customizedTtsPoints, ttsPointItem));
    }
    path.setCustomizedTtsPoints(customizedTtsPoints);
    path.setCustomizedTtsLanguage(GlobalFlags.customizedTtsLanguage);

    List<MapNaviLink> naviLinks = path.getAllLinks();
    // Global link counter across segments, so the nth road context pairs with the nth path link;
    // it advances even when one side is missing so later pairs stay aligned.
    int linkIdx = 0;
    for (RouteGuideSegment segment : routeGuideData.segments) {
      for (RoadContext context : segment.roadContexts) {
        RoadLink roadLink = context.roadLink;
        MapNaviLink naviLink = ListUtil.get(naviLinks, linkIdx);
        if (roadLink != null && naviLink != null) {
          // 道路限速
          naviLink.setMaxLimitSpeed(roadLink.maxLimitSpeed);
          // 红绿灯
          naviLink.setTrafficLights(roadLink.trafficLightCount > 0);
          // Each sign must split on ';' into exactly two parts, e.g. "a;b" gives RoadSignInfo("a",
          // "b"); "a" or "a;b;c" is skipped.
          for (String sn : roadLink.roadSigns) {
            String[] snInfo = sn.split(";");
            if (snInfo.length != 2) {
              continue;
            }
            naviLink.addRoadSn(new RoadSignInfo(snInfo[0], snInfo[1]));
          }
        } else {
          NaviLog.e("OfflineGuideDataConverter", "route link or navi link null!");
        }
        linkIdx++;
      }
    }

    List<NaviLatLng> coordList = path.getCoordList();

    // Flattened so that the global link indexes used by the steps can address road contexts
    // directly.
    List<RoadContext> routeLinks = new ArrayList<>();
    for (RouteGuideSegment segment : routeGuideData.segments) {
      routeLinks.addAll(segment.roadContexts);
    }
    // Steps cover consecutive inclusive link ranges: with endLinkIndex values 3 then 7, the first
    // step takes links 0..3 and the second takes links 4..7.
    int begIndex = 0;
    for (RouteStep routeStep : routeGuideData.steps) {
      int endIndex = routeStep.endLinkIndex;
      MapNaviStep step = null;
      if (begIndex <= endIndex && endIndex < naviLinks.size() && naviLinks.size() == routeLinks.size()) {
        // The view is indexed by stepLinkIdx, which runs in step with linkIndex - begIndex.
        List<MapNaviLink> curStepNaviLinks = naviLinks.subList(begIndex, endIndex + 1);
        // create MapNaviStep
        step = new MapNaviStep();
        int stepLinkIdx = 0;
        int descType = 0;
        MapNaviLink lastNaviLink = null;
        for (int linkIndex = begIndex; linkIndex <= endIndex; ++linkIndex) {
          RoadContext context = ListUtil.get(routeLinks, linkIndex);
          if (context == null) {
            NaviLog.e("OfflineGuideDataConverter",
                "link index: " + linkIndex + " out of road context size: " + routeLinks.size());
            step = null;
            break;
          }
          MapNaviLink stepLink = ListUtil.get(curStepNaviLinks, stepLinkIdx);
          if (stepLink == null) {
            NaviLog.e("OfflineGuideDataConverter",
                "steplink index: " + stepLinkIdx + "out of cur step's links size: " + curStepNaviLinks.size());
            step = null;
            break;
          }
          // The step's coordinate range runs from its first link's start index to its last link's
          // end index.
          if (linkIndex == begIndex) {
            step.setStartIndex(stepLink.getCrdBegIndex());
          }
          if (linkIndex == endIndex) {
            step.setEndIndex(stepLink.getCrdEndIndex());
          }

          RoadLink roadLink = context.roadLink;

          RoadNameResult result = resolver.resolveLocalRoadName(roadLink);

          LocaleCodeHolder holder = LocaleCodeHolder.Holder.INSTANCE;
          String originalName = roadLink.originalName;
          // getClass on a null localeTable throws NullPointerException, so this line fails fast
          // when the table is missing.
          holder.localeTable.getClass();
          // The key has the form "vmpCode;name" and is compared with the previous link's key so
          // that runs of the same local road share names.
          String localLocaleCodeName = LanguageEnum.getByIsoCode(result.isoCode).getVmpCode() + ";"
              + result.name;
          // reuse the previous link's names while the local road name stays the same
          if (lastNaviLink != null && !TextUtils.isEmpty(lastNaviLink.getLocalRoadNameCode())
              && lastNaviLink.getLocalRoadNameCode().equals(localLocaleCodeName)) {
            stepLink.setRoadName(lastNaviLink.getRoadName());
            stepLink.setSettingRoadNameCode(lastNaviLink.getSettingRoadNameCode());
            stepLink.setLocalRoadNameCode(localLocaleCodeName);
          } else {
            stepLink.setRoadName(localizeRoadName(context, languageCode));
            // get original road name in setting language
            String settingLocaleCodeName = resolver.getRoadName(roadLink, languageCode);
            String settingVmpCode = LanguageEnum.getByLanguage(languageCode).getVmpCode();
            // When no name exists in the setting language, the English name is used. The code
            // switches to EN_US only if that English name is not blank; otherwise the setting code
            // is kept with the blank or empty English name.
            if (StringUtils.isEmpty(settingLocaleCodeName)) {
              String englishName = resolver.getRoadName(roadLink, LanguageEnum.EN_US.getLanguage());
              if (StringUtils.isNotBlank(englishName)) {
                settingVmpCode = LanguageEnum.EN_US.getVmpCode();
              }
              settingLocaleCodeName = englishName;
            }
            stepLink.setSettingRoadNameCode(settingVmpCode + ";" + settingLocaleCodeName);
            stepLink.setLocalRoadNameCode(localLocaleCodeName);
          }
          lastNaviLink = stepLink;
          step.addLink(stepLink);
          // OR-ing collects every description bit set by any link in the step.
          descType |= stepLink.getDescType();
          ++stepLinkIdx;
        }
        // get turn point
        if (step != null) {
          // The end index is inclusive, so the view covers the coordinates from the step's start
          // index through its end index.
          List<NaviLatLng> turnPoint = coordList.subList(step.getStartIndex(), step.getEndIndex() + 1);
          step.setTurnPoint(turnPoint);
          step.getDetail().setDescType(descType);
        }
      } else {
        NaviLog.e("OfflineGuideDataConverter",
            "link begIndex " + begIndex + " endIndex " + endIndex + " not match " + naviLinks.size());
      }
      // Reached when the range is invalid or a lookup failed. begIndex is not advanced here, so
      // the next step's range begins at the same link.
      if (step == null) {
        NaviLog.e("OfflineGuideDataConverter", "step null! index : " + endIndex);
        continue;
      }
      // Only index 1 is read, as the step's length to the start point.
      if (routeStep.distances.length != 2) {
        // length can only be 2
        NaviLog.e("OfflineGuideDataConverter",
            "distance count validate error! index : " + endIndex);
        continue;
      }
      // turnInfo packs the turn type into its low 16 bits and the assist and maneuver type into
      // the bits above; e.g. 0x00020005 gives turn type 5 and assist type 2.
      step.setLengthToStartPoint(routeStep.distances[1]);
      step.setTurnType(routeStep.turnInfo & 0xFFFF);
      step.setAssiType(routeStep.turnInfo >> 16);
      step.setManeuverType(routeStep.turnInfo >> 16);
      step.getDetail().setIcon(routeStep.icon);

      begIndex = endIndex + 1;
      // A step's detail road name is the name of the link that follows the step, and it is empty
      // after the last link.
      RoadContext nextContext = ListUtil.get(routeLinks, endIndex + 1);
      step.getDetail()
          .setRoadName(nextContext != null
              ? localizeRoadName(nextContext, languageCode)
              : "");
      path.addStep(step);
    }
    return path;
  }

  /**
   * Resolves the name through the resolver and then applies the rule whose key is the result's ISO
   * code. Each regex match is lowercased with Locale.US and looked up in the rule's replacements.
   * For example, if the rule maps "st" to "Street", "Main St" becomes "Main Street". With no rule,
   * no pattern or an empty name, the resolved name is returned unchanged.
   */
  public final String localizeRoadName(RoadContext context, String language) {
    LanguageEnum code = LanguageEnum.getByLanguageNoDefault(language);
    RoadNameResult result = resolver.resolveRoadName(context, code, true);
    String roadName = result.name;
    RoadNameRules roadNameRules = RoadNameRules.Holder.INSTANCE;
    HashMap<String, RoadNameRule> rules = roadNameRules.rules;
    HashMap<String, Pattern> mPatterns = roadNameRules.patterns;
    if (rules != null && mPatterns != null) {
      String roadCode = result.isoCode;
      Pattern pattern = mPatterns.get(roadCode);
      RoadNameRule rule = rules.get(roadCode);
      if (pattern != null && rule != null && !StringUtils.isEmpty(roadName)) {
        Matcher matcher = pattern.matcher(roadName);
        Map<String, String> ruleDict = rule.replacements;
        while (matcher.find()) {
          String roadRawName = matcher.group();
          String replaceName = ruleDict.get(roadRawName.toLowerCase(Locale.US));
          if (StringUtils.isNotEmpty(replaceName)) {
            // String.replace swaps every occurrence of the matched text, while the matcher keeps
            // scanning the original name.
            roadName = roadName.replace(roadRawName, replaceName);
          }
        }
      }
    }

    return roadName;
  }

  /**
   * A null input yields a default-constructed NaviLatLng rather than null.
   */
  public static NaviLatLng toNaviLatLng(LatLngData latLng) {
    return latLng == null ? new NaviLatLng() : new NaviLatLng(latLng.latitude, latLng.longitude);
  }

  /**
   * A null texts list still produces a point that holds an empty text list.
   */
  public static void addTtsPoint(List<CustomizedTtsPoint> output, TtsPointItem item) {
    CustomizedTtsPoint ttsPoint = new CustomizedTtsPoint();
    ttsPoint.setMaxTtsLen(item.maxTtsLen);
    ttsPoint.setType(item.type);

    List<CustomizedTts> customizedTts = new ArrayList<>();
    if (item.texts != null) {
      item.texts.forEach(ttsItem -> addTtsItem(customizedTts, ttsItem));
    }
    ttsPoint.setTexts(customizedTts);

    output.add(ttsPoint);
  }

  public static void addTtsItem(List<CustomizedTts> output, TtsItem item) {
    CustomizedTts customizedTts = new CustomizedTts();
    customizedTts.setTts(item.text);
    customizedTts.setType(item.type);
    output.add(customizedTts);
  }
}
