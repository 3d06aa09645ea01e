/*
 * Built by setting a HeaderDTO, whose type is its only field, and then serialized as the heartbeat
 * JSON.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Xiaohongshu heartbeat: only a header, with type 0.
 */
public class XhsHeartEntity {
    private HeaderDTO header;

    public void setHeader(HeaderDTO header) {
        this.header = header;
    }

    public static class HeaderDTO {
        private int type;

        public void setType(int type) {
            this.type = type;
        }
    }
}
