package com.ralneno.aiyizhiboapp.beans;

import java.util.List;

/**
 * The parsed card_data of a CardListBean. product_status 2 marks a product on shelf.
 */
public class CardDataBean {
    public List<ImageInfoBean> image_info;
    public int product_status;
    public String source;

    public static class ImageInfoBean {
        public String web_url;
    }
}
