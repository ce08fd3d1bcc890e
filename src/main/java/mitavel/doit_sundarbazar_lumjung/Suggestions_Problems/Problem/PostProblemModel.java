package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Problem;

/**
 * Response type that the app requests but does not read.
 */
public class PostProblemModel {
}
