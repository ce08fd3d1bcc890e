package mitavel.doit_sundarbazar_lumjung.Helper;

/**
 * Response type that the app requests but does not read.
 */
public class GlobalResponse {
}
