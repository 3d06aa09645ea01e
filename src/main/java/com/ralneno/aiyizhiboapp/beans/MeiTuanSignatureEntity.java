/*
 * Builds the signed handshake in two passes. First fill a DDTO with its command and a DataDTO, and
 * serialize that DDTO to JSON text. Then store the text with setD next to v and c on the outer
 * object, and serialize the outer object again. The payload therefore travels as a string inside
 * JSON, escaped by the second pass, rather than as a nested object.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * The signed handshake of Meituan's "pike" socket: v and c are 1, d is a DDTO (command 1 with the
 * session's device, alias and signature) as JSON text.
 */
public class MeiTuanSignatureEntity {
    private int v;
    private int c;
    private String d;

    public void setV(int v) {
        this.v = v;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public static class DDTO {
        private DataDTO data;
        private int command;

        public void setData(DataDTO data) {
            this.data = data;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        public static class DataDTO {
            private String alias;
            private String appName;
            /**
             * platform and network are ints, so even when never set they are written as 0. A
             * default Gson leaves out the String fields instead when they are null.
             */
            private int platform;
            private int network;
            private String bizId;
            private String businessId;
            /**
             * random is a long, so values beyond the int range are kept and written as a JSON
             * number.
             */
            private long random;
            /**
             * Must be set to a new ExtraDTO for the {} to appear. If it is left null, a default
             * Gson omits the extra key.
             */
            private ExtraDTO extra;
            private String rt;
            private String deviceId;
            private String checkType;
            private String sessionId;
            private String signature;
            private String sdkVersion;
            private String swimlane;

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public void setNetwork(int network) {
                this.network = network;
            }

            public void setBizId(String bizId) {
                this.bizId = bizId;
            }

            public void setBusinessId(String businessId) {
                this.businessId = businessId;
            }

            public void setRandom(long random) {
                this.random = random;
            }

            public void setExtra(ExtraDTO extra) {
                this.extra = extra;
            }

            public void setRt(String rt) {
                this.rt = rt;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public void setCheckType(String checkType) {
                this.checkType = checkType;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public void setSdkVersion(String sdkVersion) {
                this.sdkVersion = sdkVersion;
            }

            public void setSwimlane(String swimlane) {
                this.swimlane = swimlane;
            }

            /**
             * Sent as an empty object, {}.
             */
            public static class ExtraDTO {
            }
        }
    }
}
