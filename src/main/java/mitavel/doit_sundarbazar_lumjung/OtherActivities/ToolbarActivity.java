/*
 * Subclasses call setUpToolbar after setContentView, because before that findViewById has no
 * layout to search and returns null. Up and Back both end in onBackPressed, which starts
 * MainActivity and finishes this screen so it is not left beneath MainActivity.
 */
package mitavel.doit_sundarbazar_lumjung.OtherActivities;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * A screen that installs its own Toolbar; Up does what Back does, and Back goes to MainActivity.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    protected void setUpToolbar(int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through onBackPressed, so a subclass that overrides Back changes Up as
            // well.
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
