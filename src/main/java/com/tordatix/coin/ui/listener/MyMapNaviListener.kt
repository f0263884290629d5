/*
 * Implements the navigation SDK's MapNaviListener and turns each callback it overrides into a
 * single log line. Failure callbacks log through KLog.e with their error code or payload, and
 * success and status callbacks log through KLog.i. Only the bus-route success passes data back
 * into the app: its BusNaviPathBean goes to the action lambda given at construction. The matching
 * bus-route failure also calls toast. No state is kept between callbacks, so their order has no
 * effect here beyond whatever action itself does.
 */
package com.tordatix.coin.ui.listener

import com.huawei.hms.navi.navibase.MapNaviListener
import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip
import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums
import com.huawei.hms.navi.navibase.model.FurnitureInfo
import com.huawei.hms.navi.navibase.model.FutureEta
import com.huawei.hms.navi.navibase.model.HighwayExitInfo
import com.huawei.hms.navi.navibase.model.HistoryTrafficInfo
import com.huawei.hms.navi.navibase.model.Incident
import com.huawei.hms.navi.navibase.model.IntersectionNotice
import com.huawei.hms.navi.navibase.model.IsaInfo
import com.huawei.hms.navi.navibase.model.JamBubble
import com.huawei.hms.navi.navibase.model.LaneInfo
import com.huawei.hms.navi.navibase.model.MapModelCross
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint
import com.huawei.hms.navi.navibase.model.MapServiceAreaInfo
import com.huawei.hms.navi.navibase.model.NaviBroadInfo
import com.huawei.hms.navi.navibase.model.NaviInfo
import com.huawei.hms.navi.navibase.model.RouteChangeInfo
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo
import com.huawei.hms.navi.navibase.model.SpeedInfo
import com.huawei.hms.navi.navibase.model.TrafficLightInfo
import com.huawei.hms.navi.navibase.model.TriggerNotice
import com.huawei.hms.navi.navibase.model.TurnPointInfo
import com.huawei.hms.navi.navibase.model.TypeOfTTSInfo
import com.huawei.hms.navi.navibase.model.VoiceFailedResult
import com.huawei.hms.navi.navibase.model.VoiceResult
import com.huawei.hms.navi.navibase.model.ZoomPoint
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.CurrentBusInfo
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo
import com.huawei.hms.navi.navibase.model.newenergy.ReachableBoundaryInfo
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongResult
import com.tordatix.log.KLog
import com.tordatix.utils.toast

// Logs navigation callbacks; a computed bus route is handed to action.
class MyMapNaviListener(var action: (BusNaviPathBean?) -> Unit) : MapNaviListener {
    /**
     * Failure callbacks that carry an Int code, like this one, log it at error level; the code is
     * printed as-is and is not mapped to any message.
     */
    override fun getAccessTypeOfTTSFailed(errCode: Int) {
        KLog.e("TTS访问类型获取失败: $errCode")
    }

    /**
     * Payloads are interpolated with string templates, so the log shows the object's toString, and
     * a null payload prints as "null" instead of throwing.
     */
    override fun getAccessTypeOfTTSSuccess(typeOfTTSInfo: TypeOfTTSInfo?) {
        KLog.i("TTS访问类型获取成功: $typeOfTTSInfo")
    }

    override fun getVoiceByteFailed(voiceFailedResult: VoiceFailedResult?) {
        KLog.e("语音字节获取失败: $voiceFailedResult")
    }

    override fun getVoiceByteSuccess(voiceResult: VoiceResult?) {
        KLog.i("语音字节获取成功: $voiceResult")
    }

    override fun onArriveDestination(info: MapNaviStaticInfo?) {
        KLog.i("到达目的地: $info")
    }

    override fun onArrivedWayPoint(index: Int) {
        KLog.i("到达途径点: $index")
    }

    /**
     * Failures with no parameters log only a fixed message, so there is no code to correlate with.
     */
    override fun onAuthenticationFail() {
        KLog.e("身份验证失败")
    }

    override fun onAutoZoomUpdate(zoomPoint: ZoomPoint?) {
        KLog.i("自动缩放更新: $zoomPoint")
    }

    override fun onBatchQueryFail(errCode: Int) {
        KLog.e("批量查询失败，错误码: $errCode")
    }

    override fun onBatchQuerySuccess(list: List<ChargeStationInfo>?) {
        KLog.i("批量查询成功: $list")
    }

    override fun onBroadcastModeChangeFail(errCode: Int) {
        KLog.e("播报模式切换失败: $errCode")
    }

    override fun onBroadcastModeChangeSuccess(mode: Int) {
        KLog.i("播报模式切换成功: $mode")
    }

    override fun onBusTakeoff(code: Int) {
        KLog.i("公交起飞: $code")
    }

