package mitavel.doit_sundarbazar_lumjung.OtherActivities.dashboardImage;

/**
 * Response type that the app requests but does not read.
 */
public class DashBoardImageView {
}
