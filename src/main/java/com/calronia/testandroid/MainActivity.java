/*
 * On creation the activity registers itself with NorroViaManager before building the ad module, so
 * it is already set when the module's c() is called.
 */
package com.calronia.testandroid;

import android.app.Activity;
import android.os.Bundle;

import cn.norrovia.base.NorroViaManager;
import cn.norrovia.module.sdk.ULAdvTopon;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NorroViaManager.setActivity(this);
        new ULAdvTopon().c();
    }
}
