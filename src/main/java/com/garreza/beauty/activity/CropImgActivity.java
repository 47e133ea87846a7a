/*
 * Lets the user crop the image whose Uri came as the launch intent's data, then returns the crop
 * as JPEG bytes under 50 KB. Tapping the title's right text crops the image, passes it through
 * ImageViewUtils.zoomBitmap with 0.4, and compresses the result. On success it sets RESULT_OK with
 * the bytes and echoes back the caller's in_id value.
 */
package com.garreza.beauty.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garreza.beauty.R;
import com.garreza.beauty.base.BaseActivity;
import com.garreza.beauty.utils.ImageViewUtils;
import com.garreza.beauty.views.cropimg.CropImageView;

import java.io.ByteArrayOutputStream;

public class CropImgActivity extends BaseActivity {
  @BindView(R.id.crop_imageView) CropImageView cropImageView;
  private Uri imgUri;
  private int type;
  @Override protected void init() {
    super.init();
    ButterKnife.bind(this);
    imgUri = getIntent().getData();
    // Defaults to -1 when in_id is absent. The value is only echoed back in the result.
    type = getIntent().getIntExtra("in_id",-1);
  }

  @Override protected int initContentView() {
    return R.layout.activity_crop_img;
  }

  @Override protected void initData() {

  }

  @Override protected void initListener() {
    findViewById(R.id.title_right_text).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showLoading();
        Bitmap bitmap = cropImageView.getCroppedImage();
        byte[] bt = compressBitmap(ImageViewUtils.zoomBitmap(bitmap,0.4f));
        // When compression cannot get under 50 KB, no result is set and the activity stays open
        // with its loading page gone. compressBitmap has already shown the toast.
        if(bt != null) {
          Intent intent = new Intent();
          intent.putExtra("in_bitmap",bt);
          intent.putExtra("in_id",type);
          setResult(RESULT_OK,intent);
          finish();
        } else {
          hideLoading();
        }
      }
    });
  }

  @Override protected void initView() {
    setTitle("图片裁剪");
    setRightText("裁剪");
    cropImageView.setImageUriAsync(imgUri);
  }

  /**
   * 压缩图片及转成流
   * @param bitmap 压缩完成的图片转成50kb以内的byte数据
   */
  private byte[] compressBitmap(Bitmap bitmap){
    ByteArrayOutputStream baos;
    byte[] byteArray = null;
    // Quality is lowered before each compress, so the tries run 95, 90, down to 5 and then 0,
    // which is at most 20 attempts.
    int options = 100;
    baos = new ByteArrayOutputStream();
    while (true) {
      baos.reset();//清空baos
      options -= 5;  //每次都减少5
      if (options <= 0){
        options = 0;  //质量不低于0
      }
      bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//将压缩后的图片保存到baos中
      // Sizes are whole kilobytes by integer division. 51199 bytes counts as 49 and is accepted,
      // while 51200 counts as 50 and is not. Only the quality-0 try can fail outright.
      if (options == 0 && (baos.toByteArray().length / 1024) >= 50){
        Toast.makeText(this,"图片裁剪过大，请调整大小",Toast.LENGTH_SHORT).show();
        byteArray = null;
        break;
      }else {
        // The latest bytes are kept even when still too large, and the next, lower-quality try
        // replaces them.
        byteArray = baos.toByteArray();
        if (baos.toByteArray().length / 1024 < 50){  //当压缩后的大小<50kb时
          break;   //结束循环
        }
      }
    }
    return byteArray;

  }
}
