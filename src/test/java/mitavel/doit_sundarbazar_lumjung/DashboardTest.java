package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import mitavel.doit_sundarbazar_lumjung.Offices.Ward.WardActivity;
import mitavel.doit_sundarbazar_lumjung.OtherActivities.MainActivity;

import org.junit.Test;

public class DashboardTest extends ServerTestBase {

    @Test
    public void showsNineTilesAndATileOpensItsScreen() {
        MainActivity activity = start(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.activity_main_recyclerview);
        assertEquals(9, grid.getAdapter().getItemCount());
        TextView name = row(grid, 6).findViewById(R.id.item_dashboard_textview);
        assertEquals("वडा कार्यालयहरु", name.getText().toString());

        row(grid, 6).findViewById(R.id.item_dashboard_cardview).performClick();
        assertEquals(WardActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
