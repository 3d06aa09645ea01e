/*
 * Built with setters into two parts before being serialized as JSON. A HeaderDTO holds the routing
 * fields, a timestamp, a sequence number and a trace id. A BodyDTO names the command, priority,
 * timestamp and room. Any field left unset is written as 0 if it is a number, while a null string
 * is omitted by a default Gson.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * The reply to a type 129 header on Xiaohongshu's long link: command 3 for the room, sent as
 * JSON.
 */
public class XhsHeartSendMsgEntity {
    private HeaderDTO header;
    private BodyDTO body;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class HeaderDTO {
        private int bizId;
        private int subBizId;
        private String domain;
        private int type;
        private String contentType;
        /**
         * ts is a long, so a value past the int range, such as a millisecond clock reading, fits
         * without overflow.
         */
        private long ts;
        private int seq;
        private String traceId;

        public void setBizId(int bizId) {
            this.bizId = bizId;
        }

        public void setSubBizId(int subBizId) {
            this.subBizId = subBizId;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

    public static class BodyDTO {
        private String uuid;
        private int command;
        private int priority;
        /**
         * The body has its own ts, separate from the header's, so each must be set on its own.
         */
        private long ts;
        private String roomId;
        private String roomType;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setCommand(int command) {
            this.command = command;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }
    }
}
