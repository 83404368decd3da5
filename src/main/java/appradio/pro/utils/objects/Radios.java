/*
 * Station record that can be filled in two ways: toResult parses a JSON string holding four keys,
 * and the Cursor constructor reads eighteen named columns from a SQLCipher row. Setters return
 * this, so both paths chain them. toString writes the same four keys back as JSON. A record passed
 * through toString and then toResult keeps id, name, streaming and image, while every other field
 * falls back to its empty default.
 */
package appradio.pro.utils.objects;

import androidx.w80;

import java.io.Serializable;

import net.sqlcipher.Cursor;

import org.json.JSONObject;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Radios implements Serializable {

    // Every String field starts as the empty string rather than null. So a Radios from the no-arg
    // constructor, or from a partial toResult parse, returns empty strings from unset fields
    // unless a setter stored null.
    public String id = "";
    public String name = "";
    public String image = "";
    public String city = "";
    public String uf = "";
    public String seg = "";
    public String streaming = "";
    public String keywords = "";
    public String color = "";
    public String facebook = "";
    public String instagram = "";
    public String whatsapp = "";
    public String twitter = "";
    public String soundcloud = "";
    public String email = "";
    public String phone = "";
    public String youtube = "";
    public String video = "";
    // date starts at 0 and only setDate changes it; neither toResult nor the Cursor constructor
    // sets it.
    public long date;

    public Radios() {
        super();
    }

    // getString throws when a key is missing, so parsing stops at the first failing key. The
    // exception goes to w80.j with the tag RadioObject and is swallowed. Fields set before the
    // failure keep their values and the rest stay empty. For example, JSON with _id and name but
    // no streaming gives id and name set, with streaming and image empty. Input that is not JSON
    // at all gives an all-empty object, never null.
    public static Radios toResult(String input){
        Radios o = new Radios();
        try {
            JSONObject element = new JSONObject(input);
            o.setId(element.getString("_id"))
                    .setName(element.getString("name"))
                    .setStreaming(element.getString("streaming"))
                    .setImage(element.getString("image"));
        } catch (Exception e) {
            w80.j("RadioObject", e);

        }
        return o;
    }

    // getColumnIndexOrThrow throws IllegalArgumentException if any of the eighteen columns is
    // missing, so the query behind the cursor must select all of them. The cursor must already sit
    // on a row. Values come straight from getString, so a NULL column overwrites the empty default
    // with null.
    public Radios(Cursor cursor){
        setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")))
                .setName(cursor.getString(cursor.getColumnIndexOrThrow("NOME")))
                .setKeywords(cursor.getString(cursor.getColumnIndexOrThrow("keywords_app")))
                .setImage(cursor.getString(cursor.getColumnIndexOrThrow("IMAGEM")))
                .setCity(cursor.getString(cursor.getColumnIndexOrThrow("CIDADE")))
                .setSeg(cursor.getString(cursor.getColumnIndexOrThrow("SEGMENTO")))
                .setWhatsapp(cursor.getString(cursor.getColumnIndexOrThrow("WHATSAPP")))
                .setPhone(cursor.getString(cursor.getColumnIndexOrThrow("TELEFONE")))
                .setYoutube(cursor.getString(cursor.getColumnIndexOrThrow("YOUTUBE")))
                .setColor(cursor.getString(cursor.getColumnIndexOrThrow("COR")))
                .setEmail(cursor.getString(cursor.getColumnIndexOrThrow("EMAIL")))
                .setFacebook(cursor.getString(cursor.getColumnIndexOrThrow("FACEBOOK")))
                .setInstagram(cursor.getString(cursor.getColumnIndexOrThrow("INSTAGRAM")))
                .setSoundcloud(cursor.getString(cursor.getColumnIndexOrThrow("SOUNDCLOUD")))
                .setTwitter(cursor.getString(cursor.getColumnIndexOrThrow("TWITTER")))
                .setStreaming(cursor.getString(cursor.getColumnIndexOrThrow("STREAMING")))
                .setVideo(cursor.getString(cursor.getColumnIndexOrThrow("VIDEO")))
                .setUf(cursor.getString(cursor.getColumnIndexOrThrow("UF")));
    }

    public Radios setId(String id) {
        this.id = id;
        return this;
    }

    // setDate is the only way date gets a value; neither parsing path calls it.
    public Radios setDate(long date) {
        this.date = date;
        return this;
    }

    public Radios setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public Radios setColor(String color) {
        this.color = color;
        return this;
    }

    public Radios setUf(String uf) {
        this.uf = uf;
        return this;
    }

    public Radios setCity(String city) {
        this.city = city;
        return this;
    }

    public Radios setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public Radios setImage(String image) {
        this.image = image;
        return this;
    }

    public Radios setInstagram(String instagram) {
        this.instagram = instagram;
        return this;
    }

    public Radios setName(String name) {
        this.name = name;
        return this;
    }

    public Radios setSeg(String seg) {
        this.seg = seg;
        return this;
    }

    public Radios setTwitter(String twitter) {
        this.twitter = twitter;
        return this;
    }

    public Radios setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
        return this;
    }

    public Radios setStreaming(String streaming) {
        this.streaming = streaming;
        return this;
    }

    public Radios setEmail(String email) {
        this.email = email;
        return this;
    }

    public Radios setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Radios setVideo(String video) {
        this.video = video;
        return this;
    }

    public Radios setYoutube(String youtube) {
        this.youtube = youtube;
        return this;
    }

    public Radios setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    // Writes the same four keys that toResult reads, so those fields survive a round trip. Each
    // value is escaped by JSONObject.quote. For example, id "5" and name "A" with the other two
    // empty give {"_id": "5","name": "A","streaming": "","image": ""}.
    @Override
    public String toString() {
        StringBuilder radio = new StringBuilder();
        radio.append("{")
                .append("\"_id\": ")
                .append(JSONObject.quote(id)).append(",")
                .append("\"name\": ")
                .append(JSONObject.quote(name)).append(",")
                .append("\"streaming\": ")
                .append(JSONObject.quote(streaming)).append(",")
                .append("\"image\": ")
                .append(JSONObject.quote(image)).append("}");
        return radio.toString();
    }
}
