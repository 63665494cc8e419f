/*
 * Loads an image URL into an ImageView cropped to a circle through the app's Glide entry point,
 * optionally with a coloured border. The public method turns away a null context or a destroyed
 * Activity, then hands off to one of two private loaders.
 */
package com.cyreto.compass.zaojiao.view.discussionavatarview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.GlideApp;

public class GlideUtil {
    /**
     * 头像圆形加载
     */
    public static void loadCircleImageView(Context context, String url, ImageView img, boolean isBorder, int color) {
        if (context==null){return;}
        if (context instanceof Activity){
            // isDestroyed exists only from API 17, so older devices skip that check and load
            // anyway.
            if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                if (((Activity) context).isDestroyed()){return;}
            }
        }

        if (isBorder) {
            loadCircleBorder(context,url,img,color);
        }else {
            loadCircle(context,url,img);
        }
    }
    //圆形加载
    private static void loadCircle(Context context, String photoUrl, ImageView img){
        // Uses the same default header drawable for placeholder and error, and caches both the
        // source and the transformed image on disk.
        GlideApp.with(context).load(photoUrl).error(R.mipmap.default_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_header)
                .transform(new GlideCircleTransform(context))
                .into(img);
    }
    //带边框圆形加载
    private static void loadCircleBorder(Context context, String url,ImageView img,int color){
        // Unlike loadCircle, this sets no placeholder, error image or disk cache strategy, and
        // always passes 1 as the border argument.
        GlideApp.with(context).load(url)
                .transform(new GlideCircleTransformWithBorder(context,1,color))
                .into(img);
    }

}
