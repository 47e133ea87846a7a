/*
 * A Matisse filter for GIFs. It rejects one whose decoded bounds are below the minimum width or
 * height, or whose byte size is above the cap. The reason is R.string.error_gif, filled with the
 * minimum width and the cap in megabytes.
 */
package com.garreza.beauty.utils;

import android.content.Context;
import android.graphics.Point;

import com.garreza.beauty.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Collections;
import java.util.Set;

/**
 * 图片选择过滤：GIF 不能小于 minWidth×minHeight 像素，也不能大于 maxSizeInBytes
 */
public class GifSizeFilter extends Filter {
    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.GIF);
    }

    /**
     * Null lets the item be picked; otherwise the cause says why not.
     */
    @Override
    public IncapableCause filter(Context context, Item item) {
        // constraintTypes already limits the filter to GIFs, so any other item that reaches this
        // line is allowed.
        if (!item.isGif()) return null;
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // One failing test is enough. With limits 320, 320 and 5 MB, a 300×400 GIF is rejected on
        // width alone, and so is a 400×400 one of 6 MB on size.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new IncapableCause(context.getString(R.string.error_gif, minWidth,
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
