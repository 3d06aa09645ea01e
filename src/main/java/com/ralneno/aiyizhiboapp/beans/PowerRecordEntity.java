/*
 * Gson-mapped entry for one power balance change. It carries the changed amount, the balance
 * afterwards, a note, a token, a nested key/value type and the deducting user, each bound to the
 * JSON key in its SerializedName. The accessors only read or write fields; nothing is computed or
 * checked.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

public class PowerRecordEntity {

    /**
     * Boxed Integer, so a record whose JSON lacks "id" leaves null here, and unboxing getId() into
     * an int would then throw a NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Both amounts are kept as the received text rather than numbers, so any arithmetic on them
     * needs the caller to parse them and to handle null or non-numeric values.
     */
    @SerializedName("change_power")
    private String changePower;
    @SerializedName("after_power")
    private String afterPower;
    @SerializedName("note")
    private String note;
    @SerializedName("token")
    private String token;
    @SerializedName("types")
    private TypesDTO types;
    @SerializedName("deduct_user")
    private DeductUserDTO deductUser;
    @SerializedName("updated_at")
    private String updatedAt;

    public String getAfterPower() {
        return afterPower;
    }

    public String getChangePower() {
        return changePower;
    }

    public DeductUserDTO getDeductUser() {
        return deductUser;
    }

    public Integer getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    public String getToken() {
        return token;
    }

    public TypesDTO getTypes() {
        return types;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAfterPower(String afterPower) {
        this.afterPower = afterPower;
    }

    public void setChangePower(String changePower) {
        this.changePower = changePower;
    }

    public void setDeductUser(DeductUserDTO deductUser) {
        this.deductUser = deductUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTypes(TypesDTO types) {
        this.types = types;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Static nested class, so instances are created without an enclosing PowerRecordEntity. Its
     * key is a boxed Integer and can be null.
     */
    public static class TypesDTO {

        @SerializedName("key")
        private Integer key;
        @SerializedName("value")
        private String value;

        public Integer getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(Integer key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Static nested holder for the "deduct_user" object. Only id and cell_phone are bound, so Gson
     * ignores any other keys in that object.
     */
    public static class DeductUserDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("cell_phone")
        private String cellPhone;

        public String getCellPhone() {
            return cellPhone;
        }

        public Integer getId() {
            return id;
        }

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
