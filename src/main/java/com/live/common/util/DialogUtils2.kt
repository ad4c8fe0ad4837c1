/*
 * Builds the app's standard dialogs from the caldalio dialog library: two-button confirm,
 * single-button notice, pop-up action list and checked selection list. Each builder fills default
 * button labels from string resources. It also connects the library's Kotlin callbacks to the
 * View.OnClickListener or adapter listener the caller passes in. getCheckListDialog shows its
 * dialog at once, while the other builders return theirs for the caller to show.
 */
package com.live.common.util

import android.content.Context
import android.graphics.Typeface
import android.view.View

import com.caldalio.lib.ui.dialog.DialogTheme.ListButtonDialogTheme
import com.caldalio.lib.ui.dialog.DialogTheme.MultiButtonDialogTheme
import com.caldalio.lib.ui.dialog.DialogTheme.SingleButtonDialogTheme
import com.caldalio.lib.ui.dialog.ListButtonDialog
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.lib.ui.dialog.MultiButtonDialog
import com.caldalio.lib.ui.dialog.SingleButtonDialog
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.live.common.R
import com.live.common.base.BaseRecyclerAdapter

object DialogUtils2 {

    /**
     * Behaves like the themed overload below with the NORMAL theme, but hands back only the
     * YzDialogInterface view of the dialog.
     */
    fun getMultiButtonDialogKt(
        timeSecond:Int = 0,
        context: Context,
        title: CharSequence? = null,
        content: CharSequence?,
        startButtonStr:CharSequence? = null,
        endButtonString:CharSequence?,
        startButtonListener: View.OnClickListener?,
        endListener: View.OnClickListener,
        focusEndButton:Boolean = false,
        timeoutListener:View.OnClickListener? = null
    ):YzDialogInterface {
        return getMultiButtonDialogKt(timeSecond, context, title, content, startButtonStr, endButtonString, startButtonListener, endListener, focusEndButton, timeoutListener, MultiButtonDialogTheme.NORMAL)
    }

    fun getMultiButtonDialogKt(
        timeSecond:Int = 0,
        context: Context,
        title: CharSequence? = null,
        content: CharSequence? = null,
        startButtonStr:CharSequence? = null,
        endButtonString:CharSequence? = null,
        startButtonListener: View.OnClickListener? = null,
        endListener: View.OnClickListener,
        focusEndButton:Boolean = false,
        timeoutListener:View.OnClickListener? = null,
        theme:MultiButtonDialogTheme = MultiButtonDialogTheme.NORMAL
    ):MultiButtonDialog {
        // Button labels are supplied as lambdas, and a null label falls back to the cancel string
        // for the start button and the confirm string for the end button.
        return  MultiButtonDialog(context, title, content, {
            startButtonStr?.toString() ?: ResourceUtils.getString(R.string.cancel)
        }, {
            // When focusEndButton is set, the end button's label lambda sets its typeface to bold
            // before returning the text.
            if (focusEndButton){
                typeface = Typeface.DEFAULT_BOLD
            }
            endButtonString?.toString() ?: ResourceUtils.getString(R.string.confirm)
        }, timeSecond, timeoutListener, theme).also {
            // The callback argument is passed on to the listener, and a null startButtonListener
            // makes this click a no-op.
            it.startButtonClick = {
                startButtonListener?.onClick(it)
            }
            // The two-button dialog is made non-cancelable.
            it.setCancelable(false)
            it.endButtonClick = {
                endListener.onClick(it)
            }
        }
    }
    fun getMultiButtonDialog(
        context: Context,
        title: CharSequence? = null,
        content: CharSequence? = null,
        startButtonStr:CharSequence? = null,
        endButtonString:CharSequence? = null,
        startButtonListener: View.OnClickListener? = null,
        endListener: View.OnClickListener,
        focusEndButton:Boolean = false
    ):YzDialogInterface {
        // Builds a two-button dialog with no countdown: timeSecond is 0 and no timeout listener is
        // passed.
        return getMultiButtonDialogKt(0,context,title,content,startButtonStr,endButtonString,startButtonListener,endListener, focusEndButton)
    }

    /**
     * This variant takes a content gravity and returns the concrete SingleButtonDialog. Its button
     * label defaults to the ok string, titleIcon is 0, and the dialog is non-cancelable.
     */
    fun getSingleButtonDialog(
        dialogTheme: SingleButtonDialogTheme,
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        contentGravity:Int? = null,
        buttonText: CharSequence? = null,
        click: View.OnClickListener? = null
    ): SingleButtonDialog {
        return  SingleButtonDialog(
            titleIcon = 0,
            dialogTheme = dialogTheme,
            context = context,
            title= title,
            gravity= contentGravity,
            content= content,
            buttonText = { buttonText?.toString() ?: ResourceUtils.getString(R.string.ok) }
        ).also {
            it.onClick = {
                click?.onClick(it)
            }
            it.setCancelable(false)
        }
    }

    /**
     * Builds the same dialog with a null content gravity, returned as YzDialogInterface.
     */
    fun getSingleButtonDialog(
        dialogTheme: SingleButtonDialogTheme,
        context: Context,
        title: CharSequence?,
        content: CharSequence?,
        buttonText: CharSequence?,
        click: View.OnClickListener?
    ):YzDialogInterface {
        return SingleButtonDialog(
            titleIcon = 0,
            dialogTheme = dialogTheme,
            context = context,
            title  = title,
            gravity = null,
            content= content,
            buttonText = { buttonText?.toString() ?: ResourceUtils.getString(R.string.ok) }
        ).also {
            it.onClick = {
                click?.onClick(it)
            }
            it.setCancelable(false)
        }
    }
    /**
     * The listener array is indexed by the clicked position, so it needs one entry for every item
     * in buttons, in the same order. Each handler receives a null View.
     */
    fun getPopListDialog(context: Context,buttons: Array<String>, listener: Array<View.OnClickListener>):YzDialogInterface{
        return ListPopDialog(
            cancelText = context.getString(R.string.cancel),
            context = context,
            listPop = buttons
        ).also {
            it.onItemClick = {
                listener[it].onClick(null)
            }
        }
    }

    /**
     * Shows the dialog itself and returns nothing. currentPosition is preselected, and each click
     * passes a null View and the clicked index, converted with toInt, to itemClickListener.
     */
    fun getCheckListDialog(context: Context,items: Array<String>,itemClickListener: BaseRecyclerAdapter.OnItemClickListener,currentPosition:Int){
        ListButtonDialog(
            context = context,
            title = null,
            content = null,
            listButtonDialogTheme = ListButtonDialogTheme.CHECK,
            buttonTexts = items,
            defaultSelected = currentPosition
        ).also { dialog ->
            dialog.onItemClick = {
                itemClickListener.onItemClick(null, it.toInt())
            }
            dialog.show()
        }
    }

}
