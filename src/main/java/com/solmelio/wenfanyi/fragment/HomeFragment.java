/*
 * Builds the recommended tab: a two-column grid of entries from DatabaseHelper.queryGushi plus
 * four category buttons. Tapping a grid item starts GushiDetailActivity with that item as the
 * "entity" extra. Tapping a category starts MingjuListActivity with a "type" string. Each of these
 * handlers calls onNavigated right after starting its activity. The grid handler fetches the
 * adapter through getAdapter, so initViews must assign it first. All views come from an id cache
 * that onDestroyView empties.
 */
package com.solmelio.wenfanyi.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solmelio.wenfanyi.AppConstants;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.activty.GushiDetailActivity;
import com.solmelio.wenfanyi.activty.MingjuListActivity;
import com.solmelio.wenfanyi.d.GushiAdapter;
import com.solmelio.wenfanyi.c.BaseListFragment;
import com.solmelio.wenfanyi.data.DatabaseHelper;
import com.solmelio.wenfanyi.decoration.SpaceItemDecoration;
import com.solmelio.wenfanyi.entity.GushiEntity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 首页Fragment
 */
public final class HomeFragment extends BaseListFragment {

    /**
     * Maps view ids to views found in the current fragment view. It is created on the first lookup
     * and cleared in onDestroyView.
     */
    private HashMap _$_findViewCache;
    private GushiAdapter adapter;

    /**
     * Returns the adapter assigned in initViews. If it is read before then, it throws the
     * uninitialized-property exception instead of returning null.
     */
    public static final GushiAdapter getAdapter(HomeFragment fragment) {
        GushiAdapter gushiAdapter = fragment.adapter;
        if (gushiAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return gushiAdapter;
    }

    /**
     * Forwards to the base class's onNavigated. Every click handler below calls it right after
     * starting its activity.
     */
    public static final void closeAfterNavigation(HomeFragment fragment) {
        fragment.onNavigated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) _$_findCachedViewById(AppConstants.topbar);
        qMUITopBarLayout.setTitle("推荐");
        adapter = new GushiAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(AppConstants.list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The call uses two columns, with 14 dp for both the top gap and the column spacing. If S
        // is the pixel value, column 0 gets left 0 and right S - S/2, and column 1 gets left S/2
        // and right 0. For S = 41, integer division gives 21 and 20, so the middle gap is still
        // exactly 41.
        recyclerView.addItemDecoration(new SpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getActivity(), 14), QMUIDisplayHelper.dp2px(getActivity(), 14)));
        recyclerView.setAdapter(adapter);
        // The list is filled once here. initData and onFragmentShow are empty, so showing the tab
        // again does not reload it.
        adapter.setList(DatabaseHelper.queryGushi());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                Intrinsics.checkParameterIsNotNull(quickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                GushiEntity entity = getAdapter(HomeFragment.this).getItem(position);
                // The item is passed under the key "entity", which GushiDetailActivity has to read
                // back.
                Pair[] params = {TuplesKt.to("entity", entity)};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, GushiDetailActivity.class, params);
                closeAfterNavigation(HomeFragment.this);
            }
        });
        // The four category buttons differ only in the "type" literal they pass to
        // MingjuListActivity. A new category needs its own view id and literal in the same
        // pattern.
        _$_findCachedViewById(AppConstants.flower).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Pair[] params = {TuplesKt.to("type", "花")};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, MingjuListActivity.class, params);
                closeAfterNavigation(HomeFragment.this);
            }
        });
        _$_findCachedViewById(AppConstants.bird).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Pair[] params = {TuplesKt.to("type", "鸟")};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, MingjuListActivity.class, params);
                closeAfterNavigation(HomeFragment.this);
            }
        });
        _$_findCachedViewById(AppConstants.wind).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Pair[] params = {TuplesKt.to("type", "风")};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, MingjuListActivity.class, params);
                closeAfterNavigation(HomeFragment.this);
            }
        });
        _$_findCachedViewById(AppConstants.inspire).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Pair[] params = {TuplesKt.to("type", "励志")};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, MingjuListActivity.class, params);
                closeAfterNavigation(HomeFragment.this);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onFragmentShow() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after the view is destroyed keeps stale views from the old tree from
        // being returned to a new one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under getView() and caches it. With no
     * fragment view, it returns null and stores nothing. The casts in initViews then fail, so
     * lookups must happen only while the view exists.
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
