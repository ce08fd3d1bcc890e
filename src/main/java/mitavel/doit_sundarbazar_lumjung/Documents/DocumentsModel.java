package mitavel.doit_sundarbazar_lumjung.Documents;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one document; docs holds HTML with the link to its file, or is empty.
 */
public class DocumentsModel {
    @SerializedName("Title")
    String title;

    @SerializedName("Document Type")
    String document_type;

    @SerializedName("Supporting Documents")
    String docs;
}
