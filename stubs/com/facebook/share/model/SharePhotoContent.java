// Stand-in for the Facebook SDK's SharePhotoContent and its builder a_2.
package com.facebook.share.model;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoContent {
    /**
     * Only photos are kept here; the SDK's content also carries a link, hashtag and more.
     */
    public final List<SharePhoto> photos;

    SharePhotoContent(List<SharePhoto> photos) {
        this.photos = photos;
    }

    public static class a_2 {
        private final List<SharePhoto> photos = new ArrayList<>();

        public a_2 a(SharePhoto photo) {
            photos.add(photo);
            return this;
        }

        public SharePhotoContent a() {
            return new SharePhotoContent(new ArrayList<>(photos));
        }
    }
}
