/*
 * Opens the plans and projects screen by giving FragmentHostActivity a new PariyojanaActivity
 * fragment.
 */
package mitavel.doit_sundarbazar_lumjung.Budget;

import android.support.v4.app.Fragment;

import mitavel.doit_sundarbazar_lumjung.Budget.PlanPariyojana.PariyojanaActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.FragmentHostActivity;

/**
 * Plans and projects: hosts the PariyojanaActivity fragment.
 */
public class BudgetActivity extends FragmentHostActivity {

    /**
     * The host calls this only on a fresh start, not after the activity is recreated.
     */
    @Override
    protected Fragment createFragment() {
        return new PariyojanaActivity();
    }
}
