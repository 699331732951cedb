/*
 * Supplies ViewPager2 with one StatsPageFragment per Page in entries. Adapter positions run in
 * reverse list order, so position size-1 is entries.get(0). Item IDs come from Page.id, and
 * containsItem searches entries for an ID, which lets FragmentStateAdapter match existing
 * fragments to pages when the list changes.
 */
package app.stats;

import android.os.Bundle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.Checks;

public final class StatsPagerAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so getItemCount returns 0 until pages are added.
     */
    public final ArrayList<Page> entries = new ArrayList<>();

    public StatsPagerAdapter(androidx.fragment.app.Fragment fragment) {
        super(fragment);
        Checks.checkParameterNotNull(fragment, "fragment");
    }

    @Override public int getItemCount() {
        return entries.size();
    }

    @Override public long getItemId(int position) {
        // Uses the same reversed index as createFragment, so each ID matches the fragment made for
        // that position.
        return entries.get((this.entries.size() - 1) - position).id;
    }

    /**
     * A linear scan by Page.id; an empty list returns false without iterating.
     */
    @Override public boolean containsItem(long itemId) {
        boolean found;
        search: {
            ArrayList<Page> items = this.entries;
            if (items != null && items.isEmpty()) {
                found = false;
            } else {
                Iterator iterator = entries.iterator();
                do {
                    if (!iterator.hasNext()) {
                        found = false;
                        break search;
                    }
                } while (((Page)iterator.next()).id != itemId);

                found = true;
            }
        }
        return found;
    }

    @Override public androidx.fragment.app.Fragment createFragment(int position) {
        final Page pageModel = entries.get((this.entries.size() - 1) - position);
        final androidx.fragment.app.Fragment page = new StatsPageFragment();
        Bundle arguments = new Bundle();
        // Each page receives its Page in its arguments under the key "page", which putParcelable
        // requires to be Parcelable.
        arguments.putParcelable("page", pageModel);
        page.setArguments(arguments);
        return page;
    }

}
