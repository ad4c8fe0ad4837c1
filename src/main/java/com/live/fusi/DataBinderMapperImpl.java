/*
 * Turns a layout constant and an inflated root view into the matching ViewDataBinding object. A
 * static SparseIntArray first maps each of 392 R.layout constants to a dense internal id from 1 to
 * 392. getDataBinder then reads the root view's tag and picks one of eight creator methods by (id
 * - 1) / 50. That method checks the tag text before constructing the binding, and throws on a
 * mismatch. A second overload serves the 19 layouts whose bindings take an array of root views.
 * Two holder tables answer reverse lookups, tag text to layout constant and property number to
 * name, and collectDependencies lists other modules' mappers.
 */
package com.live.fusi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.fusi.databinding.ActivityChoosePhotosBindingImpl;
import com.live.fusi.databinding.ActivityMainBindingImpl;
import com.live.fusi.databinding.ActivityPhotoPreviewBindingImpl;
import com.live.fusi.databinding.ActivityPhotoViewBindingImpl;
import com.live.fusi.databinding.ActivitySplashBindingImpl;
import com.live.fusi.databinding.AdapterNewVipLayoutBindingImpl;
import com.live.fusi.databinding.AdapterNewVipLevelViewBindingImpl;
import com.live.fusi.databinding.AnchorCalendarDayLayoutBindingImpl;
import com.live.fusi.databinding.AnimationBagView2BindingImpl;
import com.live.fusi.databinding.AnimationBagViewBindingImpl;
import com.live.fusi.databinding.CallLayoutAvatarConnectedBindingImpl;
import com.live.fusi.databinding.CallLayoutAvatarConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutDetailsInfoBindingImpl;
import com.live.fusi.databinding.CallLayoutFloatWindowBindingImpl;
import com.live.fusi.databinding.CallLayoutOpCalleeConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutOpCallerConnectingBindingImpl;
import com.live.fusi.databinding.CallLayoutOpConnectedBindingImpl;
import com.live.fusi.databinding.DialogAudioConnectionApplicationBindingImpl;
import com.live.fusi.databinding.DialogBindingAccountOfNomalBindingImpl;
import com.live.fusi.databinding.DialogBlowBindingImpl;
import com.live.fusi.databinding.DialogBlowToBindingImpl;
import com.live.fusi.databinding.DialogBottomListMenu01BindingImpl;
import com.live.fusi.databinding.DialogBottomListMenuBindingImpl;
import com.live.fusi.databinding.DialogCallBottomSettingBindingImpl;
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpBindingImpl;
import com.live.fusi.databinding.DialogCallFreeTimeTimeUpReceicerBindingImpl;
import com.live.fusi.databinding.DialogDefinitionBindingImpl;
import com.live.fusi.databinding.DialogEndListUserBindingImpl;
import com.live.fusi.databinding.DialogEnterPaidLiveBindingImpl;
import com.live.fusi.databinding.DialogFansSuccessBindingImpl;
import com.live.fusi.databinding.DialogGiftDivideBindingImpl;
import com.live.fusi.databinding.DialogLiveBaseQualityBindingImpl;
import com.live.fusi.databinding.DialogLiveExchangeGemBindingImpl;
import com.live.fusi.databinding.DialogLiveHalfBindingImpl;
import com.live.fusi.databinding.DialogLiveHardBindingImpl;
import com.live.fusi.databinding.DialogLiveRechargeBindingImpl;
import com.live.fusi.databinding.DialogLiveShareChatBindingImpl;
import com.live.fusi.databinding.DialogMessageInfoBindingImpl;
import com.live.fusi.databinding.DialogMicConnectionSettingsBindingImpl;
import com.live.fusi.databinding.DialogNetworkDetectResultBindingImpl;
import com.live.fusi.databinding.DialogNewRegisterSignBindingImpl;
import com.live.fusi.databinding.DialogPaiBindingImpl;
import com.live.fusi.databinding.DialogPrivatePolicyBindingImpl;
import com.live.fusi.databinding.DialogPunishListBindingImpl;
import com.live.fusi.databinding.DialogRewardRegisterBindingImpl;
import com.live.fusi.databinding.DialogRoomSendGiftGuideBindingImpl;
import com.live.fusi.databinding.DialogRoomSettingBindingImpl;
import com.live.fusi.databinding.DialogRoomTask2BindingImpl;
import com.live.fusi.databinding.DialogSetLiveThemeSimpleBindingImpl;
import com.live.fusi.databinding.DialogSetLiveTypeBindingImpl;
import com.live.fusi.databinding.DialogSettingLiveThemeBindingImpl;
import com.live.fusi.databinding.DialogShezheSuccessBindingImpl;
import com.live.fusi.databinding.DialogSwitchRoomChatBindingImpl;
import com.live.fusi.databinding.DialogTimeLimitedLiveEndBindingImpl;
import com.live.fusi.databinding.DialogTimeLimitedLiveEntryBindingImpl;
import com.live.fusi.databinding.DialogUpdateVersionBindingImpl;
import com.live.fusi.databinding.DialogVideoOrVoicePriceBindingImpl;
import com.live.fusi.databinding.DialogWelcomeBindingImpl;
import com.live.fusi.databinding.FragmentAccountSecurityBindingImpl;
import com.live.fusi.databinding.FragmentAfterRegisterBindingImpl;
import com.live.fusi.databinding.FragmentAlbumPreviewBindingImpl;
import com.live.fusi.databinding.FragmentAlbumSelectBindingImpl;
import com.live.fusi.databinding.FragmentAnchorInteractiveGiftSettingsBindingImpl;
import com.live.fusi.databinding.FragmentAnchorSettingsBindingImpl;
import com.live.fusi.databinding.FragmentAppNotificationSettingsBindingImpl;
import com.live.fusi.databinding.FragmentBackpackWebBindingImpl;
import com.live.fusi.databinding.FragmentBuyGemstoneBindingImpl;
import com.live.fusi.databinding.FragmentCallBindingImpl;
import com.live.fusi.databinding.FragmentCallEndBindingImpl;
import com.live.fusi.databinding.FragmentChatExpressionBindingImpl;
import com.live.fusi.databinding.FragmentChatKefuExpressionBindingImpl;
import com.live.fusi.databinding.FragmentChatSendPicBindingImpl;
import com.live.fusi.databinding.FragmentChatSettingsBindingImpl;
import com.live.fusi.databinding.FragmentChatVideoPlayerBindingImpl;
import com.live.fusi.databinding.FragmentChooseVideoFromLocalLayoutBindingImpl;
import com.live.fusi.databinding.FragmentCommunityAccountBindingBindingImpl;
import com.live.fusi.databinding.FragmentCompleteUserInfoBindingImpl;
import com.live.fusi.databinding.FragmentDefriendedListBindingImpl;
import com.live.fusi.databinding.FragmentExchangeGemstoneLayoutBindingImpl;
import com.live.fusi.databinding.FragmentFensiListBindingImpl;
import com.live.fusi.databinding.FragmentFireflyLayoutBindingImpl;
import com.live.fusi.databinding.FragmentForgetPwdBindingImpl;
import com.live.fusi.databinding.FragmentFriendInvitationBindingImpl;
import com.live.fusi.databinding.FragmentIamanchorBindingImpl;
import com.live.fusi.databinding.FragmentInputRegisterCodeBindingImpl;
import com.live.fusi.databinding.FragmentIntimacyFriendBindingImpl;
import com.live.fusi.databinding.FragmentKefuChatBindingImpl;
import com.live.fusi.databinding.FragmentLanguageBindingImpl;
import com.live.fusi.databinding.FragmentLiveBaseBindingImpl;
import com.live.fusi.databinding.FragmentLiveSettingsBindingImpl;
import com.live.fusi.databinding.FragmentMatchNiceUserBindingImpl;
import com.live.fusi.databinding.FragmentMessageSettingsBindingImpl;
import com.live.fusi.databinding.FragmentModifyPasswordBindingImpl;
import com.live.fusi.databinding.FragmentMulFragmentBindingImpl;
import com.live.fusi.databinding.FragmentMyInfoLayoutBindingImpl;
import com.live.fusi.databinding.FragmentMyinfoFriendLayoutBindingImpl;
import com.live.fusi.databinding.FragmentNewVipLayoutBindingImpl;
import com.live.fusi.databinding.FragmentNewZuojiaBindingImpl;
import com.live.fusi.databinding.FragmentNotificaitionSettingBindingImpl;
import com.live.fusi.databinding.FragmentNotifyReconmandAnchorBindingImpl;
import com.live.fusi.databinding.FragmentNotifyReconmandAnchorContainerBindingImpl;
import com.live.fusi.databinding.FragmentOnlineLevelRankLayoutBindingImpl;
import com.live.fusi.databinding.FragmentPhoneNumberBindLayoutBindingImpl;
import com.live.fusi.databinding.FragmentPlayerSettingsBindingImpl;
import com.live.fusi.databinding.FragmentPreviewPhotoBindingImpl;
import com.live.fusi.databinding.FragmentPrivacySettingLayoutBindingImpl;
import com.live.fusi.databinding.FragmentRankListBaseBindingImpl;
import com.live.fusi.databinding.FragmentRankListDialogBindingImpl;
import com.live.fusi.databinding.FragmentRankSecondIndidatorBindingImpl;
import com.live.fusi.databinding.FragmentRealVerifiedBindingImpl;
import com.live.fusi.databinding.FragmentRegisterInputPhoneBindingImpl;
import com.live.fusi.databinding.FragmentRegisterNicknameBindingImpl;
import com.live.fusi.databinding.FragmentReportLayoutBindingImpl;
import com.live.fusi.databinding.FragmentRoomManagerSettingsBindingImpl;
import com.live.fusi.databinding.FragmentRoomRemoveManageBindingImpl;
import com.live.fusi.databinding.FragmentSearchFriendBindingImpl;
import com.live.fusi.databinding.FragmentSecretRoomBindingImpl;
import com.live.fusi.databinding.FragmentSettings2BindingImpl;
import com.live.fusi.databinding.FragmentSingleChatModifyLayoutBindingImpl;
import com.live.fusi.databinding.FragmentStreamSettingsBindingImpl;
import com.live.fusi.databinding.FragmentTakecareLayoutBindingImpl;
import com.live.fusi.databinding.FragmentTaskBindingImpl;
import com.live.fusi.databinding.FragmentTestVideoBindingImpl;
import com.live.fusi.databinding.FragmentUpdateVersionBindingImpl;
import com.live.fusi.databinding.FragmentUserGuideBindingImpl;
import com.live.fusi.databinding.FragmentUserIdLoginBindingImpl;
import com.live.fusi.databinding.FragmentUserLoginFeedbackBindingImpl;
import com.live.fusi.databinding.FragmentUserLoginOrRegisterBindingImpl;
import com.live.fusi.databinding.FragmentUserPhoneLoginBindingImpl;
import com.live.fusi.databinding.FragmentVchatPriceSettingsBindingImpl;
import com.live.fusi.databinding.FragmentWebNetworkDetectBindingImpl;
import com.live.fusi.databinding.FragmentYbSingleLiveCallRecordBindingImpl;
import com.live.fusi.databinding.FragmentYinghuoRankBaseLayoutBindingImpl;
import com.live.fusi.databinding.FragmentYzSystemMessageBindingImpl;
import com.live.fusi.databinding.FragmentZhaiXinBindingImpl;
import com.live.fusi.databinding.FragmentZoneDefendLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneInfoEditBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoListLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZoneVideoplayLayoutBindingImpl;
import com.live.fusi.databinding.FragmentZuojiaWarehouseBindingImpl;
import com.live.fusi.databinding.ItemAnchorInteractiveGiftBindingImpl;
import com.live.fusi.databinding.ItemAnchorMenuBindingImpl;
import com.live.fusi.databinding.ItemAnchorReconmmendGridviewViewBindingImpl;
import com.live.fusi.databinding.ItemBagReceiveBindingImpl;
import com.live.fusi.databinding.ItemBindBindingImpl;
import com.live.fusi.databinding.ItemBlowBindingImpl;
import com.live.fusi.databinding.ItemBuyGemStone2BindingImpl;
import com.live.fusi.databinding.ItemDefinitionBindingImpl;
import com.live.fusi.databinding.ItemDefriendList2BindingImpl;
import com.live.fusi.databinding.ItemDialogRewardRegisterBindingImpl;
import com.live.fusi.databinding.ItemEndLiveUserBindingImpl;
import com.live.fusi.databinding.ItemEnterPaidLiveAvatarBindingImpl;
import com.live.fusi.databinding.ItemFansAdditionViewBindingImpl;
import com.live.fusi.databinding.ItemFansLoopViewBindingImpl;
import com.live.fusi.databinding.ItemInteractiveGiftAnchorBindingImpl;
import com.live.fusi.databinding.ItemInteractiveGiftViewerItemBindingImpl;
import com.live.fusi.databinding.ItemLanguageBindingImpl;
import com.live.fusi.databinding.ItemLiveBaseQualityBindingImpl;
import com.live.fusi.databinding.ItemLiveGameBindingImpl;
import com.live.fusi.databinding.ItemLiveMenuExtBindingImpl;
import com.live.fusi.databinding.ItemLiveThemeBindingImpl;
import com.live.fusi.databinding.ItemMicSettingsBindingImpl;
import com.live.fusi.databinding.ItemMutiDialogHeaderBindingImpl;
import com.live.fusi.databinding.ItemMyInfoLayoutBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignBigBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignMiddleBindingImpl;
import com.live.fusi.databinding.ItemNewRegisterSignSmallBindingImpl;
import com.live.fusi.databinding.ItemNotificationUserBindingImpl;
import com.live.fusi.databinding.ItemPaiBindingImpl;
import com.live.fusi.databinding.ItemPkDialogGongxianRecyclerviewBindingImpl;
import com.live.fusi.databinding.ItemPkDialogSettingBindingImpl;
import com.live.fusi.databinding.ItemPkMainDialogGongxianBindingImpl;
import com.live.fusi.databinding.ItemPkMultiRoundBindingImpl;
import com.live.fusi.databinding.ItemPkRenqiBindingImpl;
import com.live.fusi.databinding.ItemPkSelectPunishDialogBindingImpl;
import com.live.fusi.databinding.ItemPkViewContributionBindingImpl;
import com.live.fusi.databinding.ItemPkViewPunishBindingImpl;
import com.live.fusi.databinding.ItemPriceVpBindingImpl;
import com.live.fusi.databinding.ItemPunishDetailBindingImpl;
import com.live.fusi.databinding.ItemPunishListBindingImpl;
import com.live.fusi.databinding.ItemPunishPkContentBindingImpl;
import com.live.fusi.databinding.ItemRecommandedAnchorViewBindingImpl;
import com.live.fusi.databinding.ItemRecycleRoomTaskBindingImpl;
import com.live.fusi.databinding.ItemRecyclerPkInstructionBindingImpl;
import com.live.fusi.databinding.ItemSearchHistoryBindingImpl;
import com.live.fusi.databinding.ItemSecretPriceBindingImpl;
import com.live.fusi.databinding.ItemSetQuickMessageBindingImpl;
import com.live.fusi.databinding.ItemSettingPriceBindingImpl;
import com.live.fusi.databinding.ItemSettings2BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageBlackBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageCardFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageCardToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageGiftFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageGiftToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageInviteCallToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuPictureFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuPictureToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuTextFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageKefuTextToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomFrom1BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomTo2BindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLiveRoomToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLocationFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageLocationToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePictureFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePictureToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePrivateLiveFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessagePrivateLiveToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeStateFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeStateToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeUpdateFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageSubscribeUpdateToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTextFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTextToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTipsFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTransferFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageTransferToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoCallFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoCallToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVideoToBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVoiceFromBindingImpl;
import com.live.fusi.databinding.ItemSinglechatMessageVoiceToBindingImpl;
import com.live.fusi.databinding.ItemStartLiveIssueBindingImpl;
import com.live.fusi.databinding.ItemStartLiveTypeBindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogMode1BindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogMode2BindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogModeBindingImpl;
import com.live.fusi.databinding.ItemStartPkDialogSearchHeaderBindingImpl;
import com.live.fusi.databinding.ItemSwitcherBindingImpl;
import com.live.fusi.databinding.ItemVeiwQiProgressRightBgBindingImpl;
import com.live.fusi.databinding.ItemViewGiftPkContainerBindingImpl;
import com.live.fusi.databinding.ItemViewGiftPkContainerInverseBindingImpl;
import com.live.fusi.databinding.ItemViewQiProgressLeftBigBindingImpl;
import com.live.fusi.databinding.ItemZhaixinViewBindingImpl;
import com.live.fusi.databinding.ItemZoneFensiLayoutBindingImpl;
import com.live.fusi.databinding.ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl;
import com.live.fusi.databinding.ItemZoneVideosLayoutBindingImpl;
import com.live.fusi.databinding.LayoutAnchorBottom2BindingImpl;
import com.live.fusi.databinding.LayoutAnchorBottomBindingImpl;
import com.live.fusi.databinding.LayoutBagViewBindingImpl;
import com.live.fusi.databinding.LayoutChatBottomSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatByLiveroomFansViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatByLiveroomViewBindingImpl;
import com.live.fusi.databinding.LayoutChatInputSingleShatViewNewBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuBottomBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuMainBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuPanelBindingImpl;
import com.live.fusi.databinding.LayoutChatKefuTopBindingImpl;
import com.live.fusi.databinding.LayoutChatMainSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatPanelSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutChatTopSingleChatViewBindingImpl;
import com.live.fusi.databinding.LayoutCreditStarBindingImpl;
import com.live.fusi.databinding.LayoutDevoteUserBindingImpl;
import com.live.fusi.databinding.LayoutFoldThemeDisplayBindingImpl;
import com.live.fusi.databinding.LayoutInfomationCardTopcontentBindingImpl;
import com.live.fusi.databinding.LayoutPaidLiveStatusCardBindingImpl;
import com.live.fusi.databinding.LayoutPkRenqiBindingImpl;
import com.live.fusi.databinding.LayoutPunishBindingImpl;
import com.live.fusi.databinding.LayoutRecorderVideoAboveViewBindingImpl;
import com.live.fusi.databinding.LayoutRevideoPreviewViewBindingImpl;
import com.live.fusi.databinding.LayoutRoomGameHalfscreenDilogBindingImpl;
import com.live.fusi.databinding.LayoutRoomPushWebviewBindingImpl;
import com.live.fusi.databinding.LayoutSinglechatMessageCommonBindingImpl;
import com.live.fusi.databinding.LayoutStartLiveThemeBindingImpl;
import com.live.fusi.databinding.LayoutViewerBottom2BindingImpl;
import com.live.fusi.databinding.LayoutViewerBottomBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditBottomBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditMidBindingImpl;
import com.live.fusi.databinding.LayoutZoneInfoEditTopBindingImpl;
import com.live.fusi.databinding.LiveAnchorAvatarViewBindingImpl;
import com.live.fusi.databinding.LiveRewardFlipBindingImpl;
import com.live.fusi.databinding.PopRoomSettingsBindingImpl;
import com.live.fusi.databinding.PopupRemarkBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioApplicationBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioApplicationInfoHeaderBindingImpl;
import com.live.fusi.databinding.RecyclerItemAudioConnectedBindingImpl;
import com.live.fusi.databinding.RecyclerItemTicketContributeBindingImpl;
import com.live.fusi.databinding.RecyclerMicUserBindingImpl;
import com.live.fusi.databinding.StartLiveProgressBindingImpl;
import com.live.fusi.databinding.ViewAlphaVideoBindingImpl;
import com.live.fusi.databinding.ViewAnchorEndLiveBindingImpl;
import com.live.fusi.databinding.ViewAudioConnectionMenuBindingImpl;
import com.live.fusi.databinding.ViewBaojiBindingImpl;
import com.live.fusi.databinding.ViewChooseLcoalvideoItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewCollectTicketsFailBindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo0BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo1BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo2BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo3BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo4BindingImpl;
import com.live.fusi.databinding.ViewCompleteUserInfo5BindingImpl;
import com.live.fusi.databinding.ViewDanmakuFluorescenceBindingImpl;
import com.live.fusi.databinding.ViewDanmakuGlobalBindingImpl;
import com.live.fusi.databinding.ViewDanmakuNormalBindingImpl;
import com.live.fusi.databinding.ViewDanmakuSystemBindingImpl;
import com.live.fusi.databinding.ViewEndliveForceEnd2BindingImpl;
import com.live.fusi.databinding.ViewFaceview2BindingImpl;
import com.live.fusi.databinding.ViewFamilyMemberBindingImpl;
import com.live.fusi.databinding.ViewFromNicknameBindingImpl;
import com.live.fusi.databinding.ViewGiftPopup2BindingImpl;
import com.live.fusi.databinding.ViewGlobalGiftAnimationBindingImpl;
import com.live.fusi.databinding.ViewGuardianProtectRank4AfterNewBindingImpl;
import com.live.fusi.databinding.ViewHeatRankItemBindingImpl;
import com.live.fusi.databinding.ViewHeatTop3ItemBindingImpl;
import com.live.fusi.databinding.ViewInteractiveGiftAnchorBindingImpl;
import com.live.fusi.databinding.ViewInteractiveGiftViewerBindingImpl;
import com.live.fusi.databinding.ViewInvitePkDialogBindingImpl;
import com.live.fusi.databinding.ViewItemPkResultBindingImpl;
import com.live.fusi.databinding.ViewJiejiuBindingImpl;
import com.live.fusi.databinding.ViewLiveBottomBindingImpl;
import com.live.fusi.databinding.ViewLiveBroadcastBindingImpl;
import com.live.fusi.databinding.ViewLiveContentTop2BindingImpl;
import com.live.fusi.databinding.ViewLiveGameMenuBindingImpl;
import com.live.fusi.databinding.ViewLiveGiftPanelBindingImpl;
import com.live.fusi.databinding.ViewLiveGiftPanelBkBindingImpl;
import com.live.fusi.databinding.ViewLiveLimitedTimeTicketBindingImpl;
import com.live.fusi.databinding.ViewLiveLoading2BindingImpl;
import com.live.fusi.databinding.ViewLiveMiniBindingImpl;
import com.live.fusi.databinding.ViewLivePanelBindingImpl;
import com.live.fusi.databinding.ViewLivePanelCenterBindingImpl;
import com.live.fusi.databinding.ViewLivePanelCenterRoomchatBindingImpl;
import com.live.fusi.databinding.ViewLivePanelContentBindingImpl;
import com.live.fusi.databinding.ViewLivePasswordBindingImpl;
import com.live.fusi.databinding.ViewLiveScoreDetailBindingImpl;
import com.live.fusi.databinding.ViewMainPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewMicButtonBindingImpl;
import com.live.fusi.databinding.ViewMicUserBindingImpl;
import com.live.fusi.databinding.ViewMinilivePlayerBindingImpl;
import com.live.fusi.databinding.ViewMyinfoHeaderLayoutBindingImpl;
import com.live.fusi.databinding.ViewMyinfoViewContentLayoutBindingImpl;
import com.live.fusi.databinding.ViewNicknameAndLevelLayoutBindingImpl;
import com.live.fusi.databinding.ViewNotificationSettingsHeaderBindingImpl;
import com.live.fusi.databinding.ViewPaiBindingImpl;
import com.live.fusi.databinding.ViewPhoneStatusBindingImpl;
import com.live.fusi.databinding.ViewPk2BindingImpl;
import com.live.fusi.databinding.ViewPkContributeWebBindingImpl;
import com.live.fusi.databinding.ViewPkContributionBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomEndBindingImpl;
import com.live.fusi.databinding.ViewPkDialogBottomIngBindingImpl;
import com.live.fusi.databinding.ViewPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemGongxianBindingImpl;
import com.live.fusi.databinding.ViewPkDialogItemZhanjiBindingImpl;
import com.live.fusi.databinding.ViewPkDialogMainBindingImpl;
import com.live.fusi.databinding.ViewPkDialogSearchItemBindingImpl;
import com.live.fusi.databinding.ViewPkDialogSettingBindingImpl;
import com.live.fusi.databinding.ViewPkDialogWebBindingImpl;
import com.live.fusi.databinding.ViewPkMutiDialogBindingImpl;
import com.live.fusi.databinding.ViewPkPunishBindingImpl;
import com.live.fusi.databinding.ViewPkResultBindingImpl;
import com.live.fusi.databinding.ViewPkVs2BindingImpl;
import com.live.fusi.databinding.ViewPkWintimeBindingImpl;
import com.live.fusi.databinding.ViewPopularityRich4AfterViewBindingImpl;
import com.live.fusi.databinding.ViewPopularityRichTopThreeBindingImpl;
import com.live.fusi.databinding.ViewPopupDayBindingImpl;
import com.live.fusi.databinding.ViewProgress1BindingImpl;
import com.live.fusi.databinding.ViewProgressBindingImpl;
import com.live.fusi.databinding.ViewRank4AfterBindingImpl;
import com.live.fusi.databinding.ViewRoomTextLinkBindingImpl;
import com.live.fusi.databinding.ViewSetQuickMessageBindingImpl;
import com.live.fusi.databinding.ViewSingleChatMainLayoutBindingImpl;
import com.live.fusi.databinding.ViewSingleLiveCallRecordItem2BindingImpl;
import com.live.fusi.databinding.ViewStartLive2BindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogHeaderBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogModeBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogRandomBindingImpl;
import com.live.fusi.databinding.ViewStartPkDialogSearchBindingImpl;
import com.live.fusi.databinding.ViewStartPkFinishBindingImpl;
import com.live.fusi.databinding.ViewTaskLayoutBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveBannerBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl;
import com.live.fusi.databinding.ViewTimeLimitedLiveShowBuyTicketBindingImpl;
import com.live.fusi.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.live.fusi.databinding.ViewUserBarBindingImpl;
import com.live.fusi.databinding.ViewUserInfomationCard2BindingImpl;
import com.live.fusi.databinding.ViewUserInfomationCardBindingImpl;
import com.live.fusi.databinding.ViewUserInformationCardHideBindingImpl;
import com.live.fusi.databinding.ViewVerifyLivePasswordBindingImpl;
import com.live.fusi.databinding.ViewVideoRank4AfterViewBindingImpl;
import com.live.fusi.databinding.ViewVipPowerDescBindingImpl;
import com.live.fusi.databinding.ViewWinRepeatBindingImpl;
import com.live.fusi.databinding.ViewZoneContentItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewZoneContentItemVerticalBindingImpl;
import com.live.fusi.databinding.ViewZoneGuardItemLayoutBindingImpl;
import com.live.fusi.databinding.ViewZuojiaBindingImpl;
import com.live.fusi.databinding.ViewZuojiaEnterRoom2BindingImpl;
import com.live.fusi.databinding.ViewZuojiaEnterRoomBindingImpl;
import com.live.fusi.databinding.ViewZuojiaWarehouseItemBindingImpl;
import com.live.fusi.databinding.YazhaiMsgWithPicViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binder mapper. Builds a static lookup table that maps layout resource ids
 * to internal layout ids.
 */
