/*
 * Base for QMUI fragments. onCreateView inflates the subclass layout, binds ButterKnife to it and
 * calls onInflated before returning the root. onViewCreated then calls initViews every time and
 * lazyLoad only once per fragment instance. onDestroy cancels any dialogs that are held.
 */
package com.solmelio.wenfanyi.e;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public abstract class BaseFragment extends QMUIFragment {

    private QMUIDialog alertDialog;
    private QMUIDialog progressDialog;
    @Override
    protected View onCreateView() {
        // Inflated with no parent, so the layout_* attributes on the root element are not applied
        // against a container.
        View root = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this,root);
        onInflated();
        return root;
    }
    //viewpager切换时懒加载
    private boolean firstLoad = true;
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        initViews();
        // firstLoad belongs to the instance, so a recreated view on the same fragment skips
        // lazyLoad, while a new instance loads again.
        if (firstLoad) {
            lazyLoad();
            firstLoad = false;
        }
    }
    protected abstract int getLayoutId();
    /**
     * 视图创建后初始化视图，子类通过 getView() 查找控件
     */
    protected void initViews() {
    }
    /**
     * 注解框架依赖注入完成后的回调，在此初始化操作数据
     */
    protected void onInflated(){
    }
    /**
     * 初始化Fragment一些数据操作，该方法可以在多Fragment展示时，懒加载
     */
    protected void lazyLoad(){
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog!= null){
            progressDialog.cancel();
        }
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }
}
