/*
 * Base activity that applies ImmersionBar's default status-bar setup on creation, then hands
 * itself to every creation observer held by BaseActManager.
 */
package com.tordatix.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.tordatix.utils.BaseActManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class BaseAct extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatus();
        // Observers run after setStatus, so each sees the bar already set up.
        for (Function1<BaseAct, Unit> function1 : BaseActManager.INSTANCE.getObserverCreate()) {
            function1.invoke(this);
        }
    }

    public final void setStatus() {
        ImmersionBar.with(this).init();
    }
}
