/*
 * Holds one feedback record as decoded by Gson, mapping the server's snake_case keys onto
 * camelCase fields through SerializedName, and is the item type that FeedbackListAdapter displays.
 * Boxed types let absent JSON keys stay null instead of defaulting to false or zero.
 */
package com.ralneno.aiyizhiboapp.adapter;

import com.google.gson.annotations.SerializedName;

public class FeedbackRecordListEntity {


    @SerializedName("cell_phone")
    private String cellPhone;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("handle_note")
    private String handleNote;
    @SerializedName("id")
    private Integer id;
    /**
     * Read by FeedbackListAdapter to choose between the handled and pending layouts; handleNote
     * and updatedAt are only displayed when this is true.
     */
    @SerializedName("is_handle")
    private Boolean isHandle;
    @SerializedName("is_revisit")
    private Boolean isRevisit;
    @SerializedName("revisit_at")
    private String revisitAt;
    /**
     * A nested object with an integer key and a text value rather than a plain string, decoded
     * into TypesDTO below.
     */
    @SerializedName("types")
    private TypesDTO types;
    /**
     * Shown by the list as the time of the reply once the record is handled.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    public String getCellPhone() {
        return cellPhone;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsHandle() {
        return isHandle;
    }

    public Boolean getIsRevisit() {
        return isRevisit;
    }

    public String getRevisitAt() {
        return revisitAt;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHandleNote(String handleNote) {
        this.handleNote = handleNote;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsHandle(Boolean isHandle) {
        this.isHandle = isHandle;
    }

    public void setIsRevisit(Boolean isRevisit) {
        this.isRevisit = isRevisit;
    }

    public void setRevisitAt(String revisitAt) {
        this.revisitAt = revisitAt;
    }

    public void setTypes(TypesDTO types) {
        this.types = types;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Key and value pair for the feedback's type, filled by Gson from the "key" and "value"
     * members of the nested types object.
     */
    public static class TypesDTO {
        @SerializedName("key")
        private Integer key;
        @SerializedName("value")
        private String value;

        public Integer getKey() {
            return key;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
