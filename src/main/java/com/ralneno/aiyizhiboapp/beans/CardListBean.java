package com.ralneno.aiyizhiboapp.beans;

/**
 * One goods card. card_data is itself JSON text, read into CardDataBean by GoodsAdapter.
 */
public class CardListBean {
    public String card_data;
    public String component_id;
}
