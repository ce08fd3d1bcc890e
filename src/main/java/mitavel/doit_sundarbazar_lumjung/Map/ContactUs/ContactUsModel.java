package mitavel.doit_sundarbazar_lumjung.Map.ContactUs;

/**
 * Response type that the app requests but does not read.
 */
public class ContactUsModel {
}
