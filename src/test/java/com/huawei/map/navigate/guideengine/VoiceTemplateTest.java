/*
 * Loads the en_US locale template and checks three things: looking up phrase sets by code, reading
 * phrase fields through each kind of key annotation, and filling phrase and scene templates from
 * VoiceRequest values such as road, place, exit and intersection names, lane lists and roundabout
 * exits. setUp loads the template again before each test and gives every test a fresh en-us
 * request. The parse methods take the request and the template together, and a phrase or scene
 * whose key is unknown or whose needed value is missing comes back as an empty string.
 */
package com.huawei.map.navigate.guideengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.phrase.KeepPhrase;
import com.huawei.map.navigate.guideengine.data.entity.phrase.Phrases;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import org.junit.Before;
import org.junit.Test;

public class VoiceTemplateTest {
    private LocaleTemplate template;
    private Phrases phrases;
    private VoiceRequest request;

    @Before
    public void setUp() throws Exception {
        template = LocaleTemplate.load("en_US");
        phrases = template.getPhrases();
        request = new VoiceRequest();
        request.setLanguage("en-us");
    }

    @Test
    public void looksUpPhraseSetByCode() {
        // A code naming the ordinal table returns null from this lookup even though getNthPhrase
        // reads that table, and an unknown code also gives null.
        assertTrue(phrases.getPhrase("KEEP_PHRASE") instanceof KeepPhrase);
        assertNull(phrases.getPhrase("NTH_PHRASE"));
        assertNull(phrases.getPhrase("NO_SUCH_PHRASE"));
    }

    @Test
    public void loadsEveryAnnotatedKey() {
        // Each assertion reads a field loaded through the annotation named beside it, so a loader
        // that skips one annotation kind fails on that line.
        assertEquals("take the left fork", phrases.getFork2outPhrase().getFork2outLeft()); // FieldName, serialization.SerializedKey
        assertEquals("use any lane", phrases.getUseLanePhrase().getUseAnyLane()); // serialization.PhraseKey
        assertEquals("leave the roundabout", phrases.getRoundaboutPhrase().getOutRoundabout()); // json.SerializedKey
        assertEquals("go straight", phrases.getTurnDirectionPhrase().getTurnStraight()); // json.JsonField
        assertEquals("drive carefully", phrases.getTipPhrase().getDriveCarefully()); // json.JsonName
        // A value that is itself a placeholder is stored unexpanded.
        assertEquals("${RAMP_OUT_PHRASE}", phrases.getRampOut().getRampOutE1Voice()); // json.JsonKey
        assertEquals("take the next exit", phrases.getRampOutPhrase().getRampOutNextExit()); // annotation.PhraseKey
        assertEquals("GPS signal lost", phrases.getGpsLostEvent().getGpsLostVoice()); // annotation.PhraseKey
        // The ordinal table is indexed by number, so 3 gives "third".
        assertEquals("third", phrases.getNthPhrase().get(3));
        // getAmountContent puts the given amount into the distance text.
        assertEquals("for 20 meters", phrases.getEventPhrase().getJamMeterDistance().getAmountContent("20"));
    }

    @Test
    public void fillsPhrasesForRequest() {
        request.setRoadName("Ring Rd");
        request.setExitNo("12");
        request.setPlaceName("Airport");
        request.setIntersectionName("Elm Cross");
        request.setSignPhrase("FOLLOW_SIGN");
        // FOLLOW_SIGN uses only the place name.
        assertEquals("follow the signs to Airport", phrases.getSignPhrase().parsePhrase(request, template));
        request.setFork3outRoadNamePhrase("KEEP_RIGHT");
        // The fork phrase combines the exit number with the road name, and the ramp-in phrase uses
        // the road and place names without any key being set.
        assertEquals("keep right at exit 12 onto Ring Rd", phrases.getForkRoadNamePhrase().parsePhrase(request, template));
        assertEquals("take the ramp to Ring Rd towards Airport", phrases.getRampInPhrase().parsePhrase(request, template));
        request.setRampOutPhrase("RAMP_OUT_LEFT");
        assertEquals("take exit 12 on the left", phrases.getRampOutPhrase().parsePhrase(request, template));
        request.setRampOutNamePhrase("RAMP_OUT_RIGHT_AT_INTERSECTION_NAME");
        assertEquals("exit on the right at Elm Cross", phrases.getRampOutRoadNamePhrase().parsePhrase(request, template));
        request.setTurnDirectionRoadNamePhrase("TURN_LEFT_ONTO_ROAD_NAME");
        assertEquals("turn left onto Ring Rd", phrases.getTurnDirectionOntoRoadNamePhrase().parsePhrase(request, template));
        request.setTurnDirectionIntersectionNamePhrase("TURN_U_TURN_AT_INTERSECTION_NAME");
        assertEquals("make a U-turn at Elm Cross",
                phrases.getTurnDirectionAtIntersectionNamePhrase().parsePhrase(request, template));
        // The tip phrase gives an empty string when no tip key is set.
        assertEquals("", phrases.getTipPhrase().parsePhrase(request, template));
    }

