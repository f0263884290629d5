/*
 * An activity that sets its layout when created and offers printLoopSum, which prints the sum of
 * the integers 0 through 70.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class LoopSum71Activity extends Activity {
    public void printLoopSum() {
        int sum = 0;
        // The loop adds 0 up to 70, so it prints 70*71/2 = 2485, well within int range.
        for (int i = 0; i < 71; i++) {
            sum = sum + i;
        }
        System.out.println(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ghyqdicpwraaudagmzodjbasd);
    }
}
