/*
 * An activity that sets its layout when created, and separately prints the constant 116 to
 * standard output whenever printValue is called.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class Print116Activity extends Activity {
    public void printValue() {
        System.out.println(116);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hatjmsxctvuaiawzrimrkbvzv);
    }
}
