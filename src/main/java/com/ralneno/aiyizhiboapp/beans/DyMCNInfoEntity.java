/*
 * Holds the parsed form of one JSON response describing an account, its verification, roles and
 * permissions, mapped field by field through Gson's @SerializedName keys. Gson fills the private
 * fields by reflection, so the snake_case strings in the annotations decide which JSON keys land
 * where, not the Java names or accessors. Nested static classes mirror nested JSON objects, and
 * the two lists mirror JSON arrays. The class does no checks or conversion of its own. Callers
 * read the getters after parsing and must handle whatever defaults Gson leaves for keys the
 * response omitted.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level object for the response. For input
 * {"status_code":0,"roles":[{"id":3,"key":"k","name":"n"}]}, parsing yields statusCode 0 and a
 * roles list holding one RolesDTO with id 3. Every other reference field is null and every boolean
 * is false.
 */
public class DyMCNInfoEntity {
    /**
     * Null when the response has no cert_info object, so getCertInfo().getTelePlayCert() needs a
     * null check at each level.
     */
    @SerializedName("cert_info")
    private CertInfoDTO certInfo;
    @SerializedName("dashboard_opend_date")
    private String dashboardOpendDate;
    @SerializedName("douyin_user_verify_info")
    private DouyinUserVerifyInfoDTO douyinUserVerifyInfo;
    /**
     * Wraps a single numeric value; null when the response has no extra object.
     */
    @SerializedName("extra")
    private ExtraDTO extra;
    /**
     * Primitive booleans here and below read false whenever their key is absent, so an omitted
     * flag cannot be told apart from an explicit false.
     */
    @SerializedName("has_data_mgmt_perm")
    private boolean hasDataMgmtPerm;
    @SerializedName("has_welfare_donate_permission")
    private boolean hasWelfareDonatePermission;
    @SerializedName("is_commerce_user")
    private boolean isCommerceUser;
    @SerializedName("is_confer_login")
    private boolean isConferLogin;
    @SerializedName("is_log_as_person")
    private boolean isLogAsPerson;
    @SerializedName("is_login_hotsoon")
    private boolean isLoginHotsoon;
    @SerializedName("is_mcn_verified")
    private boolean isMcnVerified;
    @SerializedName("is_perm_revoke")
    private boolean isPermRevoke;
    @SerializedName("is_registered")
    private boolean isRegistered;
    /**
     * Null, not an empty list, when the permissions key is missing; an empty JSON array gives an
     * empty list instead. Iterating without a null check fails only in the first case.
     */
    @SerializedName("permissions")
    private List<PermissionsDTO> permissions;
    /**
     * Same null-versus-empty rule as permissions; element order follows the JSON array.
     */
    @SerializedName("roles")
    private List<RolesDTO> roles;
    /**
     * Defaults to 0 when status_code is missing, which reads the same as a response that sends 0.
     * A value outside the int range makes Gson throw while parsing rather than truncate.
     */
    @SerializedName("status_code")
    private int statusCode;
    /**
     * Null when absent; kept as sent, with no lookup against statusCode.
     */
    @SerializedName("status_msg")
    private String statusMsg;
    @SerializedName("user_dashboard_time")
    private String userDashboardTime;
    /**
     * Null when user_profile is absent; its counts and ids are Strings, unlike the int gender
     * beside them.
     */
    @SerializedName("user_profile")
    private UserProfileDTO userProfile;

    /**
     * Accessors return the stored references directly, so a caller that changes a returned list or
     * nested object changes this entity too.
     */
    public CertInfoDTO getCertInfo() {
        return certInfo;
    }

    public String getDashboardOpendDate() {
        return dashboardOpendDate;
    }

    public DouyinUserVerifyInfoDTO getDouyinUserVerifyInfo() {
        return douyinUserVerifyInfo;
    }

    public ExtraDTO getExtra() {
        return extra;
    }

