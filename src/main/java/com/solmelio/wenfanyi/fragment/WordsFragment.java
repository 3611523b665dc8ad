/*
 * Shows a single-column list of records from DatabaseHelper.queryShici under a titled top bar.
 * initViews creates the adapter, sets the layout manager, decoration and adapter, and then fills
 * the list. No other method here touches the adapter. View lookups use an id cache cleared in
 * onDestroyView.
 */
package com.solmelio.wenfanyi.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solmelio.wenfanyi.AppConstants;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.d.ShiciAdapter;
import com.solmelio.wenfanyi.e.BaseFragment;
import com.solmelio.wenfanyi.data.DatabaseHelper;
import com.solmelio.wenfanyi.decoration.SpaceItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * 古文实词Fragment
 */
public final class WordsFragment extends BaseFragment {

    /**
     * Assigned and used only in initViews.
     */
    private ShiciAdapter adapter;
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        super.initViews();
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) _$_findCachedViewById(AppConstants.topbar);
        qMUITopBarLayout.setTitle("150实词");
        adapter = new ShiciAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(AppConstants.list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        // With spanCount 1 every item is in column 0, so left is 0 and right is 12 dp minus 12 dp,
        // which is 0. The spacing argument therefore has no effect, and only items from position 1
        // onward get the 12 dp top gap.
        recyclerView.addItemDecoration(new SpaceItemDecoration(1, QMUIDisplayHelper.dp2px(getActivity(), 12), QMUIDisplayHelper.dp2px(getActivity(), 12)));
        // There is no click listener, so rows here open nothing.
        recyclerView.setAdapter(adapter);
        adapter.setList(DatabaseHelper.queryShici());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache after the view goes away means a recreated view is looked up fresh
        // rather than served from the old tree.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under getView() and caches it. If no
     * fragment view exists yet, it returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            View findViewById = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
