/*
 * Turns a layout resource id plus an inflated root view into the matching typed ViewDataBinding
 * object, and answers the reverse lookups the binding framework asks a mapper for. getDataBinder
 * first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to
 * 139. It checks that the view carries a tag, then picks one of three switch methods by integer
 * division so that each switch holds at most 50 cases. Inside a case the tag string picks the
 * concrete binding class, including the landscape variants, and any other tag throws. getLayoutId,
 * convertBrIdToString and collectDependencies read two lazily built static tables and a fixed list
 * of other mappers.
 */
package com.misaren.lightning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaren.lightning.databinding.ActivityBabiesBindingImpl;
import com.misaren.lightning.databinding.ActivityBabyHomepageBindingImpl;
import com.misaren.lightning.databinding.ActivityBabyQrcodeBindingImpl;
import com.misaren.lightning.databinding.ActivityCardBagBindingImpl;
import com.misaren.lightning.databinding.ActivityCardBagEntranceBindingImpl;
import com.misaren.lightning.databinding.ActivityCardBagEntranceBindingLandImpl;
import com.misaren.lightning.databinding.ActivityCardContentBindingImpl;
import com.misaren.lightning.databinding.ActivityCardListBindingImpl;
import com.misaren.lightning.databinding.ActivityCardListNewBindingImpl;
import com.misaren.lightning.databinding.ActivityCardPlayBindingImpl;
import com.misaren.lightning.databinding.ActivityCardTestBindingImpl;
import com.misaren.lightning.databinding.ActivityCollectBindingImpl;
import com.misaren.lightning.databinding.ActivityContainerBindingImpl;
import com.misaren.lightning.databinding.ActivityCreateBabyBindingImpl;
import com.misaren.lightning.databinding.ActivityEasyCaptureBindingImpl;
import com.misaren.lightning.databinding.ActivityFansBindingImpl;
import com.misaren.lightning.databinding.ActivityFollowStudyBindingImpl;
import com.misaren.lightning.databinding.ActivityHomepageBindingImpl;
import com.misaren.lightning.databinding.ActivityInviteBindingImpl;
import com.misaren.lightning.databinding.ActivityLoginBindingImpl;
import com.misaren.lightning.databinding.ActivityMainBindingImpl;
import com.misaren.lightning.databinding.ActivityMainNewBindingImpl;
import com.misaren.lightning.databinding.ActivityRegisterBindingImpl;
import com.misaren.lightning.databinding.ActivityRippleBindingImpl;
import com.misaren.lightning.databinding.ActivityScanBindingImpl;
import com.misaren.lightning.databinding.ActivitySearchCardBindingImpl;
import com.misaren.lightning.databinding.ActivitySplashBindingImpl;
import com.misaren.lightning.databinding.ActivityStudyFlashBindingImpl;
import com.misaren.lightning.databinding.ActivitySubscribeBindingImpl;
import com.misaren.lightning.databinding.ActivityTestBindingImpl;
import com.misaren.lightning.databinding.ActivityUserInfoBindingImpl;
import com.misaren.lightning.databinding.ActivityWallPaperBindingImpl;
import com.misaren.lightning.databinding.ActivityWebAgreementBindingImpl;
import com.misaren.lightning.databinding.ActivityWebBindingImpl;
import com.misaren.lightning.databinding.ActivityWebCleanBindingImpl;
import com.misaren.lightning.databinding.ContentMainBindingImpl;
import com.misaren.lightning.databinding.CreateBabyFragmentBindingImpl;
import com.misaren.lightning.databinding.DialogAgreementConfirmBindingImpl;
import com.misaren.lightning.databinding.DialogCommonConfirmBindingImpl;
import com.misaren.lightning.databinding.DialogCommonListBindingImpl;
import com.misaren.lightning.databinding.DialogDatePickerBindingImpl;
import com.misaren.lightning.databinding.DialogParentCertificationBindingImpl;
import com.misaren.lightning.databinding.DialogPhotoBindingImpl;
import com.misaren.lightning.databinding.DialogRoleSettingBindingImpl;
import com.misaren.lightning.databinding.DialogSelectBabyBindingImpl;
import com.misaren.lightning.databinding.DialogServiceAndPolicyBindingImpl;
import com.misaren.lightning.databinding.DialogSubscribeBindingImpl;
import com.misaren.lightning.databinding.DialogTimePickerBindingImpl;
import com.misaren.lightning.databinding.FragmentAccountBindingImpl;
import com.misaren.lightning.databinding.FragmentAccountEditBindingImpl;
import com.misaren.lightning.databinding.FragmentAccountWrittenOffBindingImpl;
import com.misaren.lightning.databinding.FragmentBabiesBindingImpl;
import com.misaren.lightning.databinding.FragmentCardBagDetailBindingImpl;
import com.misaren.lightning.databinding.FragmentCardFollowSettingBindingImpl;
import com.misaren.lightning.databinding.FragmentCardSettingBindingImpl;
import com.misaren.lightning.databinding.FragmentCardSettingNewBindingImpl;
import com.misaren.lightning.databinding.FragmentClassListBindingImpl;
import com.misaren.lightning.databinding.FragmentCollectedBindingImpl;
import com.misaren.lightning.databinding.FragmentCreateBabyBindingImpl;
import com.misaren.lightning.databinding.FragmentFansBindingImpl;
import com.misaren.lightning.databinding.FragmentFollowReadBindingImpl;
import com.misaren.lightning.databinding.FragmentFollowReadBindingLandImpl;
import com.misaren.lightning.databinding.FragmentFollowSettingBindingImpl;
import com.misaren.lightning.databinding.FragmentHistoryNewBindingImpl;
import com.misaren.lightning.databinding.FragmentNewHistoryBindingImpl;
import com.misaren.lightning.databinding.FragmentOtherRelationBindingImpl;
import com.misaren.lightning.databinding.FragmentParentPwdSetBindingImpl;
import com.misaren.lightning.databinding.FragmentSelectTagBindingImpl;
import com.misaren.lightning.databinding.FragmentStudyFlashPagerBindingImpl;
import com.misaren.lightning.databinding.FragmentStudyPlayBindingImpl;
import com.misaren.lightning.databinding.FragmentTextColorBindingImpl;
import com.misaren.lightning.databinding.FragmentThemeBindingImpl;
import com.misaren.lightning.databinding.ItemBabyCareBindingImpl;
import com.misaren.lightning.databinding.ItemBabyCareHeadBindingImpl;
import com.misaren.lightning.databinding.ItemBabyCareNewBindingImpl;
import com.misaren.lightning.databinding.ItemBubbleMenuBindingImpl;
import com.misaren.lightning.databinding.ItemCardBagDetailBindingImpl;
import com.misaren.lightning.databinding.ItemCardBagHeaderBindingImpl;
import com.misaren.lightning.databinding.ItemCardFlashBindingImpl;
import com.misaren.lightning.databinding.ItemCardListBindingImpl;
import com.misaren.lightning.databinding.ItemCardSettingBindingImpl;
import com.misaren.lightning.databinding.ItemCardSortBindingImpl;
import com.misaren.lightning.databinding.ItemChangeBabyBindingImpl;
import com.misaren.lightning.databinding.ItemChangeBabySubscribeBindingImpl;
import com.misaren.lightning.databinding.ItemCollectChildBindingImpl;
import com.misaren.lightning.databinding.ItemCollectListBindingImpl;
import com.misaren.lightning.databinding.ItemCommonDialogBindingImpl;
import com.misaren.lightning.databinding.ItemCommonDialogFooterBindingImpl;
import com.misaren.lightning.databinding.ItemCommonListFooterBindingImpl;
import com.misaren.lightning.databinding.ItemCourseBindingImpl;
import com.misaren.lightning.databinding.ItemExampleBindingImpl;
import com.misaren.lightning.databinding.ItemExampleListBindingImpl;
import com.misaren.lightning.databinding.ItemFollowBindingImpl;
import com.misaren.lightning.databinding.ItemHeaderTextBindingImpl;
import com.misaren.lightning.databinding.ItemHistoryBindingImpl;
import com.misaren.lightning.databinding.ItemHomePageBindingImpl;
import com.misaren.lightning.databinding.ItemHomePageHeadBindingImpl;
import com.misaren.lightning.databinding.ItemKeyBoardBindingImpl;
import com.misaren.lightning.databinding.ItemKeyBoardDeleteBindingImpl;
import com.misaren.lightning.databinding.ItemListPicBindingImpl;
import com.misaren.lightning.databinding.ItemMyCourseBindingImpl;
import com.misaren.lightning.databinding.ItemNavSortBottomBindingImpl;
import com.misaren.lightning.databinding.ItemNavSortTopBindingImpl;
import com.misaren.lightning.databinding.ItemOtherRelationBindingImpl;
import com.misaren.lightning.databinding.ItemSmsViewBindingImpl;
import com.misaren.lightning.databinding.ItemStudyFlashBindingImpl;
import com.misaren.lightning.databinding.ItemSubscribeNewBindingImpl;
import com.misaren.lightning.databinding.ItemTestBindingImpl;
import com.misaren.lightning.databinding.ItemTestHeadBindingImpl;
import com.misaren.lightning.databinding.ItemTestLeftBindingImpl;
import com.misaren.lightning.databinding.ItemTestRightBindingImpl;
import com.misaren.lightning.databinding.ItemThemeBindingImpl;
import com.misaren.lightning.databinding.ItemTitleBindingImpl;
import com.misaren.lightning.databinding.ItemTitleListBindingImpl;
import com.misaren.lightning.databinding.LayoutBubbleFilterBindingImpl;
import com.misaren.lightning.databinding.MainFragmentBindingImpl;
import com.misaren.lightning.databinding.MainRoleFragmentBindingImpl;
import com.misaren.lightning.databinding.NavBabiesViewBindingImpl;
import com.misaren.lightning.databinding.NavCardViewBindingImpl;
import com.misaren.lightning.databinding.NavSelectTagBindingImpl;
import com.misaren.lightning.databinding.NavigationSubscribeTagsBindingImpl;
import com.misaren.lightning.databinding.SubscribeFragmentBindingImpl;
import com.misaren.lightning.databinding.SubscribeListFragmentBindingImpl;
import com.misaren.lightning.databinding.ToolbarBabiesBindingImpl;
import com.misaren.lightning.databinding.ToolbarCardEntranceBindingImpl;
import com.misaren.lightning.databinding.ToolbarCardFollowBindingImpl;
import com.misaren.lightning.databinding.ToolbarCardListBindingImpl;
import com.misaren.lightning.databinding.ToolbarCardListBindingLandImpl;
import com.misaren.lightning.databinding.ToolbarCardPlayBindingImpl;
import com.misaren.lightning.databinding.ToolbarCardTestBindingImpl;
import com.misaren.lightning.databinding.ToolbarCollectBindingImpl;
import com.misaren.lightning.databinding.ToolbarCreateBabyBindingImpl;
import com.misaren.lightning.databinding.ToolbarFansBindingImpl;
import com.misaren.lightning.databinding.ToolbarMainBabyBindingImpl;
import com.misaren.lightning.databinding.ToolbarMainBindingImpl;
import com.misaren.lightning.databinding.ToolbarMainNewBindingImpl;
import com.misaren.lightning.databinding.ToolbarRoleSettingBindingImpl;
import com.misaren.lightning.databinding.ToolbarSearchCardBindingImpl;
import com.misaren.lightning.databinding.ToolbarSimpleBindingImpl;
import com.misaren.lightning.databinding.ToolbarSubscribeBindingImpl;
import com.misaren.lightning.databinding.ToolbarUserInfoBindingImpl;
import com.misaren.lightning.databinding.ToolbarUserInfoBindingLandImpl;
import com.misaren.lightning.databinding.ToolbarWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper holding only static tables; instances carry no fields, so every call depends
 * only on its arguments. The LAYOUT_ constants, the put calls in the static block, and the case
 * labels in the three internalGetViewDataBinding methods must agree. A layout whose constant is
 * missing from INTERNAL_LAYOUT_ID_LOOKUP is never bound, and a constant whose case sits in the
 * wrong group method falls through to that method's return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any value of 0 or less as "not a layout of this module". Ids 1 through 50
   * are dispatched to internalGetViewDataBinding0, since (1-1)/50 and (50-1)/50 both give 0.
   */
  private static final int LAYOUT_ACTIVITYBABIES = 1;

  private static final int LAYOUT_ACTIVITYBABYHOMEPAGE = 2;

  private static final int LAYOUT_ACTIVITYBABYQRCODE = 3;

  private static final int LAYOUT_ACTIVITYCARDBAG = 4;

  /**
   * This layout has both a portrait and a layout-land variant. Both variants share this single
   * internal id, and the case body tells them apart by the view's tag string.
   */
  private static final int LAYOUT_ACTIVITYCARDBAGENTRANCE = 5;

  private static final int LAYOUT_ACTIVITYCARDCONTENT = 6;

  private static final int LAYOUT_ACTIVITYCARDLIST = 7;

  private static final int LAYOUT_ACTIVITYCARDLISTNEW = 8;

  private static final int LAYOUT_ACTIVITYCARDPLAY = 9;

  private static final int LAYOUT_ACTIVITYCARDTEST = 10;

  private static final int LAYOUT_ACTIVITYCOLLECT = 11;

  private static final int LAYOUT_ACTIVITYCONTAINER = 12;

  private static final int LAYOUT_ACTIVITYCREATEBABY = 13;

  private static final int LAYOUT_ACTIVITYEASYCAPTURE = 14;

  private static final int LAYOUT_ACTIVITYFANS = 15;

  private static final int LAYOUT_ACTIVITYFOLLOWSTUDY = 16;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 17;

  private static final int LAYOUT_ACTIVITYINVITE = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  /**
   * Ids here are plain ordinals with no meaning beyond their position. Renumbering one is safe
   * only if its case label moves to the group method that (id-1)/50 selects for the new value.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMAINNEW = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYRIPPLE = 23;

  private static final int LAYOUT_ACTIVITYSCAN = 24;

  private static final int LAYOUT_ACTIVITYSEARCHCARD = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYSTUDYFLASH = 27;

  private static final int LAYOUT_ACTIVITYSUBSCRIBE = 28;

  private static final int LAYOUT_ACTIVITYTEST = 29;

  private static final int LAYOUT_ACTIVITYUSERINFO = 30;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 31;

  private static final int LAYOUT_ACTIVITYWEB = 32;

  private static final int LAYOUT_ACTIVITYWEBAGREEMENT = 33;

  private static final int LAYOUT_ACTIVITYWEBCLEAN = 34;

  private static final int LAYOUT_CONTENTMAIN = 35;

  private static final int LAYOUT_CREATEBABYFRAGMENT = 36;

  private static final int LAYOUT_DIALOGAGREEMENTCONFIRM = 37;

  private static final int LAYOUT_DIALOGCOMMONCONFIRM = 38;

  private static final int LAYOUT_DIALOGCOMMONLIST = 39;

  private static final int LAYOUT_DIALOGDATEPICKER = 40;

  private static final int LAYOUT_DIALOGPARENTCERTIFICATION = 41;

  private static final int LAYOUT_DIALOGPHOTO = 42;

  private static final int LAYOUT_DIALOGROLESETTING = 43;

  private static final int LAYOUT_DIALOGSELECTBABY = 44;

  private static final int LAYOUT_DIALOGSERVICEANDPOLICY = 45;

  private static final int LAYOUT_DIALOGSUBSCRIBE = 46;

  private static final int LAYOUT_DIALOGTIMEPICKER = 47;

  private static final int LAYOUT_FRAGMENTACCOUNT = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTEDIT = 49;

  /**
   * Last id of the first group. (50-1)/50 is 0, so it belongs in internalGetViewDataBinding0, and
   * its case is the final one in that method.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTWRITTENOFF = 50;

  /**
   * First id of the second group. (51-1)/50 is exactly 1, so ids 51 through 100 are handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBABIES = 51;

  private static final int LAYOUT_FRAGMENTCARDBAGDETAIL = 52;

  private static final int LAYOUT_FRAGMENTCARDFOLLOWSETTING = 53;

  private static final int LAYOUT_FRAGMENTCARDSETTING = 54;

  private static final int LAYOUT_FRAGMENTCARDSETTINGNEW = 55;

  private static final int LAYOUT_FRAGMENTCLASSLIST = 56;

  private static final int LAYOUT_FRAGMENTCOLLECTED = 57;

  private static final int LAYOUT_FRAGMENTCREATEBABY = 58;

  private static final int LAYOUT_FRAGMENTFANS = 59;

  /**
   * Another layout with a layout-land variant. In internalGetViewDataBinding1 the portrait tag is
   * tested before the landscape one. The order does not change the result because the two tag
   * strings can never both match.
   */
  private static final int LAYOUT_FRAGMENTFOLLOWREAD = 60;

  private static final int LAYOUT_FRAGMENTFOLLOWSETTING = 61;

  private static final int LAYOUT_FRAGMENTHISTORYNEW = 62;

  private static final int LAYOUT_FRAGMENTNEWHISTORY = 63;

  private static final int LAYOUT_FRAGMENTOTHERRELATION = 64;

  private static final int LAYOUT_FRAGMENTPARENTPWDSET = 65;

  private static final int LAYOUT_FRAGMENTSELECTTAG = 66;

  private static final int LAYOUT_FRAGMENTSTUDYFLASHPAGER = 67;

  private static final int LAYOUT_FRAGMENTSTUDYPLAY = 68;

  private static final int LAYOUT_FRAGMENTTEXTCOLOR = 69;

  private static final int LAYOUT_FRAGMENTTHEME = 70;

  private static final int LAYOUT_ITEMBABYCARE = 71;

  private static final int LAYOUT_ITEMBABYCAREHEAD = 72;

  private static final int LAYOUT_ITEMBABYCARENEW = 73;

  private static final int LAYOUT_ITEMBUBBLEMENU = 74;

  private static final int LAYOUT_ITEMCARDBAGDETAIL = 75;

  private static final int LAYOUT_ITEMCARDBAGHEADER = 76;

  private static final int LAYOUT_ITEMCARDFLASH = 77;

  private static final int LAYOUT_ITEMCARDLIST = 78;

  private static final int LAYOUT_ITEMCARDSETTING = 79;

  private static final int LAYOUT_ITEMCARDSORT = 80;

  private static final int LAYOUT_ITEMCHANGEBABY = 81;

  private static final int LAYOUT_ITEMCHANGEBABYSUBSCRIBE = 82;

  private static final int LAYOUT_ITEMCOLLECTCHILD = 83;

  private static final int LAYOUT_ITEMCOLLECTLIST = 84;

  private static final int LAYOUT_ITEMCOMMONDIALOG = 85;

  private static final int LAYOUT_ITEMCOMMONDIALOGFOOTER = 86;

  private static final int LAYOUT_ITEMCOMMONLISTFOOTER = 87;

  private static final int LAYOUT_ITEMCOURSE = 88;

  private static final int LAYOUT_ITEMEXAMPLE = 89;

  private static final int LAYOUT_ITEMEXAMPLELIST = 90;

  private static final int LAYOUT_ITEMFOLLOW = 91;

  private static final int LAYOUT_ITEMHEADERTEXT = 92;

  private static final int LAYOUT_ITEMHISTORY = 93;

  private static final int LAYOUT_ITEMHOMEPAGE = 94;

  private static final int LAYOUT_ITEMHOMEPAGEHEAD = 95;

  private static final int LAYOUT_ITEMKEYBOARD = 96;

  private static final int LAYOUT_ITEMKEYBOARDDELETE = 97;

  private static final int LAYOUT_ITEMLISTPIC = 98;

  private static final int LAYOUT_ITEMMYCOURSE = 99;

  /**
   * Last id of the second group: (100-1)/50 is 1. Id 101 would go to the third group instead.
   */
  private static final int LAYOUT_ITEMNAVSORTBOTTOM = 100;

  /**
   * First id of the third group: (101-1)/50 is 2. Ids 101 through 139 are switched in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMNAVSORTTOP = 101;

  private static final int LAYOUT_ITEMOTHERRELATION = 102;

  private static final int LAYOUT_ITEMSMSVIEW = 103;

  private static final int LAYOUT_ITEMSTUDYFLASH = 104;

  private static final int LAYOUT_ITEMSUBSCRIBENEW = 105;

  private static final int LAYOUT_ITEMTEST = 106;

  private static final int LAYOUT_ITEMTESTHEAD = 107;

  private static final int LAYOUT_ITEMTESTLEFT = 108;

  private static final int LAYOUT_ITEMTESTRIGHT = 109;

  private static final int LAYOUT_ITEMTHEME = 110;

  private static final int LAYOUT_ITEMTITLE = 111;

  private static final int LAYOUT_ITEMTITLELIST = 112;

  private static final int LAYOUT_LAYOUTBUBBLEFILTER = 113;

  private static final int LAYOUT_MAINFRAGMENT = 114;

  private static final int LAYOUT_MAINROLEFRAGMENT = 115;

  private static final int LAYOUT_NAVBABIESVIEW = 116;

  private static final int LAYOUT_NAVCARDVIEW = 117;

  /**
   * Declared before LAYOUT_NAVSELECTTAG even though its value is larger. Only the values matter:
   * 118 and 119 are each used once, and both fall in the third group, since (119-1)/50 is 2.
   */
  private static final int LAYOUT_NAVIGATIONSUBSCRIBETAGS = 119;

  /**
   * Value 118, one less than the constant above it. The static block and the case list in
   * internalGetViewDataBinding2 use numeric order, putting this layout before
   * navigation_subscribe_tags.
   */
  private static final int LAYOUT_NAVSELECTTAG = 118;

  private static final int LAYOUT_SUBSCRIBEFRAGMENT = 120;

  private static final int LAYOUT_SUBSCRIBELISTFRAGMENT = 121;

  private static final int LAYOUT_TOOLBARBABIES = 122;

  private static final int LAYOUT_TOOLBARCARDENTRANCE = 123;

  private static final int LAYOUT_TOOLBARCARDFOLLOW = 124;

  /**
   * Shares one internal id between the portrait and layout-land tags of toolbar_card_list. The
   * case in internalGetViewDataBinding2 creates a different binding class for each tag.
   */
  private static final int LAYOUT_TOOLBARCARDLIST = 125;

  private static final int LAYOUT_TOOLBARCARDPLAY = 126;

  private static final int LAYOUT_TOOLBARCARDTEST = 127;

  private static final int LAYOUT_TOOLBARCOLLECT = 128;

  private static final int LAYOUT_TOOLBARCREATEBABY = 129;

  private static final int LAYOUT_TOOLBARFANS = 130;

  private static final int LAYOUT_TOOLBARMAIN = 131;

  private static final int LAYOUT_TOOLBARMAINBABY = 132;

  private static final int LAYOUT_TOOLBARMAINNEW = 133;

  private static final int LAYOUT_TOOLBARROLESETTING = 134;

  private static final int LAYOUT_TOOLBARSEARCHCARD = 135;

  private static final int LAYOUT_TOOLBARSIMPLE = 136;

  private static final int LAYOUT_TOOLBARSUBSCRIBE = 137;

  /**
   * Also covers a layout-land variant. Both "layout/toolbar_user_info_0" and
   * "layout-land/toolbar_user_info_0" resolve here, and the case body picks between two
   * implementation classes.
   */
  private static final int LAYOUT_TOOLBARUSERINFO = 138;

  /**
   * Highest internal id. (139-1)/50 is 2, so it stays inside the third group. An id of 151 or more
   * would give 3, which getDataBinder has no case for, so it would return null.
   */
  private static final int LAYOUT_TOOLBARWEBVIEW = 139;

  /**
   * Maps each R.layout resource id to the internal id above. The initial capacity of 139 matches
   * the 139 put calls in the static block, one per layout. Landscape variants add no extra entries
   * because they share their layout's resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // Filled once when the class is initialised, before any instance method can read it. Every
    // later access is read-only.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_babies, LAYOUT_ACTIVITYBABIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_baby_homepage, LAYOUT_ACTIVITYBABYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_baby_qrcode, LAYOUT_ACTIVITYBABYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_bag, LAYOUT_ACTIVITYCARDBAG);
    // One entry serves both the portrait and landscape files of this layout, because they share a
    // single R.layout id. The tag check later decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_bag_entrance, LAYOUT_ACTIVITYCARDBAGENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_content, LAYOUT_ACTIVITYCARDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_list_new, LAYOUT_ACTIVITYCARDLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_play, LAYOUT_ACTIVITYCARDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_card_test, LAYOUT_ACTIVITYCARDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_create_baby, LAYOUT_ACTIVITYCREATEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_easy_capture, LAYOUT_ACTIVITYEASYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_fans, LAYOUT_ACTIVITYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_follow_study, LAYOUT_ACTIVITYFOLLOWSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_ripple, LAYOUT_ACTIVITYRIPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_search_card, LAYOUT_ACTIVITYSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_study_flash, LAYOUT_ACTIVITYSTUDYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_subscribe, LAYOUT_ACTIVITYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_wall_paper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_web_agreement, LAYOUT_ACTIVITYWEBAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.activity_web_clean, LAYOUT_ACTIVITYWEBCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.create_baby_fragment, LAYOUT_CREATEBABYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_agreement_confirm, LAYOUT_DIALOGAGREEMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_common_confirm, LAYOUT_DIALOGCOMMONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_common_list, LAYOUT_DIALOGCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_parent_certification, LAYOUT_DIALOGPARENTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_role_setting, LAYOUT_DIALOGROLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_select_baby, LAYOUT_DIALOGSELECTBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_service_and_policy, LAYOUT_DIALOGSERVICEANDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_subscribe, LAYOUT_DIALOGSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_account_edit, LAYOUT_FRAGMENTACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_account_written_off, LAYOUT_FRAGMENTACCOUNTWRITTENOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_babies, LAYOUT_FRAGMENTBABIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_card_bag_detail, LAYOUT_FRAGMENTCARDBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_card_follow_setting, LAYOUT_FRAGMENTCARDFOLLOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_card_setting, LAYOUT_FRAGMENTCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_card_setting_new, LAYOUT_FRAGMENTCARDSETTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_class_list, LAYOUT_FRAGMENTCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_collected, LAYOUT_FRAGMENTCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_create_baby, LAYOUT_FRAGMENTCREATEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_fans, LAYOUT_FRAGMENTFANS);
    // Single entry for fragment_follow_read. The layout-land variant needs no extra line here
    // because it shares this resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_follow_read, LAYOUT_FRAGMENTFOLLOWREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_follow_setting, LAYOUT_FRAGMENTFOLLOWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_history_new, LAYOUT_FRAGMENTHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_new_history, LAYOUT_FRAGMENTNEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_other_relation, LAYOUT_FRAGMENTOTHERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_parent_pwd_set, LAYOUT_FRAGMENTPARENTPWDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_select_tag, LAYOUT_FRAGMENTSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_study_flash_pager, LAYOUT_FRAGMENTSTUDYFLASHPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_study_play, LAYOUT_FRAGMENTSTUDYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_text_color, LAYOUT_FRAGMENTTEXTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    // Entries need not be put in any order for the lookup to work, because SparseIntArray keeps
    // its keys sorted. The numeric order of the values is kept only for readability.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_baby_care, LAYOUT_ITEMBABYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_baby_care_head, LAYOUT_ITEMBABYCAREHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_baby_care_new, LAYOUT_ITEMBABYCARENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_bubble_menu, LAYOUT_ITEMBUBBLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_bag_detail, LAYOUT_ITEMCARDBAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_bag_header, LAYOUT_ITEMCARDBAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_flash, LAYOUT_ITEMCARDFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_setting, LAYOUT_ITEMCARDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_card_sort, LAYOUT_ITEMCARDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_change_baby, LAYOUT_ITEMCHANGEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_change_baby_subscribe, LAYOUT_ITEMCHANGEBABYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_collect_child, LAYOUT_ITEMCOLLECTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_collect_list, LAYOUT_ITEMCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_common_dialog, LAYOUT_ITEMCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_common_dialog_footer, LAYOUT_ITEMCOMMONDIALOGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_common_list_footer, LAYOUT_ITEMCOMMONLISTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_example, LAYOUT_ITEMEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_example_list, LAYOUT_ITEMEXAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_header_text, LAYOUT_ITEMHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_home_page, LAYOUT_ITEMHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_home_page_head, LAYOUT_ITEMHOMEPAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_key_board, LAYOUT_ITEMKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_key_board_delete, LAYOUT_ITEMKEYBOARDDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_list_pic, LAYOUT_ITEMLISTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_my_course, LAYOUT_ITEMMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_nav_sort_bottom, LAYOUT_ITEMNAVSORTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_nav_sort_top, LAYOUT_ITEMNAVSORTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_other_relation, LAYOUT_ITEMOTHERRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_sms_view, LAYOUT_ITEMSMSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_study_flash, LAYOUT_ITEMSTUDYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_subscribe_new, LAYOUT_ITEMSUBSCRIBENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_test, LAYOUT_ITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_test_head, LAYOUT_ITEMTESTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_test_left, LAYOUT_ITEMTESTLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_test_right, LAYOUT_ITEMTESTRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.item_title_list, LAYOUT_ITEMTITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.layout_bubble_filter, LAYOUT_LAYOUTBUBBLEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.main_role_fragment, LAYOUT_MAINROLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.nav_babies_view, LAYOUT_NAVBABIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.nav_card_view, LAYOUT_NAVCARDVIEW);
    // Value 118 is put before value 119 on the next line. Even if the two lines were swapped, each
    // key would still map to its own distinct constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.nav_select_tag, LAYOUT_NAVSELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.navigation_subscribe_tags, LAYOUT_NAVIGATIONSUBSCRIBETAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.subscribe_fragment, LAYOUT_SUBSCRIBEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.subscribe_list_fragment, LAYOUT_SUBSCRIBELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_babies, LAYOUT_TOOLBARBABIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_card_entrance, LAYOUT_TOOLBARCARDENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_card_follow, LAYOUT_TOOLBARCARDFOLLOW);
    // Covers both the portrait and layout-land toolbar_card_list, which share this resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_card_list, LAYOUT_TOOLBARCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_card_play, LAYOUT_TOOLBARCARDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_card_test, LAYOUT_TOOLBARCARDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_collect, LAYOUT_TOOLBARCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_create_baby, LAYOUT_TOOLBARCREATEBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_fans, LAYOUT_TOOLBARFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_main_baby, LAYOUT_TOOLBARMAINBABY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_main_new, LAYOUT_TOOLBARMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_role_setting, LAYOUT_TOOLBARROLESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_search_card, LAYOUT_TOOLBARSEARCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_simple, LAYOUT_TOOLBARSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_subscribe, LAYOUT_TOOLBARSUBSCRIBE);
    // Covers both the portrait and layout-land toolbar_user_info.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_user_info, LAYOUT_TOOLBARUSERINFO);
    // Last of the 139 entries. Any layout resource id not put here makes getDataBinder return null
    // rather than throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.misaren.lightning.R.layout.toolbar_webview, LAYOUT_TOOLBARWEBVIEW);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The caller has already rejected a null tag. Each
   * case returns a new binding when the tag equals the expected string, and otherwise throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control never falls from one case into the next even
    // though no break statements appear.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBABIES: {
        // The constant string is the receiver of equals, so a tag that is not a String simply
        // fails the comparison. For example, an Integer tag makes equals return false and the case
        // reaches the throw below, never a ClassCastException.
        if ("layout/activity_babies_0".equals(tag)) {
          return new ActivityBabiesBindingImpl(component, view);
        }
        // A known layout with an unexpected tag is a hard failure, not a null result. The message
        // includes the tag through string concatenation, which calls toString on it.
        throw new IllegalArgumentException("The tag for activity_babies is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBABYHOMEPAGE: {
        if ("layout/activity_baby_homepage_0".equals(tag)) {
          return new ActivityBabyHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBABYQRCODE: {
        if ("layout/activity_baby_qrcode_0".equals(tag)) {
          return new ActivityBabyQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_baby_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDBAG: {
        if ("layout/activity_card_bag_0".equals(tag)) {
          return new ActivityCardBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDBAGENTRANCE: {
        // The landscape tag is checked first for this layout. For a view inflated from layout-land
        // the tag is "layout-land/activity_card_bag_entrance_0", and this branch builds the Land
        // implementation.
        if ("layout-land/activity_card_bag_entrance_0".equals(tag)) {
          return new ActivityCardBagEntranceBindingLandImpl(component, view);
        }
        // The portrait tag is checked second. Any tag other than these two strings falls through
        // to the throw.
        if ("layout/activity_card_bag_entrance_0".equals(tag)) {
          return new ActivityCardBagEntranceBindingImpl(component, view);
        }
        // Reached only when the tag matches neither variant of activity_card_bag_entrance. For
        // example, a view tagged with another layout's string but requested under this layout id
        // ends here.
        throw new IllegalArgumentException("The tag for activity_card_bag_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDCONTENT: {
        if ("layout/activity_card_content_0".equals(tag)) {
          return new ActivityCardContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIST: {
        if ("layout/activity_card_list_0".equals(tag)) {
          return new ActivityCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLISTNEW: {
        if ("layout/activity_card_list_new_0".equals(tag)) {
          return new ActivityCardListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPLAY: {
        if ("layout/activity_card_play_0".equals(tag)) {
          return new ActivityCardPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDTEST: {
        if ("layout/activity_card_test_0".equals(tag)) {
          return new ActivityCardTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEBABY: {
        if ("layout/activity_create_baby_0".equals(tag)) {
          return new ActivityCreateBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEASYCAPTURE: {
        if ("layout/activity_easy_capture_0".equals(tag)) {
          return new ActivityEasyCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_easy_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANS: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWSTUDY: {
        if ("layout/activity_follow_study_0".equals(tag)) {
          return new ActivityFollowStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_homepage_0".equals(tag)) {
          return new ActivityHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRIPPLE: {
        if ("layout/activity_ripple_0".equals(tag)) {
          return new ActivityRippleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ripple is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCARD: {
        if ("layout/activity_search_card_0".equals(tag)) {
          return new ActivitySearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYFLASH: {
        if ("layout/activity_study_flash_0".equals(tag)) {
          return new ActivityStudyFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_flash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBE: {
        if ("layout/activity_subscribe_0".equals(tag)) {
          return new ActivitySubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wall_paper_0".equals(tag)) {
          return new ActivityWallPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wall_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBAGREEMENT: {
        if ("layout/activity_web_agreement_0".equals(tag)) {
          return new ActivityWebAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCLEAN: {
        if ("layout/activity_web_clean_0".equals(tag)) {
          return new ActivityWebCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEBABYFRAGMENT: {
        if ("layout/create_baby_fragment_0".equals(tag)) {
          return new CreateBabyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_baby_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAGREEMENTCONFIRM: {
        if ("layout/dialog_agreement_confirm_0".equals(tag)) {
          return new DialogAgreementConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONCONFIRM: {
        if ("layout/dialog_common_confirm_0".equals(tag)) {
          return new DialogCommonConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONLIST: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARENTCERTIFICATION: {
        if ("layout/dialog_parent_certification_0".equals(tag)) {
          return new DialogParentCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parent_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGROLESETTING: {
        if ("layout/dialog_role_setting_0".equals(tag)) {
          return new DialogRoleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTBABY: {
        if ("layout/dialog_select_baby_0".equals(tag)) {
          return new DialogSelectBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICEANDPOLICY: {
        if ("layout/dialog_service_and_policy_0".equals(tag)) {
          return new DialogServiceAndPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service_and_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBSCRIBE: {
        if ("layout/dialog_subscribe_0".equals(tag)) {
          return new DialogSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMEPICKER: {
        if ("layout/dialog_time_picker_0".equals(tag)) {
          return new DialogTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDIT: {
        if ("layout/fragment_account_edit_0".equals(tag)) {
          return new FragmentAccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit is invalid. Received: " + tag);
      }
      // Final case of group 0, matching internal id 50.
      case  LAYOUT_FRAGMENTACCOUNTWRITTENOFF: {
        if ("layout/fragment_account_written_off_0".equals(tag)) {
          return new FragmentAccountWrittenOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_written_off is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not one of this method's 50 case labels. getDataBinder sends
    // ids 1 to 50 here, and all of them have cases, so the path is hit only if a constant and its
    // case drift apart.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. The tag is non-null
   * because the caller checked it, and a mismatched tag throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace for fragment_babies: its resource id maps to 51, (51-1)/50 gives group 1, and this
      // case builds FragmentBabiesBindingImpl when the tag is "layout/fragment_babies_0".
      case  LAYOUT_FRAGMENTBABIES: {
        if ("layout/fragment_babies_0".equals(tag)) {
          return new FragmentBabiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_babies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDBAGDETAIL: {
        if ("layout/fragment_card_bag_detail_0".equals(tag)) {
          return new FragmentCardBagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_bag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDFOLLOWSETTING: {
        if ("layout/fragment_card_follow_setting_0".equals(tag)) {
          return new FragmentCardFollowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_follow_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSETTING: {
        if ("layout/fragment_card_setting_0".equals(tag)) {
          return new FragmentCardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDSETTINGNEW: {
        if ("layout/fragment_card_setting_new_0".equals(tag)) {
          return new FragmentCardSettingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_setting_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSLIST: {
        if ("layout/fragment_class_list_0".equals(tag)) {
          return new FragmentClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTED: {
        if ("layout/fragment_collected_0".equals(tag)) {
          return new FragmentCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collected is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEBABY: {
        if ("layout/fragment_create_baby_0".equals(tag)) {
          return new FragmentCreateBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANS: {
        if ("layout/fragment_fans_0".equals(tag)) {
          return new FragmentFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWREAD: {
        // Portrait tag tested first for fragment_follow_read.
        if ("layout/fragment_follow_read_0".equals(tag)) {
          return new FragmentFollowReadBindingImpl(component, view);
        }
        // Landscape tag for the same layout. The view's tag alone selects
        // FragmentFollowReadBindingLandImpl instead of the portrait class.
        if ("layout-land/fragment_follow_read_0".equals(tag)) {
          return new FragmentFollowReadBindingLandImpl(component, view);
        }
        // Thrown when the tag is neither the portrait nor the landscape string of
        // fragment_follow_read.
        throw new IllegalArgumentException("The tag for fragment_follow_read is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWSETTING: {
        if ("layout/fragment_follow_setting_0".equals(tag)) {
          return new FragmentFollowSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYNEW: {
        if ("layout/fragment_history_new_0".equals(tag)) {
          return new FragmentHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHISTORY: {
        if ("layout/fragment_new_history_0".equals(tag)) {
          return new FragmentNewHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERRELATION: {
        if ("layout/fragment_other_relation_0".equals(tag)) {
          return new FragmentOtherRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENTPWDSET: {
        if ("layout/fragment_parent_pwd_set_0".equals(tag)) {
          return new FragmentParentPwdSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_pwd_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTTAG: {
        if ("layout/fragment_select_tag_0".equals(tag)) {
          return new FragmentSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYFLASHPAGER: {
        if ("layout/fragment_study_flash_pager_0".equals(tag)) {
          return new FragmentStudyFlashPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_flash_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYPLAY: {
        if ("layout/fragment_study_play_0".equals(tag)) {
          return new FragmentStudyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTCOLOR: {
        if ("layout/fragment_text_color_0".equals(tag)) {
          return new FragmentTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEME: {
        if ("layout/fragment_theme_0".equals(tag)) {
          return new FragmentThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBABYCARE: {
        if ("layout/item_baby_care_0".equals(tag)) {
          return new ItemBabyCareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_care is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBABYCAREHEAD: {
        if ("layout/item_baby_care_head_0".equals(tag)) {
          return new ItemBabyCareHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_care_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBABYCARENEW: {
        if ("layout/item_baby_care_new_0".equals(tag)) {
          return new ItemBabyCareNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baby_care_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUBBLEMENU: {
        if ("layout/item_bubble_menu_0".equals(tag)) {
          return new ItemBubbleMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bubble_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDBAGDETAIL: {
        if ("layout/item_card_bag_detail_0".equals(tag)) {
          return new ItemCardBagDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bag_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDBAGHEADER: {
        if ("layout/item_card_bag_header_0".equals(tag)) {
          return new ItemCardBagHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bag_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDFLASH: {
        if ("layout/item_card_flash_0".equals(tag)) {
          return new ItemCardFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_flash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDLIST: {
        if ("layout/item_card_list_0".equals(tag)) {
          return new ItemCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSETTING: {
        if ("layout/item_card_setting_0".equals(tag)) {
          return new ItemCardSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDSORT: {
        if ("layout/item_card_sort_0".equals(tag)) {
          return new ItemCardSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEBABY: {
        if ("layout/item_change_baby_0".equals(tag)) {
          return new ItemChangeBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANGEBABYSUBSCRIBE: {
        if ("layout/item_change_baby_subscribe_0".equals(tag)) {
          return new ItemChangeBabySubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_baby_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTCHILD: {
        if ("layout/item_collect_child_0".equals(tag)) {
          return new ItemCollectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTLIST: {
        if ("layout/item_collect_list_0".equals(tag)) {
          return new ItemCollectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONDIALOG: {
        if ("layout/item_common_dialog_0".equals(tag)) {
          return new ItemCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONDIALOGFOOTER: {
        if ("layout/item_common_dialog_footer_0".equals(tag)) {
          return new ItemCommonDialogFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_dialog_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONLISTFOOTER: {
        if ("layout/item_common_list_footer_0".equals(tag)) {
          return new ItemCommonListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSE: {
        if ("layout/item_course_0".equals(tag)) {
          return new ItemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLE: {
        if ("layout/item_example_0".equals(tag)) {
          return new ItemExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLELIST: {
        if ("layout/item_example_list_0".equals(tag)) {
          return new ItemExampleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOW: {
        if ("layout/item_follow_0".equals(tag)) {
          return new ItemFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERTEXT: {
        if ("layout/item_header_text_0".equals(tag)) {
          return new ItemHeaderTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGE: {
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEHEAD: {
        if ("layout/item_home_page_head_0".equals(tag)) {
          return new ItemHomePageHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARD: {
        if ("layout/item_key_board_0".equals(tag)) {
          return new ItemKeyBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKEYBOARDDELETE: {
        if ("layout/item_key_board_delete_0".equals(tag)) {
          return new ItemKeyBoardDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_key_board_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPIC: {
        if ("layout/item_list_pic_0".equals(tag)) {
          return new ItemListPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOURSE: {
        if ("layout/item_my_course_0".equals(tag)) {
          return new ItemMyCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_course is invalid. Received: " + tag);
      }
      // Last case of group 1, matching internal id 100, since (100-1)/50 is 1.
      case  LAYOUT_ITEMNAVSORTBOTTOM: {
        if ("layout/item_nav_sort_bottom_0".equals(tag)) {
          return new ItemNavSortBottomBindingImpl(component, view);
        }
        // A mismatched tag fails here with the layout name item_nav_sort_bottom in the message.
        throw new IllegalArgumentException("The tag for item_nav_sort_bottom is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside this method's case labels. With the dispatch in
    // getDataBinder that means a constant and its case are out of step.
    return null;
  }

  /**
   * Handles internal ids 101 to 139 under the same rules as the other two group methods. Unlike
   * them, it holds only 39 cases, because no ids exist past 139.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of group 2: item_nav_sort_top has id 101, and (101-1)/50 gives 2.
      case  LAYOUT_ITEMNAVSORTTOP: {
        if ("layout/item_nav_sort_top_0".equals(tag)) {
          return new ItemNavSortTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_sort_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERRELATION: {
        if ("layout/item_other_relation_0".equals(tag)) {
          return new ItemOtherRelationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_relation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSMSVIEW: {
        if ("layout/item_sms_view_0".equals(tag)) {
          return new ItemSmsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sms_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYFLASH: {
        if ("layout/item_study_flash_0".equals(tag)) {
          return new ItemStudyFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_flash is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIBENEW: {
        if ("layout/item_subscribe_new_0".equals(tag)) {
          return new ItemSubscribeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscribe_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEST: {
        if ("layout/item_test_0".equals(tag)) {
          return new ItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTHEAD: {
        if ("layout/item_test_head_0".equals(tag)) {
          return new ItemTestHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTLEFT: {
        if ("layout/item_test_left_0".equals(tag)) {
          return new ItemTestLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTRIGHT: {
        if ("layout/item_test_right_0".equals(tag)) {
          return new ItemTestRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_test_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          return new ItemThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLE: {
        if ("layout/item_title_0".equals(tag)) {
          return new ItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELIST: {
        if ("layout/item_title_list_0".equals(tag)) {
          return new ItemTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUBBLEFILTER: {
        if ("layout/layout_bubble_filter_0".equals(tag)) {
          return new LayoutBubbleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bubble_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINROLEFRAGMENT: {
        if ("layout/main_role_fragment_0".equals(tag)) {
          return new MainRoleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_role_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVBABIESVIEW: {
        if ("layout/nav_babies_view_0".equals(tag)) {
          return new NavBabiesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_babies_view is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVCARDVIEW: {
        if ("layout/nav_card_view_0".equals(tag)) {
          return new NavCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_card_view is invalid. Received: " + tag);
      }
      // Case order follows the numeric values, so 118 comes before 119. That is the reverse of the
      // order in which the two constants are declared, and it has no effect on matching.
      case  LAYOUT_NAVSELECTTAG: {
        if ("layout/nav_select_tag_0".equals(tag)) {
          return new NavSelectTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_select_tag is invalid. Received: " + tag);
      }
      // Value 119. It stays in this method because (119-1)/50 is 2.
      case  LAYOUT_NAVIGATIONSUBSCRIBETAGS: {
        if ("layout/navigation_subscribe_tags_0".equals(tag)) {
          return new NavigationSubscribeTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_subscribe_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBEFRAGMENT: {
        if ("layout/subscribe_fragment_0".equals(tag)) {
          return new SubscribeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBELISTFRAGMENT: {
        if ("layout/subscribe_list_fragment_0".equals(tag)) {
          return new SubscribeListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARBABIES: {
        if ("layout/toolbar_babies_0".equals(tag)) {
          return new ToolbarBabiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_babies is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCARDENTRANCE: {
        if ("layout/toolbar_card_entrance_0".equals(tag)) {
          return new ToolbarCardEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_card_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCARDFOLLOW: {
        if ("layout/toolbar_card_follow_0".equals(tag)) {
          return new ToolbarCardFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_card_follow is invalid. Received: " + tag);
      }
      // toolbar_card_list accepts two tags. The portrait string is tested first and builds
      // ToolbarCardListBindingImpl.
      case  LAYOUT_TOOLBARCARDLIST: {
        if ("layout/toolbar_card_list_0".equals(tag)) {
          return new ToolbarCardListBindingImpl(component, view);
        }
        // The layout-land tag builds ToolbarCardListBindingLandImpl from the same internal id.
        if ("layout-land/toolbar_card_list_0".equals(tag)) {
          return new ToolbarCardListBindingLandImpl(component, view);
        }
        // Thrown when neither tag of toolbar_card_list matches.
        throw new IllegalArgumentException("The tag for toolbar_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCARDPLAY: {
        if ("layout/toolbar_card_play_0".equals(tag)) {
          return new ToolbarCardPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_card_play is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCARDTEST: {
        if ("layout/toolbar_card_test_0".equals(tag)) {
          return new ToolbarCardTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_card_test is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCOLLECT: {
        if ("layout/toolbar_collect_0".equals(tag)) {
          return new ToolbarCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCREATEBABY: {
        if ("layout/toolbar_create_baby_0".equals(tag)) {
          return new ToolbarCreateBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_create_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFANS: {
        if ("layout/toolbar_fans_0".equals(tag)) {
          return new ToolbarFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAIN: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAINBABY: {
        if ("layout/toolbar_main_baby_0".equals(tag)) {
          return new ToolbarMainBabyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main_baby is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMAINNEW: {
        if ("layout/toolbar_main_new_0".equals(tag)) {
          return new ToolbarMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARROLESETTING: {
        if ("layout/toolbar_role_setting_0".equals(tag)) {
          return new ToolbarRoleSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_role_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSEARCHCARD: {
        if ("layout/toolbar_search_card_0".equals(tag)) {
          return new ToolbarSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSIMPLE: {
        if ("layout/toolbar_simple_0".equals(tag)) {
          return new ToolbarSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSUBSCRIBE: {
        if ("layout/toolbar_subscribe_0".equals(tag)) {
          return new ToolbarSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_subscribe is invalid. Received: " + tag);
      }
      // toolbar_user_info also has portrait and layout-land forms, told apart by the tag exactly
      // as toolbar_card_list is.
      case  LAYOUT_TOOLBARUSERINFO: {
        if ("layout/toolbar_user_info_0".equals(tag)) {
          return new ToolbarUserInfoBindingImpl(component, view);
        }
        if ("layout-land/toolbar_user_info_0".equals(tag)) {
          return new ToolbarUserInfoBindingLandImpl(component, view);
        }
        // Thrown when neither of the two toolbar_user_info tags matches.
        throw new IllegalArgumentException("The tag for toolbar_user_info is invalid. Received: " + tag);
      }
      // Highest internal id, 139, is the last case of the last group.
      case  LAYOUT_TOOLBARWEBVIEW: {
        if ("layout/toolbar_webview_0".equals(tag)) {
          return new ToolbarWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_webview is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 101 to 150 that has no case here. With the current constants
    // ending at 139, that covers 140 through 150.
    return null;
  }

  /**
   * Single-view entry point. It returns null for layouts this mapper does not know, throws
   * RuntimeException when the view has no tag, and otherwise delegates to one group method. That
   * group method returns a binding or throws IllegalArgumentException for a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0, because SparseIntArray.get returns 0 for missing
    // keys. A resource id from another module therefore gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are all at least 1, so this test cleanly separates known layouts from the 0
    // default. Unknown layouts skip the tag check and return null at the end.
    if(localizedLayoutId > 0) {
      // Read only after the layout is known to be ours. A null view would throw
      // NullPointerException here, but only for a known layoutId.
      final Object tag = view.getTag();
      // A missing tag leaves no way to choose the portrait or landscape class, so it is rejected
      // before dispatch. Note that this throws RuntimeException, whereas a wrong but non-null tag
      // throws IllegalArgumentException inside the group method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into groups of 50 layouts each
      switch((localizedLayoutId-1)/50) {
        // Ids 1 to 50. For example, 37 gives (37-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, 75 gives (75-1)/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, of which 101 to 139 exist. For example, 139 gives (139-1)/50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unknown layouts. It is also returned if the division produced a group number
    // other than 0, 1 or 2, which cannot happen for ids from 1 to 139.
    return null;
  }

  /**
   * Multi-view variant. It returns null for a null or empty array and throws when the first view
   * of a known layout has no tag. Every other input also returns null, so no layout in this table
   * gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so an empty array never reaches views[0] and cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown lookup as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged. In both cases
    // the result is null.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout resource id. A portrait tag and its
   * layout-land tag return the same id, so the result cannot tell the variants apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the HashMap lookup and maps a null tag to 0, the same value returned for unknown
    // tags.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup.sKeys triggers that nested class's static initialiser on first
    // use. The 143-entry table is therefore built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is non-null. An unknown tag such as "layout/other_0"
    // returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id back to its name. Only ids 0, 1 and 2 are known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so an id of 3 yields null. The first call also
    // triggers InnerBrLookup's static initialiser.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, so callers must handle null for ids this mapper does not list.
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and variables this one does not cover. Each call builds a
   * new list holding four new mapper instances, so callers that keep the result need not fear
   * later changes to it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.potyvideo.library package.
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    // Mapper from the com.misaren.base package.
    result.add(new com.misaren.base.DataBinderMapperImpl());
    // Mapper from the eu.davidea.flexibleadapter.databinding package.
    result.add(new eu.davidea.flexibleadapter.databinding.DataBinderMapperImpl());
    // The order of the list is the order of the add calls above.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, its table is built
   * the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
      // Id 1 is the variable name returned by convertBrIdToString(1).
      sKeys.put(1, "playerControllerViewModel");
      // Id 2 is the variable name returned by convertBrIdToString(2).
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId, initialised on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 143 entries in all: one tag for each of the 139 layouts, plus four layout-land tags for
     * activity_card_bag_entrance, fragment_follow_read, toolbar_card_list and toolbar_user_info.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

    static {
      // Keys are the same strings the group methods compare view tags against. Changing one here
      // without changing the matching case would make getLayoutId and getDataBinder disagree about
      // that tag.
      sKeys.put("layout/activity_babies_0", com.misaren.lightning.R.layout.activity_babies);
      sKeys.put("layout/activity_baby_homepage_0", com.misaren.lightning.R.layout.activity_baby_homepage);
      sKeys.put("layout/activity_baby_qrcode_0", com.misaren.lightning.R.layout.activity_baby_qrcode);
      sKeys.put("layout/activity_card_bag_0", com.misaren.lightning.R.layout.activity_card_bag);
      // Landscape tag entry. It maps to the same resource id as the portrait tag on the next line.
      sKeys.put("layout-land/activity_card_bag_entrance_0", com.misaren.lightning.R.layout.activity_card_bag_entrance);
      // Portrait tag for the same layout. getLayoutId returns an identical id for either key.
      sKeys.put("layout/activity_card_bag_entrance_0", com.misaren.lightning.R.layout.activity_card_bag_entrance);
      sKeys.put("layout/activity_card_content_0", com.misaren.lightning.R.layout.activity_card_content);
      sKeys.put("layout/activity_card_list_0", com.misaren.lightning.R.layout.activity_card_list);
      sKeys.put("layout/activity_card_list_new_0", com.misaren.lightning.R.layout.activity_card_list_new);
      sKeys.put("layout/activity_card_play_0", com.misaren.lightning.R.layout.activity_card_play);
      sKeys.put("layout/activity_card_test_0", com.misaren.lightning.R.layout.activity_card_test);
      sKeys.put("layout/activity_collect_0", com.misaren.lightning.R.layout.activity_collect);
      sKeys.put("layout/activity_container_0", com.misaren.lightning.R.layout.activity_container);
      sKeys.put("layout/activity_create_baby_0", com.misaren.lightning.R.layout.activity_create_baby);
      sKeys.put("layout/activity_easy_capture_0", com.misaren.lightning.R.layout.activity_easy_capture);
      sKeys.put("layout/activity_fans_0", com.misaren.lightning.R.layout.activity_fans);
      sKeys.put("layout/activity_follow_study_0", com.misaren.lightning.R.layout.activity_follow_study);
      sKeys.put("layout/activity_homepage_0", com.misaren.lightning.R.layout.activity_homepage);
      sKeys.put("layout/activity_invite_0", com.misaren.lightning.R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", com.misaren.lightning.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.misaren.lightning.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.misaren.lightning.R.layout.activity_main_new);
      sKeys.put("layout/activity_register_0", com.misaren.lightning.R.layout.activity_register);
      sKeys.put("layout/activity_ripple_0", com.misaren.lightning.R.layout.activity_ripple);
      sKeys.put("layout/activity_scan_0", com.misaren.lightning.R.layout.activity_scan);
      sKeys.put("layout/activity_search_card_0", com.misaren.lightning.R.layout.activity_search_card);
      sKeys.put("layout/activity_splash_0", com.misaren.lightning.R.layout.activity_splash);
      sKeys.put("layout/activity_study_flash_0", com.misaren.lightning.R.layout.activity_study_flash);
      sKeys.put("layout/activity_subscribe_0", com.misaren.lightning.R.layout.activity_subscribe);
      sKeys.put("layout/activity_test_0", com.misaren.lightning.R.layout.activity_test);
      sKeys.put("layout/activity_user_info_0", com.misaren.lightning.R.layout.activity_user_info);
      sKeys.put("layout/activity_wall_paper_0", com.misaren.lightning.R.layout.activity_wall_paper);
      sKeys.put("layout/activity_web_0", com.misaren.lightning.R.layout.activity_web);
      sKeys.put("layout/activity_web_agreement_0", com.misaren.lightning.R.layout.activity_web_agreement);
      sKeys.put("layout/activity_web_clean_0", com.misaren.lightning.R.layout.activity_web_clean);
      sKeys.put("layout/content_main_0", com.misaren.lightning.R.layout.content_main);
      sKeys.put("layout/create_baby_fragment_0", com.misaren.lightning.R.layout.create_baby_fragment);
      sKeys.put("layout/dialog_agreement_confirm_0", com.misaren.lightning.R.layout.dialog_agreement_confirm);
      sKeys.put("layout/dialog_common_confirm_0", com.misaren.lightning.R.layout.dialog_common_confirm);
      sKeys.put("layout/dialog_common_list_0", com.misaren.lightning.R.layout.dialog_common_list);
      sKeys.put("layout/dialog_date_picker_0", com.misaren.lightning.R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_parent_certification_0", com.misaren.lightning.R.layout.dialog_parent_certification);
      sKeys.put("layout/dialog_photo_0", com.misaren.lightning.R.layout.dialog_photo);
      sKeys.put("layout/dialog_role_setting_0", com.misaren.lightning.R.layout.dialog_role_setting);
      sKeys.put("layout/dialog_select_baby_0", com.misaren.lightning.R.layout.dialog_select_baby);
      sKeys.put("layout/dialog_service_and_policy_0", com.misaren.lightning.R.layout.dialog_service_and_policy);
      sKeys.put("layout/dialog_subscribe_0", com.misaren.lightning.R.layout.dialog_subscribe);
      sKeys.put("layout/dialog_time_picker_0", com.misaren.lightning.R.layout.dialog_time_picker);
      sKeys.put("layout/fragment_account_0", com.misaren.lightning.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_edit_0", com.misaren.lightning.R.layout.fragment_account_edit);
      sKeys.put("layout/fragment_account_written_off_0", com.misaren.lightning.R.layout.fragment_account_written_off);
      sKeys.put("layout/fragment_babies_0", com.misaren.lightning.R.layout.fragment_babies);
      sKeys.put("layout/fragment_card_bag_detail_0", com.misaren.lightning.R.layout.fragment_card_bag_detail);
      sKeys.put("layout/fragment_card_follow_setting_0", com.misaren.lightning.R.layout.fragment_card_follow_setting);
      sKeys.put("layout/fragment_card_setting_0", com.misaren.lightning.R.layout.fragment_card_setting);
      sKeys.put("layout/fragment_card_setting_new_0", com.misaren.lightning.R.layout.fragment_card_setting_new);
      sKeys.put("layout/fragment_class_list_0", com.misaren.lightning.R.layout.fragment_class_list);
      sKeys.put("layout/fragment_collected_0", com.misaren.lightning.R.layout.fragment_collected);
      sKeys.put("layout/fragment_create_baby_0", com.misaren.lightning.R.layout.fragment_create_baby);
      sKeys.put("layout/fragment_fans_0", com.misaren.lightning.R.layout.fragment_fans);
      // Portrait tag for fragment_follow_read.
      sKeys.put("layout/fragment_follow_read_0", com.misaren.lightning.R.layout.fragment_follow_read);
      // Landscape tag for fragment_follow_read, sharing the resource id on the previous line.
      sKeys.put("layout-land/fragment_follow_read_0", com.misaren.lightning.R.layout.fragment_follow_read);
      sKeys.put("layout/fragment_follow_setting_0", com.misaren.lightning.R.layout.fragment_follow_setting);
      sKeys.put("layout/fragment_history_new_0", com.misaren.lightning.R.layout.fragment_history_new);
      sKeys.put("layout/fragment_new_history_0", com.misaren.lightning.R.layout.fragment_new_history);
      sKeys.put("layout/fragment_other_relation_0", com.misaren.lightning.R.layout.fragment_other_relation);
      sKeys.put("layout/fragment_parent_pwd_set_0", com.misaren.lightning.R.layout.fragment_parent_pwd_set);
      sKeys.put("layout/fragment_select_tag_0", com.misaren.lightning.R.layout.fragment_select_tag);
      sKeys.put("layout/fragment_study_flash_pager_0", com.misaren.lightning.R.layout.fragment_study_flash_pager);
      sKeys.put("layout/fragment_study_play_0", com.misaren.lightning.R.layout.fragment_study_play);
      sKeys.put("layout/fragment_text_color_0", com.misaren.lightning.R.layout.fragment_text_color);
      sKeys.put("layout/fragment_theme_0", com.misaren.lightning.R.layout.fragment_theme);
      sKeys.put("layout/item_baby_care_0", com.misaren.lightning.R.layout.item_baby_care);
      sKeys.put("layout/item_baby_care_head_0", com.misaren.lightning.R.layout.item_baby_care_head);
      sKeys.put("layout/item_baby_care_new_0", com.misaren.lightning.R.layout.item_baby_care_new);
      sKeys.put("layout/item_bubble_menu_0", com.misaren.lightning.R.layout.item_bubble_menu);
      sKeys.put("layout/item_card_bag_detail_0", com.misaren.lightning.R.layout.item_card_bag_detail);
      sKeys.put("layout/item_card_bag_header_0", com.misaren.lightning.R.layout.item_card_bag_header);
      sKeys.put("layout/item_card_flash_0", com.misaren.lightning.R.layout.item_card_flash);
      sKeys.put("layout/item_card_list_0", com.misaren.lightning.R.layout.item_card_list);
      sKeys.put("layout/item_card_setting_0", com.misaren.lightning.R.layout.item_card_setting);
      sKeys.put("layout/item_card_sort_0", com.misaren.lightning.R.layout.item_card_sort);
      sKeys.put("layout/item_change_baby_0", com.misaren.lightning.R.layout.item_change_baby);
      sKeys.put("layout/item_change_baby_subscribe_0", com.misaren.lightning.R.layout.item_change_baby_subscribe);
      sKeys.put("layout/item_collect_child_0", com.misaren.lightning.R.layout.item_collect_child);
      sKeys.put("layout/item_collect_list_0", com.misaren.lightning.R.layout.item_collect_list);
      sKeys.put("layout/item_common_dialog_0", com.misaren.lightning.R.layout.item_common_dialog);
      sKeys.put("layout/item_common_dialog_footer_0", com.misaren.lightning.R.layout.item_common_dialog_footer);
      sKeys.put("layout/item_common_list_footer_0", com.misaren.lightning.R.layout.item_common_list_footer);
      sKeys.put("layout/item_course_0", com.misaren.lightning.R.layout.item_course);
      sKeys.put("layout/item_example_0", com.misaren.lightning.R.layout.item_example);
      sKeys.put("layout/item_example_list_0", com.misaren.lightning.R.layout.item_example_list);
      sKeys.put("layout/item_follow_0", com.misaren.lightning.R.layout.item_follow);
      sKeys.put("layout/item_header_text_0", com.misaren.lightning.R.layout.item_header_text);
      sKeys.put("layout/item_history_0", com.misaren.lightning.R.layout.item_history);
      sKeys.put("layout/item_home_page_0", com.misaren.lightning.R.layout.item_home_page);
      sKeys.put("layout/item_home_page_head_0", com.misaren.lightning.R.layout.item_home_page_head);
      sKeys.put("layout/item_key_board_0", com.misaren.lightning.R.layout.item_key_board);
      sKeys.put("layout/item_key_board_delete_0", com.misaren.lightning.R.layout.item_key_board_delete);
      sKeys.put("layout/item_list_pic_0", com.misaren.lightning.R.layout.item_list_pic);
      sKeys.put("layout/item_my_course_0", com.misaren.lightning.R.layout.item_my_course);
      sKeys.put("layout/item_nav_sort_bottom_0", com.misaren.lightning.R.layout.item_nav_sort_bottom);
      sKeys.put("layout/item_nav_sort_top_0", com.misaren.lightning.R.layout.item_nav_sort_top);
      sKeys.put("layout/item_other_relation_0", com.misaren.lightning.R.layout.item_other_relation);
      sKeys.put("layout/item_sms_view_0", com.misaren.lightning.R.layout.item_sms_view);
      sKeys.put("layout/item_study_flash_0", com.misaren.lightning.R.layout.item_study_flash);
      sKeys.put("layout/item_subscribe_new_0", com.misaren.lightning.R.layout.item_subscribe_new);
      sKeys.put("layout/item_test_0", com.misaren.lightning.R.layout.item_test);
      sKeys.put("layout/item_test_head_0", com.misaren.lightning.R.layout.item_test_head);
      sKeys.put("layout/item_test_left_0", com.misaren.lightning.R.layout.item_test_left);
      sKeys.put("layout/item_test_right_0", com.misaren.lightning.R.layout.item_test_right);
      sKeys.put("layout/item_theme_0", com.misaren.lightning.R.layout.item_theme);
      sKeys.put("layout/item_title_0", com.misaren.lightning.R.layout.item_title);
      sKeys.put("layout/item_title_list_0", com.misaren.lightning.R.layout.item_title_list);
      sKeys.put("layout/layout_bubble_filter_0", com.misaren.lightning.R.layout.layout_bubble_filter);
      sKeys.put("layout/main_fragment_0", com.misaren.lightning.R.layout.main_fragment);
      sKeys.put("layout/main_role_fragment_0", com.misaren.lightning.R.layout.main_role_fragment);
      sKeys.put("layout/nav_babies_view_0", com.misaren.lightning.R.layout.nav_babies_view);
      sKeys.put("layout/nav_card_view_0", com.misaren.lightning.R.layout.nav_card_view);
      sKeys.put("layout/nav_select_tag_0", com.misaren.lightning.R.layout.nav_select_tag);
      sKeys.put("layout/navigation_subscribe_tags_0", com.misaren.lightning.R.layout.navigation_subscribe_tags);
      sKeys.put("layout/subscribe_fragment_0", com.misaren.lightning.R.layout.subscribe_fragment);
      sKeys.put("layout/subscribe_list_fragment_0", com.misaren.lightning.R.layout.subscribe_list_fragment);
      sKeys.put("layout/toolbar_babies_0", com.misaren.lightning.R.layout.toolbar_babies);
      sKeys.put("layout/toolbar_card_entrance_0", com.misaren.lightning.R.layout.toolbar_card_entrance);
      sKeys.put("layout/toolbar_card_follow_0", com.misaren.lightning.R.layout.toolbar_card_follow);
      // Portrait tag for toolbar_card_list.
      sKeys.put("layout/toolbar_card_list_0", com.misaren.lightning.R.layout.toolbar_card_list);
      // Landscape tag for toolbar_card_list, with the same resource id as the line above.
      sKeys.put("layout-land/toolbar_card_list_0", com.misaren.lightning.R.layout.toolbar_card_list);
      sKeys.put("layout/toolbar_card_play_0", com.misaren.lightning.R.layout.toolbar_card_play);
      sKeys.put("layout/toolbar_card_test_0", com.misaren.lightning.R.layout.toolbar_card_test);
      sKeys.put("layout/toolbar_collect_0", com.misaren.lightning.R.layout.toolbar_collect);
      sKeys.put("layout/toolbar_create_baby_0", com.misaren.lightning.R.layout.toolbar_create_baby);
      sKeys.put("layout/toolbar_fans_0", com.misaren.lightning.R.layout.toolbar_fans);
      sKeys.put("layout/toolbar_main_0", com.misaren.lightning.R.layout.toolbar_main);
      sKeys.put("layout/toolbar_main_baby_0", com.misaren.lightning.R.layout.toolbar_main_baby);
      sKeys.put("layout/toolbar_main_new_0", com.misaren.lightning.R.layout.toolbar_main_new);
      sKeys.put("layout/toolbar_role_setting_0", com.misaren.lightning.R.layout.toolbar_role_setting);
      sKeys.put("layout/toolbar_search_card_0", com.misaren.lightning.R.layout.toolbar_search_card);
      sKeys.put("layout/toolbar_simple_0", com.misaren.lightning.R.layout.toolbar_simple);
      sKeys.put("layout/toolbar_subscribe_0", com.misaren.lightning.R.layout.toolbar_subscribe);
      // Portrait tag for toolbar_user_info.
      sKeys.put("layout/toolbar_user_info_0", com.misaren.lightning.R.layout.toolbar_user_info);
      // Landscape tag for toolbar_user_info, giving the same result from getLayoutId as its
      // portrait tag.
      sKeys.put("layout-land/toolbar_user_info_0", com.misaren.lightning.R.layout.toolbar_user_info);
      // Last of the 143 puts. No two keys repeat, so no put overwrites an earlier entry.
      sKeys.put("layout/toolbar_webview_0", com.misaren.lightning.R.layout.toolbar_webview);
    }
  }
}
