/*
 * Holds the parsed JSON reply that describes how to connect to a live room: a result code and
 * error message, a token, a list of WebSocket addresses, a pull cycle value and a nested stream
 * record with its broadcaster. Gson fills the fields by reflection using the key in each
 * @SerializedName, so the getters and setters play no part in parsing. A key absent from the JSON
 * leaves its field at the Java default of false, 0 or null. The nesting runs from the root to
 * LiveStreamDTO to UserDTO to HeadurlsDTO, and each list or nested object can be null.
 */
package com.ralneno.aiyizhiboapp.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Mutable and unvalidated: nothing in this class checks result or errorMsg before the other fields
 * are read, so callers decide when the reply counts as usable.
 */
public class KSXDWebsocketInfoEntity {

    @SerializedName("enableNewNotLivingPage")
    private boolean enableNewNotLivingPage;
    @SerializedName("enableShowNewShareLandingPage")
    private boolean enableShowNewShareLandingPage;
    /**
     * The snake_case key "error_msg" differs from the field name, so the annotation is what links
     * them; without it Gson would look for "errorMsg" and leave the field null.
     */
    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("fid")
    private String fid;
    /**
     * "host-name" contains a hyphen and cannot be a Java identifier, so this annotation is the
     * only link between the key and the field; dropping it makes Gson look for "hostname" and
     * leave the value null.
     */
    @SerializedName("host-name")
    private String hostname;
    @SerializedName("isSubscribe")
    private boolean isSubscribe;
    @SerializedName("liveStream")
    private LiveStreamDTO liveStream;
    /**
     * Kept as a String, so callers that need a number must parse it themselves:
     * Long.parseLong("3000") gives 3000, while a null or non-numeric value makes parseLong throw
     * NumberFormatException.
     */
    @SerializedName("pullCycleMillis")
    private String pullCycleMillis;
    /**
     * A primitive int, so a reply with no "result" key reads as 0, the same as an explicit 0.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("token")
    private String token;
    /**
     * Null when the key is absent and empty when the JSON holds []; callers must check both cases
     * before picking an address.
     */
    @SerializedName("webSocketAddresses")
    private List<String> webSocketAddresses;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getFid() {
        return fid;
    }

    public String getHostname() {
        return hostname;
    }

    public LiveStreamDTO getLiveStream() {
        return liveStream;
    }

    public String getPullCycleMillis() {
        return pullCycleMillis;
    }

    public int getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object's state.
     */
    public List<String> getWebSocketAddresses() {
        return webSocketAddresses;
    }

    public boolean isEnableNewNotLivingPage() {
        return enableNewNotLivingPage;
    }

    public boolean isEnableShowNewShareLandingPage() {
        return enableShowNewShareLandingPage;
    }

    /**
     * Gson reads the isSubscribe field directly, so the name of this method has no effect on
     * parsing; the JSON key stays "isSubscribe".
     */
    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public void setEnableNewNotLivingPage(boolean enableNewNotLivingPage) {
        this.enableNewNotLivingPage = enableNewNotLivingPage;
    }

