/*
 * Binds a SingleSubscribeUpdateMessage and a SingleChatMessageAdapterViewModel to the
 * subscription-update row views, and sends clicks on those views back to the view model. Setters
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the object lock, updates only the views whose inputs changed, and
 * then runs the included common binding. The constructor maps the inflated views, creates four
 * listener objects tagged with ids 1 to 4, and invalidates everything, so the first pass also
 * wires the listeners and rounds the cover. Click handlers read the current message, view model
 * and position at the moment the event fires.
 */
package com.live.fusi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemSinglechatMessageSubscribeUpdateFromBindingImpl extends ItemSinglechatMessageSubscribeUpdateFromBinding implements com.live.fusi.generated.callback.OnLongClickListener.Listener, com.live.fusi.generated.callback.OnClickListener.Listener {

    /**
     * Ten binding slots. Slot 0, the root, includes layout_singlechat_message_common, and that
     * layout's binding lands in slot 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {com.live.fusi.R.layout.layout_singlechat_message_common});
        // Views that have ids but no binding expressions still get slots (8 for line, 9 for
        // action_text), so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.live.fusi.R.id.line, 8);
        sViewsWithIds.put(com.live.fusi.R.id.action_text, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback279;
    /**
     * Each listener is tagged with a source id. mCallback276 is id 1 (avatar click), 277 is id 2
     * (resend icon click), 278 is id 3 (message layout click) and 279 is id 4 (message layout long
     * click).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback276;

    public ItemSinglechatMessageSubscribeUpdateFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-element array indexed by the slots declared
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageSubscribeUpdateFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 avatar, 2 resend icon, 3 message layout, 4 title, 5 content, 6 cover, 7
        // common, 8 line, 9 action text. The 1 is the count of observed local fields, and field 0
        // is the included common binding.
        super(bindingComponent, root, 1
            , (com.live.common.ui.widget.YzTextView) bindings[9]
            , (com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.caldalio.image.YzImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.live.common.ui.widget.YzTextView) bindings[5]
            , (com.caldalio.image.YzImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.common.ui.widget.YzTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding, so its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.common);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.subscribeContent.setTag(null);
        this.subscribeCover.setTag(null);
        this.subscribeMessageLayout.setTag(null);
        this.subscribeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback279 = new com.live.fusi.generated.callback.OnLongClickListener(this, 4);
        mCallback277 = new com.live.fusi.generated.callback.OnClickListener(this, 2);
        mCallback278 = new com.live.fusi.generated.callback.OnClickListener(this, 3);
        mCallback276 = new com.live.fusi.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist, because the full pass in executeBindings installs
        // them. It also replaces the all-ones starting value of mDirtyFlags with just 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x24, 0x20, 0x30)
                // contains 0x20, so this one bit makes every branch run.
                mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated as well, so a full refresh also redraws the common
        // views.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts, even when this binding's own flags are all
        // clear.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its setter. An unknown id returns false and changes
        // nothing. A null position throws when it is unboxed to int, and a wrong type throws
        // ClassCastException.
        if (123 == variableId) {
            setPosition((int) variable);
        }
        else if (102 == variableId) {
            setMessage((com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view in executeBindings depends on position; only the click handlers read it. So
            // this bit just causes a pass that refreshes the common binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 selects the message branch: resend icon visibility, title, content, cover
            // and the common binding's message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Only stores the adapter. It sets no dirty bit, sends no notification and requests no
        // rebind, and nothing in this class reads mAdapter.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reloads only the avatar, from viewModel.MineFace().
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle as this one.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.fusi.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind; any other property change of the common binding is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter called during this pass
            // therefore sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees the same values.
        int position = mPosition;
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageShowimg = null;
        boolean messageSendState1 = false;
        java.lang.String viewModelMineFace = null;
        int viewModelSendStateViewVISIBLEViewGONE = 0;
        int messageSendState = 0;
        java.lang.String messageShowtxt = null;
        java.lang.String messageShowtit = null;

        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves sendState at 0 and every string null, so title, content
                // and cover receive null and the resend icon is hidden.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.showtxt
                    messageShowtxt = message.showtxt;
                    // read message.showtit
                    messageShowtit = message.showtit;
                    // read message.showimg
                    messageShowimg = message.showimg;
                }


                // read message.sendState == 1
                messageSendState1 = (messageSendState) == (1);
            // For example, sendState 1 makes the resend icon VISIBLE, while 0, 2 or any other
            // value makes it GONE. The 0x80 or 0x40 bit records which branch was taken.
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendState1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                viewModelSendStateViewVISIBLEViewGONE = ((messageSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Without a view model, the avatar is loaded with a null URL.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {

            // The included binding gets the same message, and its own views refresh when
            // executeBindingsOn(common) runs at the end.
            this.common.setMessage(message);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelSendStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeContent, messageShowtxt);
            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.subscribeCover, messageShowimg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTitle, messageShowtit);
        }
        // Runs only on a full invalidation (bit 0x20), such as the first pass after construction,
        // because the listeners and the 7.0f corner rounding depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback277);
            this.ivUserhead.setOnClickListener(mCallback276);
            com.live.common.ui.bindingadapter.ViewBindingAdapter.roundOnAndroidLollipop(this.subscribeCover, 7.0f);
            this.subscribeMessageLayout.setOnClickListener(mCallback278);
            this.subscribeMessageLayout.setOnLongClickListener(mCallback279);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.live.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the included layout's pending bindings after this binding's own view updates.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
        // position
        int position = mPosition;



        // With no view model the long click returns false, so the event is not consumed; otherwise
        // the view model's return value decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 3 all make the same onItemClick call. The view passed in is the only thing
        // that tells the avatar, the resend icon and the message layout apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
                // position
                int position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
                // position
                int position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.fusi.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.fusi.entity.biz.im.singlechat.SingleSubscribeUpdateMessage message = mMessage;
                // position
                int position = mPosition;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