    override fun onCalBackupGuideFail() {
        KLog.e("备用路线计算失败")
    }

    override fun onCalBackupGuideSuccess(info: RouteChangeInfo?) {
        KLog.i("备用路线计算成功: $info")
    }

    /**
     * This is the only failure that is also shown to the user: the same text goes to KLog.e and to
     * toast, so i = 3 gives both a log line and a toast ending in "3".
     */
    override fun onCalcuBusDriveRouteFailed(i: Int) {
        KLog.e("公交驾车路线计算失败，错误码: $i")
        toast("公交驾车路线计算失败，错误码: $i")
    }

    /**
     * This is the only place the listener hands data back, and it writes no log line of its own.
     * The bean is forwarded unchanged, including null, so the supplied action must handle a
     * missing route. Because action is a var, reassigning it before this callback fires sends the
     * result to the new handler.
     */
    override fun onCalcuBusDriveRouteSuccess(bean: BusNaviPathBean?) {
        action.invoke(bean)
    }

    override fun onCalculateCycleRouteFailure(errCode: Int) {
        KLog.e("骑行路线计算失败，错误码: $errCode")
    }

    /**
     * routeIds is an IntArray, so contentToString is needed to print its elements; plain
     * interpolation would print only the array's type and hash. For routeIds = [1, 2] the log
     * shows "[1, 2]", and a null array prints "null" through the safe call.
     */
    override fun onCalculateCycleRouteSuccess(routeIds: IntArray?, tip: MapNaviRoutingTip?) {
        KLog.i("骑行路线计算成功，路径: ${routeIds?.contentToString()} 提示: $tip")
    }

    override fun onCalculateRouteFailure(errCode: Int) {
        KLog.e("路线计算失败，错误码: $errCode")
    }

    /**
     * This uses the same formatting as the cycle callback. The ids are only logged and not kept,
     * so nothing here lets later code pick one of the calculated routes.
     */
    override fun onCalculateRouteSuccess(routeIds: IntArray?, tip: MapNaviRoutingTip?) {
        KLog.i("路线计算成功，路径: ${routeIds?.contentToString()} 提示: $tip")
    }

    override fun onCalculateWalkRouteFailure(errCode: Int) {
        KLog.e("步行路线计算失败，错误码: $errCode")
    }

    override fun onCalculateWalkRouteSuccess(routeIds: IntArray?, tip: MapNaviRoutingTip?) {
        KLog.i("步行路线计算成功，路径: ${routeIds?.contentToString()} 提示: $tip")
    }

    override fun onCrossHide() {
        KLog.i("路口信息隐藏")
    }

    override fun onCrossShow(notice: IntersectionNotice?) {
        KLog.i("路口信息显示: $notice")
    }

    override fun onDriveRoutesChanged() {
        KLog.i("行驶路线发生变化")
    }

    override fun onEnterTunnel() {
        KLog.i("进入隧道")
    }

    /**
     * List<Int> has a readable toString of its own, so unlike the IntArray callbacks it needs no
     * contentToString.
     */
    override fun onExpiredBackupRoute(list: List<Int>?) {
        KLog.i("过期的备用路线: $list")
    }

    override fun onFullScreenGuideHide() {
        KLog.i("全屏引导隐藏")
    }

    override fun onFullScreenGuideShow(notice: TriggerNotice?) {
        KLog.i("全屏引导显示: $notice")
    }

    /**
     * Array<out FurnitureInfo> needs contentToString just as IntArray does, and each element
     * prints through its own toString.
     */
    override fun onFurnitureInfoUpdate(infos: Array<out FurnitureInfo>?) {
        KLog.i("道路设施信息更新: ${infos?.contentToString()}")
    }

    override fun onGetFutureEtaFailed(errCode: Int) {
        KLog.e("未来ETA获取失败，错误码: $errCode")
    }

    override fun onGetFutureEtaSuccess(list: List<FutureEta>?) {
        KLog.i("未来ETA获取成功: $list")
    }

    override fun onGetHistoryTrafficFailed(errCode: Int) {
        KLog.e("历史交通信息获取失败，错误码: $errCode")
    }

    override fun onGetHistoryTrafficSuccess(list: List<HistoryTrafficInfo>?) {
        KLog.i("历史交通信息获取成功: $list")
    }

    override fun onGetMilestoneDisappear(index: Int) {
        KLog.i("里程碑消失: $index")
    }

    override fun onGetNavigationText(info: NaviBroadInfo?) {
        KLog.i("导航播报信息: $info")
    }

    override fun onGetReachableBoundaryFail(errCode: Int) {
        KLog.e("可到达边界获取失败，错误码: $errCode")
    }

