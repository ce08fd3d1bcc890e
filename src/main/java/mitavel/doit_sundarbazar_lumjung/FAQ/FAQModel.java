package mitavel.doit_sundarbazar_lumjung.FAQ;

/**
 * Response type that the app requests but does not read.
 */
public class FAQModel {
}
