/*
 * Shows a three-column grid of entries from DatabaseHelper.queryWyw under a titled top bar. A tap
 * starts JuziDetailActivity with the tapped item as the "entity" extra and then calls onNavigated.
 * The click listener reads the adapter back through getAdapter, so initViews must assign it first.
 * Views are found through an id cache that onDestroyView empties.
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
import com.solmelio.wenfanyi.activty.JuziDetailActivity;
import com.solmelio.wenfanyi.d.WywAdapter;
import com.solmelio.wenfanyi.c.BaseListFragment;
import com.solmelio.wenfanyi.data.DatabaseHelper;
import com.solmelio.wenfanyi.decoration.SpaceItemDecoration;
import com.solmelio.wenfanyi.entity.WywEntity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 文言文大全Fragment
 */
public final class ClassicsFragment extends BaseListFragment {

    /**
     * Maps view ids to views found in the current fragment view. It is created on the first lookup
     * and cleared when the view is destroyed.
     */
    private HashMap _$_findViewCache;
    private WywAdapter adapter;

    /**
     * Returns the adapter assigned in initViews. If initViews has not run yet, it throws the
     * uninitialized-property exception instead of returning null.
     */
    public static final WywAdapter getAdapter(ClassicsFragment fragment) {
        WywAdapter wywAdapter = fragment.adapter;
        if (wywAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return wywAdapter;
    }

    public static final void closeAfterNavigation(ClassicsFragment fragment) {
        fragment.onNavigated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) _$_findCachedViewById(AppConstants.topbar);
        qMUITopBarLayout.setTitle("文言文大全");
        adapter = new WywAdapter();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(AppConstants.list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Three columns with zero spacing make every left and right offset 0. Only items from
        // position 3 onward get the 12 dp top gap.
        recyclerView.addItemDecoration(new SpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getActivity(), 12), 0));
        recyclerView.setAdapter(adapter);
        adapter.setList(DatabaseHelper.queryWyw());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                Intrinsics.checkParameterIsNotNull(quickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
                WywEntity entity = getAdapter(ClassicsFragment.this).getItem(position);
                // The item travels as an intent extra keyed "entity", and the detail activity must
                // read that same key.
                Pair[] params = {TuplesKt.to("entity", entity)};
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, JuziDetailActivity.class, params);
                closeAfterNavigation(ClassicsFragment.this);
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
        // Emptying the cache keeps a later view instance from receiving views that belonged to the
        // destroyed one.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under getView() and caches it. If there is
     * no fragment view yet, it returns null and caches nothing. A null result from findViewById is
     * stored, but because null reads as a miss it is looked up again on the next call.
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
