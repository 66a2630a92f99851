package com.ts.hongmenyan.store.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Each launcher reports back through the activity's onActivityResult with its own request code:
 * 888 for multi-image, 188 for a single image or camera photo, and 88 for video capture or pick.
 * Handlers switch on these values, so a code changed here must also change in the matching case
 * there.
 */
public class ImagePicker {

    // 多张图片选择
    public static void pickImages(Activity activity, int imageCounts) {
        // imageCounts sets the upper selection limit. With minSelectNum 0 the user may confirm an
        // empty selection, so the result list can be empty. Images under 200 KB skip compression.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(imageCounts)                  // 最大图片选择数量 int
                .minSelectNum(0)                            // 最小选择数量 int
                .imageSpanCount(3)                          // 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)                         // 是否可预览图片 true or false
                .previewVideo(false)                        // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .isCamera(true)                             // 是否显示拍照按钮
                .enableCrop(false)
                .compress(true)                             // 是否压缩 true or false
                .minimumCompressSize(200)                   // 小于多少kb的图片不压缩
                .previewEggs(true)
                .glideOverride(160, 160)                    // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)                      // 是否开启点击声音 true or false
                .previewEggs(true)                          // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(888);                            // 设置作为startActivityForResult(requestCode)的请求标识码
    }

    // 单张图片选择
    public static void pickSingleImage(Activity activity) {
        // Shares request code 188 with openCameraPhoto, so one handler receives both and cannot
        // tell gallery from camera by code alone; both yield one image. Crop is off, so the
        // crop-related settings below have no visible effect. Thumbnails decode at 130×130 here,
        // against 160×160 in pickImages.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)                            // 最大图片选择数量 int
                .minSelectNum(0)                            // 最小选择数量 int
                .imageSpanCount(3)                          // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)        // 设置为单选或多选 PictureConfig.MULTIPLE or .SINGLE
                .previewImage(true)                         // 是否可预览图片 true or false
                .previewVideo(false)                        // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .isCamera(true)                             // 是否显示拍照按钮
                .enableCrop(false)                          // 是否裁剪
                .compress(true)                             // 是否压缩 true or false
                .minimumCompressSize(200)                                   // 小于多少kb的图片不压缩
                .glideOverride(130, 130)                                    // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)                                   // 裁剪时，是否显示底下栏控件(旋转，调整比例)
                .isGif(false)
                .freeStyleCropEnabled(false)                                // 是否裁剪自由大小
                .circleDimmedLayer(false)
                .showCropFrame(false)                                       // 是否显示框框
                .showCropGrid(false)
                .openClickSound(false)                                      // 是否开启点击声音 true or false
                .previewEggs(true)                                          // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(188);                                            // 设置作为startActivityForResult(requestCode)的请求标识码
    }

    // 打开拍照图片
    public static void openCameraPhoto(Activity activity) {
        // Camera-only flow with no gallery grid, so selection counts and span settings do not
        // apply. The result arrives under 188, the same code as pickSingleImage.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)                             // 是否可预览图片 true or false
                .compress(true)                                 // 是否压缩 true or false
                .enableCrop(false)                              // 是否裁剪 true or false
                .hideBottomControls(true)                       // 裁剪时，是否显示底下栏控件(旋转，调整比例)
                .forResult(188);                                // 设置作为startActivityForResult(requestCode)的请求标识码
    }

    // 打开拍摄视频
    public static void openCameraVideo(Activity activity) {
        // The result arrives under 88, the same code as pickVideo, so the handler treats captured
        // and picked video alike.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .previewVideo(true)                             // 是否可预览视频 true or false
                .compress(true)											// 是否压缩 true or false
                .enableCrop(true)                               // 是否裁剪 true or false
                .hideBottomControls(true)                       // 裁剪时，是否显示底下栏控件(旋转，调整比例)
                .forResult(88);                                 // 设置作为startActivityForResult(requestCode)的请求标识码
    }

    // 视频选择
    public static void pickVideo(Activity activity) {
        // Picks a single video from the gallery, with the camera button shown. minSelectNum 0
        // allows confirming with nothing chosen, so the handler must cope with an empty result.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)                            // 最大视频选择数量 int
                .minSelectNum(0)                            // 最小选择数量 int
                .imageSpanCount(3)                          // 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)        // 设置为单选或多选 PictureConfig.MULTIPLE or .SINGLE
                .previewImage(false)                        // 是否可预览图片 true or false
                .previewVideo(true)                         // 是否可预览视频
                .enablePreviewAudio(false)                  // 是否可播放音频
                .isCamera(true)                             // 是否显示拍照按钮
                .enableCrop(false)                          // 是否裁剪
                .compress(true)                             // 是否压缩 true or false
                .minimumCompressSize(200)                 // 小于多少kb的图片不压缩
                .glideOverride(130, 130)                    // glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)                   // 裁剪时，是否显示底下栏控件(旋转，调整比例)
                .isGif(false)
                .freeStyleCropEnabled(false)                // 是否裁剪自由大小
                .circleDimmedLayer(false)
                .showCropFrame(false)                       // 是否显示框框
                .showCropGrid(false)
                .openClickSound(false)                      // 是否开启点击声音 true or false
                .previewEggs(true)                          // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .rotateEnabled(true)
                .scaleEnabled(true)
                .videoMaxSecond(3000)
                .forResult(88);                             // 设置作为startActivityForResult(requestCode)的请求标识码
    }
}
