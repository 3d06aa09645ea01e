/*
 * Builds the ping from a type string, a free-form data value and an options object holding one
 * compress flag, all set through setters.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * The JSON "ping" that answers each pong on Meituan's socket.
 */
public class MeiTuanPingEntity {
    private String type;
    /**
     * Declared as Object, so Gson writes whatever runtime value is set.
     */
    private Object data;
    private OptionsDTO options;

    public void setType(String type) {
        this.type = type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setOptions(OptionsDTO options) {
        this.options = options;
    }

    public static class OptionsDTO {
        private boolean compress;

        public void setCompress(boolean compress) {
            this.compress = compress;
        }
    }
}
