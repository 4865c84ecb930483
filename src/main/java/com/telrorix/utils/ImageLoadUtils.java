package com.telrorix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageLoadUtils {
	/**
	 * Built from whichever context first reaches getConfiguration and reused for every later call.
	 */
	private static ImageLoaderConfiguration configuration;

	private static ImageLoaderConfiguration getConfiguration(Context context) {
		if (configuration == null) {
			configuration = new ImageLoaderConfiguration.Builder(context)
					.build();
		}
		return configuration;
	}

	/* 外部调用的显示网络图片方法 */
	public static void displayNetworkImage(final Context context, String imageUrl,
			final String path, ImageView imageview) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// init runs on every display call, each time with the same cached configuration.
		imageLoader.init(getConfiguration(context));
		imageLoader.displayImage(imageUrl, imageview, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						try {
							String FileName = imageUri.substring(imageUri
									.lastIndexOf("/") + 1);
							ByteArrayOutputStream baos = new ByteArrayOutputStream();
							// PNG is lossless, so Bitmap.compress ignores the quality value 30.
							loadedImage.compress(Bitmap.CompressFormat.PNG, 30,
									baos);
							byte[] bytes = baos.toByteArray();
							Tools.writetosdcard(context, path, FileName, bytes);
							baos.flush();
							baos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {

					}
				});

	}

	/* 外部调用的显示sdcard图片方法 */
	public static void displaySdcardImage(Context context, String filepath,
			ImageView imageview) {
		ImageLoader imageload = ImageLoader.getInstance();
		imageload.init(getConfiguration(context));
		imageload.displayImage("file://" + filepath, imageview);
	}
}
