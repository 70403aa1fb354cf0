/*
 * Supplies a ViewPager with a caller-built list of fragments, one page per entry, and labels each
 * page with the string at the same index of a parallel titles array.
 */
package com.seldara.yedw.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BookLibAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public BookLibAdapter(FragmentManager fm, String[] t, List<Fragment> fragments) {
        super(fm);
        this.titles = t;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // titles is indexed by page, so it needs at least fragments.size() entries, because
        // getCount reads only the list.
        return titles[position];
    }
}
