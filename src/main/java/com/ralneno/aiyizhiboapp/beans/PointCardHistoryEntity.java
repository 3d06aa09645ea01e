/*
 * Describes one redeemed card as Gson reads it, and also serves as the list's footer row through a
 * type that only code sets. getItemType reports that type so a multi-type adapter can pick a
 * layout for each entry. Each TokenContentDTO pairs a count text with a power key and its label.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One redeemed point card, or (type TYPE_NO_DATA) the list's footer row. token_content lists what
 * the card gave, per power ("ai", "tts").
 */
public class PointCardHistoryEntity implements MultiItemEntity {
    /**
     * Reuses PlazaItemEntity's values (0 data, 1 footer), so both lists share the same view-type
     * numbers.
     */
    public static final int TYPE_DATA = PlazaItemEntity.TYPE_DATA;
    public static final int TYPE_NO_DATA = PlazaItemEntity.TYPE_NO_DATA;

    /**
     * transient, so Gson neither reads nor writes it. Parsed entries keep the initializer's
     * TYPE_DATA, and a footer must be marked with setType(TYPE_NO_DATA).
     */
    private transient int type = TYPE_DATA;

    @SerializedName("token")
    private String token;
    @SerializedName("token_content")
    private List<TokenContentDTO> tokenContent;
    @SerializedName("updated_at")
    private String updatedAt;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
    }

    public List<TokenContentDTO> getTokenContent() {
        return tokenContent;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public static class TokenContentDTO {
        /**
         * Text, since it is set straight into a TextView.
         */
        @SerializedName("count")
        private String count;
        @SerializedName("power")
        private PowerDTO power;

        public String getCount() {
            return count;
        }

        public PowerDTO getPower() {
            return power;
        }

        public static class PowerDTO {
            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
