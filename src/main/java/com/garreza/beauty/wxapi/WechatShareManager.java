/*
 * Shares a web page to WeChat through one lazily created manager that holds a registered IWXAPI.
 * shareByWebchat closes the caller's popup and, when an image URL is given, fetches a 150 px
 * centre-cropped thumbnail with Glide. It then passes that thumbnail, or null when there is none,
 * to send, which builds the webpage message and sends it to a chat or to moments.
 */
package com.garreza.beauty.wxapi;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garreza.beauty.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享（网页）
 */
public class WechatShareManager {
    // placeholder, the same one LoginActivity registers; the real WeChat app id goes here
    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final int THUMB_SIZE = 150;

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static WechatShareManager mInstance;
    private final IWXAPI mWXApi;

    private WechatShareManager() {
        mWXApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), WEIXIN_APP_ID, false);
        // Registers the app id with WeChat before any request is sent.
        mWXApi.registerApp(WEIXIN_APP_ID);
    }

    public static WechatShareManager getInstance() {
        if (mInstance == null) {
            mInstance = new WechatShareManager();
        }
        return mInstance;
    }

    /**
     * This only wraps the constructor, and no argument is checked.
     */
    public ShareContentWebpage getShareContentWebpag(String title, String content, String url, String imgUrl) {
        return new ShareContentWebpage(title, content, url, imgUrl);
    }

    /**
     * scene 0 shares to a chat, 1 to moments. The popup closes at once; the page goes out after its
     * thumbnail is fetched, or without one when there is no image or it fails.
     */
    public void shareByWebchat(final ShareContentWebpage content, final int scene, PopupWindow popup) {
        popup.dismiss();
        // TextUtils.isEmpty is true for both null and "", so a missing image URL shares without a
        // thumbnail.
        if (TextUtils.isEmpty(content.imgUrl)) {
            send(content, scene, null);
            return;
        }
        // Glide loads asynchronously and calls back on the main thread. Both callbacks end in
        // send, so an image that fails to load still shares, only without a thumbnail.
        Glide.with(MyApplication.getContext()).load(content.imgUrl).asBitmap().centerCrop()
                .into(new SimpleTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        send(content, scene, resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        send(content, scene, null);
                    }
                });
    }

    private void send(ShareContentWebpage content, int scene, Bitmap thumb) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = content.title;
        message.description = content.content;
        if (thumb != null) {
            // a 150 px JPEG stays well under WeChat's 32 KB thumbnail limit
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamped transaction string tags this request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, including 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    /**
     * An immutable holder; the outer class reads its private fields directly.
     */
    public static class ShareContentWebpage {
        private final String title;
        private final String content;
        private final String url;
        private final String imgUrl;

        public ShareContentWebpage(String title, String content, String url, String imgUrl) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.imgUrl = imgUrl;
        }
    }
}
