package com.ralneno.aiyizhiboapp.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One plaza card, or (type TYPE_NO_DATA) the list's footer row. Parsed cards keep TYPE_DATA.
 */
public class PlazaItemEntity implements MultiItemEntity {
    public static final int TYPE_DATA = 0;
    public static final int TYPE_NO_DATA = 1;

    private transient int type = TYPE_DATA;

    public String title;
    public String pic_url;
    public boolean is_rec;

    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
