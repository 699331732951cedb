/*
 * ViewPager2 adapter that makes one BeveragesPageFragment per entry in pages and hands it that
 * page's index as the page_index argument.
 */
package app.intake;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.intrinsics.Checks;

public final class BeveragesPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list that createFragment expects to hold BeveragesPage objects, since it casts each
     * entry. Its size is the page count, and it starts empty.
     */
    public final ArrayList pages;

    public BeveragesPagerAdapter(Fragment fragment) {
        super(fragment);

        Checks.checkNotNullParameter(fragment, "fragment");

        pages = new ArrayList<>();
    }

    @Override
    public final Fragment createFragment(int position) {
        BeveragesPageFragment.Companion.getClass();
        // The fragment gets the page's own index, not the pager position. For example, position 0
        // holding a page with index 3 passes 3.
        int index = ((BeveragesPage) pages.get(position)).index;

        Fragment fragment = new BeveragesPageFragment();
        Bundle args = new Bundle();
        args.putInt("page_index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

}
