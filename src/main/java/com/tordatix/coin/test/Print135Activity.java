/*
 * An activity that sets its layout when created, and separately prints the constant 135 to
 * standard output whenever printValue is called.
 */
package com.tordatix.coin.test;

import android.app.Activity;
import android.os.Bundle;

import com.tordatix.coin.R;

public class Print135Activity extends Activity {
    public void printValue() {
        System.out.println(135);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jltnppubcekpsndbvxxcknctb);
    }
}
