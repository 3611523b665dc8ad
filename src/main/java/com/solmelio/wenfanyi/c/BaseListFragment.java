/*
 * Base for list fragments: subclasses supply initData and onFragmentShow. onResume calls super
 * before onFragmentShow, so the fragment's own resume runs first. onNavigated finishes the hosting
 * activity rather than just the fragment, so Back does not return to the list.
 */
package com.solmelio.wenfanyi.c;

import com.solmelio.wenfanyi.e.BaseFragment;

/**
 * 列表页Fragment：首次加载时取数据，每次显示时回调，跳转到其他页面后关闭列表页
 */
public abstract class BaseListFragment extends BaseFragment {

    protected abstract void initData();

    protected abstract void onFragmentShow();

    @Override
    protected void lazyLoad() {
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        onFragmentShow();
    }

    protected void onNavigated() {
        requireActivity().finish();
    }
}
