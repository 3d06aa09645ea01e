package com.ralneno.aiyizhiboapp.beans;

/**
 * One script line shown in the live console's script panel. type 0 lines go through synthesis
 * (status 0 waiting, 1 synthesised, 2 playing, 3 played); other types use 0 waiting, 1 playing,
 * 2 played.
 */
public class LiveScriptEntity {
    private String content;
    private int type;
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
