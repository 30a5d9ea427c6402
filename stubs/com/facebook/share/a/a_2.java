// Stand-in for the Facebook SDK's ShareDialog: posts photo content to the stand-in's feed and reports success on the main looper.
package com.facebook.share.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.d;
import com.facebook.share.model.SharePhotoContent;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    /** The stand-in's feed: everything shared, oldest first (tests read it). */
    public static final List<SharePhotoContent> posts = new ArrayList<>();
    private com.facebook.f<com.facebook.share.a_2.a_3> callback;

    public a_2(Activity activity) {
    }

    public void a(d callbackManager, com.facebook.f<com.facebook.share.a_2.a_3> callback) {
        this.callback = callback;
    }

    /** The stand-in shows photo content only. */
    public static boolean a(Class<?> contentType) {
        return contentType == SharePhotoContent.class;
    }

    public void a(SharePhotoContent content) {
        posts.add(content);
        String postId = String.valueOf(posts.size());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.a(new com.facebook.share.a_2.a_3(postId));
            }
        });
    }
}
