/*
 * Checks that the map shows one marker for the chosen place and follows both spinners: a category
 * fills the place list from the server, and a place moves the marker.
 */
package mitavel.doit_sundarbazar_lumjung;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import mitavel.doit_sundarbazar_lumjung.Map.ImportantLocations.ImportantLocationsActivity;

import org.junit.Test;

import java.util.List;

public class ImportantLocationsTest extends ServerTestBase {

    @Test
    public void choosingACategoryAndAPlaceMarksThePlace() {
        ImportantLocationsActivity activity = start(ImportantLocationsActivity.class);
        Spinner categories = activity.findViewById(R.id.activity_important_locations_location_type);
        Spinner places = activity.findViewById(R.id.activity_maps_spinner);
        // The first category, selected by default, has two places, which arrive after start.
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getCount() == 2);
        assertEquals("अस्पताल", categories.getSelectedItem());

        // getMapAsync hands the map over in a callback, so a one-element array holds it for the
        // waits.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_maps_map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        waitFor(() -> map[0].getMarkers().size() == 1);
        assertEquals("जिल्ला अस्पताल", map[0].getMarkers().get(0).getTitle());

        places.setSelection(1);
        waitFor(() -> "स्वास्थ्य चौकी".equals(map[0].getMarkers().get(0).getTitle()));

        categories.setSelection(1);
        // A new category reloads the places to one and replaces the marker rather than adding one,
        // as the single marker at the expected coordinates, within 1e-9, shows.
        waitFor(() -> places.getAdapter().getCount() == 1 && "माध्यमिक विद्यालय".equals(map[0].getMarkers().get(0).getTitle()));
        List<Marker> markers = map[0].getMarkers();
        assertEquals(1, markers.size());
        assertEquals(28.1950, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(84.4100, markers.get(0).getPosition().longitude, 1e-9);
    }
}
