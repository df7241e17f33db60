/*
 * Gson model of the getRingToneByCategory reply: a status flag, a message and a list of ringtone
 * records, each field bound to the JSON key named in its SerializedName.
 */
package com.renladex;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRingToneByCategory {


    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

    /**
     * Every field is held as a String, ids and timestamps included, so callers parse them
     * themselves.
     */
    public class Datum {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("category_id")
        @Expose
        public String category_id;
        @SerializedName("ringtone_name")
        @Expose
        public String ringtone_name;
        @SerializedName("ringtone_image_url")
        @Expose
        public String ringtone_image_url;
        @SerializedName("ringtone_url")
        @Expose
        public String ringtone_url;
        @SerializedName("created_at")
        @Expose
        public String created_at;
        @SerializedName("updated_at")
        @Expose
        public String updated_at;

    }
}
