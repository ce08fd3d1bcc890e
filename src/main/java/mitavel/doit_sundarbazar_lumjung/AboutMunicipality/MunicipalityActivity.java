/*
 * Shows the municipality pages in a ViewPager with one titled page per entry of the
 * municipality_pages string array. Each position maps to a fragment: 0 to the introduction, 1 to
 * the representatives and every other position to the resource map. The toolbar is set up through
 * ToolbarActivity.
 */
package mitavel.doit_sundarbazar_lumjung.AboutMunicipality;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.GIS_Shrot.GIS_Shrot_Activity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.ToolbarActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * About the municipality: a titled page each for the introduction, the representatives and the
 * resource map. Back and Up go to MainActivity.
 */
public class MunicipalityActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_municipality);
        setUpToolbar(R.id.activity_municipality_toolbar);

        // The titles drive both the page count and the tab labels, so adding an entry to the array
        // adds a page.
        String[] titles = getResources().getStringArray(R.array.municipality_pages);
        ViewPager viewPager = findViewById(R.id.activity_municipality_viewpager);
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position, so a new fragment is not built on every swipe.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 are named. With four titles, for example, pages 2 and 3
                // would both show the resource map.
                if (position == 0) {
                    return new IntroductionActivity();
                } else if (position == 1) {
                    return new RepresentativesActivity();
                }
                return new GIS_Shrot_Activity();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
