// Stand-in for Matisse's MimeType: the image types the picker may offer.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    /** Whether the content at uri is of this type, by the resolver's type or else the file extension. */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        if (type != null) return mimeTypeName.equalsIgnoreCase(type);
        String path = uri.getPath();
        return path != null && path.toLowerCase().endsWith("." + mimeTypeName.substring(mimeTypeName.indexOf('/') + 1));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
