/*
 * A plain mutable bean that carries the inputs of one announcement. Every field starts null, or
 * false for ramp, and setters store values as given, with no checks and no copies of PhraseReq
 * objects. Scene.parseScene reads sceneVoice to choose the sentence template, then passes the
 * whole request to each Phrase named in that template. Phrase.parsePhrase prefers a PhraseReq from
 * getPhraseReq over a plain key from getPhrase; in the base class both return null.
 */
package com.huawei.map.navigate.guideengine.data.entity.request;

/**
 * What one voice announcement is to say: the language, the scene template, the names to put in
 * and, per phrase set, the template key (with ordinals or a distance for a PhraseReq).
 */
public class VoiceRequest {
    private String language;

    /**
     * Scene.parseScene hands this value to ReflectionUtils.getFieldValue on the scene object; when
     * that yields no String, the sentence is empty.
     */
    private String sceneVoice;

    private String roadName;

    private String exitNo;

    private String placeName;

    private String intersectionName;

    private boolean ramp;

    /**
     * Like the other String phrase fields, this holds a key, not text: when a Phrase subclass
     * returns it from getPhrase, PhraseResolver.resolveText turns it into words.
     */
    private String signPhrase;

    private String intersectionPhrase;

    private String keepPhrase;

    private String fork2outPhrase;

    private String fork3outPhrase;

    private String fork3outRoadNamePhrase;

    private String turnDirectionPhrase;

    private String turnDirectionRampPhrase;

    private String turnDirectionRoadNamePhrase;

    private String turnDirectionIntersectionNamePhrase;

    private String rampOutPhrase;

    private String rampOutNamePhrase;

    /**
     * When a Phrase set's getPhraseReq returns a PhraseReq, parsePhrase uses it and never calls
     * that set's getPhrase.
     */
    private PhraseReq rampOutDisPhrase;

    /**
     * When passed to Phrase.getParsedPhrase, the format value is split on whitespace and each part
     * is parsed as an int. For "2 3", the first ${NTH_PHRASE} gets the locale's ordinal for 2 and
     * the next gets the ordinal for 3. A number with no ordinal is skipped, so with "2 9 3" and no
     * ordinal for 9, the 3 fills the second placeholder. A part that is not a number throws
     * NumberFormatException.
     */
    private PhraseReq forkNout;

    private PhraseReq useLane;

    private PhraseReq stayLane;

    /**
     * A blank format value leaves every ${NTH_PHRASE} in the template as written.
     */
    private PhraseReq roundabout;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSceneVoice() {
        return sceneVoice;
    }

    public void setSceneVoice(String sceneVoice) {
        this.sceneVoice = sceneVoice;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public String getExitNo() {
        return exitNo;
    }

    public void setExitNo(String exitNo) {
        this.exitNo = exitNo;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getIntersectionName() {
        return intersectionName;
    }

    public void setIntersectionName(String intersectionName) {
        this.intersectionName = intersectionName;
    }

    public boolean isRamp() {
        return ramp;
    }

    public void setRamp(boolean ramp) {
        this.ramp = ramp;
    }

    public String getSignPhrase() {
        return signPhrase;
    }

    public void setSignPhrase(String signPhrase) {
        this.signPhrase = signPhrase;
    }

    public String getIntersectionPhrase() {
        return intersectionPhrase;
    }

    public void setIntersectionPhrase(String intersectionPhrase) {
        this.intersectionPhrase = intersectionPhrase;
    }

    public String getKeepPhrase() {
        return keepPhrase;
    }

    public void setKeepPhrase(String keepPhrase) {
        this.keepPhrase = keepPhrase;
    }

    public String getFork2outPhrase() {
        return fork2outPhrase;
    }

    public void setFork2outPhrase(String fork2outPhrase) {
        this.fork2outPhrase = fork2outPhrase;
    }

    public String getFork3outPhrase() {
        return fork3outPhrase;
    }

    public void setFork3outPhrase(String fork3outPhrase) {
        this.fork3outPhrase = fork3outPhrase;
    }

    public String getFork3outRoadNamePhrase() {
        return fork3outRoadNamePhrase;
    }

    public void setFork3outRoadNamePhrase(String fork3outRoadNamePhrase) {
        this.fork3outRoadNamePhrase = fork3outRoadNamePhrase;
    }

    public String getTurnDirectionPhrase() {
        return turnDirectionPhrase;
    }

    public void setTurnDirectionPhrase(String turnDirectionPhrase) {
        this.turnDirectionPhrase = turnDirectionPhrase;
    }

    public String getTurnDirectionRampPhrase() {
        return turnDirectionRampPhrase;
    }

    public void setTurnDirectionRampPhrase(String turnDirectionRampPhrase) {
        this.turnDirectionRampPhrase = turnDirectionRampPhrase;
    }

    public String getTurnDirectionRoadNamePhrase() {
        return turnDirectionRoadNamePhrase;
    }

    public void setTurnDirectionRoadNamePhrase(String turnDirectionRoadNamePhrase) {
        this.turnDirectionRoadNamePhrase = turnDirectionRoadNamePhrase;
    }

    public String getTurnDirectionIntersectionNamePhrase() {
        return turnDirectionIntersectionNamePhrase;
    }

    public void setTurnDirectionIntersectionNamePhrase(String turnDirectionIntersectionNamePhrase) {
        this.turnDirectionIntersectionNamePhrase = turnDirectionIntersectionNamePhrase;
    }

    public String getRampOutPhrase() {
        return rampOutPhrase;
    }

    public void setRampOutPhrase(String rampOutPhrase) {
        this.rampOutPhrase = rampOutPhrase;
    }

    public String getRampOutNamePhrase() {
        return rampOutNamePhrase;
    }

    public void setRampOutNamePhrase(String rampOutNamePhrase) {
        this.rampOutNamePhrase = rampOutNamePhrase;
    }

    public PhraseReq getRampOutDisPhrase() {
        return rampOutDisPhrase;
    }

    public void setRampOutDisPhrase(PhraseReq rampOutDisPhrase) {
        this.rampOutDisPhrase = rampOutDisPhrase;
    }

    public PhraseReq getForkNout() {
        return forkNout;
    }

    public void setForkNout(PhraseReq forkNout) {
        this.forkNout = forkNout;
    }

    public PhraseReq getUseLane() {
        return useLane;
    }

    public void setUseLane(PhraseReq useLane) {
        this.useLane = useLane;
    }

    public PhraseReq getStayLane() {
        return stayLane;
    }

    public void setStayLane(PhraseReq stayLane) {
        this.stayLane = stayLane;
    }

    public PhraseReq getRoundabout() {
        return roundabout;
    }

    public void setRoundabout(PhraseReq roundabout) {
        this.roundabout = roundabout;
    }
}
