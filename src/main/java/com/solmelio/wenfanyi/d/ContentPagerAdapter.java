/*
 * Feeds a list of BaseFragment pages to a ViewPager: page i is element i of the list given to the
 * constructor, and the page count is the list size.
 */
package com.solmelio.wenfanyi.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solmelio.wenfanyi.e.BaseFragment;

import java.util.ArrayList;

public class ContentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<BaseFragment> fragments;

    public ContentPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        // The list is kept as passed, so later changes to it change the pages. A null list is
        // replaced by an empty one, giving zero pages.
        this.fragments = fragments;
        if (this.fragments == null) {
            this.fragments = new ArrayList<>();
        }
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
