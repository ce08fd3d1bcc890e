/*
 * Holds one news item as Gson reads it from the web service. Each field takes the JSON key named
 * in its SerializedName, including one key that contains a space. NewsActivity reads the tags
 * field directly to choose which items to show. The getters, setters and constructor only copy
 * values in and out.
 */
package mitavel.doit_sundarbazar_lumjung.NewsEvents.News;

import com.google.gson.annotations.SerializedName;

public class NewsModelWeb {
    @SerializedName("Language")
    String language_news;
    @SerializedName("Title")
    String title_news;
    /**
     * NewsActivity compares this value against a fixed tag and reads the field directly, without
     * the getter.
     */
    @SerializedName("Tags")
    String tags_news;
    @SerializedName("Body")
    String body_news;
    @SerializedName("Image")
    String image_news;
    /**
     * The JSON key contains a space, so this annotation is the only way Gson can match it to the
     * field.
     */
    @SerializedName("Supporting Documents")
    String docs_news;

    public String getLanguage_news() {
        return language_news;
    }
    public void setLanguage_news(String language_news) {
        this.language_news = language_news;
    }

    public String getTitle_news() {
        return title_news;
    }

    public void setTitle_news(String title_news) {
        this.title_news = title_news;
    }

    public String getTags_news() {
        return tags_news;
    }

    public void setTags_news(String tags_news) {
        this.tags_news = tags_news;
    }

    public String getBody_news() {
        return body_news;
    }

    public void setBody_news(String body_news) {
        this.body_news = body_news;
    }

    public String getImage_news() {
        return image_news;
    }

    public void setImage_news(String image_news) {
        this.image_news = image_news;
    }

    public String getDocs_news() {
        return docs_news;
    }

    public void setDocs_news(String docs_news) {
        this.docs_news = docs_news;
    }

    /**
     * With no no-argument constructor, Gson builds instances without calling this, so any key
     * missing from the JSON leaves its field null.
     */
    public NewsModelWeb(String language_news, String title_news, String tags_news, String body_news, String image_news, String docs_news) {
        this.language_news = language_news;
        this.title_news = title_news;
        this.tags_news = tags_news;
        this.body_news = body_news;
        this.image_news = image_news;
        this.docs_news = docs_news;
    }
}
