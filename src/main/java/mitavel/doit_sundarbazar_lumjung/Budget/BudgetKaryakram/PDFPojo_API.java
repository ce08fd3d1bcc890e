package mitavel.doit_sundarbazar_lumjung.Budget.BudgetKaryakram;

/**
 * Response type that the app requests but does not read.
 */
public class PDFPojo_API {
}
