/*
 * An activity that sets its layout when created, and separately prints the constant 39 whenever
 * printValue is called.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class Print39Activity extends Activity {

    public void printValue() { System.out.println(39); }

    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.vxlqureftcwsrnleksfsdfyct);
    }
}
