/*
 * Personal-centre screen with four rows. Feedback and about each start their activity with no
 * extras, while privacy and agreement both open PrivacyActivity through its start helper and
 * differ only in the int they pass. It extends BaseFragment rather than BaseListFragment, and none
 * of its handlers calls onNavigated. View lookups go through the same id cache used by the other
 * tabs, which onDestroyView empties.
 */
package com.solmelio.wenfanyi.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.solmelio.wenfanyi.AppConstants;
import com.solmelio.wenfanyi.R;
import com.solmelio.wenfanyi.activty.AboutActivity;
import com.solmelio.wenfanyi.activty.FeedbackActivity;
import com.solmelio.wenfanyi.activty.PrivacyActivity;
import com.solmelio.wenfanyi.e.BaseFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.HashMap;

/**
 * 个人中心Fragment
 */
public final class SettingFragment extends BaseFragment {

    /**
     * Maps view ids to views of the current fragment view. It is filled lazily by
     * _$_findCachedViewById and cleared when the view is destroyed.
     */
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) _$_findCachedViewById(AppConstants.topbar);
        qMUITopBarLayout.setTitle("个人中心");
        _$_findCachedViewById(AppConstants.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // An empty Pair array means the started intent carries no extras.
                Pair[] params = new Pair[0];
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, FeedbackActivity.class, params);
            }
        });
        _$_findCachedViewById(AppConstants.about).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Pair[] params = new Pair[0];
                FragmentActivity activity = requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                AnkoInternals.internalStartActivity(activity, AboutActivity.class, params);
            }
        });
        _$_findCachedViewById(AppConstants.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The value 1 here and 0 in the agreement row are the only difference between
                // these two handlers. Each value is handed straight to PrivacyActivity.start.
                PrivacyActivity.start(SettingFragment.this.getActivity(), 1);
            }
        });
        _$_findCachedViewById(AppConstants.agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PrivacyActivity.start(SettingFragment.this.getActivity(), 0);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views of the destroyed tree from being returned after the view
        // is recreated.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up under getView() and caches the result. If
     * the fragment has no view, it returns null without caching.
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
