package com.huawei.hms.navi.navibase.model;

import java.util.List;

/**
 * Stand-in for the navigation SDK's customised voice point model (outside code).
 */
public class CustomizedTtsPoint {
    private int maxTtsLen;
    private int type;
    private List<CustomizedTts> texts;

    public void setMaxTtsLen(int maxTtsLen) { this.maxTtsLen = maxTtsLen; }
    public void setType(int type) { this.type = type; }
    public List<CustomizedTts> getTexts() { return texts; }
    public void setTexts(List<CustomizedTts> texts) { this.texts = texts; }
}