    override fun onGetReachableBoundarySuccess(info: ReachableBoundaryInfo?) {
        KLog.i("可到达边界获取成功: $info")
    }

    override fun onGetRealTimeBusInfoFailed(errCode: Int) {
        KLog.e("实时公交信息获取失败，错误码: $errCode")
    }

    override fun onGetRealTimeBusInfoSuccess(info: CurrentBusInfo?) {
        KLog.i("实时公交信息获取成功: $info")
    }

    override fun onHighwayExitPointUpdate(info: HighwayExitInfo?) {
        KLog.i("高速出口更新: $info")
    }

    override fun onIncidentUpdate(incident: Incident?) {
        KLog.i("突发事件更新: $incident")
    }

    override fun onIsaInfoUpdate(info: IsaInfo?) {
        KLog.i("ISA信息更新: $info")
    }

    override fun onJamBubbleInfo(bubble: JamBubble?) {
        KLog.i("拥堵气泡信息: $bubble")
    }

    override fun onLaneInfoHide() {
        KLog.i("车道信息隐藏")
    }

    override fun onLaneInfoShow(info: LaneInfo?) {
        KLog.i("车道信息显示: $info")
    }

    override fun onLeaveTunnel() {
        KLog.i("离开隧道")
    }

    override fun onLightInfoUpdate(list: List<TrafficLightInfo>?) {
        KLog.i("交通灯信息更新: $list")
    }

    override fun onLineLimitSpeedUpdate(info: SpeedInfo?) {
        KLog.i("限速更新: $info")
    }

    /**
     * Location updates are only logged; no position is stored or passed to action.
     */
    override fun onLocationChange(location: NaviLocation?) {
        KLog.i("位置更新: $location")
    }

    override fun onModeCrossHide() {
        KLog.i("模式路口图隐藏")
    }

    override fun onModeCrossShow(cross: MapModelCross?) {
        KLog.i("模式路口图显示: $cross")
    }

    override fun onNaviInfoUpdate(info: NaviInfo?) {
        KLog.i("导航信息更新: $info")
    }

    override fun onParallelSwitchFail() {
        KLog.e("平行道路切换失败")
    }

    override fun onParallelSwitchSuccess(info: RouteChangeInfo?) {
        KLog.i("平行道路切换成功: $info")
    }

    override fun onReCalculateRouteForYaw() {
        KLog.i("偏航后重新计算路线")
    }

    override fun onRecommendBetterRoute(info: RouteRecommendInfo?) {
        KLog.i("推荐更优路线: $info")
    }

    override fun onSearchAlongRouteFail(errCode: Int) {
        KLog.e("沿途搜索失败，错误码: $errCode")
    }

    override fun onSearchAlongRouteSuccess(result: SearchAlongResult?) {
        KLog.i("沿途搜索成功: $result")
    }

    override fun onSendLocationFailed() {
        KLog.e("位置发送失败")
    }

    override fun onSendLocationSuccess() {
        KLog.i("位置发送成功")
    }

    override fun onServiceAreaUpdate(infos: Array<out MapServiceAreaInfo>?) {
        KLog.i("服务区信息更新: ${infos?.contentToString()}")
    }

    /**
     * The settings map prints through its own toString. The fail and success callbacks log the
     * same map shape and differ only in log level.
     */
    override fun onSetNaviSettingFail(map: Map<MapNaviSettingEnums, Any>?) {
        KLog.e("导航设置失败: $map")
    }

    override fun onSetNaviSettingSuccess(map: Map<MapNaviSettingEnums, Any>?) {
        KLog.i("导航设置成功: $map")
    }

    override fun onSpecialTurnPointHide(info: TurnPointInfo?) {
        KLog.i("特殊转弯点隐藏: $info")
    }

    /**
     * type is logged as a raw Int and is not mapped to any navigation mode here.
     */
    override fun onStartNavi(type: Int) {
        KLog.i("导航开始，类型: $type")
    }

    override fun onStartNaviSuccess() {
        KLog.i("导航启动成功")
    }

    override fun onTrafficStatusUpdate() {
        KLog.i("交通状态更新")
    }

    override fun onTurnInfoUpdated(points: Array<out MapNaviTurnPoint>?) {
        KLog.i("转弯信息更新: ${points?.contentToString()}")
    }

    override fun onUpdateRouteFail() {
        KLog.e("路线更新失败")
    }

    override fun onUpdateRouteSuccess(info: RouteChangeInfo?) {
        KLog.i("路线更新成功: $info")
    }

    override fun onUpdateWaypointsFail() {
        KLog.e("更新途径点失败")
    }

    override fun onUpdateWaypointsSuccess(info: RouteChangeInfo?) {
        KLog.i("更新途径点成功: $info")
    }
}
