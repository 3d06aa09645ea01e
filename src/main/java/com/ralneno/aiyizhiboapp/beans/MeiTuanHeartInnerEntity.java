/*
 * Builds the inner command of a Meituan heartbeat: set the command and a DataDTO, then serialize
 * the object to JSON text for MeiTuanHeartEntity's d.
 */
package com.ralneno.aiyizhiboapp.beans;

/**
 * Meituan heartbeat command (15): the room r, the token and the read cursor lm ("@a@b").
 */
public class MeiTuanHeartInnerEntity {
    private int command;
    /**
     * Stays null unless setData is called, and a default Gson then drops the data key from the
     * JSON.
     */
    private DataDTO data;

    public void setCommand(int command) {
        this.command = command;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private int c;
        private int lt;
        private String token;
        private String r;
        private String lm;

        public void setC(int c) {
            this.c = c;
        }

        public void setLt(int lt) {
            this.lt = lt;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setR(String r) {
            this.r = r;
        }

        public void setLm(String lm) {
            this.lm = lm;
        }
    }
}