/**
 * Holds a private helper that takes a layout index and a tag and returns the matching binding
 * implementation for layouts in the 201 to 250 index range, or null for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for its 392 entries. SparseIntArray.get returns 0 for a key it does not hold, so 0 means
   * an unknown layout and every stored value is 1 or more. getDataBinder relies on that with its
   * localizedLayoutId > 0 test. The values are dense and contiguous from 1 to 392, which is what
   * lets (id - 1) / 50 split them into eight blocks of at most 50 with no gaps.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(392);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of these puts fixes each layout's internal id, and the creator methods hard-code
    // the same numbers in their case labels. Inserting a layout in the middle therefore shifts
    // every later id and every matching case label. activity_choose_photos gets 1, the smallest
    // id, and (1 - 1) / 50 = 0 sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.activity_choose_photos, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.activity_photo_preview, 3);
        // activity_photo_preview is 3 and activity_photo_view is 4. The names differ only in their
        // last word, but each has its own case and its own tag text, so neither can be bound as
        // the other.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.activity_photo_view, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.activity_splash, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.adapter_new_vip_layout, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.adapter_new_vip_level_view, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.anchor_calendar_day_layout, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.animation_bag_view, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.animation_bag_view2, 10);
        // Ids 11 to 17 hold the seven call_layout_ layouts. All of them fall in block 0, because
        // the largest, 17, still gives (17 - 1) / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_avatar_connected, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_avatar_connecting, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_details_info, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_float_window, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_op_callee_connecting, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_op_caller_connecting, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.call_layout_op_connected, 17);
        // The dialog_ layouts start at 18 and run up to 58, so they straddle the boundary between
        // block 0 and block 1 at 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_audio_connection_application, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_binding_account_of_nomal, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_blow, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_blow_to, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_bottom_list_menu, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_bottom_list_menu01, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_call_bottom_setting, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_call_free_time_time_up, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_call_free_time_time_up_receicer, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_definition, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_end_list_user, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_enter_paid_live, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_fans_success, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_gift_divide, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_base_quality, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_exchange_gem, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_half, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_hard, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_recharge, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_live_share_chat, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_message_info, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_mic_connection_settings, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_network_detect_result, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_new_register_sign, 41);
        // dialog_pai is 42, while item_pai is 170 and view_pai is 336. They are three separate
        // layouts, each with its own binding class and its own tag text.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_pai, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_private_policy, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_punish_list, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_reward_register, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_room_send_gift_guide, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_room_setting, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_room_task2, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_set_live_theme_simple, 49);
        // Id 50 is the last value that (id - 1) / 50 maps to block 0, since 49 / 50 = 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_set_live_type, 50);
        // Id 51 opens block 1: (51 - 1) / 50 = 1, so this layout is built by
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_setting_live_theme, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_shezhe_success, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_switch_room_chat, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_time_limited_live_end, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_time_limited_live_entry, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_update_version, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_video_or_voice_price, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.dialog_welcome, 58);
        // fragment_account_security at 59 is the first of the fragment_ layouts, which run to 141.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_account_security, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_after_register, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_album_preview, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_album_select, 62);
        // This layout name holds a double underscore. The key in InnerLayoutIdLookup and the tag
        // checked for id 63 keep it, so a tag written with a single underscore would be rejected.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_anchor_interactive_gift__settings, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_anchor_settings, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_app_notification_settings, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_backpack_web, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_buy_gemstone, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_call, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_call_end, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_chat_expression, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_chat_kefu_expression, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_chat_send_pic, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_chat_settings, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_chat_video_player, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_choose_video_from_local_layout, 75);
        // This name already ends in binding, which is why its binding class is named
        // FragmentCommunityAccountBindingBindingImpl, with Binding appearing twice.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_community_account_binding, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_complete_user_info, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_defriended_list, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_exchange_gemstone_layout, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_fensi_list, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_firefly_layout, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_forget_pwd, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_friend_invitation, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_iamanchor, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_input_register_code, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_intimacy_friend, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_kefu_chat, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_language, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_live_base, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_live_settings, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_match_nice_user, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_message_settings, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_modify_password, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_mul_fragment, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_my_info_layout, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_myinfo_friend_layout, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_new_vip_layout, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_new_zuojia, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_notificaition_setting, 99);
        // Id 100 is the last one in block 1, since (100 - 1) / 50 = 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_notify_reconmand_anchor, 100);
        // Id 101 moves to block 2, since 100 / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_notify_reconmand_anchor_container, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_online_level_rank_layout, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_phone_number_bind_layout, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_player_settings, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_preview_photo, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_privacy_setting_layout, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_rank_list_base, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_rank_list_dialog, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_rank_second_indidator, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_real_verified, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_register_input_phone, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_register_nickname, 112);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_report_layout, 113);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_room_manager_settings, 114);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_room_remove_manage, 115);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_search_friend, 116);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_secret_room, 117);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_settings2, 118);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_single_chat_modify_layout, 119);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_stream_settings, 120);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_takecare_layout, 121);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_task, 122);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_test_video, 123);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_update_version, 124);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_user_guide, 125);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_user_id_login, 126);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_user_login_feedback, 127);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_user_login_or_register, 128);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_user_phone_login, 129);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_vchat_price_settings, 130);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_web_network_detect, 131);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_yb_single_live_call_record, 132);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_yinghuo_rank_base_layout, 133);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_yz_system_message, 134);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zhai_xin, 135);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zone_defend_layout, 136);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zone_info_edit, 137);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zone_video_layout, 138);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zone_video_list_layout, 139);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zone_videoplay_layout, 140);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.fragment_zuojia_warehouse, 141);
        // item_anchor_interactive_gift at 142 is the first item_ layout. That family runs to 239,
        // across blocks 2, 3 and 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_anchor_interactive_gift, 142);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_anchor_menu, 143);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_anchor_reconmmend_gridview_view, 144);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_bag_receive, 145);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_bind, 146);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_blow, 147);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_buy_gem_stone2, 148);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_definition, 149);
        // Id 150 ends block 2, since 149 / 50 = 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_defriend_list2, 150);
        // Id 151 begins block 3, since 150 / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_dialog_reward_register, 151);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_end_live_user, 152);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_enter_paid_live_avatar, 153);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_fans_addition_view, 154);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_fans_loop_view, 155);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_interactive_gift_anchor, 156);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_interactive_gift_viewer_item, 157);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_language, 158);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_live_base_quality, 159);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_live_game, 160);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_live_menu_ext, 161);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_live_theme, 162);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_mic_settings, 163);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_muti_dialog_header, 164);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_my_info_layout, 165);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_new_register_sign_big, 166);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_new_register_sign_middle, 167);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_new_register_sign_small, 168);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_notification_user, 169);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pai, 170);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_dialog_gongxian_recyclerview, 171);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_dialog_setting, 172);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_main_dialog_gongxian, 173);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_multi_round, 174);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_renqi, 175);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_select_punish_dialog, 176);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_view_contribution, 177);
        // Id 178 is the first of the 19 ids whose binding takes a View[]. The single-view creator
        // wraps the root in a one-element array, and the array overload of getDataBinder also has
        // a case for 178.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_pk_view_punish, 178);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_price_vp, 179);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_punish_detail, 180);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_punish_list, 181);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_punish_pk_content, 182);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_recommanded_anchor_view, 183);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_recycle_room_task, 184);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_recycler_pk_instruction, 185);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_search_history, 186);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_secret_price, 187);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_set_quick_message, 188);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_setting_price, 189);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_settings2, 190);
        // The item_singlechat_message_ layouts take ids 191 to 224. They run past the 200
        // boundary, so block 3 builds the first ten of them and block 4 builds the rest.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_black, 191);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_card_from, 192);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_card_to, 193);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_gift_from, 194);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_gift_to, 195);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_invite_call_to, 196);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_kefu_picture_from, 197);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_kefu_picture_to, 198);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_kefu_text_from, 199);
        // Id 200 closes block 3, since 199 / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_kefu_text_to, 200);
        // Id 201 opens block 4, since 200 / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_live_room_from1, 201);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_live_room_to, 202);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_live_room_to2, 203);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_location_from, 204);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_location_to, 205);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_picture_from, 206);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_picture_to, 207);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_private_live_from, 208);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_private_live_to, 209);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_subscribe_state_from, 210);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_subscribe_state_to, 211);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_subscribe_update_from, 212);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_subscribe_update_to, 213);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_text_from, 214);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_text_to, 215);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_tips_from, 216);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_transfer_from, 217);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_transfer_to, 218);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_video_call_from, 219);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_video_call_to, 220);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_video_from, 221);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_video_to, 222);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_voice_from, 223);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_singlechat_message_voice_to, 224);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_live_issue, 225);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_live_type, 226);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_pk_dialog_mode, 227);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_pk_dialog_mode1, 228);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_pk_dialog_mode2, 229);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_start_pk_dialog_search_header, 230);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_switcher, 231);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_veiw_qi_progress_right_bg, 232);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_view_gift_pk_container, 233);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_view_gift_pk_container_inverse, 234);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_view_qi_progress_left_big, 235);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_zhaixin_view, 236);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_zone_fensi_layout, 237);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_zone_photo_album_addphoto_iconview_layout, 238);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.item_zone_videos_layout, 239);
        // Id 240 takes a View[] binding. Its neighbour layout_anchor_bottom2 at 241 does not, so
        // the array path depends on the layout and not on a shared name prefix.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_anchor_bottom, 240);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_anchor_bottom2, 241);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_bag_view, 242);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_bottom_single_chat_view, 243);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_input, 244);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_input_single_shat_by_liveroom_fans_view, 245);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_input_single_shat_by_liveroom_view, 246);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_input_single_shat_view_new, 247);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_kefu_bottom, 248);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_kefu_main, 249);
        // Id 250 closes block 4, since 249 / 50 = 4.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_kefu_panel, 250);
        // Id 251 opens block 5, since 250 / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_kefu_top, 251);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_main_single_chat_view, 252);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_panel_single_chat_view, 253);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_chat_top_single_chat_view, 254);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_credit_star, 255);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_devote_user, 256);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_fold_theme_display, 257);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_infomation_card_topcontent, 258);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_paid_live_status_card, 259);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_pk_renqi, 260);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_punish, 261);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_recorder_video_above_view, 262);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_revideo_preview_view, 263);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_room_game_halfscreen_dilog, 264);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_room_push_webview, 265);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_singlechat_message_common, 266);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_start_live_theme, 267);
        // Id 268 is a View[] binding; layout_viewer_bottom2 at 269 is built from a single view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_viewer_bottom, 268);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_viewer_bottom2, 269);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_zone_info_edit_bottom, 270);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_zone_info_edit_mid, 271);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.layout_zone_info_edit_top, 272);
        // Id 273 is in the array set as well. Its case in block 5 wraps the view, and the array
        // overload has a matching case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.live_anchor_avatar_view, 273);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.live_reward_flip, 274);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.pop_room_settings, 275);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.popup_remark, 276);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.recycler_item_audio_application, 277);
        // Id 278 is another array binding, while the plain recycler_item_audio_application at 277
        // is not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.recycler_item_audio_application_info_header, 278);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.recycler_item_audio_connected, 279);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.recycler_item_ticket_contribute, 280);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.recycler_mic_user, 281);
        // Id 282 is the last array binding below 300.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.start_live_progress, 282);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_alpha_video, 283);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_anchor_end_live, 284);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_audio_connection_menu, 285);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_baoji, 286);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_choose_lcoalvideo_item_layout, 287);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_collect_tickets_fail, 288);
        // The name ends in _0, so its tag text becomes layout/view_complete_user_info_0_0. Ids 289
        // to 294 cover the names ending in 0 to 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_0, 289);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_1, 290);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_2, 291);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_3, 292);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_4, 293);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_complete_user_info_5, 294);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_danmaku_fluorescence, 295);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_danmaku_global, 296);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_danmaku_normal, 297);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_danmaku_system, 298);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_endlive_force_end2, 299);
        // Id 300 closes block 5, since 299 / 50 = 5.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_faceview2, 300);
        // Id 301 opens block 6, since 300 / 50 = 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_family_member, 301);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_from_nickname, 302);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_gift_popup2, 303);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_global_gift_animation, 304);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_guardian_protect_rank_4_after_new, 305);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_heat_rank_item, 306);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_heat_top3_item, 307);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_interactive_gift_anchor, 308);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_interactive_gift_viewer, 309);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_invite_pk_dialog, 310);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_item_pk_result, 311);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_jiejiu, 312);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_bottom, 313);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_broadcast, 314);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_content_top2, 315);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_game_menu, 316);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_gift_panel, 317);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_gift_panel_bk, 318);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_limited_time_ticket, 319);
        // Ids 320 and 321 are both array bindings, and both are built in block 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_loading2, 320);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_mini, 321);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_panel, 322);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_panel_center, 323);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_panel_center_roomchat, 324);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_panel_content, 325);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_password, 326);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_live_score_detail, 327);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_main_pk_dialog_header, 328);
        // Ids 329 and 330 are another adjacent pair of array bindings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_mic_button, 329);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_mic_user, 330);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_minilive_player, 331);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_myinfo_header_layout, 332);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_myinfo_view_content_layout, 333);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_nickname_and_level_layout, 334);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_notification_settings_header, 335);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pai, 336);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_phone_status, 337);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk2, 338);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_contribute_web, 339);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_contribution, 340);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog, 341);
        // Ids 342 to 346 are five consecutive array bindings, the longest such run in the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_bottom_end, 342);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_bottom_ing, 343);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_header, 344);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_item_gongxian, 345);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_item_zhanji, 346);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_main, 347);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_search_item, 348);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_setting, 349);
        // Id 350 closes block 6, since 349 / 50 = 6.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_dialog_web, 350);
        // Id 351 opens block 7, since 350 / 50 = 7. This last block holds only 42 ids.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_muti_dialog, 351);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_punish, 352);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_result, 353);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_vs2, 354);
        // Id 355 is the first array binding in block 7; 362, 367 and 378 follow.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_pk_wintime, 355);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_popularity_rich_4_after_view, 356);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_popularity_rich_top_three, 357);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_popup_day, 358);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_progress, 359);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_progress1, 360);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_rank_4_after, 361);
        // Id 362 builds its binding from a View[].
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_room_text_link, 362);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_set_quick_message, 363);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_single_chat_main_layout, 364);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_single_live_call_record_item2, 365);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_live2, 366);
        // Id 367 builds its binding from a View[], while the other view_start_pk_dialog_ layouts
        // around it do not.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_pk_dialog_header, 367);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_pk_dialog_mode, 368);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_pk_dialog_random, 369);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_pk_dialog_search, 370);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_start_pk_finish, 371);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_task_layout, 372);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_time_limited_live_banner, 373);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_time_limited_live_buy_ticket_contribution_page, 374);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_time_limited_live_show_buy_ticket, 375);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_update_level_layout, 376);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_user_bar, 377);
        // Id 378 is the highest array binding. The next layout, at 379, differs by a trailing 2
        // and takes a single view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_user_infomation_card, 378);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_user_infomation_card2, 379);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_user_information_card_hide, 380);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_verify_live_password, 381);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_video_rank_4_after_view, 382);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_vip_power_desc, 383);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_win_repeat, 384);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zone_content_item_layout, 385);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zone_content_item_vertical, 386);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zone_guard_item_layout, 387);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zuojia, 388);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zuojia_enter_room, 389);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zuojia_enter_room2, 390);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.view_zuojia_warehouse_item, 391);
        // Id 392 is the highest internal id, and (392 - 1) / 50 = 7. A new layout could take ids
        // up to 400 and stay in block 7 without changing the dispatch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.live.fusi.R.layout.yazhai_msg_with_pic_view, 392);
  }

  /**
   * Serves the first block, where (id - 1) / 50 is 0. Every case follows one pattern: compare the
   * view's tag with fixed text, construct the binding on a match, and otherwise throw
   * IllegalArgumentException. A case therefore never falls through to the next one. An id outside
   * 1 to 50 matches no case and leaves the switch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The switch is on the dense internal id, not on the R.layout value the caller passed.
    // getDataBinder has already translated one into the other through INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
          // Id 1 comes from the first put in the static table, R.layout.activity_choose_photos,
          // and (1 - 1) / 50 = 0 routes it here.
          case  1: {
            // The tag must be exactly this text. The literal is the receiver of equals, so a tag
            // of some other type just compares unequal. InnerLayoutIdLookup holds the same text as
            // a key, so getLayoutId can map the tag back to the R.layout value.
            if ("layout/activity_choose_photos_0".equals(tag)) {
              // component and view are handed on unchanged, and the mapper stores nothing about
              // the binding it returns.
              return new ActivityChoosePhotosBindingImpl(component, view);
            }
            // Reached when the id says activity_choose_photos but the tag differs, for example
            // when the tag belongs to another layout. The message adds the tag by string
            // concatenation, so a tag that is not a String shows its toString text.
            throw new IllegalArgumentException("The tag for activity_choose_photos is invalid. Received: " + tag);
          }
          // R.layout.activity_main was put with value 2, so a call for that layout lands here
          // after (2 - 1) / 50 = 0.
          case  2: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_photo_preview_0".equals(tag)) {
              return new ActivityPhotoPreviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/activity_photo_view_0".equals(tag)) {
              return new ActivityPhotoViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
          }
          // Id 5. The tag text is the layout name with layout/ in front and _0 after it, the same
          // form that every case in this class checks.
          case  5: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/adapter_new_vip_layout_0".equals(tag)) {
              return new AdapterNewVipLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_new_vip_layout is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/adapter_new_vip_level_view_0".equals(tag)) {
              return new AdapterNewVipLevelViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_new_vip_level_view is invalid. Received: " + tag);
          }
          // Id 8. The tag text accepted here also appears as a key in InnerLayoutIdLookup, which
          // is how getLayoutId answers the reverse question.
          case  8: {
            if ("layout/anchor_calendar_day_layout_0".equals(tag)) {
              return new AnchorCalendarDayLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for anchor_calendar_day_layout is invalid. Received: " + tag);
          }
          // animation_bag_view is 9, and animation_bag_view2 is 10 in the next case. Each has its
          // own tag text, so a view tagged for one is rejected by the other.
          case  9: {
            if ("layout/animation_bag_view_0".equals(tag)) {
              return new AnimationBagViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for animation_bag_view is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/animation_bag_view2_0".equals(tag)) {
              return new AnimationBagView2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for animation_bag_view2 is invalid. Received: " + tag);
          }
          // The call_layout_ cases at ids 11 to 17 follow. Each one names a distinct binding class
          // for a connecting or connected state layout.
          case  11: {
            if ("layout/call_layout_avatar_connected_0".equals(tag)) {
              return new CallLayoutAvatarConnectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_avatar_connected is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/call_layout_avatar_connecting_0".equals(tag)) {
              return new CallLayoutAvatarConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_avatar_connecting is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/call_layout_details_info_0".equals(tag)) {
              return new CallLayoutDetailsInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_details_info is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/call_layout_float_window_0".equals(tag)) {
              return new CallLayoutFloatWindowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_float_window is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/call_layout_op_callee_connecting_0".equals(tag)) {
              return new CallLayoutOpCalleeConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_callee_connecting is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/call_layout_op_caller_connecting_0".equals(tag)) {
              return new CallLayoutOpCallerConnectingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_caller_connecting is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/call_layout_op_connected_0".equals(tag)) {
              return new CallLayoutOpConnectedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for call_layout_op_connected is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/dialog_audio_connection_application_0".equals(tag)) {
              return new DialogAudioConnectionApplicationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_audio_connection_application is invalid. Received: " + tag);
          }
          // Id 19. The name is spelled nomal, and the tag text and class name keep that spelling;
          // a tag spelled normal would be rejected.
          case  19: {
            if ("layout/dialog_binding_account_of_nomal_0".equals(tag)) {
              return new DialogBindingAccountOfNomalBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_binding_account_of_nomal is invalid. Received: " + tag);
          }
          // dialog_blow at 20 and dialog_blow_to at 21 have separate tags, so the longer tag never
          // satisfies this case.
          case  20: {
            if ("layout/dialog_blow_0".equals(tag)) {
              return new DialogBlowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blow is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/dialog_blow_to_0".equals(tag)) {
              return new DialogBlowToBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_blow_to is invalid. Received: " + tag);
          }
          // Id 22, dialog_bottom_list_menu. The next id, 23, is the same name with 01 added, and
          // that text is part of its tag.
          case  22: {
            if ("layout/dialog_bottom_list_menu_0".equals(tag)) {
              return new DialogBottomListMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_list_menu is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/dialog_bottom_list_menu01_0".equals(tag)) {
              return new DialogBottomListMenu01BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_bottom_list_menu01 is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/dialog_call_bottom_setting_0".equals(tag)) {
              return new DialogCallBottomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_bottom_setting is invalid. Received: " + tag);
          }
          case  25: {
            if ("layout/dialog_call_free_time_time_up_0".equals(tag)) {
              return new DialogCallFreeTimeTimeUpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_free_time_time_up is invalid. Received: " + tag);
          }
          // Id 26. The tag keeps the layout name's spelling, receicer, and so does the class name.
          // Renaming the layout file means changing the put, this tag text, this class and the
          // InnerLayoutIdLookup key together.
          case  26: {
            if ("layout/dialog_call_free_time_time_up_receicer_0".equals(tag)) {
              return new DialogCallFreeTimeTimeUpReceicerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_call_free_time_time_up_receicer is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/dialog_definition_0".equals(tag)) {
              return new DialogDefinitionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_definition is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/dialog_end_list_user_0".equals(tag)) {
              return new DialogEndListUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_end_list_user is invalid. Received: " + tag);
          }
          case  29: {
            if ("layout/dialog_enter_paid_live_0".equals(tag)) {
              return new DialogEnterPaidLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_enter_paid_live is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/dialog_fans_success_0".equals(tag)) {
              return new DialogFansSuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fans_success is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/dialog_gift_divide_0".equals(tag)) {
              return new DialogGiftDivideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_gift_divide is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/dialog_live_base_quality_0".equals(tag)) {
              return new DialogLiveBaseQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_base_quality is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/dialog_live_exchange_gem_0".equals(tag)) {
              return new DialogLiveExchangeGemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_exchange_gem is invalid. Received: " + tag);
          }
          // dialog_live_half at 34 and dialog_live_hard at 35 differ by one letter. The exact
          // string comparison keeps them apart.
          case  34: {
            if ("layout/dialog_live_half_0".equals(tag)) {
              return new DialogLiveHalfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_half is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/dialog_live_hard_0".equals(tag)) {
              return new DialogLiveHardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_hard is invalid. Received: " + tag);
          }
          case  36: {
            if ("layout/dialog_live_recharge_0".equals(tag)) {
              return new DialogLiveRechargeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
          }
          case  37: {
            if ("layout/dialog_live_share_chat_0".equals(tag)) {
              return new DialogLiveShareChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_live_share_chat is invalid. Received: " + tag);
          }
          case  38: {
            if ("layout/dialog_message_info_0".equals(tag)) {
              return new DialogMessageInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_message_info is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/dialog_mic_connection_settings_0".equals(tag)) {
              return new DialogMicConnectionSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_mic_connection_settings is invalid. Received: " + tag);
          }
          case  40: {
            if ("layout/dialog_network_detect_result_0".equals(tag)) {
              return new DialogNetworkDetectResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_network_detect_result is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/dialog_new_register_sign_0".equals(tag)) {
              return new DialogNewRegisterSignBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_new_register_sign is invalid. Received: " + tag);
          }
          // Id 42, dialog_pai. Its tag is layout/dialog_pai_0, which cannot match item_pai at 170
          // or view_pai at 336.
          case  42: {
            if ("layout/dialog_pai_0".equals(tag)) {
              return new DialogPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_pai is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/dialog_private_policy_0".equals(tag)) {
              return new DialogPrivatePolicyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/dialog_punish_list_0".equals(tag)) {
              return new DialogPunishListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_punish_list is invalid. Received: " + tag);
          }
          case  45: {
            if ("layout/dialog_reward_register_0".equals(tag)) {
              return new DialogRewardRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward_register is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/dialog_room_send_gift_guide_0".equals(tag)) {
              return new DialogRoomSendGiftGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_send_gift_guide is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/dialog_room_setting_0".equals(tag)) {
              return new DialogRoomSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_setting is invalid. Received: " + tag);
          }
          case  48: {
            if ("layout/dialog_room_task2_0".equals(tag)) {
              return new DialogRoomTask2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_room_task2 is invalid. Received: " + tag);
          }
          // Id 49. Ids 49 and 50 both belong to this block, while dialog_setting_live_theme at 51
          // already falls in the next.
          case  49: {
            if ("layout/dialog_set_live_theme_simple_0".equals(tag)) {
              return new DialogSetLiveThemeSimpleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_set_live_theme_simple is invalid. Received: " + tag);
          }
          // Id 50 is the last in this block. (50 - 1) / 50 = 0, while 51 already gives 1 and goes
          // to internalGetViewDataBinding1.
          case  50: {
            if ("layout/dialog_set_live_type_0".equals(tag)) {
              return new DialogSetLiveTypeBindingImpl(component, view);
            }
            // A mismatched tag for id 50 throws here. It is not retried against block 1, because
            // each id belongs to exactly one case.
            throw new IllegalArgumentException("The tag for dialog_set_live_type is invalid. Received: " + tag);
          }
      }
    // Only reached for an id with no case here. getDataBinder calls this method only for ids whose
    // (id - 1) / 50 is 0, that is 1 to 50.
    return null;
  }

  // Maps layout ids 51 to 100 to their generated binding, checking the layout tag first.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId carries the same dense internal id that block 0 calls internalId; only the
    // parameter name differs.
    switch (localizedLayoutId) {
        // Id 51, dialog_setting_live_theme, is the first id for which (id - 1) / 50 equals 1.
        case  51: {
          if ("layout/dialog_setting_live_theme_0".equals(tag)) {
            return new DialogSettingLiveThemeBindingImpl(bindingComponent, view);
          }
          // A failed tag is not passed on to another case or block. The mismatch reaches the
          // caller as IllegalArgumentException.
          throw new IllegalArgumentException("The tag for dialog_setting_live_theme is invalid. Received: " + tag);
        }
        // Id 52. Only the tag layout/dialog_shezhe_success_0 is accepted here.
        case  52: {
          if ("layout/dialog_shezhe_success_0".equals(tag)) {
            return new DialogShezheSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shezhe_success is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/dialog_switch_room_chat_0".equals(tag)) {
            return new DialogSwitchRoomChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_room_chat is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/dialog_time_limited_live_end_0".equals(tag)) {
            return new DialogTimeLimitedLiveEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_limited_live_end is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/dialog_time_limited_live_entry_0".equals(tag)) {
            return new DialogTimeLimitedLiveEntryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_limited_live_entry is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/dialog_update_version_0".equals(tag)) {
            return new DialogUpdateVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_version is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/dialog_video_or_voice_price_0".equals(tag)) {
            return new DialogVideoOrVoicePriceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_or_voice_price is invalid. Received: " + tag);
        }
        // Id 58 is the last dialog_ layout. The fragment_ ones follow from 59.
        case  58: {
          if ("layout/dialog_welcome_0".equals(tag)) {
            return new DialogWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_welcome is invalid. Received: " + tag);
        }
        // Id 59. The prefix of a layout name plays no part in routing; only the internal id and
        // the tag text do.
        case  59: {
          if ("layout/fragment_account_security_0".equals(tag)) {
            return new FragmentAccountSecurityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_security is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_after_register_0".equals(tag)) {
            return new FragmentAfterRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_after_register is invalid. Received: " + tag);
        }
        // fragment_album_preview at 61 and fragment_album_select at 62 sit next to each other but
        // have separate tags and classes.
        case  61: {
          if ("layout/fragment_album_preview_0".equals(tag)) {
            return new FragmentAlbumPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_preview is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_album_select_0".equals(tag)) {
            return new FragmentAlbumSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_select is invalid. Received: " + tag);
        }
        // Id 63 has a double underscore in its layout name and so in the tag below. The class name
        // FragmentAnchorInteractiveGiftSettingsBindingImpl drops it, so the tag and the class name
        // cannot be derived from each other by simple rules.
        case  63: {
          if ("layout/fragment_anchor_interactive_gift__settings_0".equals(tag)) {
            return new FragmentAnchorInteractiveGiftSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_interactive_gift__settings is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_anchor_settings_0".equals(tag)) {
            return new FragmentAnchorSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_settings is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_app_notification_settings_0".equals(tag)) {
            return new FragmentAppNotificationSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_notification_settings is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_backpack_web_0".equals(tag)) {
            return new FragmentBackpackWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack_web is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_buy_gemstone_0".equals(tag)) {
            return new FragmentBuyGemstoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_gemstone is invalid. Received: " + tag);
        }
        // fragment_call is 68 and fragment_call_end is 69. A tag of layout/fragment_call_end_0
        // fails this case because the comparison is on whole text, not on a prefix.
        case  68: {
          if ("layout/fragment_call_0".equals(tag)) {
            return new FragmentCallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_call_end_0".equals(tag)) {
            return new FragmentCallEndBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_end is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_chat_expression_0".equals(tag)) {
            return new FragmentChatExpressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_expression is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_chat_kefu_expression_0".equals(tag)) {
            return new FragmentChatKefuExpressionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_kefu_expression is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_chat_send_pic_0".equals(tag)) {
            return new FragmentChatSendPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_send_pic is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_chat_settings_0".equals(tag)) {
            return new FragmentChatSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_settings is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_chat_video_player_0".equals(tag)) {
            return new FragmentChatVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_video_player is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_choose_video_from_local_layout_0".equals(tag)) {
            return new FragmentChooseVideoFromLocalLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_video_from_local_layout is invalid. Received: " + tag);
        }
        // Id 76. The layout name ends in binding, which produces the class name
        // FragmentCommunityAccountBindingBindingImpl.
        case  76: {
          if ("layout/fragment_community_account_binding_0".equals(tag)) {
            return new FragmentCommunityAccountBindingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_account_binding is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_complete_user_info_0".equals(tag)) {
            return new FragmentCompleteUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_user_info is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_defriended_list_0".equals(tag)) {
            return new FragmentDefriendedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_defriended_list is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_exchange_gemstone_layout_0".equals(tag)) {
            return new FragmentExchangeGemstoneLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exchange_gemstone_layout is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/fragment_fensi_list_0".equals(tag)) {
            return new FragmentFensiListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fensi_list is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_firefly_layout_0".equals(tag)) {
            return new FragmentFireflyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_firefly_layout is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_forget_pwd_0".equals(tag)) {
            return new FragmentForgetPwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_friend_invitation_0".equals(tag)) {
            return new FragmentFriendInvitationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_invitation is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_iamanchor_0".equals(tag)) {
            return new FragmentIamanchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iamanchor is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/fragment_input_register_code_0".equals(tag)) {
            return new FragmentInputRegisterCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_register_code is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_intimacy_friend_0".equals(tag)) {
            return new FragmentIntimacyFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intimacy_friend is invalid. Received: " + tag);
        }
        // Id 87, fragment_kefu_chat, and id 71, fragment_chat_kefu_expression, are unrelated cases
        // despite sharing words.
        case  87: {
          if ("layout/fragment_kefu_chat_0".equals(tag)) {
            return new FragmentKefuChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kefu_chat is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_live_base_0".equals(tag)) {
            return new FragmentLiveBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_base is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_live_settings_0".equals(tag)) {
            return new FragmentLiveSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_settings is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_match_nice_user_0".equals(tag)) {
            return new FragmentMatchNiceUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_nice_user is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_message_settings_0".equals(tag)) {
            return new FragmentMessageSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_settings is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_modify_password_0".equals(tag)) {
            return new FragmentModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_mul_fragment_0".equals(tag)) {
            return new FragmentMulFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mul_fragment is invalid. Received: " + tag);
        }
        // fragment_my_info_layout at 95 and fragment_myinfo_friend_layout at 96 spell my info
        // differently. Each tag must keep its own spelling.
        case  95: {
          if ("layout/fragment_my_info_layout_0".equals(tag)) {
            return new FragmentMyInfoLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_info_layout is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/fragment_myinfo_friend_layout_0".equals(tag)) {
            return new FragmentMyinfoFriendLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myinfo_friend_layout is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/fragment_new_vip_layout_0".equals(tag)) {
            return new FragmentNewVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_vip_layout is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/fragment_new_zuojia_0".equals(tag)) {
            return new FragmentNewZuojiaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_zuojia is invalid. Received: " + tag);
        }
        // Id 99. The layout name is spelled notificaition, and the tag below must match that
        // spelling.
        case  99: {
          if ("layout/fragment_notificaition_setting_0".equals(tag)) {
            return new FragmentNotificaitionSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notificaition_setting is invalid. Received: " + tag);
        }
        // Id 100 closes this block: (100 - 1) / 50 = 1, and 101 moves on to
        // internalGetViewDataBinding2.
        case  100: {
          if ("layout/fragment_notify_reconmand_anchor_0".equals(tag)) {
            return new FragmentNotifyReconmandAnchorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor is invalid. Received: " + tag);
        }
    }
    // Null here means the id was outside 51 to 100. For every id inside that range, the case
    // either returns a binding or throws.
    return null;
  }

  // Creates the binding for localized layout ids 101..150; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Ids 101 to 150 arrive here because (id - 1) / 50 is 2 for each: 101 gives 100 / 50 = 2 and
    // 150 gives 149 / 50 = 2.
    switch(localizedLayoutId) {
      // Id 101 differs from id 100 only by the _container suffix. The comparison is exact, so the
      // tag for 100 fails here.
      case  101: {
        if ("layout/fragment_notify_reconmand_anchor_container_0".equals(tag)) {
          return new FragmentNotifyReconmandAnchorContainerBindingImpl(component, view);
        }
        // The thrown message names the layout this id stands for. Compared with the received tag,
        // it shows which view was passed under the wrong layout.
        throw new IllegalArgumentException("The tag for fragment_notify_reconmand_anchor_container is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_online_level_rank_layout_0".equals(tag)) {
          return new FragmentOnlineLevelRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_level_rank_layout is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_phone_number_bind_layout_0".equals(tag)) {
          return new FragmentPhoneNumberBindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_bind_layout is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_player_settings_0".equals(tag)) {
          return new FragmentPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_settings is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_preview_photo_0".equals(tag)) {
          return new FragmentPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_photo is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_privacy_setting_layout_0".equals(tag)) {
          return new FragmentPrivacySettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_setting_layout is invalid. Received: " + tag);
      }
      // The rank family, fragment_rank_list_base, fragment_rank_list_dialog and
      // fragment_rank_second_indidator, holds ids 107 to 109 in this block.
      case  107: {
        if ("layout/fragment_rank_list_base_0".equals(tag)) {
          return new FragmentRankListBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_base is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_rank_list_dialog_0".equals(tag)) {
          return new FragmentRankListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_dialog is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_rank_second_indidator_0".equals(tag)) {
          return new FragmentRankSecondIndidatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_second_indidator is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_real_verified_0".equals(tag)) {
          return new FragmentRealVerifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_verified is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_register_input_phone_0".equals(tag)) {
          return new FragmentRegisterInputPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_input_phone is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_register_nickname_0".equals(tag)) {
          return new FragmentRegisterNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_nickname is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_report_layout_0".equals(tag)) {
          return new FragmentReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_layout is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_room_manager_settings_0".equals(tag)) {
          return new FragmentRoomManagerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_manager_settings is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_room_remove_manage_0".equals(tag)) {
          return new FragmentRoomRemoveManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_remove_manage is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_search_friend_0".equals(tag)) {
          return new FragmentSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_friend is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_secret_room_0".equals(tag)) {
          return new FragmentSecretRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secret_room is invalid. Received: " + tag);
      }
      // Id 118. The digit belongs to the name, so the tag ends in settings2_0: the name followed
      // by the _0 that every tag here carries.
      case  118: {
        if ("layout/fragment_settings2_0".equals(tag)) {
          return new FragmentSettings2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings2 is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_single_chat_modify_layout_0".equals(tag)) {
          return new FragmentSingleChatModifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_chat_modify_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_stream_settings_0".equals(tag)) {
          return new FragmentStreamSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stream_settings is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_takecare_layout_0".equals(tag)) {
          return new FragmentTakecareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_takecare_layout is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_test_video_0".equals(tag)) {
          return new FragmentTestVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_video is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_update_version_0".equals(tag)) {
          return new FragmentUpdateVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_version is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_user_guide_0".equals(tag)) {
          return new FragmentUserGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_guide is invalid. Received: " + tag);
      }
      // Ids 126 to 129 are the user login layouts, each with its own tag and binding class.
      case  126: {
        if ("layout/fragment_user_id_login_0".equals(tag)) {
          return new FragmentUserIdLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_id_login is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_user_login_feedback_0".equals(tag)) {
          return new FragmentUserLoginFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_feedback is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_user_login_or_register_0".equals(tag)) {
          return new FragmentUserLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_login_or_register is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_user_phone_login_0".equals(tag)) {
          return new FragmentUserPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_phone_login is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_vchat_price_settings_0".equals(tag)) {
          return new FragmentVchatPriceSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vchat_price_settings is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_web_network_detect_0".equals(tag)) {
          return new FragmentWebNetworkDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_network_detect is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_yb_single_live_call_record_0".equals(tag)) {
          return new FragmentYbSingleLiveCallRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yb_single_live_call_record is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_yinghuo_rank_base_layout_0".equals(tag)) {
          return new FragmentYinghuoRankBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yinghuo_rank_base_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_yz_system_message_0".equals(tag)) {
          return new FragmentYzSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_yz_system_message is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_zhai_xin_0".equals(tag)) {
          return new FragmentZhaiXinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zhai_xin is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_zone_defend_layout_0".equals(tag)) {
          return new FragmentZoneDefendLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_defend_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_zone_info_edit_0".equals(tag)) {
          return new FragmentZoneInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_info_edit is invalid. Received: " + tag);
      }
      // fragment_zone_video_layout at 138, fragment_zone_video_list_layout at 139 and
      // fragment_zone_videoplay_layout at 140 share words, but the exact tag comparison routes
      // each to a single class.
      case  138: {
        if ("layout/fragment_zone_video_layout_0".equals(tag)) {
          return new FragmentZoneVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_zone_video_list_layout_0".equals(tag)) {
          return new FragmentZoneVideoListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_video_list_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_zone_videoplay_layout_0".equals(tag)) {
          return new FragmentZoneVideoplayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zone_videoplay_layout is invalid. Received: " + tag);
      }
      // Id 141 is the last fragment_ layout. Item layouts start at the next id.
      case  141: {
        if ("layout/fragment_zuojia_warehouse_0".equals(tag)) {
          return new FragmentZuojiaWarehouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zuojia_warehouse is invalid. Received: " + tag);
      }
      // Id 142 starts the item_ family, which runs to 239.
      case  142: {
        if ("layout/item_anchor_interactive_gift_0".equals(tag)) {
          return new ItemAnchorInteractiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_interactive_gift is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/item_anchor_menu_0".equals(tag)) {
          return new ItemAnchorMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_menu is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/item_anchor_reconmmend_gridview_view_0".equals(tag)) {
          return new ItemAnchorReconmmendGridviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anchor_reconmmend_gridview_view is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/item_bag_receive_0".equals(tag)) {
          return new ItemBagReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag_receive is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/item_bind_0".equals(tag)) {
          return new ItemBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/item_blow_0".equals(tag)) {
          return new ItemBlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blow is invalid. Received: " + tag);
      }
      // Id 148. The name carries a 2 and no layout item_buy_gem_stone exists in the table, so only
      // this exact tag is accepted.
      case  148: {
        if ("layout/item_buy_gem_stone2_0".equals(tag)) {
          return new ItemBuyGemStone2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_gem_stone2 is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/item_definition_0".equals(tag)) {
          return new ItemDefinitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_definition is invalid. Received: " + tag);
      }
      // Id 150 is the last id of this block, since (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/item_defriend_list2_0".equals(tag)) {
          return new ItemDefriendList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_defriend_list2 is invalid. Received: " + tag);
      }
      // This block returns null from a default label inside the switch. The result is the same as
      // the other blocks' return after the switch.
      default:
        return null;
    }
  }

    /**
     * Picks the binding implementation for a layout id in the 151 to 200
     * range, after checking that the layout tag matches.
     */
    private final ViewDataBinding internalGetViewDataBinding3(
            DataBindingComponent component, View view, int localizedLayoutId,
            Object tag) {
        // A failed tag check in any case below ends in IllegalArgumentException. Only an id
        // outside 151 to 200 reaches the null at the end.
        switch (localizedLayoutId) {
        // Id 151 is the first with (id - 1) / 50 = 3, since 150 / 50 = 3.
        case 151: {
            if ("layout/item_dialog_reward_register_0".equals(tag)) {
                return new ItemDialogRewardRegisterBindingImpl(component, view);
            }
            // Here, as in the other cases of this block, the throw is spread over several lines.
            // The message text has the same form as elsewhere in the class.
            throw new IllegalArgumentException(
                    "The tag for item_dialog_reward_register is invalid. Received: "
                            + tag);
        }
        case 152: {
            if ("layout/item_end_live_user_0".equals(tag)) {
                return new ItemEndLiveUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_end_live_user is invalid. Received: "
                            + tag);
        }
        case 153: {
            if ("layout/item_enter_paid_live_avatar_0".equals(tag)) {
                return new ItemEnterPaidLiveAvatarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_enter_paid_live_avatar is invalid. Received: "
                            + tag);
        }
        case 154: {
            if ("layout/item_fans_addition_view_0".equals(tag)) {
                return new ItemFansAdditionViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_fans_addition_view is invalid. Received: "
                            + tag);
        }
        case 155: {
            if ("layout/item_fans_loop_view_0".equals(tag)) {
                return new ItemFansLoopViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_fans_loop_view is invalid. Received: "
                            + tag);
        }
        // Id 156, item_interactive_gift_anchor, is a different layout from
        // view_interactive_gift_anchor at 308, and each has its own tag.
        case 156: {
            if ("layout/item_interactive_gift_anchor_0".equals(tag)) {
                return new ItemInteractiveGiftAnchorBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_interactive_gift_anchor is invalid. Received: "
                            + tag);
        }
        // Id 157. Its class ItemInteractiveGiftViewerItemBindingImpl is built only for the tag
        // ending in viewer_item_0.
        case 157: {
            if ("layout/item_interactive_gift_viewer_item_0".equals(tag)) {
                return new ItemInteractiveGiftViewerItemBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_interactive_gift_viewer_item is invalid. Received: "
                            + tag);
        }
        case 158: {
            if ("layout/item_language_0".equals(tag)) {
                return new ItemLanguageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_language is invalid. Received: "
                            + tag);
        }
        case 159: {
            if ("layout/item_live_base_quality_0".equals(tag)) {
                return new ItemLiveBaseQualityBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_base_quality is invalid. Received: "
                            + tag);
        }
        case 160: {
            if ("layout/item_live_game_0".equals(tag)) {
                return new ItemLiveGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_game is invalid. Received: "
                            + tag);
        }
        case 161: {
            if ("layout/item_live_menu_ext_0".equals(tag)) {
                return new ItemLiveMenuExtBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_menu_ext is invalid. Received: "
                            + tag);
        }
        case 162: {
            if ("layout/item_live_theme_0".equals(tag)) {
                return new ItemLiveThemeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_live_theme is invalid. Received: "
                            + tag);
        }
        case 163: {
            if ("layout/item_mic_settings_0".equals(tag)) {
                return new ItemMicSettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_mic_settings is invalid. Received: "
                            + tag);
        }
        case 164: {
            if ("layout/item_muti_dialog_header_0".equals(tag)) {
                return new ItemMutiDialogHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_muti_dialog_header is invalid. Received: "
                            + tag);
        }
        case 165: {
            if ("layout/item_my_info_layout_0".equals(tag)) {
                return new ItemMyInfoLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_my_info_layout is invalid. Received: "
                            + tag);
        }
        // Ids 166 to 168 are the big, middle and small sign items. The size word is part of each
        // tag, so a view is bound only to the variant it was tagged with.
        case 166: {
            if ("layout/item_new_register_sign_big_0".equals(tag)) {
                return new ItemNewRegisterSignBigBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_big is invalid. Received: "
                            + tag);
        }
        case 167: {
            if ("layout/item_new_register_sign_middle_0".equals(tag)) {
                return new ItemNewRegisterSignMiddleBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_middle is invalid. Received: "
                            + tag);
        }
        case 168: {
            if ("layout/item_new_register_sign_small_0".equals(tag)) {
                return new ItemNewRegisterSignSmallBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_new_register_sign_small is invalid. Received: "
                            + tag);
        }
        case 169: {
            if ("layout/item_notification_user_0".equals(tag)) {
                return new ItemNotificationUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_notification_user is invalid. Received: "
                            + tag);
        }
        case 170: {
            if ("layout/item_pai_0".equals(tag)) {
                return new ItemPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pai is invalid. Received: "
                            + tag);
        }
        // Id 171. The long tag item_pk_dialog_gongxian_recyclerview must match in full.
        case 171: {
            if ("layout/item_pk_dialog_gongxian_recyclerview_0".equals(tag)) {
                return new ItemPkDialogGongxianRecyclerviewBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_dialog_gongxian_recyclerview is invalid. Received: "
                            + tag);
        }
        case 172: {
            if ("layout/item_pk_dialog_setting_0".equals(tag)) {
                return new ItemPkDialogSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_dialog_setting is invalid. Received: "
                            + tag);
        }
        case 173: {
            if ("layout/item_pk_main_dialog_gongxian_0".equals(tag)) {
                return new ItemPkMainDialogGongxianBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_main_dialog_gongxian is invalid. Received: "
                            + tag);
        }
        case 174: {
            if ("layout/item_pk_multi_round_0".equals(tag)) {
                return new ItemPkMultiRoundBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_multi_round is invalid. Received: "
                            + tag);
        }
        case 175: {
            if ("layout/item_pk_renqi_0".equals(tag)) {
                return new ItemPkRenqiBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_renqi is invalid. Received: "
                            + tag);
        }
        case 176: {
            if ("layout/item_pk_select_punish_dialog_0".equals(tag)) {
                return new ItemPkSelectPunishDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_select_punish_dialog is invalid. Received: "
                            + tag);
        }
        case 177: {
            if ("layout/item_pk_view_contribution_0".equals(tag)) {
                return new ItemPkViewContributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_view_contribution is invalid. Received: "
                            + tag);
        }
        // Id 178, item_pk_view_punish: (178 - 1) / 50 = 3 brings it here.
        case 178: {
            if ("layout/item_pk_view_punish_0".equals(tag)) {
                // This binding is constructed from an array of root views, so the single view is
                // wrapped in a one-element array. The View[] overload of getDataBinder builds the
                // same class from a caller's array in its case 178.
                return new ItemPkViewPunishBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException(
                    "The tag for item_pk_view_punish is invalid. Received: "
                            + tag);
        }
        // Id 179 takes a single view again; 178 is the only array binding in this block.
        case 179: {
            if ("layout/item_price_vp_0".equals(tag)) {
                return new ItemPriceVpBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_price_vp is invalid. Received: "
                            + tag);
        }
        case 180: {
            if ("layout/item_punish_detail_0".equals(tag)) {
                return new ItemPunishDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_detail is invalid. Received: "
                            + tag);
        }
        case 181: {
            if ("layout/item_punish_list_0".equals(tag)) {
                return new ItemPunishListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_list is invalid. Received: "
                            + tag);
        }
        case 182: {
            if ("layout/item_punish_pk_content_0".equals(tag)) {
                return new ItemPunishPkContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_punish_pk_content is invalid. Received: "
                            + tag);
        }
        // Id 183. The layout name is spelled recommanded, unlike the reconmmend spelling at 144,
        // and each tag keeps its own spelling.
        case 183: {
            if ("layout/item_recommanded_anchor_view_0".equals(tag)) {
                return new ItemRecommandedAnchorViewBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recommanded_anchor_view is invalid. Received: "
                            + tag);
        }
        case 184: {
            if ("layout/item_recycle_room_task_0".equals(tag)) {
                return new ItemRecycleRoomTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recycle_room_task is invalid. Received: "
                            + tag);
        }
        case 185: {
            if ("layout/item_recycler_pk_instruction_0".equals(tag)) {
                return new ItemRecyclerPkInstructionBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_recycler_pk_instruction is invalid. Received: "
                            + tag);
        }
        case 186: {
            if ("layout/item_search_history_0".equals(tag)) {
                return new ItemSearchHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_search_history is invalid. Received: "
                            + tag);
        }
        case 187: {
            if ("layout/item_secret_price_0".equals(tag)) {
                return new ItemSecretPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_secret_price is invalid. Received: "
                            + tag);
        }
        case 188: {
            if ("layout/item_set_quick_message_0".equals(tag)) {
                return new ItemSetQuickMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_set_quick_message is invalid. Received: "
                            + tag);
        }
        case 189: {
            if ("layout/item_setting_price_0".equals(tag)) {
                return new ItemSettingPriceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_setting_price is invalid. Received: "
                            + tag);
        }
        case 190: {
            if ("layout/item_settings2_0".equals(tag)) {
                return new ItemSettings2BindingImpl(component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_settings2 is invalid. Received: "
                            + tag);
        }
        // Ids 191 to 224 are the single-chat message layouts. They continue in
        // internalGetViewDataBinding4 after 200.
        case 191: {
            if ("layout/item_singlechat_message_black_0".equals(tag)) {
                return new ItemSinglechatMessageBlackBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_black is invalid. Received: "
                            + tag);
        }
        // Ids 192 and 193 are the from and to variants of one message card. The direction word is
        // part of the tag, so they never share a case.
        case 192: {
            if ("layout/item_singlechat_message_card_from_0".equals(tag)) {
                return new ItemSinglechatMessageCardFromBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_card_from is invalid. Received: "
                            + tag);
        }
        case 193: {
            if ("layout/item_singlechat_message_card_to_0".equals(tag)) {
                return new ItemSinglechatMessageCardToBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_card_to is invalid. Received: "
                            + tag);
        }
        case 194: {
            if ("layout/item_singlechat_message_gift_from_0".equals(tag)) {
                return new ItemSinglechatMessageGiftFromBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_gift_from is invalid. Received: "
                            + tag);
        }
        case 195: {
            if ("layout/item_singlechat_message_gift_to_0".equals(tag)) {
                return new ItemSinglechatMessageGiftToBindingImpl(component,
                        view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_gift_to is invalid. Received: "
                            + tag);
        }
        // Id 196 has only a to variant in the table; no invite_call_from layout is listed.
        case 196: {
            if ("layout/item_singlechat_message_invite_call_to_0".equals(tag)) {
                return new ItemSinglechatMessageInviteCallToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_invite_call_to is invalid. Received: "
                            + tag);
        }
        // Ids 197 to 200 are the kefu picture and text messages, each with a from and a to form.
        case 197: {
            if ("layout/item_singlechat_message_kefu_picture_from_0".equals(tag)) {
                return new ItemSinglechatMessageKefuPictureFromBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_picture_from is invalid. Received: "
                            + tag);
        }
        case 198: {
            if ("layout/item_singlechat_message_kefu_picture_to_0".equals(tag)) {
                return new ItemSinglechatMessageKefuPictureToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_picture_to is invalid. Received: "
                            + tag);
        }
        case 199: {
            if ("layout/item_singlechat_message_kefu_text_from_0".equals(tag)) {
                return new ItemSinglechatMessageKefuTextFromBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_text_from is invalid. Received: "
                            + tag);
        }
        // Id 200 is the last in this block: (200 - 1) / 50 = 3, and 201 already goes to block 4.
        case 200: {
            if ("layout/item_singlechat_message_kefu_text_to_0".equals(tag)) {
                return new ItemSinglechatMessageKefuTextToBindingImpl(
                        component, view);
            }
            throw new IllegalArgumentException(
                    "The tag for item_singlechat_message_kefu_text_to is invalid. Received: "
                            + tag);
        }
        }
        // Only an id outside 151 to 200 ends here; the cases above all return or throw.
        return null;
    }

    /**
     * Covers the block whose index (id - 1) / 50 is 4. Its cases test the tag with a negated
     * condition and throw first, then construct. For any given tag the outcome is the same as in
     * the other blocks; only the order of the two statements differs.
     */
    private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, 
            View view, int layoutId, Object tag) {
        // layoutId here is the dense internal id passed down by getDataBinder, not an R.layout
        // value, despite the parameter name.
        switch(layoutId) {
            // Id 201, the first with 200 / 50 = 4.
            case 201 : {
                // The negation means any tag other than this exact text throws before a binding is
                // made, so construction happens only after the check passes.
                if (!"layout/item_singlechat_message_live_room_from1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_from1 is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLiveRoomFrom1BindingImpl(component, view);
            }
            case 202 : {
                if (!"layout/item_singlechat_message_live_room_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLiveRoomToBindingImpl(component, view);
            }
            // Id 203 is live_room_to2, while 202 is live_room_to. Each tag selects its own class,
            // ItemSinglechatMessageLiveRoomTo2BindingImpl for this one.
            case 203 : {
                if (!"layout/item_singlechat_message_live_room_to2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_live_room_to2 is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLiveRoomTo2BindingImpl(component, view);
            }
            case 204 : {
                if (!"layout/item_singlechat_message_location_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_location_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLocationFromBindingImpl(component, view);
            }
            case 205 : {
                if (!"layout/item_singlechat_message_location_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_location_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageLocationToBindingImpl(component, view);
            }
            // Ids 206 and 207 are the plain picture messages, separate from the kefu picture
            // messages at 197 and 198 in block 3.
            case 206 : {
                if (!"layout/item_singlechat_message_picture_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_picture_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePictureFromBindingImpl(component, view);
            }
            case 207 : {
                if (!"layout/item_singlechat_message_picture_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_picture_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePictureToBindingImpl(component, view);
            }
            case 208 : {
                if (!"layout/item_singlechat_message_private_live_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePrivateLiveFromBindingImpl(component, view);
            }
            case 209 : {
                if (!"layout/item_singlechat_message_private_live_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_private_live_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessagePrivateLiveToBindingImpl(component, view);
            }
            case 210 : {
                if (!"layout/item_singlechat_message_subscribe_state_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_state_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeStateFromBindingImpl(component, view);
            }
            case 211 : {
                if (!"layout/item_singlechat_message_subscribe_state_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_state_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeStateToBindingImpl(component, view);
            }
            case 212 : {
                if (!"layout/item_singlechat_message_subscribe_update_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_update_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeUpdateFromBindingImpl(component, view);
            }
            case 213 : {
                if (!"layout/item_singlechat_message_subscribe_update_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_subscribe_update_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageSubscribeUpdateToBindingImpl(component, view);
            }
            case 214 : {
                if (!"layout/item_singlechat_message_text_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_text_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTextFromBindingImpl(component, view);
            }
            case 215 : {
                if (!"layout/item_singlechat_message_text_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_text_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTextToBindingImpl(component, view);
            }
            // Id 216 has only a from variant; no tips_to layout appears in the table.
            case 216 : {
                if (!"layout/item_singlechat_message_tips_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_tips_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTipsFromBindingImpl(component, view);
            }
            case 217 : {
                if (!"layout/item_singlechat_message_transfer_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTransferFromBindingImpl(component, view);
            }
            case 218 : {
                if (!"layout/item_singlechat_message_transfer_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_transfer_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageTransferToBindingImpl(component, view);
            }
            // The video_call layouts at 219 and 220 are distinct from the video layouts at 221 and
            // 222. A tag with video_call fails the plain video cases.
            case 219 : {
                if (!"layout/item_singlechat_message_video_call_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoCallFromBindingImpl(component, view);
            }
            case 220 : {
                if (!"layout/item_singlechat_message_video_call_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_call_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoCallToBindingImpl(component, view);
            }
            case 221 : {
                if (!"layout/item_singlechat_message_video_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoFromBindingImpl(component, view);
            }
            case 222 : {
                if (!"layout/item_singlechat_message_video_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_video_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVideoToBindingImpl(component, view);
            }
            case 223 : {
                if (!"layout/item_singlechat_message_voice_from_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_voice_from is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVoiceFromBindingImpl(component, view);
            }
            case 224 : {
                if (!"layout/item_singlechat_message_voice_to_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_singlechat_message_voice_to is invalid. Received: " + tag);
                }
                return new ItemSinglechatMessageVoiceToBindingImpl(component, view);
            }
            // Id 225 follows the last single-chat layout at 224.
            case 225 : {
                if (!"layout/item_start_live_issue_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_live_issue is invalid. Received: " + tag);
                }
                return new ItemStartLiveIssueBindingImpl(component, view);
            }
            case 226 : {
                if (!"layout/item_start_live_type_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_live_type is invalid. Received: " + tag);
                }
                return new ItemStartLiveTypeBindingImpl(component, view);
            }
            // item_start_pk_dialog_mode is 227, and mode1 and mode2 are 228 and 229. The digit
            // sits before _0 in the tag, so the tags for 228 and 229 fail this case.
            case 227 : {
                if (!"layout/item_start_pk_dialog_mode_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogModeBindingImpl(component, view);
            }
            case 228 : {
                if (!"layout/item_start_pk_dialog_mode1_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode1 is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogMode1BindingImpl(component, view);
            }
            case 229 : {
                if (!"layout/item_start_pk_dialog_mode2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_mode2 is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogMode2BindingImpl(component, view);
            }
            case 230 : {
                if (!"layout/item_start_pk_dialog_search_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_start_pk_dialog_search_header is invalid. Received: " + tag);
                }
                return new ItemStartPkDialogSearchHeaderBindingImpl(component, view);
            }
            case 231 : {
                if (!"layout/item_switcher_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_switcher is invalid. Received: " + tag);
                }
                return new ItemSwitcherBindingImpl(component, view);
            }
            // Id 232. The layout name spells veiw, and the tag and class name keep that spelling;
            // a tag written with view would fail here.
            case 232 : {
                if (!"layout/item_veiw_qi_progress_right_bg_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_veiw_qi_progress_right_bg is invalid. Received: " + tag);
                }
                return new ItemVeiwQiProgressRightBgBindingImpl(component, view);
            }
            // Ids 233 and 234 are the plain and _inverse variants of one container. The suffix
            // decides which binding class is built.
            case 233 : {
                if (!"layout/item_view_gift_pk_container_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_gift_pk_container is invalid. Received: " + tag);
                }
                return new ItemViewGiftPkContainerBindingImpl(component, view);
            }
            case 234 : {
                if (!"layout/item_view_gift_pk_container_inverse_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_gift_pk_container_inverse is invalid. Received: " + tag);
                }
                return new ItemViewGiftPkContainerInverseBindingImpl(component, view);
            }
            case 235 : {
                if (!"layout/item_view_qi_progress_left_big_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_view_qi_progress_left_big is invalid. Received: " + tag);
                }
                return new ItemViewQiProgressLeftBigBindingImpl(component, view);
            }
            // Id 236, item_zhaixin_view, is unrelated to fragment_zhai_xin at 135; the two names
            // are written differently.
            case 236 : {
                if (!"layout/item_zhaixin_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zhaixin_view is invalid. Received: " + tag);
                }
                return new ItemZhaixinViewBindingImpl(component, view);
            }
            case 237 : {
                if (!"layout/item_zone_fensi_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_fensi_layout is invalid. Received: " + tag);
                }
                return new ItemZoneFensiLayoutBindingImpl(component, view);
            }
            case 238 : {
                if (!"layout/item_zone_photo_album_addphoto_iconview_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_photo_album_addphoto_iconview_layout is invalid. Received: " + tag);
                }
                return new ItemZonePhotoAlbumAddphotoIconviewLayoutBindingImpl(component, view);
            }
            case 239 : {
                if (!"layout/item_zone_videos_layout_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for item_zone_videos_layout is invalid. Received: " + tag);
                }
                return new ItemZoneVideosLayoutBindingImpl(component, view);
            }
            // Id 240: (240 - 1) / 50 = 4.
            case 240 : {
                if (!"layout/layout_anchor_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
                }
                // The binding takes a View[], so the single root is wrapped. Passing the bare view
                // would not select the array constructor this class is built with in both
                // getDataBinder overloads.
                return new LayoutAnchorBottomBindingImpl(component, new View[]{view});
            }
            // Id 241 takes a single view, unlike 240 just above. Only ids that also appear in the
            // View[] overload are wrapped.
            case 241 : {
                if (!"layout/layout_anchor_bottom2_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_anchor_bottom2 is invalid. Received: " + tag);
                }
                return new LayoutAnchorBottom2BindingImpl(component, view);
            }
            case 242 : {
                if (!"layout/layout_bag_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_bag_view is invalid. Received: " + tag);
                }
                return new LayoutBagViewBindingImpl(component, view);
            }
            case 243 : {
                if (!"layout/layout_chat_bottom_single_chat_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_bottom_single_chat_view is invalid. Received: " + tag);
                }
                return new LayoutChatBottomSingleChatViewBindingImpl(component, view);
            }
            case 244 : {
                if (!"layout/layout_chat_input_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input is invalid. Received: " + tag);
                }
                return new LayoutChatInputBindingImpl(component, view);
            }
            // Id 245 has the longest tag in this block. Every character, including the shat
            // spelling, must match.
            case 245 : {
                if (!"layout/layout_chat_input_single_shat_by_liveroom_fans_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_by_liveroom_fans_view is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatByLiveroomFansViewBindingImpl(component, view);
            }
            case 246 : {
                if (!"layout/layout_chat_input_single_shat_by_liveroom_view_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_by_liveroom_view is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatByLiveroomViewBindingImpl(component, view);
            }
            case 247 : {
                if (!"layout/layout_chat_input_single_shat_view_new_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_input_single_shat_view_new is invalid. Received: " + tag);
                }
                return new LayoutChatInputSingleShatViewNewBindingImpl(component, view);
            }
            case 248 : {
                if (!"layout/layout_chat_kefu_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_bottom is invalid. Received: " + tag);
                }
                return new LayoutChatKefuBottomBindingImpl(component, view);
            }
            case 249 : {
                if (!"layout/layout_chat_kefu_main_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_main is invalid. Received: " + tag);
                }
                return new LayoutChatKefuMainBindingImpl(component, view);
            }
            // Id 250 closes block 4, since (250 - 1) / 50 = 4.
            case 250 : {
                if (!"layout/layout_chat_kefu_panel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_chat_kefu_panel is invalid. Received: " + tag);
                }
                return new LayoutChatKefuPanelBindingImpl(component, view);
            }
        }
        // An id outside 201 to 250 matches no case and ends here with null.
        return null;
    }

  // Maps layout ids 251 to 300 to their binding implementations, checking each root tag.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id. 251 gives (251 - 1) / 50 = 5 and 300 gives 299 / 50 = 5, which
    // is why both ends of the range route here.
    switch(internalId) {
      // Id 251. Its kefu neighbours at 248 to 250 are built in block 4, so one family of layouts
      // can be split across two methods.
      case  251: {
        if ("layout/layout_chat_kefu_top_0".equals(tag)) {
          return new LayoutChatKefuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_kefu_top is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/layout_chat_main_single_chat_view_0".equals(tag)) {
          return new LayoutChatMainSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_main_single_chat_view is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/layout_chat_panel_single_chat_view_0".equals(tag)) {
          return new LayoutChatPanelSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_panel_single_chat_view is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/layout_chat_top_single_chat_view_0".equals(tag)) {
          return new LayoutChatTopSingleChatViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_top_single_chat_view is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/layout_credit_star_0".equals(tag)) {
          return new LayoutCreditStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_credit_star is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/layout_devote_user_0".equals(tag)) {
          return new LayoutDevoteUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_devote_user is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/layout_fold_theme_display_0".equals(tag)) {
          return new LayoutFoldThemeDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fold_theme_display is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/layout_infomation_card_topcontent_0".equals(tag)) {
          return new LayoutInfomationCardTopcontentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_infomation_card_topcontent is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/layout_paid_live_status_card_0".equals(tag)) {
          return new LayoutPaidLiveStatusCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_paid_live_status_card is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/layout_pk_renqi_0".equals(tag)) {
          return new LayoutPkRenqiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pk_renqi is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/layout_punish_0".equals(tag)) {
          return new LayoutPunishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_punish is invalid. Received: " + tag);
      }
      // Id 262. The binding class name is derived from the layout name,
      // LayoutRecorderVideoAboveViewBindingImpl for layout_recorder_video_above_view.
      case  262: {
        if ("layout/layout_recorder_video_above_view_0".equals(tag)) {
          return new LayoutRecorderVideoAboveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recorder_video_above_view is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/layout_revideo_preview_view_0".equals(tag)) {
          return new LayoutRevideoPreviewViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_revideo_preview_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/layout_room_game_halfscreen_dilog_0".equals(tag)) {
          return new LayoutRoomGameHalfscreenDilogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_game_halfscreen_dilog is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/layout_room_push_webview_0".equals(tag)) {
          return new LayoutRoomPushWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_push_webview is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/layout_singlechat_message_common_0".equals(tag)) {
          return new LayoutSinglechatMessageCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_singlechat_message_common is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/layout_start_live_theme_0".equals(tag)) {
          return new LayoutStartLiveThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_start_live_theme is invalid. Received: " + tag);
      }
      // Id 268: (268 - 1) / 50 = 5.
      case  268: {
        if ("layout/layout_viewer_bottom_0".equals(tag)) {
          // Wrapped in a one-element array, because this class is also built from a caller's
          // View[] in the array overload's case 268.
          return new LayoutViewerBottomBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
      }
      // Id 269 differs from 268 only by the trailing 2, yet it takes a single view directly.
      case  269: {
        if ("layout/layout_viewer_bottom2_0".equals(tag)) {
          return new LayoutViewerBottom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewer_bottom2 is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/layout_zone_info_edit_bottom_0".equals(tag)) {
          return new LayoutZoneInfoEditBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_bottom is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/layout_zone_info_edit_mid_0".equals(tag)) {
          return new LayoutZoneInfoEditMidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_mid is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/layout_zone_info_edit_top_0".equals(tag)) {
          return new LayoutZoneInfoEditTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_info_edit_top is invalid. Received: " + tag);
      }
      // Id 273: (273 - 1) / 50 = 5.
      case  273: {
        if ("layout/live_anchor_avatar_view_0".equals(tag)) {
          // Another array binding. The wrapper array here always has length 1, while the array
          // overload can pass more views.
          return new LiveAnchorAvatarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for live_anchor_avatar_view is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/live_reward_flip_0".equals(tag)) {
          return new LiveRewardFlipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_reward_flip is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/pop_room_settings_0".equals(tag)) {
          return new PopRoomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_room_settings is invalid. Received: " + tag);
      }
      // popup_remark at 276 and pop_room_settings at 275 are unrelated tags despite the similar
      // prefixes.
      case  276: {
        if ("layout/popup_remark_0".equals(tag)) {
          return new PopupRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remark is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/recycler_item_audio_application_0".equals(tag)) {
          return new RecyclerItemAudioApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_application is invalid. Received: " + tag);
      }
      // Id 278: (278 - 1) / 50 = 5.
      case  278: {
        if ("layout/recycler_item_audio_application_info_header_0".equals(tag)) {
          // Wrapped for the same reason as 268 and 273. The matching array case in getDataBinder
          // passes all the caller's views.
          return new RecyclerItemAudioApplicationInfoHeaderBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_application_info_header is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/recycler_item_audio_connected_0".equals(tag)) {
          return new RecyclerItemAudioConnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_audio_connected is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/recycler_item_ticket_contribute_0".equals(tag)) {
          return new RecyclerItemTicketContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_item_ticket_contribute is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/recycler_mic_user_0".equals(tag)) {
          return new RecyclerMicUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_mic_user is invalid. Received: " + tag);
      }
      // Id 282 is the last array binding in this block.
      case  282: {
        if ("layout/start_live_progress_0".equals(tag)) {
          // The single view becomes views[0] of a length-1 array for this constructor.
          return new StartLiveProgressBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for start_live_progress is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/view_alpha_video_0".equals(tag)) {
          return new ViewAlphaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_alpha_video is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/view_anchor_end_live_0".equals(tag)) {
          return new ViewAnchorEndLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_anchor_end_live is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/view_audio_connection_menu_0".equals(tag)) {
          return new ViewAudioConnectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_audio_connection_menu is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/view_baoji_0".equals(tag)) {
          return new ViewBaojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_baoji is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/view_choose_lcoalvideo_item_layout_0".equals(tag)) {
          return new ViewChooseLcoalvideoItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choose_lcoalvideo_item_layout is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/view_collect_tickets_fail_0".equals(tag)) {
          return new ViewCollectTicketsFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collect_tickets_fail is invalid. Received: " + tag);
      }
      // The layout name already ends in _0, so the accepted tag is
      // layout/view_complete_user_info_0_0, the name plus the usual _0. The text
      // layout/view_complete_user_info_0 alone would fail.
      case  289: {
        if ("layout/view_complete_user_info_0_0".equals(tag)) {
          return new ViewCompleteUserInfo0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_0 is invalid. Received: " + tag);
      }
      // Id 290 follows the same pattern. For example, id 292 accepts only
      // layout/view_complete_user_info_3_0.
      case  290: {
        if ("layout/view_complete_user_info_1_0".equals(tag)) {
          return new ViewCompleteUserInfo1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_1 is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/view_complete_user_info_2_0".equals(tag)) {
          return new ViewCompleteUserInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_2 is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/view_complete_user_info_3_0".equals(tag)) {
          return new ViewCompleteUserInfo3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_3 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/view_complete_user_info_4_0".equals(tag)) {
          return new ViewCompleteUserInfo4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_4 is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/view_complete_user_info_5_0".equals(tag)) {
          return new ViewCompleteUserInfo5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_user_info_5 is invalid. Received: " + tag);
      }
      // The danmaku layouts take ids 295 to 298, fluorescence, global, normal and system, each
      // with its own tag.
      case  295: {
        if ("layout/view_danmaku_fluorescence_0".equals(tag)) {
          return new ViewDanmakuFluorescenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_fluorescence is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/view_danmaku_global_0".equals(tag)) {
          return new ViewDanmakuGlobalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_global is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/view_danmaku_normal_0".equals(tag)) {
          return new ViewDanmakuNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_normal is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/view_danmaku_system_0".equals(tag)) {
          return new ViewDanmakuSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_danmaku_system is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/view_endlive_force_end2_0".equals(tag)) {
          return new ViewEndliveForceEnd2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_endlive_force_end2 is invalid. Received: " + tag);
      }
      // Id 300 is the last here; 301 gives 300 / 50 = 6.
      case  300: {
        if ("layout/view_faceview2_0".equals(tag)) {
          return new ViewFaceview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_faceview2 is invalid. Received: " + tag);
      }
    }
    // Null only for ids outside 251 to 300.
    return null;
  }

  /**
   * Turns a layout tag and view into the matching binding implementation for the
   * layouts with ids 301 to 350; returns null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Reached when (id - 1) / 50 = 6: id 301 gives 300 / 50 = 6, and id 350 gives 349 / 50 = 6.
    switch(localizedLayoutId) {
          // Id 301 begins block 6.
          case  301: {
            if ("layout/view_family_member_0".equals(tag)) {
              return new ViewFamilyMemberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_family_member is invalid. Received: " + tag);
          }
          case  302: {
            if ("layout/view_from_nickname_0".equals(tag)) {
              return new ViewFromNicknameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_from_nickname is invalid. Received: " + tag);
          }
          case  303: {
            if ("layout/view_gift_popup2_0".equals(tag)) {
              return new ViewGiftPopup2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_gift_popup2 is invalid. Received: " + tag);
          }
          case  304: {
            if ("layout/view_global_gift_animation_0".equals(tag)) {
              return new ViewGlobalGiftAnimationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_global_gift_animation is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/view_guardian_protect_rank_4_after_new_0".equals(tag)) {
              return new ViewGuardianProtectRank4AfterNewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_guardian_protect_rank_4_after_new is invalid. Received: " + tag);
          }
          case  306: {
            if ("layout/view_heat_rank_item_0".equals(tag)) {
              return new ViewHeatRankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_heat_rank_item is invalid. Received: " + tag);
          }
          case  307: {
            if ("layout/view_heat_top3_item_0".equals(tag)) {
              return new ViewHeatTop3ItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_heat_top3_item is invalid. Received: " + tag);
          }
          case  308: {
            if ("layout/view_interactive_gift_anchor_0".equals(tag)) {
              return new ViewInteractiveGiftAnchorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_interactive_gift_anchor is invalid. Received: " + tag);
          }
          case  309: {
            if ("layout/view_interactive_gift_viewer_0".equals(tag)) {
              return new ViewInteractiveGiftViewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_interactive_gift_viewer is invalid. Received: " + tag);
          }
          case  310: {
            if ("layout/view_invite_pk_dialog_0".equals(tag)) {
              return new ViewInvitePkDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_invite_pk_dialog is invalid. Received: " + tag);
          }
          case  311: {
            if ("layout/view_item_pk_result_0".equals(tag)) {
              return new ViewItemPkResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_item_pk_result is invalid. Received: " + tag);
          }
          case  312: {
            if ("layout/view_jiejiu_0".equals(tag)) {
              return new ViewJiejiuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_jiejiu is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/view_live_bottom_0".equals(tag)) {
              return new ViewLiveBottomBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_bottom is invalid. Received: " + tag);
          }
          case  314: {
            if ("layout/view_live_broadcast_0".equals(tag)) {
              return new ViewLiveBroadcastBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_broadcast is invalid. Received: " + tag);
          }
          case  315: {
            if ("layout/view_live_content_top2_0".equals(tag)) {
              return new ViewLiveContentTop2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_content_top2 is invalid. Received: " + tag);
          }
          case  316: {
            if ("layout/view_live_game_menu_0".equals(tag)) {
              return new ViewLiveGameMenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_game_menu is invalid. Received: " + tag);
          }
          // view_live_gift_panel at 317 and view_live_gift_panel_bk at 318 are separate. The _bk
          // suffix sits before _0 in the tag, so the tag for 318 fails here.
          case  317: {
            if ("layout/view_live_gift_panel_0".equals(tag)) {
              return new ViewLiveGiftPanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_gift_panel is invalid. Received: " + tag);
          }
          case  318: {
            if ("layout/view_live_gift_panel_bk_0".equals(tag)) {
              return new ViewLiveGiftPanelBkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_gift_panel_bk is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/view_live_limited_time_ticket_0".equals(tag)) {
              return new ViewLiveLimitedTimeTicketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_limited_time_ticket is invalid. Received: " + tag);
          }
          // Id 320: (320 - 1) / 50 = 6.
          case  320: {
            if ("layout/view_live_loading2_0".equals(tag)) {
              // An array binding; the one view is wrapped so that this class gets the View[] it
              // expects.
              return new ViewLiveLoading2BindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_live_loading2 is invalid. Received: " + tag);
          }
          // Id 321 is also an array binding.
          case  321: {
            if ("layout/view_live_mini_0".equals(tag)) {
              // Wrapped like 320. The array overload of getDataBinder has case 321 for callers
              // that pass several views.
              return new ViewLiveMiniBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_live_mini is invalid. Received: " + tag);
          }
          // Ids 322 to 325 are the view_live_panel family. view_live_panel_center at 323 and
          // view_live_panel_center_roomchat at 324 each need their full tag.
          case  322: {
            if ("layout/view_live_panel_0".equals(tag)) {
              return new ViewLivePanelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/view_live_panel_center_0".equals(tag)) {
              return new ViewLivePanelCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_center is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/view_live_panel_center_roomchat_0".equals(tag)) {
              return new ViewLivePanelCenterRoomchatBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_center_roomchat is invalid. Received: " + tag);
          }
          case  325: {
            if ("layout/view_live_panel_content_0".equals(tag)) {
              return new ViewLivePanelContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_panel_content is invalid. Received: " + tag);
          }
          case  326: {
            if ("layout/view_live_password_0".equals(tag)) {
              return new ViewLivePasswordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_password is invalid. Received: " + tag);
          }
          case  327: {
            if ("layout/view_live_score_detail_0".equals(tag)) {
              return new ViewLiveScoreDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_live_score_detail is invalid. Received: " + tag);
          }
          case  328: {
            if ("layout/view_main_pk_dialog_header_0".equals(tag)) {
              return new ViewMainPkDialogHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_main_pk_dialog_header is invalid. Received: " + tag);
          }
          // Id 329 is an array binding.
          case  329: {
            if ("layout/view_mic_button_0".equals(tag)) {
              // The single view becomes a length-1 array.
              return new ViewMicButtonBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_mic_button is invalid. Received: " + tag);
          }
          // Id 330 is an array binding too.
          case  330: {
            if ("layout/view_mic_user_0".equals(tag)) {
              // Wrapped like 329, its neighbour.
              return new ViewMicUserBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_mic_user is invalid. Received: " + tag);
          }
          case  331: {
            if ("layout/view_minilive_player_0".equals(tag)) {
              return new ViewMinilivePlayerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_minilive_player is invalid. Received: " + tag);
          }
          case  332: {
            if ("layout/view_myinfo_header_layout_0".equals(tag)) {
              return new ViewMyinfoHeaderLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_myinfo_header_layout is invalid. Received: " + tag);
          }
          case  333: {
            if ("layout/view_myinfo_view_content_layout_0".equals(tag)) {
              return new ViewMyinfoViewContentLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_myinfo_view_content_layout is invalid. Received: " + tag);
          }
          case  334: {
            if ("layout/view_nickname_and_level_layout_0".equals(tag)) {
              return new ViewNicknameAndLevelLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_nickname_and_level_layout is invalid. Received: " + tag);
          }
          case  335: {
            if ("layout/view_notification_settings_header_0".equals(tag)) {
              return new ViewNotificationSettingsHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_notification_settings_header is invalid. Received: " + tag);
          }
          case  336: {
            if ("layout/view_pai_0".equals(tag)) {
              return new ViewPaiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pai is invalid. Received: " + tag);
          }
          case  337: {
            if ("layout/view_phone_status_0".equals(tag)) {
              return new ViewPhoneStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_phone_status is invalid. Received: " + tag);
          }
          // Id 338. The 2 sits right after pk in both the name and the tag.
          case  338: {
            if ("layout/view_pk2_0".equals(tag)) {
              return new ViewPk2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk2 is invalid. Received: " + tag);
          }
          case  339: {
            if ("layout/view_pk_contribute_web_0".equals(tag)) {
              return new ViewPkContributeWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_contribute_web is invalid. Received: " + tag);
          }
          case  340: {
            if ("layout/view_pk_contribution_0".equals(tag)) {
              return new ViewPkContributionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_contribution is invalid. Received: " + tag);
          }
          case  341: {
            if ("layout/view_pk_dialog_0".equals(tag)) {
              return new ViewPkDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog is invalid. Received: " + tag);
          }
          // Id 342 starts five consecutive array bindings, 342 to 346.
          case  342: {
            if ("layout/view_pk_dialog_bottom_end_0".equals(tag)) {
              // Wrapped, and so are the four cases after it. The array overload lists each of
              // these five ids.
              return new ViewPkDialogBottomEndBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_end is invalid. Received: " + tag);
          }
          case  343: {
            if ("layout/view_pk_dialog_bottom_ing_0".equals(tag)) {
              // Id 343 is wrapped in the same way as 342.
              return new ViewPkDialogBottomIngBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_ing is invalid. Received: " + tag);
          }
          case  344: {
            if ("layout/view_pk_dialog_header_0".equals(tag)) {
              // Id 344 is wrapped in the same way.
              return new ViewPkDialogHeaderBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_header is invalid. Received: " + tag);
          }
          case  345: {
            if ("layout/view_pk_dialog_item_gongxian_0".equals(tag)) {
              // Id 345 is wrapped in the same way.
              return new ViewPkDialogItemGongxianBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_item_gongxian is invalid. Received: " + tag);
          }
          case  346: {
            if ("layout/view_pk_dialog_item_zhanji_0".equals(tag)) {
              // Id 346 ends the run of five wrapped cases. The next id, 347, takes a single view.
              return new ViewPkDialogItemZhanjiBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_item_zhanji is invalid. Received: " + tag);
          }
          case  347: {
            if ("layout/view_pk_dialog_main_0".equals(tag)) {
              return new ViewPkDialogMainBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_main is invalid. Received: " + tag);
          }
          case  348: {
            if ("layout/view_pk_dialog_search_item_0".equals(tag)) {
              return new ViewPkDialogSearchItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_search_item is invalid. Received: " + tag);
          }
          case  349: {
            if ("layout/view_pk_dialog_setting_0".equals(tag)) {
              return new ViewPkDialogSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_setting is invalid. Received: " + tag);
          }
          // Id 350 is the last in this block, since (350 - 1) / 50 = 6.
          case  350: {
            if ("layout/view_pk_dialog_web_0".equals(tag)) {
              return new ViewPkDialogWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_pk_dialog_web is invalid. Received: " + tag);
          }
    }
    // Null only for ids outside 301 to 350.
    return null;
  }

  // Creates the bindings for internal layout ids 351 to 392, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This last block is shorter, 42 ids instead of 50, because the table ends at 392, and 392
    // gives (392 - 1) / 50 = 7.
    switch(internalId) {
        // Id 351 is the first with 350 / 50 = 7.
        case  351: {
          if ("layout/view_pk_muti_dialog_0".equals(tag)) {
            return new ViewPkMutiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_muti_dialog is invalid. Received: " + tag);
        }
        case  352: {
          if ("layout/view_pk_punish_0".equals(tag)) {
            return new ViewPkPunishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_punish is invalid. Received: " + tag);
        }
        case  353: {
          if ("layout/view_pk_result_0".equals(tag)) {
            return new ViewPkResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_result is invalid. Received: " + tag);
        }
        // Id 354. The tag layout/view_pk_vs2_0 is the only one accepted.
        case  354: {
          if ("layout/view_pk_vs2_0".equals(tag)) {
            return new ViewPkVs2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pk_vs2 is invalid. Received: " + tag);
        }
        // Id 355 is the first array binding in this block.
        case  355: {
          if ("layout/view_pk_wintime_0".equals(tag)) {
            // Wrapped into a one-element array to match the constructor used by the array
            // overload's case 355.
            return new ViewPkWintimeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_pk_wintime is invalid. Received: " + tag);
        }
        case  356: {
          if ("layout/view_popularity_rich_4_after_view_0".equals(tag)) {
            return new ViewPopularityRich4AfterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popularity_rich_4_after_view is invalid. Received: " + tag);
        }
        case  357: {
          if ("layout/view_popularity_rich_top_three_0".equals(tag)) {
            return new ViewPopularityRichTopThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popularity_rich_top_three is invalid. Received: " + tag);
        }
        case  358: {
          if ("layout/view_popup_day_0".equals(tag)) {
            return new ViewPopupDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_day is invalid. Received: " + tag);
        }
        // view_progress at 359 and view_progress1 at 360 differ only by the digit, which comes
        // before the _0 in each tag.
        case  359: {
          if ("layout/view_progress_0".equals(tag)) {
            return new ViewProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress is invalid. Received: " + tag);
        }
        case  360: {
          if ("layout/view_progress1_0".equals(tag)) {
            return new ViewProgress1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_progress1 is invalid. Received: " + tag);
        }
        // Id 361. The 4 belongs to the layout name, and the tag ends 4_after_0.
        case  361: {
          if ("layout/view_rank_4_after_0".equals(tag)) {
            return new ViewRank4AfterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_4_after is invalid. Received: " + tag);
        }
        // Id 362 is an array binding.
        case  362: {
          if ("layout/view_room_text_link_0".equals(tag)) {
            // The single root is wrapped in a length-1 array.
            return new ViewRoomTextLinkBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_room_text_link is invalid. Received: " + tag);
        }
        case  363: {
          if ("layout/view_set_quick_message_0".equals(tag)) {
            return new ViewSetQuickMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_set_quick_message is invalid. Received: " + tag);
        }
        case  364: {
          if ("layout/view_single_chat_main_layout_0".equals(tag)) {
            return new ViewSingleChatMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_chat_main_layout is invalid. Received: " + tag);
        }
        case  365: {
          if ("layout/view_single_live_call_record_item2_0".equals(tag)) {
            return new ViewSingleLiveCallRecordItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_single_live_call_record_item2 is invalid. Received: " + tag);
        }
        case  366: {
          if ("layout/view_start_live2_0".equals(tag)) {
            return new ViewStartLive2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_live2 is invalid. Received: " + tag);
        }
        // Id 367 is an array binding.
        case  367: {
          if ("layout/view_start_pk_dialog_header_0".equals(tag)) {
            // Wrapped like the other array cases. The four view_start_pk_dialog_ ids after it take
            // a single view.
            return new ViewStartPkDialogHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_header is invalid. Received: " + tag);
        }
        case  368: {
          if ("layout/view_start_pk_dialog_mode_0".equals(tag)) {
            return new ViewStartPkDialogModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_mode is invalid. Received: " + tag);
        }
        case  369: {
          if ("layout/view_start_pk_dialog_random_0".equals(tag)) {
            return new ViewStartPkDialogRandomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_random is invalid. Received: " + tag);
        }
        case  370: {
          if ("layout/view_start_pk_dialog_search_0".equals(tag)) {
            return new ViewStartPkDialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_search is invalid. Received: " + tag);
        }
        case  371: {
          if ("layout/view_start_pk_finish_0".equals(tag)) {
            return new ViewStartPkFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_finish is invalid. Received: " + tag);
        }
        case  372: {
          if ("layout/view_task_layout_0".equals(tag)) {
            return new ViewTaskLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_layout is invalid. Received: " + tag);
        }
        // Ids 373 to 375 are the time-limited live layouts; the middle one has the longest tag in
        // this block.
        case  373: {
          if ("layout/view_time_limited_live_banner_0".equals(tag)) {
            return new ViewTimeLimitedLiveBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_banner is invalid. Received: " + tag);
        }
        case  374: {
          if ("layout/view_time_limited_live_buy_ticket_contribution_page_0".equals(tag)) {
            return new ViewTimeLimitedLiveBuyTicketContributionPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_buy_ticket_contribution_page is invalid. Received: " + tag);
        }
        case  375: {
          if ("layout/view_time_limited_live_show_buy_ticket_0".equals(tag)) {
            return new ViewTimeLimitedLiveShowBuyTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_time_limited_live_show_buy_ticket is invalid. Received: " + tag);
        }
        case  376: {
          if ("layout/view_update_level_layout_0".equals(tag)) {
            return new ViewUpdateLevelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
        }
        case  377: {
          if ("layout/view_user_bar_0".equals(tag)) {
            return new ViewUserBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_bar is invalid. Received: " + tag);
        }
        // Id 378 is the highest array binding.
        case  378: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            // Wrapped into a one-element array, matching the array overload's case 378.
            return new ViewUserInfomationCardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
        // Id 379 is view_user_infomation_card2 and takes a single view, unlike 378.
        case  379: {
          if ("layout/view_user_infomation_card2_0".equals(tag)) {
            return new ViewUserInfomationCard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card2 is invalid. Received: " + tag);
        }
        // Id 380 is spelled information, while 378 and 379 are spelled infomation. Each tag keeps
        // its own spelling.
        case  380: {
          if ("layout/view_user_information_card_hide_0".equals(tag)) {
            return new ViewUserInformationCardHideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_information_card_hide is invalid. Received: " + tag);
        }
        case  381: {
          if ("layout/view_verify_live_password_0".equals(tag)) {
            return new ViewVerifyLivePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verify_live_password is invalid. Received: " + tag);
        }
        case  382: {
          if ("layout/view_video_rank_4_after_view_0".equals(tag)) {
            return new ViewVideoRank4AfterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_video_rank_4_after_view is invalid. Received: " + tag);
        }
        case  383: {
          if ("layout/view_vip_power_desc_0".equals(tag)) {
            return new ViewVipPowerDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_power_desc is invalid. Received: " + tag);
        }
        case  384: {
          if ("layout/view_win_repeat_0".equals(tag)) {
            return new ViewWinRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_win_repeat is invalid. Received: " + tag);
        }
        case  385: {
          if ("layout/view_zone_content_item_layout_0".equals(tag)) {
            return new ViewZoneContentItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_content_item_layout is invalid. Received: " + tag);
        }
        case  386: {
          if ("layout/view_zone_content_item_vertical_0".equals(tag)) {
            return new ViewZoneContentItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_content_item_vertical is invalid. Received: " + tag);
        }
        case  387: {
          if ("layout/view_zone_guard_item_layout_0".equals(tag)) {
            return new ViewZoneGuardItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_guard_item_layout is invalid. Received: " + tag);
        }
        // view_zuojia, view_zuojia_enter_room and view_zuojia_enter_room2 hold 388 to 390. Exact
        // comparison keeps the three tags apart.
        case  388: {
          if ("layout/view_zuojia_0".equals(tag)) {
            return new ViewZuojiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia is invalid. Received: " + tag);
        }
        case  389: {
          if ("layout/view_zuojia_enter_room_0".equals(tag)) {
            return new ViewZuojiaEnterRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_enter_room is invalid. Received: " + tag);
        }
        case  390: {
          if ("layout/view_zuojia_enter_room2_0".equals(tag)) {
            return new ViewZuojiaEnterRoom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_enter_room2 is invalid. Received: " + tag);
        }
        case  391: {
          if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
            return new ViewZuojiaWarehouseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
        }
        // Id 392 is the final case, since (392 - 1) / 50 = 7.
        case  392: {
          if ("layout/yazhai_msg_with_pic_view_0".equals(tag)) {
            return new YazhaiMsgWithPicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yazhai_msg_with_pic_view is invalid. Received: " + tag);
        }
    }
    // Null only for ids outside 351 to 392.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId to the internal id and insists that the view
   * carries a tag. It then hands both to the creator method for the id's block of 50, which either
   * returns a binding or throws. Null comes back when layoutId is not one of the 392 keys.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get yields 0. A known one gives its internal id;
    // R.layout.view_pk2, for example, gives 338.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so this test separates known layouts from the 0 returned for missing keys.
    // Nothing below runs for an unknown layout, not even the tag read.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the creator compares this same object.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with RuntimeException, before any block is
      // chosen. A tag that is present but wrong fails later, inside the block, with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are grouped in blocks of 50, one creator method per block.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. Example: id 20 gives 19 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: id 67 gives 66 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Example: id 142 gives 141 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Example: id 178 gives 177 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Example: id 240 gives 239 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Example: id 289 gives 288 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Example: id 338 gives 337 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Example: id 392 gives 391 / 50 = 7. A new id up to 400 would still give 7. Id 401 would
        // give 8, which has no case, so the call would fall through to the null below.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from the table, or for a block index with no case.
    return null;
  }

  /**
   * Entry point for bindings built from several root views. It accepts only 19 internal ids, the
   * ones whose binding classes are also built from a wrapped View[] in the creator methods. Any
   * other known layout returns null here, even when its tag is valid.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before the table lookup. Afterwards only element 0 is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method; 0 again means layoutId is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag of the first view alone decides the result. Tags on the other views are never
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException, not IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the internal id directly, with no block index, because only 19 scattered
      // ids from 178 to 378 need the array path.
      switch(localizedLayoutId) {
        // Id 178. The whole array, not just views[0], goes to the constructor.
        case  178: {
          if ("layout/item_pk_view_punish_0".equals(tag)) {
            return new ItemPkViewPunishBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for item_pk_view_punish is invalid. Received: " + tag);
        }
        // Id 240. Its single-view counterpart in internalGetViewDataBinding4 passes new
        // View[]{view} to the same constructor.
        case  240: {
          if ("layout/layout_anchor_bottom_0".equals(tag)) {
            return new LayoutAnchorBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
        }
        // Id 268. The single-view path for it is in internalGetViewDataBinding5.
        case  268: {
          if ("layout/layout_viewer_bottom_0".equals(tag)) {
            return new LayoutViewerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
        }
        // Id 273, the second array binding that block 5 also wraps.
        case  273: {
          if ("layout/live_anchor_avatar_view_0".equals(tag)) {
            return new LiveAnchorAvatarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for live_anchor_avatar_view is invalid. Received: " + tag);
        }
        // Id 278. Each accepted id builds the same class in both overloads; only the length of the
        // array differs.
        case  278: {
          if ("layout/recycler_item_audio_application_info_header_0".equals(tag)) {
            return new RecyclerItemAudioApplicationInfoHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recycler_item_audio_application_info_header is invalid. Received: " + tag);
        }
        // Id 282, the last array binding below 300.
        case  282: {
          if ("layout/start_live_progress_0".equals(tag)) {
            return new StartLiveProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for start_live_progress is invalid. Received: " + tag);
        }
        // Id 320. The single-view counterpart is in internalGetViewDataBinding6.
        case  320: {
          if ("layout/view_live_loading2_0".equals(tag)) {
            return new ViewLiveLoading2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_live_loading2 is invalid. Received: " + tag);
        }
        // Id 321, next to 320. Both cases are listed because each binding class takes a View[].
        case  321: {
          if ("layout/view_live_mini_0".equals(tag)) {
            return new ViewLiveMiniBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_live_mini is invalid. Received: " + tag);
        }
        // Id 329.
        case  329: {
          if ("layout/view_mic_button_0".equals(tag)) {
            return new ViewMicButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mic_button is invalid. Received: " + tag);
        }
        // Id 330, the partner of 329.
        case  330: {
          if ("layout/view_mic_user_0".equals(tag)) {
            return new ViewMicUserBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mic_user is invalid. Received: " + tag);
        }
        // Id 342 begins the run of five consecutive ids, 342 to 346, that this method accepts.
        case  342: {
          if ("layout/view_pk_dialog_bottom_end_0".equals(tag)) {
            return new ViewPkDialogBottomEndBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_end is invalid. Received: " + tag);
        }
        // Id 343, within the run.
        case  343: {
          if ("layout/view_pk_dialog_bottom_ing_0".equals(tag)) {
            return new ViewPkDialogBottomIngBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_bottom_ing is invalid. Received: " + tag);
        }
        // Id 344, within the run.
        case  344: {
          if ("layout/view_pk_dialog_header_0".equals(tag)) {
            return new ViewPkDialogHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_header is invalid. Received: " + tag);
        }
        // Id 345, within the run.
        case  345: {
          if ("layout/view_pk_dialog_item_gongxian_0".equals(tag)) {
            return new ViewPkDialogItemGongxianBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_item_gongxian is invalid. Received: " + tag);
        }
        // Id 346 ends the run.
        case  346: {
          if ("layout/view_pk_dialog_item_zhanji_0".equals(tag)) {
            return new ViewPkDialogItemZhanjiBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_dialog_item_zhanji is invalid. Received: " + tag);
        }
        // Id 355. Its single-view case is in internalGetViewDataBinding7.
        case  355: {
          if ("layout/view_pk_wintime_0".equals(tag)) {
            return new ViewPkWintimeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_pk_wintime is invalid. Received: " + tag);
        }
        // Id 362.
        case  362: {
          if ("layout/view_room_text_link_0".equals(tag)) {
            return new ViewRoomTextLinkBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_room_text_link is invalid. Received: " + tag);
        }
        // Id 367.
        case  367: {
          if ("layout/view_start_pk_dialog_header_0".equals(tag)) {
            return new ViewStartPkDialogHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_start_pk_dialog_header is invalid. Received: " + tag);
        }
        // Id 378, the highest id accepted by the array path.
        case  378: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            return new ViewUserInfomationCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
        // Known layouts that are built from one view, such as id 241, end here and get null rather
        // than an exception, even with a correct tag.
        default:
          break;
      }
    }
    // Reached for an empty lookup result and for known ids outside the 19 listed above.
    return null;
  }

  /**
   * Reverse lookup from tag text to the R.layout value. A null tag and an unknown tag both give 0.
   * Example: layout/dialog_blow_0 gives R.layout.dialog_blow, which INTERNAL_LAYOUT_ID_LOOKUP then
   * turns into 20.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so this call does not cause that
    // holder class to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block and fills all 392
    // entries. Later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property number to its name through InnerBrLookup. Numbers 0 to 199 are held;
   * any other number returns null, since SparseArray.get gives null for a missing key. Example:
   * 188 gives viewModel and 190 gives viewmodel, two distinct names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and its 200 entries; later calls only read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of the mappers of other modules on every call, so each caller gets its own
   * list and its own mapper instances. This class itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 39 equals the number of add calls below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(39);
    // The androidx baseAdapters mapper comes first. The others follow in a fixed order, each
    // created with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.lib_check_email.DataBinderMapperImpl());
    result.add(new com.chat.recyclerview.DataBinderMapperImpl());
    result.add(new com.common.lib_web_style.DataBinderMapperImpl());
    result.add(new com.example.biz_qrcode.DataBinderMapperImpl());
    result.add(new com.caldalio.apptheme.DataBinderMapperImpl());
    result.add(new com.caldalio.basic.lib.DataBinderMapperImpl());
    result.add(new com.caldalio.biz_bag.DataBinderMapperImpl());
    result.add(new com.caldalio.center.data.DataBinderMapperImpl());
    result.add(new com.caldalio.danmaku.DataBinderMapperImpl());
    result.add(new com.caldalio.gembox.DataBinderMapperImpl());
    result.add(new com.caldalio.gift.dialog.DataBinderMapperImpl());
    result.add(new com.caldalio.http.connection.DataBinderMapperImpl());
    result.add(new com.caldalio.invitation.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.bytedance.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.oss.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.take.photo.DataBinderMapperImpl());
    result.add(new com.caldalio.lib.ui.DataBinderMapperImpl());
    result.add(new com.caldalio.log.DataBinderMapperImpl());
    result.add(new com.caldalio.main.DataBinderMapperImpl());
    result.add(new com.caldalio.notification.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.DataBinderMapperImpl());
    result.add(new com.caldalio.permission.manager.DataBinderMapperImpl());
    result.add(new com.caldalio.post.DataBinderMapperImpl());
    result.add(new com.caldalio.rank.DataBinderMapperImpl());
    result.add(new com.caldalio.rx.DataBinderMapperImpl());
    result.add(new com.caldalio.share.DataBinderMapperImpl());
    result.add(new com.caldalio.span.DataBinderMapperImpl());
    result.add(new com.caldalio.webview.DataBinderMapperImpl());
    result.add(new com.caldalio.zone.DataBinderMapperImpl());
    result.add(new com.selvanor.biz_rating.DataBinderMapperImpl());
    result.add(new com.selvanor.main.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.common.DataBinderMapperImpl());
    result.add(new com.live.fusi.biz_rank_list.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_event_bus.DataBinderMapperImpl());
    result.add(new com.live.fusi.lib_key_board.DataBinderMapperImpl());
    result.add(new com.live.medal.mvp.DataBinderMapperImpl());
    result.add(new test.seven.com.lib_image_utils.DataBinderMapperImpl());
    // Returns a mutable ArrayList of exactly 39 mappers.
    return result;
  }

  // Maps layout tag keys to layout resource ids, filled once when the holder is loaded.
  private static class InnerLayoutIdLookup {
    /**
     * Sized for 392 keys, one for each internal id. HashMap treats the argument as an initial
     * capacity, not a limit. The map is never written after the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(392);

    static {
      // Keys use the same layout/name_0 text that the creator methods compare against, so a tag
      // accepted by getDataBinder is also found by getLayoutId.
      sKeys.put("layout/activity_choose_photos_0", com.live.fusi.R.layout.activity_choose_photos);
      sKeys.put("layout/activity_main_0", com.live.fusi.R.layout.activity_main);
      sKeys.put("layout/activity_photo_preview_0", com.live.fusi.R.layout.activity_photo_preview);
      sKeys.put("layout/activity_photo_view_0", com.live.fusi.R.layout.activity_photo_view);
      sKeys.put("layout/activity_splash_0", com.live.fusi.R.layout.activity_splash);
      sKeys.put("layout/adapter_new_vip_layout_0", com.live.fusi.R.layout.adapter_new_vip_layout);
      sKeys.put("layout/adapter_new_vip_level_view_0", com.live.fusi.R.layout.adapter_new_vip_level_view);
      sKeys.put("layout/anchor_calendar_day_layout_0", com.live.fusi.R.layout.anchor_calendar_day_layout);
      sKeys.put("layout/animation_bag_view_0", com.live.fusi.R.layout.animation_bag_view);
      sKeys.put("layout/animation_bag_view2_0", com.live.fusi.R.layout.animation_bag_view2);
      sKeys.put("layout/call_layout_avatar_connected_0", com.live.fusi.R.layout.call_layout_avatar_connected);
      sKeys.put("layout/call_layout_avatar_connecting_0", com.live.fusi.R.layout.call_layout_avatar_connecting);
      sKeys.put("layout/call_layout_details_info_0", com.live.fusi.R.layout.call_layout_details_info);
      sKeys.put("layout/call_layout_float_window_0", com.live.fusi.R.layout.call_layout_float_window);
      sKeys.put("layout/call_layout_op_callee_connecting_0", com.live.fusi.R.layout.call_layout_op_callee_connecting);
      sKeys.put("layout/call_layout_op_caller_connecting_0", com.live.fusi.R.layout.call_layout_op_caller_connecting);
      sKeys.put("layout/call_layout_op_connected_0", com.live.fusi.R.layout.call_layout_op_connected);
      sKeys.put("layout/dialog_audio_connection_application_0", com.live.fusi.R.layout.dialog_audio_connection_application);
      sKeys.put("layout/dialog_binding_account_of_nomal_0", com.live.fusi.R.layout.dialog_binding_account_of_nomal);
      sKeys.put("layout/dialog_blow_0", com.live.fusi.R.layout.dialog_blow);
      sKeys.put("layout/dialog_blow_to_0", com.live.fusi.R.layout.dialog_blow_to);
      sKeys.put("layout/dialog_bottom_list_menu_0", com.live.fusi.R.layout.dialog_bottom_list_menu);
      sKeys.put("layout/dialog_bottom_list_menu01_0", com.live.fusi.R.layout.dialog_bottom_list_menu01);
      sKeys.put("layout/dialog_call_bottom_setting_0", com.live.fusi.R.layout.dialog_call_bottom_setting);
      sKeys.put("layout/dialog_call_free_time_time_up_0", com.live.fusi.R.layout.dialog_call_free_time_time_up);
      sKeys.put("layout/dialog_call_free_time_time_up_receicer_0", com.live.fusi.R.layout.dialog_call_free_time_time_up_receicer);
      sKeys.put("layout/dialog_definition_0", com.live.fusi.R.layout.dialog_definition);
      sKeys.put("layout/dialog_end_list_user_0", com.live.fusi.R.layout.dialog_end_list_user);
      sKeys.put("layout/dialog_enter_paid_live_0", com.live.fusi.R.layout.dialog_enter_paid_live);
      sKeys.put("layout/dialog_fans_success_0", com.live.fusi.R.layout.dialog_fans_success);
      sKeys.put("layout/dialog_gift_divide_0", com.live.fusi.R.layout.dialog_gift_divide);
      sKeys.put("layout/dialog_live_base_quality_0", com.live.fusi.R.layout.dialog_live_base_quality);
      sKeys.put("layout/dialog_live_exchange_gem_0", com.live.fusi.R.layout.dialog_live_exchange_gem);
      sKeys.put("layout/dialog_live_half_0", com.live.fusi.R.layout.dialog_live_half);
      sKeys.put("layout/dialog_live_hard_0", com.live.fusi.R.layout.dialog_live_hard);
      sKeys.put("layout/dialog_live_recharge_0", com.live.fusi.R.layout.dialog_live_recharge);
      sKeys.put("layout/dialog_live_share_chat_0", com.live.fusi.R.layout.dialog_live_share_chat);
      sKeys.put("layout/dialog_message_info_0", com.live.fusi.R.layout.dialog_message_info);
      sKeys.put("layout/dialog_mic_connection_settings_0", com.live.fusi.R.layout.dialog_mic_connection_settings);
      sKeys.put("layout/dialog_network_detect_result_0", com.live.fusi.R.layout.dialog_network_detect_result);
      sKeys.put("layout/dialog_new_register_sign_0", com.live.fusi.R.layout.dialog_new_register_sign);
      sKeys.put("layout/dialog_pai_0", com.live.fusi.R.layout.dialog_pai);
      sKeys.put("layout/dialog_private_policy_0", com.live.fusi.R.layout.dialog_private_policy);
      sKeys.put("layout/dialog_punish_list_0", com.live.fusi.R.layout.dialog_punish_list);
      sKeys.put("layout/dialog_reward_register_0", com.live.fusi.R.layout.dialog_reward_register);
      sKeys.put("layout/dialog_room_send_gift_guide_0", com.live.fusi.R.layout.dialog_room_send_gift_guide);
      sKeys.put("layout/dialog_room_setting_0", com.live.fusi.R.layout.dialog_room_setting);
      sKeys.put("layout/dialog_room_task2_0", com.live.fusi.R.layout.dialog_room_task2);
      sKeys.put("layout/dialog_set_live_theme_simple_0", com.live.fusi.R.layout.dialog_set_live_theme_simple);
      sKeys.put("layout/dialog_set_live_type_0", com.live.fusi.R.layout.dialog_set_live_type);
      sKeys.put("layout/dialog_setting_live_theme_0", com.live.fusi.R.layout.dialog_setting_live_theme);
      sKeys.put("layout/dialog_shezhe_success_0", com.live.fusi.R.layout.dialog_shezhe_success);
      sKeys.put("layout/dialog_switch_room_chat_0", com.live.fusi.R.layout.dialog_switch_room_chat);
      sKeys.put("layout/dialog_time_limited_live_end_0", com.live.fusi.R.layout.dialog_time_limited_live_end);
      sKeys.put("layout/dialog_time_limited_live_entry_0", com.live.fusi.R.layout.dialog_time_limited_live_entry);
      sKeys.put("layout/dialog_update_version_0", com.live.fusi.R.layout.dialog_update_version);
      sKeys.put("layout/dialog_video_or_voice_price_0", com.live.fusi.R.layout.dialog_video_or_voice_price);
      sKeys.put("layout/dialog_welcome_0", com.live.fusi.R.layout.dialog_welcome);
      sKeys.put("layout/fragment_account_security_0", com.live.fusi.R.layout.fragment_account_security);
      sKeys.put("layout/fragment_after_register_0", com.live.fusi.R.layout.fragment_after_register);
      sKeys.put("layout/fragment_album_preview_0", com.live.fusi.R.layout.fragment_album_preview);
      sKeys.put("layout/fragment_album_select_0", com.live.fusi.R.layout.fragment_album_select);
      // This key keeps the double underscore of the layout name, matching the tag text checked for
      // internal id 63.
      sKeys.put("layout/fragment_anchor_interactive_gift__settings_0", com.live.fusi.R.layout.fragment_anchor_interactive_gift__settings);
      sKeys.put("layout/fragment_anchor_settings_0", com.live.fusi.R.layout.fragment_anchor_settings);
      sKeys.put("layout/fragment_app_notification_settings_0", com.live.fusi.R.layout.fragment_app_notification_settings);
      sKeys.put("layout/fragment_backpack_web_0", com.live.fusi.R.layout.fragment_backpack_web);
      sKeys.put("layout/fragment_buy_gemstone_0", com.live.fusi.R.layout.fragment_buy_gemstone);
      sKeys.put("layout/fragment_call_0", com.live.fusi.R.layout.fragment_call);
      sKeys.put("layout/fragment_call_end_0", com.live.fusi.R.layout.fragment_call_end);
      sKeys.put("layout/fragment_chat_expression_0", com.live.fusi.R.layout.fragment_chat_expression);
      sKeys.put("layout/fragment_chat_kefu_expression_0", com.live.fusi.R.layout.fragment_chat_kefu_expression);
      sKeys.put("layout/fragment_chat_send_pic_0", com.live.fusi.R.layout.fragment_chat_send_pic);
      sKeys.put("layout/fragment_chat_settings_0", com.live.fusi.R.layout.fragment_chat_settings);
      sKeys.put("layout/fragment_chat_video_player_0", com.live.fusi.R.layout.fragment_chat_video_player);
      sKeys.put("layout/fragment_choose_video_from_local_layout_0", com.live.fusi.R.layout.fragment_choose_video_from_local_layout);
      // The key for the layout whose binding class carries Binding twice. The key itself contains
      // binding only once, as in the layout name.
      sKeys.put("layout/fragment_community_account_binding_0", com.live.fusi.R.layout.fragment_community_account_binding);
      sKeys.put("layout/fragment_complete_user_info_0", com.live.fusi.R.layout.fragment_complete_user_info);
      sKeys.put("layout/fragment_defriended_list_0", com.live.fusi.R.layout.fragment_defriended_list);
      sKeys.put("layout/fragment_exchange_gemstone_layout_0", com.live.fusi.R.layout.fragment_exchange_gemstone_layout);
      sKeys.put("layout/fragment_fensi_list_0", com.live.fusi.R.layout.fragment_fensi_list);
      sKeys.put("layout/fragment_firefly_layout_0", com.live.fusi.R.layout.fragment_firefly_layout);
      sKeys.put("layout/fragment_forget_pwd_0", com.live.fusi.R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_friend_invitation_0", com.live.fusi.R.layout.fragment_friend_invitation);
      sKeys.put("layout/fragment_iamanchor_0", com.live.fusi.R.layout.fragment_iamanchor);
      sKeys.put("layout/fragment_input_register_code_0", com.live.fusi.R.layout.fragment_input_register_code);
      sKeys.put("layout/fragment_intimacy_friend_0", com.live.fusi.R.layout.fragment_intimacy_friend);
      sKeys.put("layout/fragment_kefu_chat_0", com.live.fusi.R.layout.fragment_kefu_chat);
      sKeys.put("layout/fragment_language_0", com.live.fusi.R.layout.fragment_language);
      sKeys.put("layout/fragment_live_base_0", com.live.fusi.R.layout.fragment_live_base);
      sKeys.put("layout/fragment_live_settings_0", com.live.fusi.R.layout.fragment_live_settings);
      sKeys.put("layout/fragment_match_nice_user_0", com.live.fusi.R.layout.fragment_match_nice_user);
      sKeys.put("layout/fragment_message_settings_0", com.live.fusi.R.layout.fragment_message_settings);
      sKeys.put("layout/fragment_modify_password_0", com.live.fusi.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_mul_fragment_0", com.live.fusi.R.layout.fragment_mul_fragment);
      sKeys.put("layout/fragment_my_info_layout_0", com.live.fusi.R.layout.fragment_my_info_layout);
      sKeys.put("layout/fragment_myinfo_friend_layout_0", com.live.fusi.R.layout.fragment_myinfo_friend_layout);
      sKeys.put("layout/fragment_new_vip_layout_0", com.live.fusi.R.layout.fragment_new_vip_layout);
      sKeys.put("layout/fragment_new_zuojia_0", com.live.fusi.R.layout.fragment_new_zuojia);
      sKeys.put("layout/fragment_notificaition_setting_0", com.live.fusi.R.layout.fragment_notificaition_setting);
      sKeys.put("layout/fragment_notify_reconmand_anchor_0", com.live.fusi.R.layout.fragment_notify_reconmand_anchor);
      sKeys.put("layout/fragment_notify_reconmand_anchor_container_0", com.live.fusi.R.layout.fragment_notify_reconmand_anchor_container);
      sKeys.put("layout/fragment_online_level_rank_layout_0", com.live.fusi.R.layout.fragment_online_level_rank_layout);
      sKeys.put("layout/fragment_phone_number_bind_layout_0", com.live.fusi.R.layout.fragment_phone_number_bind_layout);
      sKeys.put("layout/fragment_player_settings_0", com.live.fusi.R.layout.fragment_player_settings);
      sKeys.put("layout/fragment_preview_photo_0", com.live.fusi.R.layout.fragment_preview_photo);
      sKeys.put("layout/fragment_privacy_setting_layout_0", com.live.fusi.R.layout.fragment_privacy_setting_layout);
      sKeys.put("layout/fragment_rank_list_base_0", com.live.fusi.R.layout.fragment_rank_list_base);
      sKeys.put("layout/fragment_rank_list_dialog_0", com.live.fusi.R.layout.fragment_rank_list_dialog);
      sKeys.put("layout/fragment_rank_second_indidator_0", com.live.fusi.R.layout.fragment_rank_second_indidator);
      sKeys.put("layout/fragment_real_verified_0", com.live.fusi.R.layout.fragment_real_verified);
      sKeys.put("layout/fragment_register_input_phone_0", com.live.fusi.R.layout.fragment_register_input_phone);
      sKeys.put("layout/fragment_register_nickname_0", com.live.fusi.R.layout.fragment_register_nickname);
      sKeys.put("layout/fragment_report_layout_0", com.live.fusi.R.layout.fragment_report_layout);
      sKeys.put("layout/fragment_room_manager_settings_0", com.live.fusi.R.layout.fragment_room_manager_settings);
      sKeys.put("layout/fragment_room_remove_manage_0", com.live.fusi.R.layout.fragment_room_remove_manage);
      sKeys.put("layout/fragment_search_friend_0", com.live.fusi.R.layout.fragment_search_friend);
      sKeys.put("layout/fragment_secret_room_0", com.live.fusi.R.layout.fragment_secret_room);
      sKeys.put("layout/fragment_settings2_0", com.live.fusi.R.layout.fragment_settings2);
      sKeys.put("layout/fragment_single_chat_modify_layout_0", com.live.fusi.R.layout.fragment_single_chat_modify_layout);
      sKeys.put("layout/fragment_stream_settings_0", com.live.fusi.R.layout.fragment_stream_settings);
      sKeys.put("layout/fragment_takecare_layout_0", com.live.fusi.R.layout.fragment_takecare_layout);
      sKeys.put("layout/fragment_task_0", com.live.fusi.R.layout.fragment_task);
      sKeys.put("layout/fragment_test_video_0", com.live.fusi.R.layout.fragment_test_video);
      sKeys.put("layout/fragment_update_version_0", com.live.fusi.R.layout.fragment_update_version);
      sKeys.put("layout/fragment_user_guide_0", com.live.fusi.R.layout.fragment_user_guide);
      sKeys.put("layout/fragment_user_id_login_0", com.live.fusi.R.layout.fragment_user_id_login);
      sKeys.put("layout/fragment_user_login_feedback_0", com.live.fusi.R.layout.fragment_user_login_feedback);
      sKeys.put("layout/fragment_user_login_or_register_0", com.live.fusi.R.layout.fragment_user_login_or_register);
      sKeys.put("layout/fragment_user_phone_login_0", com.live.fusi.R.layout.fragment_user_phone_login);
      sKeys.put("layout/fragment_vchat_price_settings_0", com.live.fusi.R.layout.fragment_vchat_price_settings);
      sKeys.put("layout/fragment_web_network_detect_0", com.live.fusi.R.layout.fragment_web_network_detect);
      sKeys.put("layout/fragment_yb_single_live_call_record_0", com.live.fusi.R.layout.fragment_yb_single_live_call_record);
      sKeys.put("layout/fragment_yinghuo_rank_base_layout_0", com.live.fusi.R.layout.fragment_yinghuo_rank_base_layout);
      sKeys.put("layout/fragment_yz_system_message_0", com.live.fusi.R.layout.fragment_yz_system_message);
      sKeys.put("layout/fragment_zhai_xin_0", com.live.fusi.R.layout.fragment_zhai_xin);
      sKeys.put("layout/fragment_zone_defend_layout_0", com.live.fusi.R.layout.fragment_zone_defend_layout);
      sKeys.put("layout/fragment_zone_info_edit_0", com.live.fusi.R.layout.fragment_zone_info_edit);
      sKeys.put("layout/fragment_zone_video_layout_0", com.live.fusi.R.layout.fragment_zone_video_layout);
      sKeys.put("layout/fragment_zone_video_list_layout_0", com.live.fusi.R.layout.fragment_zone_video_list_layout);
      sKeys.put("layout/fragment_zone_videoplay_layout_0", com.live.fusi.R.layout.fragment_zone_videoplay_layout);
      sKeys.put("layout/fragment_zuojia_warehouse_0", com.live.fusi.R.layout.fragment_zuojia_warehouse);
      sKeys.put("layout/item_anchor_interactive_gift_0", com.live.fusi.R.layout.item_anchor_interactive_gift);
      sKeys.put("layout/item_anchor_menu_0", com.live.fusi.R.layout.item_anchor_menu);
      sKeys.put("layout/item_anchor_reconmmend_gridview_view_0", com.live.fusi.R.layout.item_anchor_reconmmend_gridview_view);
      sKeys.put("layout/item_bag_receive_0", com.live.fusi.R.layout.item_bag_receive);
      sKeys.put("layout/item_bind_0", com.live.fusi.R.layout.item_bind);
      sKeys.put("layout/item_blow_0", com.live.fusi.R.layout.item_blow);
      sKeys.put("layout/item_buy_gem_stone2_0", com.live.fusi.R.layout.item_buy_gem_stone2);
      sKeys.put("layout/item_definition_0", com.live.fusi.R.layout.item_definition);
      sKeys.put("layout/item_defriend_list2_0", com.live.fusi.R.layout.item_defriend_list2);
      sKeys.put("layout/item_dialog_reward_register_0", com.live.fusi.R.layout.item_dialog_reward_register);
      sKeys.put("layout/item_end_live_user_0", com.live.fusi.R.layout.item_end_live_user);
      sKeys.put("layout/item_enter_paid_live_avatar_0", com.live.fusi.R.layout.item_enter_paid_live_avatar);
      sKeys.put("layout/item_fans_addition_view_0", com.live.fusi.R.layout.item_fans_addition_view);
      sKeys.put("layout/item_fans_loop_view_0", com.live.fusi.R.layout.item_fans_loop_view);
      sKeys.put("layout/item_interactive_gift_anchor_0", com.live.fusi.R.layout.item_interactive_gift_anchor);
      sKeys.put("layout/item_interactive_gift_viewer_item_0", com.live.fusi.R.layout.item_interactive_gift_viewer_item);
      sKeys.put("layout/item_language_0", com.live.fusi.R.layout.item_language);
      sKeys.put("layout/item_live_base_quality_0", com.live.fusi.R.layout.item_live_base_quality);
      sKeys.put("layout/item_live_game_0", com.live.fusi.R.layout.item_live_game);
      sKeys.put("layout/item_live_menu_ext_0", com.live.fusi.R.layout.item_live_menu_ext);
      sKeys.put("layout/item_live_theme_0", com.live.fusi.R.layout.item_live_theme);
      sKeys.put("layout/item_mic_settings_0", com.live.fusi.R.layout.item_mic_settings);
      sKeys.put("layout/item_muti_dialog_header_0", com.live.fusi.R.layout.item_muti_dialog_header);
      sKeys.put("layout/item_my_info_layout_0", com.live.fusi.R.layout.item_my_info_layout);
      sKeys.put("layout/item_new_register_sign_big_0", com.live.fusi.R.layout.item_new_register_sign_big);
      sKeys.put("layout/item_new_register_sign_middle_0", com.live.fusi.R.layout.item_new_register_sign_middle);
      sKeys.put("layout/item_new_register_sign_small_0", com.live.fusi.R.layout.item_new_register_sign_small);
      sKeys.put("layout/item_notification_user_0", com.live.fusi.R.layout.item_notification_user);
      sKeys.put("layout/item_pai_0", com.live.fusi.R.layout.item_pai);
      sKeys.put("layout/item_pk_dialog_gongxian_recyclerview_0", com.live.fusi.R.layout.item_pk_dialog_gongxian_recyclerview);
      sKeys.put("layout/item_pk_dialog_setting_0", com.live.fusi.R.layout.item_pk_dialog_setting);
      sKeys.put("layout/item_pk_main_dialog_gongxian_0", com.live.fusi.R.layout.item_pk_main_dialog_gongxian);
      sKeys.put("layout/item_pk_multi_round_0", com.live.fusi.R.layout.item_pk_multi_round);
      sKeys.put("layout/item_pk_renqi_0", com.live.fusi.R.layout.item_pk_renqi);
      sKeys.put("layout/item_pk_select_punish_dialog_0", com.live.fusi.R.layout.item_pk_select_punish_dialog);
      sKeys.put("layout/item_pk_view_contribution_0", com.live.fusi.R.layout.item_pk_view_contribution);
      sKeys.put("layout/item_pk_view_punish_0", com.live.fusi.R.layout.item_pk_view_punish);
      sKeys.put("layout/item_price_vp_0", com.live.fusi.R.layout.item_price_vp);
      sKeys.put("layout/item_punish_detail_0", com.live.fusi.R.layout.item_punish_detail);
      sKeys.put("layout/item_punish_list_0", com.live.fusi.R.layout.item_punish_list);
      sKeys.put("layout/item_punish_pk_content_0", com.live.fusi.R.layout.item_punish_pk_content);
      sKeys.put("layout/item_recommanded_anchor_view_0", com.live.fusi.R.layout.item_recommanded_anchor_view);
      sKeys.put("layout/item_recycle_room_task_0", com.live.fusi.R.layout.item_recycle_room_task);
      sKeys.put("layout/item_recycler_pk_instruction_0", com.live.fusi.R.layout.item_recycler_pk_instruction);
      sKeys.put("layout/item_search_history_0", com.live.fusi.R.layout.item_search_history);
      sKeys.put("layout/item_secret_price_0", com.live.fusi.R.layout.item_secret_price);
      sKeys.put("layout/item_set_quick_message_0", com.live.fusi.R.layout.item_set_quick_message);
      sKeys.put("layout/item_setting_price_0", com.live.fusi.R.layout.item_setting_price);
      sKeys.put("layout/item_settings2_0", com.live.fusi.R.layout.item_settings2);
      sKeys.put("layout/item_singlechat_message_black_0", com.live.fusi.R.layout.item_singlechat_message_black);
      sKeys.put("layout/item_singlechat_message_card_from_0", com.live.fusi.R.layout.item_singlechat_message_card_from);
      sKeys.put("layout/item_singlechat_message_card_to_0", com.live.fusi.R.layout.item_singlechat_message_card_to);
      sKeys.put("layout/item_singlechat_message_gift_from_0", com.live.fusi.R.layout.item_singlechat_message_gift_from);
      sKeys.put("layout/item_singlechat_message_gift_to_0", com.live.fusi.R.layout.item_singlechat_message_gift_to);
      sKeys.put("layout/item_singlechat_message_invite_call_to_0", com.live.fusi.R.layout.item_singlechat_message_invite_call_to);
      sKeys.put("layout/item_singlechat_message_kefu_picture_from_0", com.live.fusi.R.layout.item_singlechat_message_kefu_picture_from);
      sKeys.put("layout/item_singlechat_message_kefu_picture_to_0", com.live.fusi.R.layout.item_singlechat_message_kefu_picture_to);
      sKeys.put("layout/item_singlechat_message_kefu_text_from_0", com.live.fusi.R.layout.item_singlechat_message_kefu_text_from);
      sKeys.put("layout/item_singlechat_message_kefu_text_to_0", com.live.fusi.R.layout.item_singlechat_message_kefu_text_to);
      sKeys.put("layout/item_singlechat_message_live_room_from1_0", com.live.fusi.R.layout.item_singlechat_message_live_room_from1);
      sKeys.put("layout/item_singlechat_message_live_room_to_0", com.live.fusi.R.layout.item_singlechat_message_live_room_to);
      sKeys.put("layout/item_singlechat_message_live_room_to2_0", com.live.fusi.R.layout.item_singlechat_message_live_room_to2);
      sKeys.put("layout/item_singlechat_message_location_from_0", com.live.fusi.R.layout.item_singlechat_message_location_from);
      sKeys.put("layout/item_singlechat_message_location_to_0", com.live.fusi.R.layout.item_singlechat_message_location_to);
      sKeys.put("layout/item_singlechat_message_picture_from_0", com.live.fusi.R.layout.item_singlechat_message_picture_from);
      sKeys.put("layout/item_singlechat_message_picture_to_0", com.live.fusi.R.layout.item_singlechat_message_picture_to);
      sKeys.put("layout/item_singlechat_message_private_live_from_0", com.live.fusi.R.layout.item_singlechat_message_private_live_from);
      sKeys.put("layout/item_singlechat_message_private_live_to_0", com.live.fusi.R.layout.item_singlechat_message_private_live_to);
      sKeys.put("layout/item_singlechat_message_subscribe_state_from_0", com.live.fusi.R.layout.item_singlechat_message_subscribe_state_from);
      sKeys.put("layout/item_singlechat_message_subscribe_state_to_0", com.live.fusi.R.layout.item_singlechat_message_subscribe_state_to);
      sKeys.put("layout/item_singlechat_message_subscribe_update_from_0", com.live.fusi.R.layout.item_singlechat_message_subscribe_update_from);
      sKeys.put("layout/item_singlechat_message_subscribe_update_to_0", com.live.fusi.R.layout.item_singlechat_message_subscribe_update_to);
      sKeys.put("layout/item_singlechat_message_text_from_0", com.live.fusi.R.layout.item_singlechat_message_text_from);
      sKeys.put("layout/item_singlechat_message_text_to_0", com.live.fusi.R.layout.item_singlechat_message_text_to);
      sKeys.put("layout/item_singlechat_message_tips_from_0", com.live.fusi.R.layout.item_singlechat_message_tips_from);
      sKeys.put("layout/item_singlechat_message_transfer_from_0", com.live.fusi.R.layout.item_singlechat_message_transfer_from);
      sKeys.put("layout/item_singlechat_message_transfer_to_0", com.live.fusi.R.layout.item_singlechat_message_transfer_to);
      sKeys.put("layout/item_singlechat_message_video_call_from_0", com.live.fusi.R.layout.item_singlechat_message_video_call_from);
      sKeys.put("layout/item_singlechat_message_video_call_to_0", com.live.fusi.R.layout.item_singlechat_message_video_call_to);
      sKeys.put("layout/item_singlechat_message_video_from_0", com.live.fusi.R.layout.item_singlechat_message_video_from);
      sKeys.put("layout/item_singlechat_message_video_to_0", com.live.fusi.R.layout.item_singlechat_message_video_to);
      sKeys.put("layout/item_singlechat_message_voice_from_0", com.live.fusi.R.layout.item_singlechat_message_voice_from);
      sKeys.put("layout/item_singlechat_message_voice_to_0", com.live.fusi.R.layout.item_singlechat_message_voice_to);
      sKeys.put("layout/item_start_live_issue_0", com.live.fusi.R.layout.item_start_live_issue);
      sKeys.put("layout/item_start_live_type_0", com.live.fusi.R.layout.item_start_live_type);
      sKeys.put("layout/item_start_pk_dialog_mode_0", com.live.fusi.R.layout.item_start_pk_dialog_mode);
      sKeys.put("layout/item_start_pk_dialog_mode1_0", com.live.fusi.R.layout.item_start_pk_dialog_mode1);
      sKeys.put("layout/item_start_pk_dialog_mode2_0", com.live.fusi.R.layout.item_start_pk_dialog_mode2);
      sKeys.put("layout/item_start_pk_dialog_search_header_0", com.live.fusi.R.layout.item_start_pk_dialog_search_header);
      sKeys.put("layout/item_switcher_0", com.live.fusi.R.layout.item_switcher);
      sKeys.put("layout/item_veiw_qi_progress_right_bg_0", com.live.fusi.R.layout.item_veiw_qi_progress_right_bg);
      sKeys.put("layout/item_view_gift_pk_container_0", com.live.fusi.R.layout.item_view_gift_pk_container);
      sKeys.put("layout/item_view_gift_pk_container_inverse_0", com.live.fusi.R.layout.item_view_gift_pk_container_inverse);
      sKeys.put("layout/item_view_qi_progress_left_big_0", com.live.fusi.R.layout.item_view_qi_progress_left_big);
      sKeys.put("layout/item_zhaixin_view_0", com.live.fusi.R.layout.item_zhaixin_view);
      sKeys.put("layout/item_zone_fensi_layout_0", com.live.fusi.R.layout.item_zone_fensi_layout);
      sKeys.put("layout/item_zone_photo_album_addphoto_iconview_layout_0", com.live.fusi.R.layout.item_zone_photo_album_addphoto_iconview_layout);
      sKeys.put("layout/item_zone_videos_layout_0", com.live.fusi.R.layout.item_zone_videos_layout);
      sKeys.put("layout/layout_anchor_bottom_0", com.live.fusi.R.layout.layout_anchor_bottom);
      sKeys.put("layout/layout_anchor_bottom2_0", com.live.fusi.R.layout.layout_anchor_bottom2);
      sKeys.put("layout/layout_bag_view_0", com.live.fusi.R.layout.layout_bag_view);
      sKeys.put("layout/layout_chat_bottom_single_chat_view_0", com.live.fusi.R.layout.layout_chat_bottom_single_chat_view);
      sKeys.put("layout/layout_chat_input_0", com.live.fusi.R.layout.layout_chat_input);
      sKeys.put("layout/layout_chat_input_single_shat_by_liveroom_fans_view_0", com.live.fusi.R.layout.layout_chat_input_single_shat_by_liveroom_fans_view);
      sKeys.put("layout/layout_chat_input_single_shat_by_liveroom_view_0", com.live.fusi.R.layout.layout_chat_input_single_shat_by_liveroom_view);
      sKeys.put("layout/layout_chat_input_single_shat_view_new_0", com.live.fusi.R.layout.layout_chat_input_single_shat_view_new);
      sKeys.put("layout/layout_chat_kefu_bottom_0", com.live.fusi.R.layout.layout_chat_kefu_bottom);
      sKeys.put("layout/layout_chat_kefu_main_0", com.live.fusi.R.layout.layout_chat_kefu_main);
      sKeys.put("layout/layout_chat_kefu_panel_0", com.live.fusi.R.layout.layout_chat_kefu_panel);
      sKeys.put("layout/layout_chat_kefu_top_0", com.live.fusi.R.layout.layout_chat_kefu_top);
      sKeys.put("layout/layout_chat_main_single_chat_view_0", com.live.fusi.R.layout.layout_chat_main_single_chat_view);
      sKeys.put("layout/layout_chat_panel_single_chat_view_0", com.live.fusi.R.layout.layout_chat_panel_single_chat_view);
      sKeys.put("layout/layout_chat_top_single_chat_view_0", com.live.fusi.R.layout.layout_chat_top_single_chat_view);
      sKeys.put("layout/layout_credit_star_0", com.live.fusi.R.layout.layout_credit_star);
      sKeys.put("layout/layout_devote_user_0", com.live.fusi.R.layout.layout_devote_user);
      sKeys.put("layout/layout_fold_theme_display_0", com.live.fusi.R.layout.layout_fold_theme_display);
      sKeys.put("layout/layout_infomation_card_topcontent_0", com.live.fusi.R.layout.layout_infomation_card_topcontent);
      sKeys.put("layout/layout_paid_live_status_card_0", com.live.fusi.R.layout.layout_paid_live_status_card);
      sKeys.put("layout/layout_pk_renqi_0", com.live.fusi.R.layout.layout_pk_renqi);
      sKeys.put("layout/layout_punish_0", com.live.fusi.R.layout.layout_punish);
      sKeys.put("layout/layout_recorder_video_above_view_0", com.live.fusi.R.layout.layout_recorder_video_above_view);
      sKeys.put("layout/layout_revideo_preview_view_0", com.live.fusi.R.layout.layout_revideo_preview_view);
      sKeys.put("layout/layout_room_game_halfscreen_dilog_0", com.live.fusi.R.layout.layout_room_game_halfscreen_dilog);
      sKeys.put("layout/layout_room_push_webview_0", com.live.fusi.R.layout.layout_room_push_webview);
      sKeys.put("layout/layout_singlechat_message_common_0", com.live.fusi.R.layout.layout_singlechat_message_common);
      sKeys.put("layout/layout_start_live_theme_0", com.live.fusi.R.layout.layout_start_live_theme);
      sKeys.put("layout/layout_viewer_bottom_0", com.live.fusi.R.layout.layout_viewer_bottom);
      sKeys.put("layout/layout_viewer_bottom2_0", com.live.fusi.R.layout.layout_viewer_bottom2);
      sKeys.put("layout/layout_zone_info_edit_bottom_0", com.live.fusi.R.layout.layout_zone_info_edit_bottom);
      sKeys.put("layout/layout_zone_info_edit_mid_0", com.live.fusi.R.layout.layout_zone_info_edit_mid);
      sKeys.put("layout/layout_zone_info_edit_top_0", com.live.fusi.R.layout.layout_zone_info_edit_top);
      sKeys.put("layout/live_anchor_avatar_view_0", com.live.fusi.R.layout.live_anchor_avatar_view);
      sKeys.put("layout/live_reward_flip_0", com.live.fusi.R.layout.live_reward_flip);
      sKeys.put("layout/pop_room_settings_0", com.live.fusi.R.layout.pop_room_settings);
      sKeys.put("layout/popup_remark_0", com.live.fusi.R.layout.popup_remark);
      sKeys.put("layout/recycler_item_audio_application_0", com.live.fusi.R.layout.recycler_item_audio_application);
      sKeys.put("layout/recycler_item_audio_application_info_header_0", com.live.fusi.R.layout.recycler_item_audio_application_info_header);
      sKeys.put("layout/recycler_item_audio_connected_0", com.live.fusi.R.layout.recycler_item_audio_connected);
      sKeys.put("layout/recycler_item_ticket_contribute_0", com.live.fusi.R.layout.recycler_item_ticket_contribute);
      sKeys.put("layout/recycler_mic_user_0", com.live.fusi.R.layout.recycler_mic_user);
      sKeys.put("layout/start_live_progress_0", com.live.fusi.R.layout.start_live_progress);
      sKeys.put("layout/view_alpha_video_0", com.live.fusi.R.layout.view_alpha_video);
      sKeys.put("layout/view_anchor_end_live_0", com.live.fusi.R.layout.view_anchor_end_live);
      sKeys.put("layout/view_audio_connection_menu_0", com.live.fusi.R.layout.view_audio_connection_menu);
      sKeys.put("layout/view_baoji_0", com.live.fusi.R.layout.view_baoji);
      sKeys.put("layout/view_choose_lcoalvideo_item_layout_0", com.live.fusi.R.layout.view_choose_lcoalvideo_item_layout);
      sKeys.put("layout/view_collect_tickets_fail_0", com.live.fusi.R.layout.view_collect_tickets_fail);
      // The key layout/view_complete_user_info_0_0 maps to R.layout.view_complete_user_info_0. The
      // name's own trailing _0 and the tag's _0 both appear.
      sKeys.put("layout/view_complete_user_info_0_0", com.live.fusi.R.layout.view_complete_user_info_0);
      sKeys.put("layout/view_complete_user_info_1_0", com.live.fusi.R.layout.view_complete_user_info_1);
      sKeys.put("layout/view_complete_user_info_2_0", com.live.fusi.R.layout.view_complete_user_info_2);
      sKeys.put("layout/view_complete_user_info_3_0", com.live.fusi.R.layout.view_complete_user_info_3);
      sKeys.put("layout/view_complete_user_info_4_0", com.live.fusi.R.layout.view_complete_user_info_4);
      sKeys.put("layout/view_complete_user_info_5_0", com.live.fusi.R.layout.view_complete_user_info_5);
      sKeys.put("layout/view_danmaku_fluorescence_0", com.live.fusi.R.layout.view_danmaku_fluorescence);
      sKeys.put("layout/view_danmaku_global_0", com.live.fusi.R.layout.view_danmaku_global);
      sKeys.put("layout/view_danmaku_normal_0", com.live.fusi.R.layout.view_danmaku_normal);
      sKeys.put("layout/view_danmaku_system_0", com.live.fusi.R.layout.view_danmaku_system);
      sKeys.put("layout/view_endlive_force_end2_0", com.live.fusi.R.layout.view_endlive_force_end2);
      sKeys.put("layout/view_faceview2_0", com.live.fusi.R.layout.view_faceview2);
      sKeys.put("layout/view_family_member_0", com.live.fusi.R.layout.view_family_member);
      sKeys.put("layout/view_from_nickname_0", com.live.fusi.R.layout.view_from_nickname);
      sKeys.put("layout/view_gift_popup2_0", com.live.fusi.R.layout.view_gift_popup2);
      sKeys.put("layout/view_global_gift_animation_0", com.live.fusi.R.layout.view_global_gift_animation);
      sKeys.put("layout/view_guardian_protect_rank_4_after_new_0", com.live.fusi.R.layout.view_guardian_protect_rank_4_after_new);
      sKeys.put("layout/view_heat_rank_item_0", com.live.fusi.R.layout.view_heat_rank_item);
      sKeys.put("layout/view_heat_top3_item_0", com.live.fusi.R.layout.view_heat_top3_item);
      sKeys.put("layout/view_interactive_gift_anchor_0", com.live.fusi.R.layout.view_interactive_gift_anchor);
      sKeys.put("layout/view_interactive_gift_viewer_0", com.live.fusi.R.layout.view_interactive_gift_viewer);
      sKeys.put("layout/view_invite_pk_dialog_0", com.live.fusi.R.layout.view_invite_pk_dialog);
      sKeys.put("layout/view_item_pk_result_0", com.live.fusi.R.layout.view_item_pk_result);
      sKeys.put("layout/view_jiejiu_0", com.live.fusi.R.layout.view_jiejiu);
      sKeys.put("layout/view_live_bottom_0", com.live.fusi.R.layout.view_live_bottom);
      sKeys.put("layout/view_live_broadcast_0", com.live.fusi.R.layout.view_live_broadcast);
      sKeys.put("layout/view_live_content_top2_0", com.live.fusi.R.layout.view_live_content_top2);
      sKeys.put("layout/view_live_game_menu_0", com.live.fusi.R.layout.view_live_game_menu);
      sKeys.put("layout/view_live_gift_panel_0", com.live.fusi.R.layout.view_live_gift_panel);
      sKeys.put("layout/view_live_gift_panel_bk_0", com.live.fusi.R.layout.view_live_gift_panel_bk);
      sKeys.put("layout/view_live_limited_time_ticket_0", com.live.fusi.R.layout.view_live_limited_time_ticket);
      sKeys.put("layout/view_live_loading2_0", com.live.fusi.R.layout.view_live_loading2);
      sKeys.put("layout/view_live_mini_0", com.live.fusi.R.layout.view_live_mini);
      sKeys.put("layout/view_live_panel_0", com.live.fusi.R.layout.view_live_panel);
      sKeys.put("layout/view_live_panel_center_0", com.live.fusi.R.layout.view_live_panel_center);
      sKeys.put("layout/view_live_panel_center_roomchat_0", com.live.fusi.R.layout.view_live_panel_center_roomchat);
      sKeys.put("layout/view_live_panel_content_0", com.live.fusi.R.layout.view_live_panel_content);
      sKeys.put("layout/view_live_password_0", com.live.fusi.R.layout.view_live_password);
      sKeys.put("layout/view_live_score_detail_0", com.live.fusi.R.layout.view_live_score_detail);
      sKeys.put("layout/view_main_pk_dialog_header_0", com.live.fusi.R.layout.view_main_pk_dialog_header);
      sKeys.put("layout/view_mic_button_0", com.live.fusi.R.layout.view_mic_button);
      sKeys.put("layout/view_mic_user_0", com.live.fusi.R.layout.view_mic_user);
      sKeys.put("layout/view_minilive_player_0", com.live.fusi.R.layout.view_minilive_player);
      sKeys.put("layout/view_myinfo_header_layout_0", com.live.fusi.R.layout.view_myinfo_header_layout);
      sKeys.put("layout/view_myinfo_view_content_layout_0", com.live.fusi.R.layout.view_myinfo_view_content_layout);
      sKeys.put("layout/view_nickname_and_level_layout_0", com.live.fusi.R.layout.view_nickname_and_level_layout);
      sKeys.put("layout/view_notification_settings_header_0", com.live.fusi.R.layout.view_notification_settings_header);
      sKeys.put("layout/view_pai_0", com.live.fusi.R.layout.view_pai);
      sKeys.put("layout/view_phone_status_0", com.live.fusi.R.layout.view_phone_status);
      sKeys.put("layout/view_pk2_0", com.live.fusi.R.layout.view_pk2);
      sKeys.put("layout/view_pk_contribute_web_0", com.live.fusi.R.layout.view_pk_contribute_web);
      sKeys.put("layout/view_pk_contribution_0", com.live.fusi.R.layout.view_pk_contribution);
      sKeys.put("layout/view_pk_dialog_0", com.live.fusi.R.layout.view_pk_dialog);
      sKeys.put("layout/view_pk_dialog_bottom_end_0", com.live.fusi.R.layout.view_pk_dialog_bottom_end);
      sKeys.put("layout/view_pk_dialog_bottom_ing_0", com.live.fusi.R.layout.view_pk_dialog_bottom_ing);
      sKeys.put("layout/view_pk_dialog_header_0", com.live.fusi.R.layout.view_pk_dialog_header);
      sKeys.put("layout/view_pk_dialog_item_gongxian_0", com.live.fusi.R.layout.view_pk_dialog_item_gongxian);
      sKeys.put("layout/view_pk_dialog_item_zhanji_0", com.live.fusi.R.layout.view_pk_dialog_item_zhanji);
      sKeys.put("layout/view_pk_dialog_main_0", com.live.fusi.R.layout.view_pk_dialog_main);
      sKeys.put("layout/view_pk_dialog_search_item_0", com.live.fusi.R.layout.view_pk_dialog_search_item);
      sKeys.put("layout/view_pk_dialog_setting_0", com.live.fusi.R.layout.view_pk_dialog_setting);
      sKeys.put("layout/view_pk_dialog_web_0", com.live.fusi.R.layout.view_pk_dialog_web);
      sKeys.put("layout/view_pk_muti_dialog_0", com.live.fusi.R.layout.view_pk_muti_dialog);
      sKeys.put("layout/view_pk_punish_0", com.live.fusi.R.layout.view_pk_punish);
      sKeys.put("layout/view_pk_result_0", com.live.fusi.R.layout.view_pk_result);
      sKeys.put("layout/view_pk_vs2_0", com.live.fusi.R.layout.view_pk_vs2);
      sKeys.put("layout/view_pk_wintime_0", com.live.fusi.R.layout.view_pk_wintime);
      sKeys.put("layout/view_popularity_rich_4_after_view_0", com.live.fusi.R.layout.view_popularity_rich_4_after_view);
      sKeys.put("layout/view_popularity_rich_top_three_0", com.live.fusi.R.layout.view_popularity_rich_top_three);
      sKeys.put("layout/view_popup_day_0", com.live.fusi.R.layout.view_popup_day);
      sKeys.put("layout/view_progress_0", com.live.fusi.R.layout.view_progress);
      sKeys.put("layout/view_progress1_0", com.live.fusi.R.layout.view_progress1);
      sKeys.put("layout/view_rank_4_after_0", com.live.fusi.R.layout.view_rank_4_after);
      sKeys.put("layout/view_room_text_link_0", com.live.fusi.R.layout.view_room_text_link);
      sKeys.put("layout/view_set_quick_message_0", com.live.fusi.R.layout.view_set_quick_message);
      sKeys.put("layout/view_single_chat_main_layout_0", com.live.fusi.R.layout.view_single_chat_main_layout);
      sKeys.put("layout/view_single_live_call_record_item2_0", com.live.fusi.R.layout.view_single_live_call_record_item2);
      sKeys.put("layout/view_start_live2_0", com.live.fusi.R.layout.view_start_live2);
      sKeys.put("layout/view_start_pk_dialog_header_0", com.live.fusi.R.layout.view_start_pk_dialog_header);
      sKeys.put("layout/view_start_pk_dialog_mode_0", com.live.fusi.R.layout.view_start_pk_dialog_mode);
      sKeys.put("layout/view_start_pk_dialog_random_0", com.live.fusi.R.layout.view_start_pk_dialog_random);
      sKeys.put("layout/view_start_pk_dialog_search_0", com.live.fusi.R.layout.view_start_pk_dialog_search);
      sKeys.put("layout/view_start_pk_finish_0", com.live.fusi.R.layout.view_start_pk_finish);
      sKeys.put("layout/view_task_layout_0", com.live.fusi.R.layout.view_task_layout);
      sKeys.put("layout/view_time_limited_live_banner_0", com.live.fusi.R.layout.view_time_limited_live_banner);
      sKeys.put("layout/view_time_limited_live_buy_ticket_contribution_page_0", com.live.fusi.R.layout.view_time_limited_live_buy_ticket_contribution_page);
      sKeys.put("layout/view_time_limited_live_show_buy_ticket_0", com.live.fusi.R.layout.view_time_limited_live_show_buy_ticket);
      sKeys.put("layout/view_update_level_layout_0", com.live.fusi.R.layout.view_update_level_layout);
      sKeys.put("layout/view_user_bar_0", com.live.fusi.R.layout.view_user_bar);
      sKeys.put("layout/view_user_infomation_card_0", com.live.fusi.R.layout.view_user_infomation_card);
      sKeys.put("layout/view_user_infomation_card2_0", com.live.fusi.R.layout.view_user_infomation_card2);
      sKeys.put("layout/view_user_information_card_hide_0", com.live.fusi.R.layout.view_user_information_card_hide);
      sKeys.put("layout/view_verify_live_password_0", com.live.fusi.R.layout.view_verify_live_password);
      sKeys.put("layout/view_video_rank_4_after_view_0", com.live.fusi.R.layout.view_video_rank_4_after_view);
      sKeys.put("layout/view_vip_power_desc_0", com.live.fusi.R.layout.view_vip_power_desc);
      sKeys.put("layout/view_win_repeat_0", com.live.fusi.R.layout.view_win_repeat);
      sKeys.put("layout/view_zone_content_item_layout_0", com.live.fusi.R.layout.view_zone_content_item_layout);
      sKeys.put("layout/view_zone_content_item_vertical_0", com.live.fusi.R.layout.view_zone_content_item_vertical);
      sKeys.put("layout/view_zone_guard_item_layout_0", com.live.fusi.R.layout.view_zone_guard_item_layout);
      sKeys.put("layout/view_zuojia_0", com.live.fusi.R.layout.view_zuojia);
      sKeys.put("layout/view_zuojia_enter_room_0", com.live.fusi.R.layout.view_zuojia_enter_room);
      sKeys.put("layout/view_zuojia_enter_room2_0", com.live.fusi.R.layout.view_zuojia_enter_room2);
      sKeys.put("layout/view_zuojia_warehouse_item_0", com.live.fusi.R.layout.view_zuojia_warehouse_item);
      // The last of the 392 keys. Its R.layout value maps to internal id 392 in the other table.
      sKeys.put("layout/yazhai_msg_with_pic_view_0", com.live.fusi.R.layout.yazhai_msg_with_pic_view);
    }
  }

  // Maps binding resource ids to their bindable property names.
  private static class InnerBrLookup {
    /**
     * Capacity 200 for the numbers 0 to 199, each stored once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Number 0 holds the text _all rather than a property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "adapter");
      sKeys.put(3, "albumAdapter");
      sKeys.put(4, "alphaSwitcher");
      sKeys.put(5, "anchor");
      sKeys.put(6, "arrowUp");
      sKeys.put(7, "audienceCompanionMinutes");
      sKeys.put(8, "audienceNextBillProgress");
      sKeys.put(9, "audiencePrice");
      sKeys.put(10, "audienceRemainingMinutes");
      sKeys.put(11, "avatar");
      sKeys.put(12, "avatarUrl");
      sKeys.put(13, "avgLevel");
      sKeys.put(14, "background");
      sKeys.put(15, "baseView");
      sKeys.put(16, "bean");
      sKeys.put(17, "bmpAd");
      sKeys.put(18, "bottomLine");
      sKeys.put(19, "bottomView");
      sKeys.put(20, "buyLimitedInfo");
      sKeys.put(21, "cancelText");
      sKeys.put(22, "check");
      sKeys.put(23, "checkIndex");
      sKeys.put(24, "click");
      sKeys.put(25, "clickLeft");
      sKeys.put(26, "clickListener");
      sKeys.put(27, "code");
      sKeys.put(28, "comment");
      sKeys.put(29, "commentDetailView");
      sKeys.put(30, "commentEditorController");
      sKeys.put(31, "companionCount");
      sKeys.put(32, "config");
      sKeys.put(33, "confirm");
      sKeys.put(34, "connectionHelper");
      sKeys.put(35, "content");
      sKeys.put(36, "contentMaxLine");
      sKeys.put(37, "contentText");
      sKeys.put(38, "count");
      sKeys.put(39, "countDownTime");
      sKeys.put(40, "data");
      sKeys.put(41, "dauTotal");
      sKeys.put(42, "desc");
      sKeys.put(43, "dialog");
      sKeys.put(44, "disableRightArrow");
      sKeys.put(45, "displayName");
      sKeys.put(46, "doClick");
      sKeys.put(47, "endHideText");
      sKeys.put(48, "endText");
      sKeys.put(49, "endTextColor");
      sKeys.put(50, "endTextDrawableStart");
      sKeys.put(51, "foldState");
      sKeys.put(52, "followUser");
      sKeys.put(53, "fragment");
      sKeys.put(54, "fromEdit");
      sKeys.put(55, "giftTopUiBean");
      sKeys.put(56, "height");
      sKeys.put(57, "helper");
      sKeys.put(58, "homepageListView");
      sKeys.put(59, "icon");
      sKeys.put(60, "iconColor");
      sKeys.put(61, "income");
      sKeys.put(62, "info");
      sKeys.put(63, "inviteText");
      sKeys.put(64, "isActive");
      sKeys.put(65, "isAnchor");
      sKeys.put(66, "isAudience");
      sKeys.put(67, "isBalanceInsufficient");
      sKeys.put(68, "isBind");
      sKeys.put(69, "isBlue");
      sKeys.put(70, "isCommentDetailView");
      sKeys.put(71, "isDetail");
      sKeys.put(72, "isEmpty");
      sKeys.put(73, "isExpanded");
      sKeys.put(74, "isFromRegister");
      sKeys.put(75, "isHideEndBack");
      sKeys.put(76, "isHtml");
      sKeys.put(77, "isLastComment");
      sKeys.put(78, "isLastPosition");
      sKeys.put(79, "isLine");
      sKeys.put(80, "isMainDialog");
      sKeys.put(81, "isMine");
      sKeys.put(82, "isMode");
      sKeys.put(83, "isMulti");
      sKeys.put(84, "isSelect");
      sKeys.put(85, "isShowQi");
      sKeys.put(86, "isSuccess");
      sKeys.put(87, "isTop1");
      sKeys.put(88, "isYingxin");
      sKeys.put(89, "item");
      // Entry 90 keeps an underscore, item_name, while the names around it are camelCase.
      // convertBrIdToString returns the text exactly as stored.
      sKeys.put(90, "item_name");
      sKeys.put(91, "json");
      sKeys.put(92, "layoutId");
      sKeys.put(93, "leftPink");
      sKeys.put(94, "likeUser");
      sKeys.put(95, "likeUserView");
      sKeys.put(96, "listAdapter");
      sKeys.put(97, "liveScore");
      sKeys.put(98, "localBean");
      sKeys.put(99, "mPhoneBind");
      sKeys.put(100, "marginBottom");
      sKeys.put(101, "menuIcon");
      sKeys.put(102, "message");
      sKeys.put(103, "micUser");
      sKeys.put(104, "mineInfo");
      sKeys.put(105, "moment");
      sKeys.put(106, "momentDetailView");
      sKeys.put(107, "moreMenuHelper");
      sKeys.put(108, "myInfoContentView");
      sKeys.put(109, "name");
      sKeys.put(110, "needComplete");
      sKeys.put(111, "nickname");
      sKeys.put(112, "numberText");
      sKeys.put(113, "onClick");
      sKeys.put(114, "option");
      sKeys.put(115, "parentComment");
      sKeys.put(116, "password");
      sKeys.put(117, "peopleCount");
      sKeys.put(118, "phoneStatusHelper");
      sKeys.put(119, "photosAdapter");
      sKeys.put(120, "photosAdapters");
      sKeys.put(121, "pkHelper");
      sKeys.put(122, "pkview");
      sKeys.put(123, "position");
      sKeys.put(124, "presenter");
      sKeys.put(125, "previewCount");
      sKeys.put(126, "privilege");
      sKeys.put(127, "qrCodeSize");
      sKeys.put(128, "qrText");
      sKeys.put(129, "qualityBean");
      sKeys.put(130, "refreshView");
      sKeys.put(131, "refreshViewmodel");
      sKeys.put(132, "refuseBtnStr");
      sKeys.put(133, "registerBean");
      sKeys.put(134, "remainTicketHtml");
      sKeys.put(135, "replyId");
      sKeys.put(136, "respDetail");
      sKeys.put(137, "respSyncMe");
      sKeys.put(138, "result");
      sKeys.put(139, "resultText");
      sKeys.put(140, "room");
      sKeys.put(141, "roomId");
      sKeys.put(142, "roomUser");
      sKeys.put(143, "selectView");
      sKeys.put(144, "service");
      sKeys.put(145, "setAlpha");
      sKeys.put(146, "settingBagView");
      sKeys.put(147, "settingItem");
      sKeys.put(148, "settingThemeView");
      sKeys.put(149, "shareType");
      sKeys.put(150, "shizheText");
      sKeys.put(151, "showAvatar");
      sKeys.put(152, "showBangWebp");
      sKeys.put(153, "showBottomLine");
      sKeys.put(154, "showDot");
      sKeys.put(155, "showManagerButton");
      sKeys.put(156, "showRedDot");
      sKeys.put(157, "showRightArrow");
      sKeys.put(158, "showSlideBar");
      sKeys.put(159, "showTextCount");
      sKeys.put(160, "showTitle");
      sKeys.put(161, "startLiveView");
      sKeys.put(162, "state");
      sKeys.put(163, "step");
      sKeys.put(164, "style");
      sKeys.put(165, "subIcon");
      sKeys.put(166, "subName");
      sKeys.put(167, "subNameHtml");
      sKeys.put(168, "subTextColor");
      sKeys.put(169, "subTitle");
      sKeys.put(170, "subTitleText");
      sKeys.put(171, "switchClick");
      sKeys.put(172, "switcher");
      sKeys.put(173, "taskNumView");
      sKeys.put(174, "text");
      sKeys.put(175, "textColor");
      sKeys.put(176, "textRoomMessage");
      sKeys.put(177, "tips");
      sKeys.put(178, "title");
      sKeys.put(179, "titleInText");
      sKeys.put(180, "titleText");
      sKeys.put(181, "transparentBg");
      sKeys.put(182, "type");
      sKeys.put(183, "uid");
      sKeys.put(184, "updateBean");
      sKeys.put(185, "user");
      sKeys.put(186, "view");
      sKeys.put(187, "viewHeader");
      // viewModel at 188 and viewmodel at 190 differ only in case. They are separate entries, and
      // a lookup by number returns one exact spelling.
      sKeys.put(188, "viewModel");
      sKeys.put(189, "viewer");
      sKeys.put(190, "viewmodel");
      sKeys.put(191, "vipLevel");
      sKeys.put(192, "vm");
      sKeys.put(193, "webView");
      sKeys.put(194, "webViewFragment");
      sKeys.put(195, "winTotal");
      sKeys.put(196, "yearMonthDay");
      sKeys.put(197, "zuojiaBean");
      sKeys.put(198, "zuojiaWarehousePresenter");
      // The last entry is 199; numbers from 200 upward give null from convertBrIdToString.
      sKeys.put(199, "zurenText");
    }
  }
}
