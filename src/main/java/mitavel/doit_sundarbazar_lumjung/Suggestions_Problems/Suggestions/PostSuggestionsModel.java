package mitavel.doit_sundarbazar_lumjung.Suggestions_Problems.Suggestions;

/**
 * Response type that the app requests but does not read.
 */
public class PostSuggestionsModel {
}
