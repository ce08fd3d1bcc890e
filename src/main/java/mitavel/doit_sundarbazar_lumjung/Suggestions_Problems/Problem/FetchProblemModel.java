package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

/**
 * Type named by the app's lists; nothing reads its members.
 */
public class FetchProblemModel {
    public static class Data {
    }
}