    @Test
    public void rampOutDistanceIsSaidThroughAmount() {
        request.setRampOutDisPhrase(new PhraseReq("LEFT_RAMP_OUT_RIGHT_NEXT_DISTANCE", "1500"));
        // Amounts are formatted with grouping, so "1500" reads as "1,500", and an amount of 1
        // takes the singular "meter".
        assertEquals("exit on the left, then keep right after 1,500 meters",
                phrases.getRampOutPhrase().parsePhrase(request, template));
        request.setRampOutDisPhrase(new PhraseReq("LEFT_RAMP_OUT_RIGHT_NEXT_DISTANCE", "1"));
        assertEquals("exit on the left, then keep right after 1 meter",
                phrases.getRampOutPhrase().parsePhrase(request, template));
        request.setRampOutDisPhrase(new PhraseReq("LEFT_RAMP_OUT_RIGHT_NEXT", "1"));
        // A key without the distance suffix gives an empty string, and so does an empty amount.
        assertEquals("", phrases.getRampOutPhrase().parsePhrase(request, template));
        request.setRampOutDisPhrase(new PhraseReq("LEFT_RAMP_OUT_RIGHT_NEXT_DISTANCE", ""));
        assertEquals("", phrases.getRampOutPhrase().parsePhrase(request, template));
    }

    @Test
    public void keyOnlyPhrasesGiveTheirTemplate() {
        request.setIntersectionPhrase("AT_INTERSECTION");
        request.setFork2outPhrase("FORK_2OUT_RIGHT");
        request.setFork3outPhrase("FORK_3OUT_MIDDLE");
        request.setKeepPhrase("KEEP_LEFT_UPHILL");
        request.setTurnDirectionPhrase("TURN_SLIGHT_RIGHT");
        request.setTurnDirectionRampPhrase("TURN_LEFT_ONTO_RAMP");
        // Each key selects a fixed text with no placeholders to fill.
        assertEquals("at the intersection", phrases.getIntersectionPhrase().parsePhrase(request, template));
        assertEquals("take the right fork", phrases.getFork2outPhrase().parsePhrase(request, template));
        assertEquals("take the middle fork", phrases.getFork3outPhrase().parsePhrase(request, template));
        assertEquals("keep left uphill", phrases.getKeepPhrase().parsePhrase(request, template));
        assertEquals("turn slight right", phrases.getTurnDirectionPhrase().parsePhrase(request, template));
        assertEquals("turn left onto the ramp", phrases.getTurnDirectionOntoRampPhrase().parsePhrase(request, template));
        request.setKeepPhrase("NO_SUCH_KEY");
        // An unknown key gives an empty string.
        assertEquals("", phrases.getKeepPhrase().parsePhrase(request, template));
    }

    @Test
    public void laneAndForkPhrasesTakeOrdinals() {
        request.setUseLane(new PhraseReq("USE_LEFT_NUM_LANE_2", "1 2"));
        // A space-separated lane list "1 2" becomes "first and second", and "2 3 4" becomes
        // "second, third and fourth", with commas and a final "and".
        assertEquals("use the first and second lanes from the left",
                phrases.getUseLanePhrase().parsePhrase(request, template));
        request.setStayLane(new PhraseReq("STAY_RIGHT_NUM_LANE_3", "2 3 4"));
        assertEquals("stay in the second, third and fourth lanes from the right", phrases.getStayLanePhrase()
                .getParsedPhrase(template, phrases.getStayLanePhrase().getPhraseReq(request)));
        request.setForkNout(new PhraseReq("FORK_NOUT_LEFT", "3"));
        assertEquals("take the third fork from the left", phrases.getForkNoutPhrase().parsePhrase(request, template));
        // With a null request part, the use-lane phrase gives "" but the stay-lane phrase gives
        // null.
        assertEquals("", phrases.getUseLanePhrase().getParsedPhrase(template, null));
        assertNull(phrases.getStayLanePhrase().getParsedPhrase(template, null));
    }

    @Test
    public void scenesFillTheirPhrases() {
        request.setSceneVoice("NORMAL_ROAD_2_OUT_E2_LANE_VOICE");
        request.setUseLane(new PhraseReq("USE_LEFT_LANE", null));
        request.setFork2outPhrase("FORK_2OUT_LEFT");
        request.setTurnDirectionPhrase("TURN_RIGHT");
        // The scene key picks a template that joins the phrases set on the request, here the lane,
        // fork and turn phrases; an unknown scene gives "".
        assertEquals("use the left lane, take the left fork, then turn right",
                phrases.getNormalRoad2Out().parseScene(template, request));
        request.setSceneVoice("NORMAL_STRONG_STRAIGHT_VOICE");
        assertEquals("use the left lane and go straight", phrases.getNormalStrongStraight().parseScene(template, request));
        request.setSceneVoice("NO_SUCH_VOICE");
        assertEquals("", phrases.getNormalRoad2Out().parseScene(template, request));
    }