    public void setEnableShowNewShareLandingPage(boolean enableShowNewShareLandingPage) {
        this.enableShowNewShareLandingPage = enableShowNewShareLandingPage;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public void setIsSubscribe(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setLiveStream(LiveStreamDTO liveStream) {
        this.liveStream = liveStream;
    }

    public void setPullCycleMillis(String pullCycleMillis) {
        this.pullCycleMillis = pullCycleMillis;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWebSocketAddresses(List<String> webSocketAddresses) {
        this.webSocketAddresses = webSocketAddresses;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing KSXDWebsocketInfoEntity
     * instance; it is null when the reply has no "liveStream" object.
     */
    public static class LiveStreamDTO {

        /**
         * Both dimensions arrive as Strings. To get an aspect ratio, parse them and divide as
         * double: width "720" over height "1280" gives 0.5625, but integer division of the same
         * numbers gives 0.
         */
        @SerializedName("coverHeight")
        private String coverHeight;
        @SerializedName("coverMainColor")
        private String coverMainColor;
        @SerializedName("coverSafeUrl")
        private String coverSafeUrl;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("coverWidth")
        private String coverWidth;
        @SerializedName("exp_tag")
        private String expTag;
        @SerializedName("fromPc")
        private boolean fromPc;
        @SerializedName("hlsPlayUrl")
        private String hlsPlayUrl;
        @SerializedName("isProgrammeOfficialAccount")
        private boolean isProgrammeOfficialAccount;
        @SerializedName("landscape")
        private boolean landscape;
        /**
         * Declared as List<?>, so Gson has no element type and builds each element as a generic
         * JSON value: objects become LinkedTreeMap, numbers become Double, and strings and
         * booleans keep their types.
         */
        @SerializedName("liveAdaptiveManifest")
        private List<?> liveAdaptiveManifest;
        @SerializedName("liveStreamId")
        private String liveStreamId;
        /**
         * Defaults to false when the key is missing, so an absent flag reads the same as a stream
         * that is not live.
         */
        @SerializedName("living")
        private boolean living;
        @SerializedName("originCoverUrl")
        private String originCoverUrl;
        @SerializedName("serverExpTag")
        private String serverExpTag;
        /**
         * Parsed as a long, so 0 means the key was missing; Gson throws on a fractional or
         * out-of-range number here instead of rounding it.
         */
        @SerializedName("startTime")
        private long startTime;
        @SerializedName("streamType")
        private String streamType;
        /**
         * Null when the stream record has no "user" object, so a chain such as
         * getLiveStream().getUser().getUserName() needs a null check at each level.
         */
        @SerializedName("user")
        private UserDTO user;
        @SerializedName("userEid")
        private String userEid;
        @SerializedName("webpCoverUrl")
        private String webpCoverUrl;
        @SerializedName("zzzSucPerf")
        private String zzzSucPerf;

        public String getCoverHeight() {
            return coverHeight;
        }

        public String getCoverMainColor() {
            return coverMainColor;
        }

        public String getCoverSafeUrl() {
            return coverSafeUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getCoverWidth() {
            return coverWidth;
        }

        public String getExpTag() {
            return expTag;
        }

        public String getHlsPlayUrl() {
            return hlsPlayUrl;
        }

        public List<?> getLiveAdaptiveManifest() {
            return liveAdaptiveManifest;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public String getOriginCoverUrl() {
            return originCoverUrl;
        }

        public String getServerExpTag() {
            return serverExpTag;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getStreamType() {
            return streamType;
        }

        /**
         * Returns the nested object itself rather than a copy, so changes made through it show in
         * this record.
         */
        public UserDTO getUser() {
            return user;
        }

        public String getUserEid() {
            return userEid;
        }

        public String getWebpCoverUrl() {
            return webpCoverUrl;
        }

        public String getZzzSucPerf() {
            return zzzSucPerf;
        }

        public boolean isFromPc() {
            return fromPc;
        }

        public boolean isIsProgrammeOfficialAccount() {
            return isProgrammeOfficialAccount;
        }

        public boolean isLandscape() {
            return landscape;
        }

        public boolean isLiving() {
            return living;
        }

        public void setCoverHeight(String coverHeight) {
            this.coverHeight = coverHeight;
        }

        public void setCoverMainColor(String coverMainColor) {
            this.coverMainColor = coverMainColor;
        }

        public void setCoverSafeUrl(String coverSafeUrl) {
            this.coverSafeUrl = coverSafeUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCoverWidth(String coverWidth) {
            this.coverWidth = coverWidth;
        }

        public void setExpTag(String expTag) {
            this.expTag = expTag;
        }

        public void setFromPc(boolean fromPc) {
            this.fromPc = fromPc;
        }

        public void setHlsPlayUrl(String hlsPlayUrl) {
            this.hlsPlayUrl = hlsPlayUrl;
        }

        public void setIsProgrammeOfficialAccount(boolean isProgrammeOfficialAccount) {
            this.isProgrammeOfficialAccount = isProgrammeOfficialAccount;
        }

        public void setLandscape(boolean landscape) {
            this.landscape = landscape;
        }

        public void setLiveAdaptiveManifest(List<?> liveAdaptiveManifest) {
            this.liveAdaptiveManifest = liveAdaptiveManifest;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
        }

        public void setLiving(boolean living) {
            this.living = living;
        }

        public void setOriginCoverUrl(String originCoverUrl) {
            this.originCoverUrl = originCoverUrl;
        }

        public void setServerExpTag(String serverExpTag) {
            this.serverExpTag = serverExpTag;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStreamType(String streamType) {
            this.streamType = streamType;
        }

        public void setUser(UserDTO user) {
            this.user = user;
        }

        public void setUserEid(String userEid) {
            this.userEid = userEid;
        }

        public void setWebpCoverUrl(String webpCoverUrl) {
            this.webpCoverUrl = webpCoverUrl;
        }

        public void setZzzSucPerf(String zzzSucPerf) {
            this.zzzSucPerf = zzzSucPerf;
        }

        /**
         * Describes the broadcaster of the stream. It is filled by Gson the same way as its
         * parents, with booleans defaulting to false and references to null when keys are missing.
         */
        public static class UserDTO {

            @SerializedName("following")
            private boolean following;
            /**
             * The single "headurl" String and the "headurls" list are separate keys; nothing here
             * keeps them consistent, and either can be null while the other is set.
             */
            @SerializedName("headurl")
            private String headurl;
            /**
             * Each element is one cdn and url pair; an empty JSON array gives an empty list, and a
             * missing key gives null.
             */
            @SerializedName("headurls")
            private List<HeadurlsDTO> headurls;
            @SerializedName("isFavorited")
            private boolean isFavorited;
            @SerializedName("kwaiId")
            private String kwaiId;
            /**
             * Stored as a long, so ids above Integer.MAX_VALUE (2147483647) still fit; 0 means the
             * key was absent.
             */
            @SerializedName("user_id")
            private long userId;
            @SerializedName("user_name")
            private String userName;
            /**
             * Kept as the raw String from the JSON; no mapping to a fixed set of values is done
             * here.
             */
            @SerializedName("user_sex")
            private String userSex;
            @SerializedName("user_text")
            private String userText;
            @SerializedName("verified")
            private boolean verified;
            @SerializedName("visitorBeFollowed")
            private boolean visitorBeFollowed;

            public String getHeadurl() {
                return headurl;
            }

            public List<HeadurlsDTO> getHeadurls() {
                return headurls;
            }

            public String getKwaiId() {
                return kwaiId;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserSex() {
                return userSex;
            }

            public String getUserText() {
                return userText;
            }

            public boolean isFollowing() {
                return following;
            }

            /**
             * Like isIsSubscribe, this reads the isFavorited field, and that field is what Gson
             * fills from the "isFavorited" key.
             */
            public boolean isIsFavorited() {
                return isFavorited;
            }

            public boolean isVerified() {
                return verified;
            }

            public boolean isVisitorBeFollowed() {
                return visitorBeFollowed;
            }

            public void setFollowing(boolean following) {
                this.following = following;
            }

            public void setHeadurl(String headurl) {
                this.headurl = headurl;
            }

            public void setHeadurls(List<HeadurlsDTO> headurls) {
                this.headurls = headurls;
            }

            public void setIsFavorited(boolean isFavorited) {
                this.isFavorited = isFavorited;
            }

            public void setKwaiId(String kwaiId) {
                this.kwaiId = kwaiId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserSex(String userSex) {
                this.userSex = userSex;
            }

            public void setUserText(String userText) {
                this.userText = userText;
            }

            public void setVerified(boolean verified) {
                this.verified = verified;
            }

            public void setVisitorBeFollowed(boolean visitorBeFollowed) {
                this.visitorBeFollowed = visitorBeFollowed;
            }

            /**
             * One avatar source, made of a "cdn" string and a "url" string; either can be null if
             * the JSON element omits it.
             */
            public static class HeadurlsDTO {

                @SerializedName("cdn")
                private String cdn;
                @SerializedName("url")
                private String url;

                public String getCdn() {
                    return cdn;
                }

                public String getUrl() {
                    return url;
                }

                public void setCdn(String cdn) {
                    this.cdn = cdn;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
