/*
 * Gson model for a news feed: the data array becomes a list of Result entries. Each entry carries
 * a hash, id, title, publication date, link, description, image and video URLs, a status flag,
 * category and source ids, a type, a message and author details.
 */
package appradio.pro.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("WeakerAccess")
public class News {

    @SerializedName("data")
    public List<Result> data;

    /**
     * Result is a static nested class, so code can create one without an enclosing News instance.
     */
    public static class Result {

        @SerializedName("hash")
        public String hash;

        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        /**
         * The publication date is kept as the raw string from the JSON; nothing here parses it
         * into a date.
         */
        @SerializedName("published_date")
        public String published_date;

        @SerializedName("link")
        public String link;

        @SerializedName("description")
        public String description;

        @SerializedName("image_url")
        public String image_url;

        @SerializedName("video_url")
        public String video_url;

        /**
         * status is read from a JSON boolean and defaults to false when the key is missing.
         */
        @SerializedName("status")
        public boolean status;

        @SerializedName("category_id")
        public String category_id;

        @SerializedName("source_type_id")
        public String source_type_id;

        @SerializedName("source_id")
        public String source_id;

        @SerializedName("type")
        public String type;

        @SerializedName("message")
        public String message;

        @SerializedName("author_name")
        public String author_name;

        @SerializedName("author_profile_url")
        public String author_profile_url;

        @SerializedName("author_image_url")
        public String author_image_url;

        @SerializedName("author_color")
        public String author_color;

    }

}
