/*
 * An activity that sets its layout when created and can print one fixed text to standard output
 * when printConcatenated is called.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class ConcatPrintActivity2 extends Activity {
    public void printConcatenated() {
        // Joins two 16-character literals into one 32-character string.
        String value = "anqolhcomjbqzunh" + "imvqayualjwbgdtb";
        System.out.println(value);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xymbeivzpyxabbzqoujcxzwat);
    }
}
