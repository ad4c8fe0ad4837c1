/*
 * Holds one incoming PK invitation for display: the inviter's avatar, name, level and ids, whether
 * they are a friend, and the refuse countdown and always-refuse toggle. Views read text, spans and
 * icons through the getters. setRefuseTimesSeconds notifies data binding so the countdown button
 * label is rebuilt each time the seconds change.
 */
package com.live.fusi.entity.biz.ui;

import android.text.Spannable;
import android.text.SpannableString;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.caldalio.span.SpannableUtils;
import com.live.common.util.ResourceUtils;
import com.live.fusi.R;
import com.live.fusi.entity.base.BaseUiBean;

public class UiReceivedInvitationBean extends BaseUiBean {
   public String  avatarUrl ;
      public boolean oneMore   ;
   public String  channelId ;
   public String  name      ;
   public String  uid      ;
   public int richLevel       ;
   public boolean alwaysRefuse      ;
   public void setAlwaysRefuse(boolean alwaysRefuse) {
      this.alwaysRefuse = alwaysRefuse;
   }

   public int getRefuseTimesSeconds() {
      return refuseTimesSeconds;
   }

   public int refuseTimesSeconds     ;
   public boolean isFriend          ;

   public UiReceivedInvitationBean(String url, String anchorName, int richLevel, String uid, boolean alwaysRefuse, int refuseTimesSeconds, boolean isFriend, String channelId, boolean oneMore) {
      this.avatarUrl = url;
      this.oneMore = oneMore;
      this.channelId = channelId;
      this.name = anchorName;
      this.uid = uid;
      this.richLevel = richLevel;
      this.alwaysRefuse = alwaysRefuse;
      this.refuseTimesSeconds = refuseTimesSeconds;
      this.isFriend = isFriend;
   }

   @Bindable
   public String getRefuseBtnStr() {
      // Fills #NUMBER# with the seconds followed by "s", so 10 yields "10s" inside the template.
      return ResourceUtils.getString(R.string.refuse_time).replace("#NUMBER#",refuseTimesSeconds + "s");
   }
   public void setRefuseTimesSeconds(int seconds) {
      this.refuseTimesSeconds = seconds;
      // Notifies one bound property by id so the countdown label is read again for the new value.
      notifyPropertyChanged(132);
   }
   @DrawableRes
   public int getToggleResource() {
      // Picks the checked icon while alwaysRefuse is true; setAlwaysRefuse sends no notification.
      if (alwaysRefuse) {
         return R.drawable.icon_toggle_check;
      } else {
         return R.drawable.icon_toggle_uncheck;
      }
   }
   public Spannable pkTips() {
      String tip;
      if (isFriend) {
          tip = ResourceUtils.getString(R.string.your_friends_invite_pk);
      } else {
          tip = ResourceUtils.getString(R.string.no_friends_invite_pk);
      }
      String replace = tip.replace("#NICKNAME#", name);
      // The index is taken from the template before replacement, but the text ahead of the
      // placeholder is unchanged, so it is also where the name begins. With "Hi #NICKNAME#!" and
      // the name "Amy", index is 3 and end is 6, which colours "Amy". The template must contain
      // #NICKNAME# and name must be non-null.
      int index = tip.indexOf("#NICKNAME#");
      int end = index + name.length();
      final Spannable spannable = new SpannableString(replace);
      return SpannableUtils.setForegroundColor(spannable,index,end,ResourceUtils.getColor(R.color.firefly_text_color2));
   }

   @NonNull
   @Override
   public String toString() {
      return "UiReceivedInvitationBean{" +
              "avatarUrl='" + avatarUrl + '\'' +
              ", name='" + name + '\'' +
              ", channelId='" + channelId + '\'' +
              ", richLevel=" + richLevel +
              ", alwaysRefuse=" + alwaysRefuse +
              ", refuseTimesSeconds=" + refuseTimesSeconds +
              ", isFriend=" + isFriend +
              ", uid='" + uid + '\'' +
              ", oneMore=" + oneMore +
              '}';
   }
}
