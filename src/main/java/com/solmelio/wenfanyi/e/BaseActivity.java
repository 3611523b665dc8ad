/*
 * Base for QMUI activities: subclasses supply a layout id and initViews. onCreate sets that
 * layout, draws content full screen under a light status bar, binds ButterKnife views and then
 * calls initViews. Enter and back transitions are applied on create and on finish. onDestroy
 * unregisters from EventBus and cancels any dialogs that are held.
 */
package com.solmelio.wenfanyi.e;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.solmelio.wenfanyi.R;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {
    protected Context context;
    protected Activity activity;

    private QMUIDialog alertDialog;
    private QMUIDialog progressDialog;

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 设置布局
     */
    protected abstract int getLayoutId();

    @Override
    public void finish() {
        // The back animation is set after super.finish so that it replaces the default exit
        // transition.
        super.finish();
        //应用退出动画
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subclasses get the same object through both fields, as a Context and as an Activity.
        this.context = this;
        this.activity = this;
        //应用进入动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        //设置布局
        setContentView(getLayoutId());
        //改变状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light-status-bar flag exists only from API 23, hence the version check. The
            // full-screen layout flag lets content draw under the status bar.
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Must follow setContentView so the annotated views exist, and must come before initViews
        // so subclasses find their fields already bound.
        ButterKnife.bind(this);
        //初始化视图
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (progressDialog!= null){
            progressDialog.cancel();
        }
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }
}
