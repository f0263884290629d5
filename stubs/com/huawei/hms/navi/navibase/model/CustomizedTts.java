package com.huawei.hms.navi.navibase.model;

/**
 * Stand-in for the navigation SDK's customised voice text model (outside code).
 */
public class CustomizedTts {
    private String tts;
    private int type;

    public String getTts() { return tts; }
    public void setTts(String tts) { this.tts = tts; }
    public void setType(int type) { this.type = type; }
}
