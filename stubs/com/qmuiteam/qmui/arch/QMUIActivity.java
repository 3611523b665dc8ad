// Stand-in for QMUI's arch module (com.qmuiteam:arch, not served): the base activity.
// Like QMUI's own, it registers with the default QMUISkinManager while started, so that
// skin colours (the top bar's back arrow tint among them) are applied to its views.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {

    @Override
    protected void onStart() {
        super.onStart();
        QMUISkinManager.defaultInstance(this).register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        QMUISkinManager.defaultInstance(this).unRegister(this);
    }
}