    /**
     * Returns the same list Gson built, or the one setPermissions stored, not a copy.
     */
    public List<PermissionsDTO> getPermissions() {
        return permissions;
    }

    public List<RolesDTO> getRoles() {
        return roles;
    }

    /**
     * Callers check this after parsing; nothing in this class compares it against any value.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public String getUserDashboardTime() {
        return userDashboardTime;
    }

    public UserProfileDTO getUserProfile() {
        return userProfile;
    }

    public boolean isHasDataMgmtPerm() {
        return hasDataMgmtPerm;
    }

    public boolean isHasWelfareDonatePermission() {
        return hasWelfareDonatePermission;
    }

    /**
     * Accessors for the is_ flags keep the field name after the is prefix, giving names such as
     * isIsCommerceUser. Gson does not use these methods, so renaming them does not affect parsing.
     */
    public boolean isIsCommerceUser() {
        return isCommerceUser;
    }

    public boolean isIsConferLogin() {
        return isConferLogin;
    }

    public boolean isIsLogAsPerson() {
        return isLogAsPerson;
    }

    public boolean isIsLoginHotsoon() {
        return isLoginHotsoon;
    }

    public boolean isIsMcnVerified() {
        return isMcnVerified;
    }

    public boolean isIsPermRevoke() {
        return isPermRevoke;
    }

    public boolean isIsRegistered() {
        return isRegistered;
    }

    public void setCertInfo(CertInfoDTO certInfo) {
        this.certInfo = certInfo;
    }

    public void setDashboardOpendDate(String dashboardOpendDate) {
        this.dashboardOpendDate = dashboardOpendDate;
    }

    public void setDouyinUserVerifyInfo(DouyinUserVerifyInfoDTO douyinUserVerifyInfo) {
        this.douyinUserVerifyInfo = douyinUserVerifyInfo;
    }

    public void setExtra(ExtraDTO extra) {
        this.extra = extra;
    }

    public void setHasDataMgmtPerm(boolean hasDataMgmtPerm) {
        this.hasDataMgmtPerm = hasDataMgmtPerm;
    }

    public void setHasWelfareDonatePermission(boolean hasWelfareDonatePermission) {
        this.hasWelfareDonatePermission = hasWelfareDonatePermission;
    }

    /**
     * Setters store values without validation and are not needed by Gson, which writes fields
     * directly. They serve code that builds or edits an entity by hand.
     */
    public void setIsCommerceUser(boolean isCommerceUser) {
        this.isCommerceUser = isCommerceUser;
    }

    public void setIsConferLogin(boolean isConferLogin) {
        this.isConferLogin = isConferLogin;
    }

    public void setIsLogAsPerson(boolean isLogAsPerson) {
        this.isLogAsPerson = isLogAsPerson;
    }

    public void setIsLoginHotsoon(boolean isLoginHotsoon) {
        this.isLoginHotsoon = isLoginHotsoon;
    }

    public void setIsMcnVerified(boolean isMcnVerified) {
        this.isMcnVerified = isMcnVerified;
    }

