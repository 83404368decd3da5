/*
 * Supplies the four player tabs from fields that the activity fills. Position 0 is radios, 1
 * favorites, 2 contacts, and any other position details. Titles come from R.array.pages by
 * position. The fields must be set before the pager asks for them, or it receives null.
 */
package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import appradio.pro.R;
import appradio.pro.ui.player.PlayActivity;

// The player's pages: radios, favourites, contacts, details.
public class PlayerPagerAdapter extends FragmentPagerAdapter {

    public RadiosPage radios;
    public DetailsPage details;
    public ContactsPage contacts;
    public FavoritesPage favorites;
    public final PlayActivity activity;

    public PlayerPagerAdapter(FragmentManager manager, PlayActivity activity) {
        // Only the visible page is resumed; the others stay started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? radios : position == 1 ? favorites : position == 2 ? contacts : details;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The array needs at least four entries, one for each page.
        return activity.getResources().getStringArray(R.array.pages)[position];
    }
}
