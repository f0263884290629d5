package com.huawei.navi.navibase.service.model;

/**
 * Stand-in for the native engine's ISA match info (outside code): the matched branch link and its
 * direction, -1 when the direction is unknown.
 */
public class ISAMatchInfo {
    private final String matchBranchLinkID;
    private final int originLinkDirect;

    public ISAMatchInfo(String matchBranchLinkID, int originLinkDirect) {
        this.matchBranchLinkID = matchBranchLinkID;
        this.originLinkDirect = originLinkDirect;
    }

    public String getMatchBranchLinkID() { return matchBranchLinkID; }
    public int getOriginLinkDirect() { return originLinkDirect; }
}
