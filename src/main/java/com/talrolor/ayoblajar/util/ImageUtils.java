/*
 * Rewrites Cloudinary image URLs by inserting transformation parameters after "/upload/"; other
 * URLs come back unchanged.
 */
package com.talrolor.ayoblajar.util;

import android.content.Context;
import android.text.TextUtils;

public class ImageUtils {

    public static String updatedUrl(Context context, String url) {
        if (url.startsWith("https://res.cloudinary.com/")) {
            url=url.replace("/upload/","/upload/q_auto:low/");
        }
        return url;
    }

    public static String updatedUrlTab(Context context, String url) {
        // Null, empty and non-Cloudinary URLs are returned as given. This variant matches the host
        // anywhere in the URL and also fills a 300 by 300 frame.
        if (!TextUtils.isEmpty(url)&&url.contains("res.cloudinary.com/")) {
            url=url.replace("/upload/","/upload/c_fill,q_auto:low,h_300,w_300/");
        }
        return url;
    }
}
