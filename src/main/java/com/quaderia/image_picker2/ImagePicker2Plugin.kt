/*
 * A Flutter plugin on the "image_picker2" channel that opens the system media picker and replies
 * with paths of files written to the app cache. onMethodCall keeps the reply in pendingResult and
 * the options in fields. onActivityResult gathers the chosen URIs and passes them to processMedia.
 * That method copies videos and re-encodes images on a worker thread, then replies on the main
 * thread. Only one reply is held, so a second pickMedia call before a result replaces the first.
 * The activity comes from the activity-binding callbacks, and without one pickMedia fails with
 * NO_ACTIVITY.
 */
package com.quaderia.image_picker2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class ImagePicker2Plugin: FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {
  /// The MethodChannel that will the communication between Flutter and native Android
  private lateinit var channel : MethodChannel
  private var activity: Activity? = null
  private var pendingResult: Result? = null
  /**
   * Lets onActivityResult recognise its own launch. Any other request code returns false, leaving
   * the result to other listeners.
   */
  private val PICK_MEDIA_REQUEST_CODE = 2304 
  
  /**
   * These options are set by the latest pickMedia call and read later by onActivityResult and the
   * worker thread.
   */
  private var pickerType: String = "image"
  private var userLimit: Int = 1
  private var maxWidth: Int? = null
  private var quality: Int? = null

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "image_picker2")
    channel.setMethodCallHandler(this)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    if (call.method == "pickMedia") {
      val currentActivity = activity
      if (currentActivity == null) {
        result.error("NO_ACTIVITY", "Activity is null", null)
        return
      }
      pendingResult = result
      
      // The limit defaults to 1. Only a value above 1 turns on multiple selection.
      userLimit = call.argument<Int>("limit") ?: 1
      maxWidth = call.argument<Int>("maxWidth")
      quality = call.argument<Int>("quality")
      pickerType = call.argument<String>("type") ?: "image"
      
      val mimeType = when (pickerType) {
        "video" -> "video/*"
        "any" -> "*/*"
        else -> "image/*"
      }

      // The photo picker is used on API 33 and above, or when some activity resolves
      // ACTION_PICK_IMAGES. Otherwise GET_CONTENT with CATEGORY_OPENABLE is used, so the returned
      // URIs can be opened as streams.
      val intent = if (Build.VERSION.SDK_INT >= 33 || isPhotoPickerAvailable(currentActivity)) {
          Intent(MediaStore.ACTION_PICK_IMAGES)
              .apply {
                  type = mimeType
                  if (userLimit > 1) putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, userLimit)
              }
      } else {
          Intent(Intent.ACTION_GET_CONTENT).apply {
              type = mimeType
              addCategory(Intent.CATEGORY_OPENABLE)
              putExtra(Intent.EXTRA_ALLOW_MULTIPLE, userLimit > 1)
          }
      }
      
      try {
        currentActivity.startActivityForResult(Intent.createChooser(intent, "Select Media"), PICK_MEDIA_REQUEST_CODE)
      } catch (e: Exception) {
        Log.e("ImagePicker2", "Failed to launch gallery: ${e.message}")
        result.error("LAUNCH_FAILED", "Could not open gallery", e.message)
        // Cleared so that no later activity result can answer a call that has already failed.
        pendingResult = null
      }
    } else if (call.method == "getPlatformVersion") {
      // For example, this replies "Android 14".
      result.success("Android ${Build.VERSION.RELEASE}")
    } else {
      result.notImplemented()
    }
  }

  private fun isPhotoPickerAvailable(context: Context): Boolean {
        val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
        return intent.resolveActivity(context.packageManager) != null
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    if (requestCode == PICK_MEDIA_REQUEST_CODE) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        val uris = mutableListOf<Uri>()
        data.clipData?.let { clipData ->
            for (i in 0 until minOf(clipData.itemCount, userLimit)) {
                uris.add(clipData.getItemAt(i).uri)
            }
        } ?: data.data?.let { uri ->
            uris.add(uri)
        }
        // processMedia keeps the reply before the next step clears pendingResult, and answers it
        // on the main thread once the background work is done.
        processMedia(uris)
      } else if (resultCode == Activity.RESULT_CANCELED) {
        pendingResult?.success(null)
      } else {
        // This also covers RESULT_OK arriving with null data.
        pendingResult?.error("PICK_FAILED", "Operation failed", null)
      }
      // Returning true marks the result as handled, so no other listener gets this request code.
      pendingResult = null
      return true
    }
    return false
  }

  private fun processMedia(uris: List<Uri>) {
      val results = mutableListOf<String>()
      val context = activity?.applicationContext ?: return
      val result = pendingResult
      Thread {
      
      for (uri in uris) {
          try {
              // A missing MIME type becomes "", so the item is treated as an image.
              val mimeType = context.contentResolver.getType(uri) ?: ""
              val path = if (mimeType.startsWith("video/")) {
                // Videos are copied to the cache unchanged
                copyToTempFile(context, uri)
              } else {
                // Images are downscaled and compressed to JPEG
                processAndSaveImage(context, uri)
              }
              // Items that fail or return null are dropped, so the list can be shorter than uris.
              path?.let { results.add(it) }
          } catch (e: Exception) {
              Log.e("ImagePicker2", "Error processing media: ${e.message}")
          }
      }
      // Flutter replies must be sent on the platform main thread, so the reply is posted back
      // there.
      Handler(Looper.getMainLooper()).post { result?.success(results) }
      }.start()
  }

  private fun copyToTempFile(context: Context, uri: Uri): String? {
    val type = context.contentResolver.getType(uri)
    // The extension is the MIME subtype, so "video/mp4" gives "mp4". It falls back to mp4 when the
    // type is unknown. A stream that cannot be opened returns null before anything is written.
    val extension = type?.split("/")?.last() ?: "mp4"
    val file = File(context.cacheDir, "picked_${UUID.randomUUID()}.$extension")
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    } ?: return null
    return file.absolutePath
  }

  private fun processAndSaveImage(context: Context, uri: Uri): String? {
    val file = File(context.cacheDir, "picked_${UUID.randomUUID()}.jpg")
    
    // This first pass reads only the image dimensions, without allocating pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    
    var sampleSize = 1
    val mw = maxWidth
    if (mw != null && options.outWidth > mw) {
        // The ratio uses integer division, so width 4000 with maxWidth 1080 gives 3. The decoder
        // rounds this down to a power of two, 2, giving width 2000, and the exact resize below
        // finishes the job.
        sampleSize = options.outWidth / mw
    }
    options.inJustDecodeBounds = false
    options.inSampleSize = sampleSize
    
    // The first stream was consumed, so a fresh one is opened for the real decode.
    var bitmap = context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
    if (bitmap == null) return null
    
    mw?.let {
        if (bitmap!!.width > it) {
            // The aspect ratio is kept, so 2000×1500 with maxWidth 1080 becomes 1080×810.
            val height = (it * (bitmap!!.height.toDouble() / bitmap!!.width)).toInt()
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap!!, it, height, true)
            bitmap = scaledBitmap
        }
    }
    
    // Every image is re-encoded as JPEG, at quality 100 unless one was given.
    FileOutputStream(file).use { out ->
      bitmap?.compress(Bitmap.CompressFormat.JPEG, quality ?: 100, out)
      out.flush()
    }
    return file.absolutePath
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity
    // A new binding comes with each attach, so the result listener is registered again on it.
    binding.addActivityResultListener(this)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    // While the activity is detached, pickMedia calls fail with NO_ACTIVITY.
    activity = null
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity
    binding.addActivityResultListener(this)
  }

  override fun onDetachedFromActivity() {
    activity = null
  }
}
