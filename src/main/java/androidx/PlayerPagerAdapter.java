package androidx;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import appradio.pro.R;
import appradio.pro.ui.player.PlayActivity;

// The player's pages: radios, favourites, contacts, details.
public class PlayerPagerAdapter extends FragmentPagerAdapter {

    public RadiosPage a;
    public DetailsPage a_2;
    public ContactsPage a_3;
    public FavoritesPage a_4;
    public final PlayActivity b;

    public PlayerPagerAdapter(FragmentManager manager, PlayActivity activity) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        b = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? a : position == 1 ? a_4 : position == 2 ? a_3 : a_2;
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return b.getResources().getStringArray(R.array.pages)[position];
    }
}
