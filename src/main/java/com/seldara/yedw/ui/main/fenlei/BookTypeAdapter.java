/*
 * Declares a FragmentPagerAdapter whose constructor is protected, so only a subclass or a class in
 * this package can create an instance; it keeps no pages or titles of its own.
 */
package com.seldara.yedw.ui.main.fenlei;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class BookTypeAdapter extends FragmentPagerAdapter {

    protected BookTypeAdapter() {
        super(null);
    }

    @Override
    public int getCount() {
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        throw new NullPointerException();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        throw new NullPointerException();
    }
}
