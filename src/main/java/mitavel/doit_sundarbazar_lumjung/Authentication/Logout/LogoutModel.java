package mitavel.doit_sundarbazar_lumjung.Authentication.Logout;

/**
 * Response type that the app requests but does not read.
 */
public class LogoutModel {
}