    @Test
    public void roundaboutSaysItsExits() {
        request.setSceneVoice("ROUNDABOUT_BEFORE_E2_VOICE");
        // The exit amount is read with its surrounding spaces ignored, so " 3 " still gives "third
        // exit".
        request.setRoundabout(new PhraseReq("", " 3 "));
        request.setTurnDirectionPhrase("TURN_LEFT");
        assertEquals("enter the roundabout and take the third exit, then turn left",
                phrases.getRoundabout().parseScene(template, request));
        request.setSceneVoice("ROUNDABOUT_NORMAL_VIAEXIT_VOICE");
        assertEquals("pass the third exit", phrases.getRoundabout().parseScene(template, request));
        request.setSceneVoice("ROUNDABOUT_RAMP_BEFORE_E2_VOICE");
        request.setRoundabout(new PhraseReq("", "17"));
        // Exit 17 is spoken as a number, not an ordinal.
        assertEquals("enter the roundabout and take exit 17 onto the ramp",
                phrases.getRoundabout().parseScene(template, request));
        request.setRoundabout(null);
        // With no roundabout request the exit part is empty, but the surrounding scene text stays.
        assertEquals("enter the roundabout and ", phrases.getRoundabout().parseScene(template, request));
        request.setSceneVoice("ROUNDABOUT_STRAIGHT_BEFORE_E1_VOICE");
        // The straight-through scene needs no exit number.
        assertEquals("go through the roundabout", phrases.getRoundabout().parseScene(template, request));
    }

    @Test
    public void roundaboutOutPhraseFollowsRampAndNames() {
        request.setSceneVoice("ROUNDABOUT_OUT_VOICE");
        request.setRoadName("Ring Rd");
        // Without a ramp only the base phrase is spoken. With a ramp, "onto the ramp" is added,
        // then "to" with the road name and "towards" with the place name when each is non-empty.
        assertEquals("leave the roundabout", phrases.getRoundabout().parseScene(template, request));
        request.setRamp(true);
        assertEquals("leave the roundabout onto the ramp to Ring Rd", phrases.getRoundabout().parseScene(template, request));
        request.setPlaceName("Airport");
        assertEquals("leave the roundabout onto the ramp to Ring Rd towards Airport",
                phrases.getRoundabout().parseScene(template, request));
        request.setRoadName("");
        assertEquals("leave the roundabout onto the ramp towards Airport",
                phrases.getRoundabout().parseScene(template, request));
        request.setPlaceName(null);
        assertEquals("leave the roundabout onto the ramp", phrases.getRoundabout().parseScene(template, request));
    }

    @Test
    public void roundaboutFallsBackToOrdinalsAndKeepsTemplateOnBadInput() {
        request.setSceneVoice("ROUNDABOUT_NORMAL_VIAEXIT_VOICE");
        request.setRoundabout(new PhraseReq("", "3"));
        phrases.getRoundaboutPhrase().setViaNthExit3(null);
        // With the exit-3 text removed, the phrase falls back to "exit" followed by the ordinal,
        // giving "third"; exit 12 gives "twelfth" the same way.
        assertEquals("pass exit third", phrases.getRoundabout().parseScene(template, request));
        request.setRoundabout(new PhraseReq("", "12"));
        phrases.getRoundaboutPhrase().setViaNthExit12(null);
        assertEquals("pass exit twelfth", phrases.getRoundabout().parseScene(template, request));
        request.setRoundabout(new PhraseReq("", "three"));
        // A non-numeric amount leaves the unfilled placeholder, and so does a missing roundabout
        // phrase set.
        assertEquals("${VIA_NTH_EXIT}", phrases.getRoundabout().parseScene(template, request));
        phrases.setRoundaboutPhrase(null);
        request.setRoundabout(new PhraseReq("", "3"));
        assertEquals("${VIA_NTH_EXIT}", phrases.getRoundabout().parseScene(template, request));
    }

    @Test
    public void emptyNamesGiveEmptyPhrases() {
        request.setSignPhrase("FOLLOW_SIGN");
        request.setTurnDirectionRoadNamePhrase("TURN_LEFT_ONTO_ROAD_NAME");
        request.setTurnDirectionIntersectionNamePhrase("TURN_LEFT_AT_INTERSECTION_NAME");
        request.setRampOutNamePhrase("RAMP_OUT_LEFT_NTH_ONTO_ROAD_NAME");
        request.setExitNo("4");
        // With no names set, the sign, onto-road and at-intersection phrases come back empty.
        assertEquals("", phrases.getSignPhrase().parsePhrase(request, template));
        assertEquals("", phrases.getTurnDirectionOntoRoadNamePhrase().parsePhrase(request, template));
        assertEquals("", phrases.getTurnDirectionAtIntersectionNamePhrase().parsePhrase(request, template));
        // The ramp-out phrase still gives its text with the exit number and an empty road name
        // after "onto ", and the ramp-in phrase drops its road and place parts.
        assertEquals("take exit 4 on the left onto ", phrases.getRampOutRoadNamePhrase().parsePhrase(request, template));
        assertEquals("take the ramp", phrases.getRampInPhrase().parsePhrase(request, template));
    }
}
