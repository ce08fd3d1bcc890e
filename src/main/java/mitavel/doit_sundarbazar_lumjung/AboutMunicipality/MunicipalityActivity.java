package mitavel.doit_sundarbazar_lumjung.AboutMunicipality;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.GIS_Shrot.GIS_Shrot_Activity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Introduction.IntroductionActivity;
import mitavel.doit_sundarbazar_lumjung.AboutMunicipality.Representatives.RepresentativesActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;
import mitavel.doit_sundarbazar_lumjung.R;

/**
 * About the municipality: a titled page each for the introduction, the representatives and the
 * resource map. Back and Up go to MainActivity.
 */
public class MunicipalityActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_municipality);
        Toolbar toolbar = findViewById(R.id.activity_municipality_toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        String[] titles = getResources().getStringArray(R.array.municipality_pages);
        ViewPager viewPager = findViewById(R.id.activity_municipality_viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
