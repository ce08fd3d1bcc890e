package mitavel.doit_sundarbazar_lumjung.Dashboard;

/**
 * One dashboard tile: its label, its drawable and the positionID ("1".."9") that DashboardAdapter
 * routes on.
 */
public class DashboardObject {
    String name;
    int image;
    String positionID;

    public DashboardObject(String name, int image, String positionID) {
        this.name = name;
        this.image = image;
        this.positionID = positionID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public String getPositionID() {
        return positionID;
    }
}