    public void setIsPermRevoke(boolean isPermRevoke) {
        this.isPermRevoke = isPermRevoke;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPermissions.
     */
    public void setPermissions(List<PermissionsDTO> permissions) {
        this.permissions = permissions;
    }

    public void setRoles(List<RolesDTO> roles) {
        this.roles = roles;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public void setUserDashboardTime(String userDashboardTime) {
        this.userDashboardTime = userDashboardTime;
    }

    public void setUserProfile(UserProfileDTO userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Nesting holder for cert_info; its only content is the tele_play_cert object.
     */
    public static class CertInfoDTO {
        @SerializedName("tele_play_cert")
        private TelePlayCertDTO telePlayCert;

        public TelePlayCertDTO getTelePlayCert() {
            return telePlayCert;
        }

        public void setTelePlayCert(TelePlayCertDTO telePlayCert) {
            this.telePlayCert = telePlayCert;
        }

        /**
         * Declared static so Gson can create it without an enclosing CertInfoDTO instance; the
         * same holds for every nested class in this file.
         */
        public static class TelePlayCertDTO {
            @SerializedName("has_drama_role")
            private boolean hasDramaRole;

            public boolean isHasDramaRole() {
                return hasDramaRole;
            }

            public void setHasDramaRole(boolean hasDramaRole) {
                this.hasDramaRole = hasDramaRole;
            }
        }
    }

    /**
     * Mirrors douyin_user_verify_info. Several of its keys share names with UserProfileDTO, but
     * the two objects are parsed separately and never merged.
     */
    public static class DouyinUserVerifyInfoDTO {
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("douyin_unique_id")
        private String douyinUniqueId;
        /**
         * Counts are Strings, and Gson stores a JSON number here as its text. Arithmetic or
         * sorting needs an explicit parse, which can fail on non-numeric input; followingCount and
         * totalFavorited follow the same rule.
         */
        @SerializedName("follower_count")
        private String followerCount;
        @SerializedName("following_count")
        private String followingCount;
        @SerializedName("is_super_tag_user")
        private boolean isSuperTagUser;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("sync_to_xigua")
        private boolean syncToXigua;
        @SerializedName("teen_model")
        private boolean teenModel;
        @SerializedName("total_favorited")
        private String totalFavorited;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getDouyinUniqueId() {
            return douyinUniqueId;
        }

        public String getFollowerCount() {
            return followerCount;
        }

        public String getFollowingCount() {
            return followingCount;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTotalFavorited() {
            return totalFavorited;
        }


        /**
         * Reads is_super_tag_user; false when the key is missing.
         */
        public boolean isIsSuperTagUser() {
            return isSuperTagUser;
        }

        public boolean isSyncToXigua() {
            return syncToXigua;
        }

        public boolean isTeenModel() {
            return teenModel;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setDouyinUniqueId(String douyinUniqueId) {
            this.douyinUniqueId = douyinUniqueId;
        }

        public void setFollowerCount(String followerCount) {
            this.followerCount = followerCount;
        }

        public void setFollowingCount(String followingCount) {
            this.followingCount = followingCount;
        }

        public void setIsSuperTagUser(boolean isSuperTagUser) {
            this.isSuperTagUser = isSuperTagUser;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setSyncToXigua(boolean syncToXigua) {
            this.syncToXigua = syncToXigua;
        }

        public void setTeenModel(boolean teenModel) {
            this.teenModel = teenModel;
        }

        public void setTotalFavorited(String totalFavorited) {
            this.totalFavorited = totalFavorited;
        }
    }

    /**
     * Holder for the extra object, whose one key is now.
     */
    public static class ExtraDTO {
        /**
         * A long rather than an int, so numeric values beyond the int range still fit; 0 when the
         * key is missing.
         */
        @SerializedName("now")
        private long now;

        public long getNow() {
            return now;
        }

        public void setNow(long now) {
            this.now = now;
        }
    }

    /**
     * Mirrors user_profile; every String field is null when its key is absent.
     */
    public static class UserProfileDTO {
        @SerializedName("account_region")
        private String accountRegion;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("follower_count")
        private String followerCount;
        @SerializedName("following_count")
        private String followingCount;
        /**
         * Kept as the raw int from the response with no mapping to names; 0 when missing, the same
         * as an explicit 0.
         */
        @SerializedName("gender")
        private int gender;
        @SerializedName("location")
        private String location;
        @SerializedName("login_with_only_tc")
        private boolean loginWithOnlyTc;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("region")
        private String region;
        @SerializedName("school")
        private String school;
        @SerializedName("secret_id")
        private String secretId;
        @SerializedName("signature")
        private String signature;
        @SerializedName("total_favorited")
        private String totalFavorited;
        @SerializedName("unique_id")
        private String uniqueId;
        /**
         * Null when vcd_info is absent. Its fields are all Strings, including the two time values,
         * so any date handling must parse them first.
         */
        @SerializedName("vcd_info")
        private VcdInfoDTO vcdInfo;

        public String getAccountRegion() {
            return accountRegion;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getFollowerCount() {
            return followerCount;
        }

        public String getFollowingCount() {
            return followingCount;
        }

        public int getGender() {
            return gender;
        }

        public String getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRegion() {
            return region;
        }

        public String getSchool() {
            return school;
        }

        public String getSecretId() {
            return secretId;
        }

        public String getSignature() {
            return signature;
        }

        public String getTotalFavorited() {
            return totalFavorited;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public VcdInfoDTO getVcdInfo() {
            return vcdInfo;
        }

        /**
         * Reads login_with_only_tc; false when the key is missing. The accessor carries a single
         * is prefix because the field name lacks one.
         */
        public boolean isLoginWithOnlyTc() {
            return loginWithOnlyTc;
        }

        public void setAccountRegion(String accountRegion) {
            this.accountRegion = accountRegion;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setFollowerCount(String followerCount) {
            this.followerCount = followerCount;
        }

        public void setFollowingCount(String followingCount) {
            this.followingCount = followingCount;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLoginWithOnlyTc(boolean loginWithOnlyTc) {
            this.loginWithOnlyTc = loginWithOnlyTc;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSecretId(String secretId) {
            this.secretId = secretId;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTotalFavorited(String totalFavorited) {
            this.totalFavorited = totalFavorited;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public void setVcdInfo(VcdInfoDTO vcdInfo) {
            this.vcdInfo = vcdInfo;
        }

        /**
         * authRelationTime and authTime are stored as text exactly as received, with no format
         * check.
         */
        public static class VcdInfoDTO {
            @SerializedName("auth_relation_time")
            private String authRelationTime;
            @SerializedName("auth_time")
            private String authTime;
            @SerializedName("aweme_hotsoon_auth")
            private String awemeHotsoonAuth;
            @SerializedName("aweme_hotsoon_auth_relation")
            private String awemeHotsoonAuthRelation;
            @SerializedName("register_from")
            private String registerFrom;

            public String getAuthRelationTime() {
                return authRelationTime;
            }

            public String getAuthTime() {
                return authTime;
            }

            public String getAwemeHotsoonAuth() {
                return awemeHotsoonAuth;
            }

            public String getAwemeHotsoonAuthRelation() {
                return awemeHotsoonAuthRelation;
            }

            public String getRegisterFrom() {
                return registerFrom;
            }

            public void setAuthRelationTime(String authRelationTime) {
                this.authRelationTime = authRelationTime;
            }

            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }

            public void setAwemeHotsoonAuth(String awemeHotsoonAuth) {
                this.awemeHotsoonAuth = awemeHotsoonAuth;
            }

            public void setAwemeHotsoonAuthRelation(String awemeHotsoonAuthRelation) {
                this.awemeHotsoonAuthRelation = awemeHotsoonAuthRelation;
            }

            public void setRegisterFrom(String registerFrom) {
                this.registerFrom = registerFrom;
            }
        }
    }

    /**
     * One element of the permissions array. id and status are ints that default to 0 when absent,
     * so 0 cannot mark a missing entry.
     */
    public static class PermissionsDTO {
        @SerializedName("extra")
        private String extra;
        /**
         * Not checked for uniqueness; duplicate ids in the array stay as separate elements.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("key")
        private String key;
        @SerializedName("name")
        private String name;
        /**
         * Stored as sent; nothing here interprets particular status values.
         */
        @SerializedName("status")
        private int status;

        public String getExtra() {
            return extra;
        }

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * One element of the roles array, with the same id, key and name trio as PermissionsDTO but
     * without status or extra. The two types cannot be swapped without losing data.
     */
    public static class RolesDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("key")
        private String key;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
