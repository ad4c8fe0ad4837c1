/*
 * Shows toasts from any thread by posting the work to the main looper. At most one toast is kept
 * in the static sToast, and it is cancelled before each new one. Each show first builds a toast
 * from the custom layout's message TextView; if that throws, it falls back to a standard text
 * toast with the same text and placement. Overloads that take a resource id resolve the string
 * through ResourceUtils. Their Context parameters go unused in favor of the application context,
 * except in toastWithTime.
 */
package com.live.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalio.constants.CommonConfig;
import com.live.common.R;
import com.live.common.base.BaseApplication;

public class ToastUtils {
	/**
	 * Read and replaced only inside runnables posted to the main looper, so all access happens on
	 * that one thread.
	 */
	private static Toast sToast;

	/**
	 * Cancelling and clearing the reference makes a quick second call replace the current toast
	 * instead of queuing behind it.
	 */
	private static void cancelCurrentToast() {
		if (sToast != null) {
			sToast.cancel();
			sToast = null;
		}
	}

	public static void show(final String aMessage) {
		// A null or empty message returns before anything is posted, so no toast appears and the
		// current one stays on screen.
		if (TextUtils.isEmpty(aMessage)) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Runnables run in posting order, so when several calls arrive close together the
				// last one's toast is the one left showing.
				cancelCurrentToast();
				try {
					sToast = new Toast(BaseApplication.Companion.getAppContext());
					// 调整Toast的显示属性
					View view = LayoutInflater.from(BaseApplication.Companion.getAppContext()).inflate(R.layout.layout_custom_toast, null);
					TextView content = (TextView) view.findViewById(R.id.tv_toast_message);
					content.setText(aMessage);
					sToast.setView(view);
					sToast.setDuration(Toast.LENGTH_SHORT);
					sToast.setGravity(Gravity.CENTER, 0, 0);
					sToast.show();
				} catch (Exception e) {
					// The fallback keeps the message, short duration and centered placement but
					// drops the custom layout.
					sToast = getToast(BaseApplication.Companion.getAppContext(), aMessage);
					sToast.setText(aMessage);
					sToast.setGravity(Gravity.CENTER, 0, 0);
					sToast.show();
				}
			}
		});
	}

	/**
	 * aContext is not used; the application context is used instead.
	 */
	public static void show(Context aContext, String aMessage) {
		show(aMessage);
	}


	public static void show(Context aContext, final int aResId) {
		// The string is looked up on the caller's thread before posting, and an empty result shows
		// nothing.
		final String msg = ResourceUtils.getString(aResId);
		show(msg);
	}

	public static void show(final int aResId) {
		final String msg = ResourceUtils.getString(aResId);
		show(msg);
	}

	private static Toast getToast(Context context, String aMessage) {
		return Toast.makeText(context, aMessage, Toast.LENGTH_SHORT);
	}

	/**
	 * Unlike show, this has no empty-message check. toastTime goes straight to setDuration, which
	 * takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG, not a millisecond count. The fallback toast
	 * always uses LENGTH_SHORT.
	 */
	public static void toastWithTime(final Context context, final String aMessage, final int toastTime) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				cancelCurrentToast();
				try {
					// This variant builds the toast and inflates the layout with the given
					// context, not the application context.
					sToast = new Toast(context);
					// 调整Toast的显示属性
					View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast, null);
					TextView content = (TextView) view.findViewById(R.id.tv_toast_message);
					content.setText(aMessage);
					sToast.setView(view);
					sToast.setDuration(toastTime);
					sToast.setGravity(Gravity.CENTER, 0, 0);
					sToast.show();
				} catch (Exception e) {
					sToast = getToast(context, aMessage);
					sToast.setText(aMessage);
					sToast.setGravity(Gravity.CENTER, 0, 0);
					sToast.show();
				}
			}
		});
	}


	public static void show(final String aMessage, final int gravity, final int xOffset, final int yOffset) {
		if (TextUtils.isEmpty(aMessage)) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				cancelCurrentToast();
				try {
					sToast = new Toast(BaseApplication.Companion.getAppContext());
					// 调整Toast的显示属性
					View view = LayoutInflater.from(BaseApplication.Companion.getAppContext()).inflate(R.layout.layout_custom_toast, null);
					TextView content = (TextView) view.findViewById(R.id.tv_toast_message);
					content.setText(aMessage);
					sToast.setView(view);
					sToast.setDuration(Toast.LENGTH_SHORT);
					sToast.setGravity(gravity, xOffset, yOffset);
					sToast.show();
				} catch (Exception e) {
					sToast = getToast(BaseApplication.Companion.getAppContext(), aMessage);
					sToast.setText(aMessage);
					sToast.setGravity(gravity, xOffset, yOffset);
					sToast.show();
				}
			}
		});
	}

	public static void show(final Context aContext, final int aResId, final int gravity, final int xOffset, final int yOffset) {
		final String msg = ResourceUtils.getString(aResId);
		show(msg, gravity, xOffset, yOffset);
	}



	/**
	 * The offsets are fixed at 20 horizontally and 100 vertically from the gravity edge.
	 */
	public static void show(final String aMessage, final int gravity) {
		if (TextUtils.isEmpty(aMessage)) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				cancelCurrentToast();
				try {
					sToast = new Toast(BaseApplication.Companion.getAppContext());
					// 调整Toast的显示属性
					View view = LayoutInflater.from(BaseApplication.Companion.getAppContext()).inflate(R.layout.layout_custom_toast, null);
					TextView content = (TextView) view.findViewById(R.id.tv_toast_message);
					content.setText(aMessage);
					sToast.setView(view);
					sToast.setDuration(Toast.LENGTH_SHORT);
					sToast.setGravity(gravity, 20, 100);
					sToast.show();
				} catch (Exception e) {
					sToast = getToast(BaseApplication.Companion.getAppContext(), aMessage);
					sToast.setText(aMessage);
					sToast.setGravity(gravity, 20, 100);
					sToast.show();
				}
			}
		});
	}

	/**
	 * Only DEBUG_MODE gates this, so the toast appears even when printLog is off; the log line
	 * still checks printLog.
	 */
	public static void debugApp(String debugConent) {
		if (CommonConfig.DEBUG_MODE) {
			show("测试说明->" + debugConent);
			LogUtils.i("测试说明->" + debugConent);
		}
	}

	/**
	 * Bottom gravity with the fixed 20 and 100 offsets from show(String, int).
	 */
	public static void showBottom(String message) {
		show(message, Gravity.BOTTOM);
	}

	/**
	 * Shows only a toast and writes no log line.
	 */
	public static void debugShowToast(String aMessage){
		if (CommonConfig.DEBUG_MODE) {
			show("测试说明："+aMessage);
		}
	}
}
