/*
 * Feeds AdvertEntity items to a banner. Each page shows the ad picture stretched to fill the view
 * with rounded corners. A tap switches on the ad's target key to open an in-app screen, launch
 * another installed app, open the dialer or open a web address, and each of these takes the ad's
 * URL field as its argument.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralneno.aiyizhiboapp.beans.AdvertEntity;
import com.ralneno.aiyizhiboapp.utils.ApkUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class MyBannerImageAdapter extends BannerImageAdapter<AdvertEntity> {
    /**
     * The context that starts the target activity on a tap, set once in the constructor.
     */
    Context mContext;

    public MyBannerImageAdapter(Context context, List<AdvertEntity> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdvertEntity data, int position, int size) {
        // FIT_XY stretches the picture to the view's bounds whatever its aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // RoundedCorners takes its radius in pixels, so the corners are 40 px.
        Glide.with(holder.itemView)
                .load(data.getPicUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(40)))
                .into(holder.imageView);

        // Each bind sets a new listener that replaces the old one, so a tap always acts on the
        // data now bound to this page.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //2、跳转到指定页面 3、打开APP 4、跳转到拨号页面 5、跳转网页
                switch (data.getTargets().getKey()) {
                    case 2:
                        Intent intent = new Intent();
                        // setClassName(Context, String) takes the package from mContext, so the
                        // URL must hold the full class name of an activity in this app.
                        intent.setClassName(mContext, data.getUrl());
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        // The URL is used as a package name, and the launch happens only when
                        // ApkUtils.isAvilible returns true for it. Otherwise the tap does nothing.
                        if (ApkUtils.isAvilible(data.getUrl(), mContext)) {
                            Intent packageIntent = mContext.getPackageManager().getLaunchIntentForPackage(data.getUrl());
                            mContext.startActivity(packageIntent);
                        }
                        break;
                    case 4:
                        Intent intent2 = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only fills the number into the dialer, and the user still
                        // places the call.
                        intent2.setData(Uri.parse("tel:" + data.getUrl()));
                        mContext.startActivity(intent2);
                        break;
                    // Key 5 hands the URL to ACTION_VIEW. A key outside 2 to 5 matches no case, so
                    // the tap is ignored.
                    case 5:
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
                }
            }

        });
    }
}
