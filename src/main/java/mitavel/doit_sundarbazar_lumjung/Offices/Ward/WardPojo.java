package mitavel.doit_sundarbazar_lumjung.Offices.Ward;

/**
 * Type named by the app's lists; nothing reads its members.
 */
public class WardPojo {
    public static class Data {
    }
}
