/*
 * Pager adapter whose tabs are whatever callers add to two parallel lists. The count follows a_6,
 * and each title is read from b_2 at the same position. Both lists must be filled in step before
 * the pager asks for pages, or getPageTitle throws.
 */
package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The sports tabs: fragments a_6 with titles b_2.
 */
public class SportsPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> a_6 = new ArrayList<>();
    public final List<String> b_2 = new ArrayList<>();

    public SportsPagerAdapter(FragmentManager manager) {
        // Only the visible tab is resumed.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return a_6.get(position);
    }

    @Override
    public int getCount() {
        return a_6.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // b_2 must be at least as long as a_6.
        return b_2.get(position);
    }
}
