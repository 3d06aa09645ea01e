/*
 * Assembled from three nested parts before serialization. A HeaderDTO holds the type, domain,
 * sequence, timestamp and trace id. A BodyDTO carries the auth fields, and a DeviceDTO inside the
 * body describes the client. Each member is a private field set through a setter. Since none has
 * @SerializedName, Gson names each JSON key after its field, so renaming a field changes the
 * packet.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * The auth packet sent first on Xiaohongshu's long link, written with Gson: a header (type 1,
 * seq 1) and a body with the device, uid, sid and auth type.
 */
public class XhsWebsocketHeaderEntity {
    private HeaderDTO header;
    private BodyDTO body;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class HeaderDTO {
        private int type;
        private String domain;
        private int seq;
        /**
         * ts is a long, so a timestamp past the int range fits without overflow.
         */
        private long ts;
        private String traceId;

        public void setType(int type) {
            this.type = type;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

    public static class BodyDTO {
        /**
         * Left null unless setDevice is called, and a default Gson then omits the device key
         * entirely.
         */
        private DeviceDTO device;
        /**
         * extra is a String, so any structured value must be turned into JSON text before
         * setExtra, and it is then written as an escaped string.
         */
        private String extra;
        private String uid;
        private String sid;
        private String authType;

        public void setDevice(DeviceDTO device) {
            this.device = device;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public static class DeviceDTO {
            /**
             * deviceId and fingerprint are longs and are written as JSON numbers, not strings, so
             * values beyond 32 bits are kept in full on the Java side.
             */
            private long deviceId;
            private long fingerprint;
            private String platform;
            private String os;
            private String deviceName;
            private String appVersion;
            private String osVersion;

            public void setDeviceId(long deviceId) {
                this.deviceId = deviceId;
            }

            public void setFingerprint(long fingerprint) {
                this.fingerprint = fingerprint;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setOs(String os) {
                this.os = os;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setAppVersion(String appVersion) {
                this.appVersion = appVersion;
            }

            public void setOsVersion(String osVersion) {
                this.osVersion = osVersion;
            }
        }
    }
}
