/*
 * Starts each activity in the table under Robolectric and checks that its content frame holds
 * exactly one child. It then calls the named no-argument method by reflection and compares what
 * that method wrote to System.out, trimmed, with the expected text. The table drives a single
 * loop. System.out is swapped for each case and put back in a finally block, so a method that
 * throws doesn't leave output captured for the rest of the run.
 */
package com.tordatix.coin.test;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 19 small activities start with their layouts, and each print method prints its value. */
@RunWith(RobolectricTestRunner.class)
public class TestActivitiesTest {
    /**
     * Each row is the activity class, the name of a public no-argument method, and the exact text
     * that method should print. Adding an activity means adding a row.
     */
    private static final Object[][] CASES = {
        {ConcatPrintActivity1.class, "printConcatenated", "lldoihcyczybbqvyzfzfsrawrivfaasb"},
        {ConcatPrintActivity2.class, "printConcatenated", "anqolhcomjbqzunhimvqayualjwbgdtb"},
        {ConcatPrintActivity3.class, "printConcatenated", "rbmyxjeqliwfefxgymgdujhaymamyqyo"},
        {ConcatPrintActivity4.class, "printConcatenated", "wdcgemqyjsarszhttsusitdgutahfzym"},
        {ConcatPrintActivity5.class, "printConcatenated", "lxfcafedllzgktbzxxyfduazckvqyiin"},
        {ConcatPrintActivity6.class, "printConcatenated", "hyoozyxrnoskeiuhwbhypjybvxhcsmnt"},
        {LoopSum65Activity.class, "printLoopSum", "2080"},
        {LoopSum71Activity.class, "printLoopSum", "2485"},
        {LoopSum79Activity.class, "printLoopSum", "3081"},
        {LoopSum84Activity.class, "printLoopSum", "3486"},
        {LoopSum85Activity.class, "printLoopSum", "3570"},
        {Print115Activity.class, "printValue", "115"},
        {Print116Activity.class, "printValue", "116"},
        {Print135Activity.class, "printValue", "135"},
        {Print153Activity.class, "printValue", "153"},
        {Print164Activity.class, "printValue", "164"},
        {Print39Activity.class, "printValue", "39"},
        {Print97Activity.class, "printValue", "97"},
        {Print98Activity.class, "printValue", "98"},
    };

    @Test
    public void eachActivityStartsWithItsLayoutAndPrintsItsValue() throws Exception {
        PrintStream out = System.out;
        for (Object[] c : CASES) {
            // The cast is unchecked because the table holds plain Objects.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) c[0]).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A single child under android.R.id.content is taken as the layout having been set.
            assertEquals(c[0] + " layout", 1, content.getChildCount());

            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            System.setOut(new PrintStream(printed, true));
            try {
                // getMethod finds only public methods, inherited ones included, so a private print
                // method would fail with NoSuchMethodException.
                activity.getClass().getMethod((String) c[1]).invoke(activity);
            } finally {
                System.setOut(out);
            }
            // trim drops surrounding whitespace, such as a trailing line break, before the
            // comparison.
            assertEquals(c[0] + " prints", c[2], printed.toString().trim());
        }
    }
}
