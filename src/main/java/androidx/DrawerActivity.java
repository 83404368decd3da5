/*
 * Extends the player bar screen with preferences, a_13 and a navigation drawer. onCreate builds
 * prefs first and passes it to a_13. setUpDrawer takes the toolbar and drawer ids of the caller's
 * layout, so it must run after the content view is set. It makes the toolbar the action bar, adds
 * the drawer toggle and routes menu picks to other screens.
 */
package androidx;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import appradio.pro.R;
import appradio.pro.ui.playlist.PlaylistActivity;
import appradio.pro.ui.sleep.SleepActivity;
import appradio.pro.ui.sport.SportsActivity;

import com.google.android.material.navigation.NavigationView;

/**
 * The player bar with a toolbar, the navigation drawer and the cast controller (a_13).
 */
public class DrawerActivity extends PlayerBarActivity {

    public xw0 a_13;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs must exist before a_13 is built, because a_13 receives it.
        prefs = new hx0(this);
        a_13 = new xw0(this, prefs);
    }

    public void setUpDrawer(int toolbarId, int drawerId) {
        Toolbar toolbar = findViewById(toolbarId);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(drawerId);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();
        // The navigation view id is fixed rather than passed in like the other two.
        NavigationView navigation = findViewById(R.id.nav_view);
        navigation.setNavigationItemSelectedListener(item -> {
            drawer.closeDrawers();
            int id = item.getItemId();
            // Any item other than playlist or sports opens SleepActivity.
            startActivity(new Intent(this, id == R.id.nav_playlist ? PlaylistActivity.class
                    : id == R.id.nav_sports ? SportsActivity.class : SleepActivity.class));
            // Returning true shows the item as selected.
            return true;
        });
    }

    /**
     * E shows the text in a short toast.
     */
    public void E(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
