package galbezo.ir.app.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.databinding.ActivityCutBindingImpl;
import galbezo.ir.app.journey.databinding.ActivityGroupsHomeBindingImpl;
import galbezo.ir.app.journey.databinding.ActivityMainBindingImpl;
import galbezo.ir.app.journey.databinding.ActivityPurchaseBindingImpl;
import galbezo.ir.app.journey.databinding.ActivitySplashBindingImpl;
import galbezo.ir.app.journey.databinding.ActivityVideoBindingImpl;
import galbezo.ir.app.journey.databinding.ContainerPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.CustomPlayerControllerViewBindingImpl;
import galbezo.ir.app.journey.databinding.EmptyLoginViewBindingImpl;
import galbezo.ir.app.journey.databinding.EmptySubscriptionViewBindingImpl;
import galbezo.ir.app.journey.databinding.EmptyViewBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAblumListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAboutBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAlbumsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAvatarChooserBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentCampaignBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentContactsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentContactsBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentCutListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDatePickerBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailAlbumBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailCategoryBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailNormalArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailSmartArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDialogCustomBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDiscountBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDraftBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentEditProfileBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentElasticSearchBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGenderBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGiftBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupDetailBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupSearchBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsNameBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsPurchaseBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsToneListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsUgcBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentHistoryBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentHomeGroupsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentInstrumentalBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentLoginBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentMusicNameBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentMyActiveBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentMyPurchaseBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNewContactBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNewPlaylistBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNormalBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNormalCutListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNormalCutPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOnboardingArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOnboardingCutBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOnboardingInstantBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOnboardingUgcBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOthersMusicBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentOwnershipBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPackageItemsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPackageListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPaginateProductBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPlaylistPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPlaylistSongsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPlaylistsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentProfileBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentProvinceBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPurchaseTypeBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentRateBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentRbtSinglListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentRbtSubscriptionListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentRecorderBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentRemoveGroupBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSearchBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSelectPlaylistBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSimpleListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSinglePurchaseBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartArtistListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartRbtListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSongCutPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSongListOfArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSubscriptionsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentTrackListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentUgcBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentUpdateAppBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentUsernameBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentVideoCutListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentVideoListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentYearPickerBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentYourVoiceBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAddUgcSingerItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAlbumItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAlbumOfArtistItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAlbumSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderArtistRbtItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderArtistSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAvatarItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBookmarkNormalItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBookmarkSmartItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBoughtNormalItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderContactItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderCutRbtItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderDraftItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderElasticItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderElasticItemListBindingImpl;
import galbezo.ir.app.journey.databinding.HolderElasticItemsBindingImpl;
import galbezo.ir.app.journey.databinding.HolderGroupDetailItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderGroupItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderGroupSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderGroupToneItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderHistoryItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderListBindingImpl;
import galbezo.ir.app.journey.databinding.HolderListItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderMemberItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderPlayerCutItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderPlaylistAddBindingImpl;
import galbezo.ir.app.journey.databinding.HolderPlaylistItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderPlaylistSongItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderRbtSingleItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderRbtSubscriptionItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderReservedButtonBindingImpl;
import galbezo.ir.app.journey.databinding.HolderResultNoItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSearchResultItemsBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistAddBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSelectPlaylistItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSelectedContactItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSingleRbtItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSongItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSongProductDetailBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSongRbtItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSongSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSubscriptionItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderTileBindingImpl;
import galbezo.ir.app.journey.databinding.HolderTileItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderToneItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderToneSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderTrackItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderUgcItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderUgcSingerItemBindingImpl;
import galbezo.ir.app.journey.databinding.HoldereElasticSongBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutCreateCutResultBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutLoginPhoneBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutLoginVerifyBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutSearchToolbarBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutUploadingDataFullScreenBindingImpl;
import galbezo.ir.app.journey.databinding.LoadingDefaultBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemCollectionSliderBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListAlbumBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListCategoryBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListCollectionBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListGridArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListProductBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListProductGridBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListSmartArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListTopArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderListGroupTonesBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderTrackItemBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemArtistThumbBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemCampaignUserBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemGroupUgcBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListAlbumBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListCategoryBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListGridArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListInstantBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListNormalCutBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListSliderBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListTopArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListTrackCollectionBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemMoreUsersBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemMyCutsBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemNormalCutBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemPackageBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemRelatedTrackBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemSingleProductBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemTemplateBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemUgcCampaignBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemUgcOptionsBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemVideoBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemVideoCutBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemVideoListOfArtistBindingImpl;
import galbezo.ir.app.journey.databinding.ViewInternetConnectionErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are private to this class and unrelated to R.layout values. They run 1 to 185
   * with no gaps and no repeats, and 0 is left unused because the lookup returns 0 for an unknown
   * key. Each value also picks the helper that holds its case: ids 1 to 50 go to the first, 51 to
   * 100 to the second, and so on. A repeated value in one helper would not compile as a switch;
   * across helpers it would make one layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYCUT = 1;

  private static final int LAYOUT_ACTIVITYGROUPSHOME = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYVIDEO = 6;

  private static final int LAYOUT_CONTAINERPLAYER = 7;

  private static final int LAYOUT_CUSTOMPLAYERCONTROLLERVIEW = 8;

  private static final int LAYOUT_EMPTYLOGINVIEW = 9;

  private static final int LAYOUT_EMPTYSUBSCRIPTIONVIEW = 10;

  private static final int LAYOUT_EMPTYVIEW = 11;

  private static final int LAYOUT_FRAGMENTABLUMLIST = 12;

  private static final int LAYOUT_FRAGMENTABOUT = 13;

  private static final int LAYOUT_FRAGMENTALBUMS = 14;

  private static final int LAYOUT_FRAGMENTAVATARCHOOSER = 15;

  private static final int LAYOUT_FRAGMENTCAMPAIGN = 16;

  private static final int LAYOUT_FRAGMENTCONTACTS = 17;

  private static final int LAYOUT_FRAGMENTCONTACTSBOTTOMSHEETDIALOG = 18;

  private static final int LAYOUT_FRAGMENTCUTLIST = 19;

  private static final int LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET = 20;

  private static final int LAYOUT_FRAGMENTDETAILALBUM = 21;

  private static final int LAYOUT_FRAGMENTDETAILCATEGORY = 22;

  private static final int LAYOUT_FRAGMENTDETAILNORMALARTIST = 23;

  private static final int LAYOUT_FRAGMENTDETAILSMARTARTIST = 24;

  private static final int LAYOUT_FRAGMENTDIALOGCUSTOM = 25;

  private static final int LAYOUT_FRAGMENTDISCOUNTBOTTOMSHEET = 26;

  private static final int LAYOUT_FRAGMENTDRAFT = 27;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 28;

  private static final int LAYOUT_FRAGMENTELASTICSEARCH = 29;

  private static final int LAYOUT_FRAGMENTGENDERBOTTOMSHEET = 30;

  private static final int LAYOUT_FRAGMENTGIFTBOTTOMSHEET = 31;

  private static final int LAYOUT_FRAGMENTGROUPDETAIL = 32;

  /**
   * This is 34, while LAYOUT_FRAGMENTGROUPSEARCH, declared just after it, is 33. The numbers
   * follow the order of the layout file names, not these constant names, which drop the
   * underscores. fragment_group_search sorts before fragment_groups because '_' comes before 's'.
   * Keep numbering by file name when adding a layout, or the puts below and the case order in the
   * helpers stop running in step with the values.
   */
  private static final int LAYOUT_FRAGMENTGROUPS = 34;

  /**
   * 33 although declared after the 34 above; see the note on LAYOUT_FRAGMENTGROUPS. Both still
   * fall in the first block of 50, so both cases live in the first helper.
   */
  private static final int LAYOUT_FRAGMENTGROUPSEARCH = 33;

  private static final int LAYOUT_FRAGMENTGROUPSNAMEBOTTOMSHEET = 35;

  private static final int LAYOUT_FRAGMENTGROUPSPURCHASEBOTTOMSHEET = 36;

  private static final int LAYOUT_FRAGMENTGROUPSTONELIST = 37;

  private static final int LAYOUT_FRAGMENTGROUPSUGCBOTTOMSHEET = 38;

  private static final int LAYOUT_FRAGMENTHISTORY = 39;

  private static final int LAYOUT_FRAGMENTHOMEGROUPS = 40;

  private static final int LAYOUT_FRAGMENTINSTRUMENTALBOTTOMSHEET = 41;

  private static final int LAYOUT_FRAGMENTLIST = 42;

  private static final int LAYOUT_FRAGMENTLOGIN = 43;

  private static final int LAYOUT_FRAGMENTMUSICNAMEBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTMYACTIVE = 45;

  private static final int LAYOUT_FRAGMENTMYPURCHASE = 46;

  private static final int LAYOUT_FRAGMENTNEWCONTACTBOTTOMSHEET = 47;

  private static final int LAYOUT_FRAGMENTNEWPLAYLISTBOTTOMSHEET = 48;

  private static final int LAYOUT_FRAGMENTNORMAL = 49;

  /**
   * 50 is the last id of the first block. The next layout, at 51, is handled by the second helper.
   */
  private static final int LAYOUT_FRAGMENTNORMALCUTLIST = 50;

  /**
   * 51 opens the second block, which ends at 100.
   */
  private static final int LAYOUT_FRAGMENTNORMALCUTPLAYER = 51;

  private static final int LAYOUT_FRAGMENTNORMALPLAYER = 52;

  private static final int LAYOUT_FRAGMENTONBOARDINGARTIST = 53;

  private static final int LAYOUT_FRAGMENTONBOARDINGCUT = 54;

  private static final int LAYOUT_FRAGMENTONBOARDINGINSTANT = 55;

  private static final int LAYOUT_FRAGMENTONBOARDINGUGC = 56;

  private static final int LAYOUT_FRAGMENTOTHERSMUSICBOTTOMSHEET = 57;

  private static final int LAYOUT_FRAGMENTOWNERSHIPBOTTOMSHEETDIALOG = 58;

  private static final int LAYOUT_FRAGMENTPACKAGEITEMS = 59;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 60;

  private static final int LAYOUT_FRAGMENTPAGINATEPRODUCT = 61;

  private static final int LAYOUT_FRAGMENTPLAYLISTPLAYER = 62;

  /**
   * 64, one above LAYOUT_FRAGMENTPLAYLISTSONGS below, for the same reason as the groups pair.
   * fragment_playlist_songs sorts before fragment_playlists because '_' comes before 's'.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTS = 64;

  /**
   * 63 although declared after the 64 above. Both stay in the second block (51 to 100), so both
   * cases are in the second helper.
   */
  private static final int LAYOUT_FRAGMENTPLAYLISTSONGS = 63;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  private static final int LAYOUT_FRAGMENTPROVINCEBOTTOMSHEET = 66;

  private static final int LAYOUT_FRAGMENTPURCHASETYPEBOTTOMSHEETDIALOG = 67;

  private static final int LAYOUT_FRAGMENTRATEBOTTOMSHEET = 68;

  private static final int LAYOUT_FRAGMENTRBTSINGLLIST = 69;

  private static final int LAYOUT_FRAGMENTRBTSUBSCRIPTIONLIST = 70;

  private static final int LAYOUT_FRAGMENTRECORDER = 71;

  private static final int LAYOUT_FRAGMENTREMOVEGROUPBOTTOMSHEET = 72;

  private static final int LAYOUT_FRAGMENTSEARCH = 73;

  private static final int LAYOUT_FRAGMENTSELECTPLAYLISTBOTTOMSHEET = 74;

  private static final int LAYOUT_FRAGMENTSIMPLELIST = 75;

  private static final int LAYOUT_FRAGMENTSINGLEPURCHASEBOTTOMSHEETDIALOG = 76;

  private static final int LAYOUT_FRAGMENTSMART = 77;

  private static final int LAYOUT_FRAGMENTSMARTARTISTLIST = 78;

  private static final int LAYOUT_FRAGMENTSMARTPLAYER = 79;

  private static final int LAYOUT_FRAGMENTSMARTRBTLIST = 80;

  private static final int LAYOUT_FRAGMENTSONGCUTPLAYER = 81;

  private static final int LAYOUT_FRAGMENTSONGLISTOFARTIST = 82;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 83;

  private static final int LAYOUT_FRAGMENTTRACKLIST = 84;

  private static final int LAYOUT_FRAGMENTUGC = 85;

  private static final int LAYOUT_FRAGMENTUPDATEAPPBOTTOMSHEET = 86;

  private static final int LAYOUT_FRAGMENTUSERNAMEBOTTOMSHEET = 87;

  private static final int LAYOUT_FRAGMENTVIDEOCUTLIST = 88;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 89;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 90;

  private static final int LAYOUT_FRAGMENTYEARPICKERBOTTOMSHEET = 91;

  private static final int LAYOUT_FRAGMENTYOURVOICEBOTTOMSHEET = 92;

  private static final int LAYOUT_HOLDERADDUGCSINGERITEM = 93;

  private static final int LAYOUT_HOLDERALBUMITEM = 94;

  private static final int LAYOUT_HOLDERALBUMOFARTISTITEM = 95;

  private static final int LAYOUT_HOLDERALBUMSEARCHITEM = 96;

  private static final int LAYOUT_HOLDERARTISTRBTITEM = 97;

  private static final int LAYOUT_HOLDERARTISTSEARCHITEM = 98;

  private static final int LAYOUT_HOLDERAVATARITEM = 99;

  /**
   * 100 closes the second block.
   */
  private static final int LAYOUT_HOLDERBOOKMARKNORMALITEM = 100;

  /**
   * 101 opens the third block, which ends at 150.
   */
  private static final int LAYOUT_HOLDERBOOKMARKSMARTITEM = 101;

  private static final int LAYOUT_HOLDERBOUGHTNORMALITEM = 102;

  private static final int LAYOUT_HOLDERCONTACTITEM = 103;

  private static final int LAYOUT_HOLDERCUTRBTITEM = 104;

  private static final int LAYOUT_HOLDERDRAFTITEM = 105;

  /**
   * 142, far above its neighbours: holdere_elastic_song sorts after every holder_ name because 'e'
   * comes after '_'. It therefore sits between holder_ugc_singer_item (141) and
   * layout_create_cut_result (143). 142 is in the block 101 to 150, so its case belongs in the
   * third helper, which is where it is.
   */
  private static final int LAYOUT_HOLDEREELASTICSONG = 142;

  private static final int LAYOUT_HOLDERELASTICITEM = 106;

  private static final int LAYOUT_HOLDERELASTICITEMLIST = 107;

  private static final int LAYOUT_HOLDERELASTICITEMS = 108;

  private static final int LAYOUT_HOLDERGROUPDETAILITEM = 109;

  private static final int LAYOUT_HOLDERGROUPITEM = 110;

  private static final int LAYOUT_HOLDERGROUPSEARCHITEM = 111;

  private static final int LAYOUT_HOLDERGROUPTONEITEM = 112;

  private static final int LAYOUT_HOLDERHISTORYITEM = 113;

  private static final int LAYOUT_HOLDERLIST = 114;

  private static final int LAYOUT_HOLDERLISTITEM = 115;

  private static final int LAYOUT_HOLDERMEMBERITEM = 116;

  private static final int LAYOUT_HOLDERPLAYERCUTITEM = 117;

  private static final int LAYOUT_HOLDERPLAYLISTADD = 118;

  private static final int LAYOUT_HOLDERPLAYLISTITEM = 119;

  private static final int LAYOUT_HOLDERPLAYLISTSONGITEM = 120;

  private static final int LAYOUT_HOLDERRBTSINGLEITEM = 121;

  private static final int LAYOUT_HOLDERRBTSUBSCRIPTIONITEM = 122;

  private static final int LAYOUT_HOLDERRESERVEDBUTTON = 123;

  private static final int LAYOUT_HOLDERRESULTNOITEM = 124;

  private static final int LAYOUT_HOLDERSEARCHRESULTITEMS = 125;

  /**
   * 128, after LAYOUT_HOLDERSELECTPLAYLISTADD (126) and LAYOUT_HOLDERSELECTPLAYLISTITEM (127)
   * below. holder_select_playlist_ sorts before holder_selected_ because '_' comes before 'e'.
   */
  private static final int LAYOUT_HOLDERSELECTEDCONTACTITEM = 128;

  private static final int LAYOUT_HOLDERSELECTPLAYLISTADD = 126;

  private static final int LAYOUT_HOLDERSELECTPLAYLISTITEM = 127;

  private static final int LAYOUT_HOLDERSINGLERBTITEM = 129;

  private static final int LAYOUT_HOLDERSONGITEM = 130;

  private static final int LAYOUT_HOLDERSONGPRODUCTDETAIL = 131;

  private static final int LAYOUT_HOLDERSONGRBTITEM = 132;

  private static final int LAYOUT_HOLDERSONGSEARCHITEM = 133;

  private static final int LAYOUT_HOLDERSUBSCRIPTIONITEM = 134;

  private static final int LAYOUT_HOLDERTILE = 135;

  private static final int LAYOUT_HOLDERTILEITEM = 136;

  private static final int LAYOUT_HOLDERTONEITEM = 137;

  private static final int LAYOUT_HOLDERTONESEARCHITEM = 138;

  private static final int LAYOUT_HOLDERTRACKITEM = 139;

  private static final int LAYOUT_HOLDERUGCITEM = 140;

  private static final int LAYOUT_HOLDERUGCSINGERITEM = 141;

  private static final int LAYOUT_LAYOUTCREATECUTRESULT = 143;

  private static final int LAYOUT_LAYOUTLOGINPHONE = 144;

  private static final int LAYOUT_LAYOUTLOGINVERIFY = 145;

  private static final int LAYOUT_LAYOUTSEARCHTOOLBAR = 146;

  private static final int LAYOUT_LAYOUTUPLOADINGDATAFULLSCREEN = 147;

  private static final int LAYOUT_LOADINGDEFAULT = 148;

  private static final int LAYOUT_RVHOLDERITEMCOLLECTIONSLIDER = 149;

  /**
   * 150 closes the third block.
   */
  private static final int LAYOUT_RVHOLDERITEMLISTALBUM = 150;

  /**
   * 151 opens the fourth and last block.
   */
  private static final int LAYOUT_RVHOLDERITEMLISTCATEGORY = 151;

  private static final int LAYOUT_RVHOLDERITEMLISTCOLLECTION = 152;

  private static final int LAYOUT_RVHOLDERITEMLISTGRIDARTIST = 153;

  private static final int LAYOUT_RVHOLDERITEMLISTPRODUCT = 154;

  private static final int LAYOUT_RVHOLDERITEMLISTPRODUCTGRID = 155;

  private static final int LAYOUT_RVHOLDERITEMLISTSMARTARTIST = 156;

  private static final int LAYOUT_RVHOLDERITEMLISTTOPARTIST = 157;

  private static final int LAYOUT_RVHOLDERITEMTEMPLATE = 158;

  private static final int LAYOUT_RVHOLDERLISTGROUPTONES = 159;

  private static final int LAYOUT_RVHOLDERTRACKITEM = 160;

  private static final int LAYOUT_RVITEMARTIST = 161;

  private static final int LAYOUT_RVITEMARTISTTHUMB = 162;

  private static final int LAYOUT_RVITEMCAMPAIGNUSER = 163;

  private static final int LAYOUT_RVITEMGROUPUGC = 164;

  private static final int LAYOUT_RVITEMLISTALBUM = 165;

  private static final int LAYOUT_RVITEMLISTCATEGORY = 166;

  private static final int LAYOUT_RVITEMLISTGRIDARTIST = 167;

  private static final int LAYOUT_RVITEMLISTINSTANT = 168;

  private static final int LAYOUT_RVITEMLISTNORMALCUT = 169;

  private static final int LAYOUT_RVITEMLISTSLIDER = 170;

  private static final int LAYOUT_RVITEMLISTTOPARTIST = 171;

  private static final int LAYOUT_RVITEMLISTTRACKCOLLECTION = 172;

  private static final int LAYOUT_RVITEMMOREUSERS = 173;

  private static final int LAYOUT_RVITEMMYCUTS = 174;

  private static final int LAYOUT_RVITEMNORMALCUT = 175;

  private static final int LAYOUT_RVITEMPACKAGE = 176;

  private static final int LAYOUT_RVITEMRELATEDTRACK = 177;

  private static final int LAYOUT_RVITEMSINGLEPRODUCT = 178;

  private static final int LAYOUT_RVITEMTEMPLATE = 179;

  private static final int LAYOUT_RVITEMUGCCAMPAIGN = 180;

  private static final int LAYOUT_RVITEMUGCOPTIONS = 181;

  private static final int LAYOUT_RVITEMVIDEO = 182;

  private static final int LAYOUT_RVITEMVIDEOCUT = 183;

  private static final int LAYOUT_RVITEMVIDEOLISTOFARTIST = 184;

  /**
   * 185 is the highest internal id. It equals the number of layouts and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWINTERNETCONNECTIONERROR = 185;

  /**
   * Maps R.layout resource ids to the internal ids above. The capacity of 185 equals the number of
   * entries put below, so filling it needs no growth. Since no value stored is 0, a result of 0
   * from get can only mean a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // Each layout must be put here exactly once. Without an entry, getDataBinder gets 0 for its
    // resource id and returns null even though the helper has a case for it. A second put for the
    // same resource id replaces the earlier value. The order of the puts does not affect the
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_cut, LAYOUT_ACTIVITYCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_groups_home, LAYOUT_ACTIVITYGROUPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.container_player, LAYOUT_CONTAINERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.custom_player_controller_view, LAYOUT_CUSTOMPLAYERCONTROLLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.empty_login_view, LAYOUT_EMPTYLOGINVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.empty_subscription_view, LAYOUT_EMPTYSUBSCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_ablum_list, LAYOUT_FRAGMENTABLUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_avatar_chooser, LAYOUT_FRAGMENTAVATARCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_contacts_bottom_sheet_dialog, LAYOUT_FRAGMENTCONTACTSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_cut_list, LAYOUT_FRAGMENTCUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_date_picker_bottom_sheet, LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_album, LAYOUT_FRAGMENTDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_category, LAYOUT_FRAGMENTDETAILCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_normal_artist, LAYOUT_FRAGMENTDETAILNORMALARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_smart_artist, LAYOUT_FRAGMENTDETAILSMARTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_dialog_custom, LAYOUT_FRAGMENTDIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_discount_bottom_sheet, LAYOUT_FRAGMENTDISCOUNTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_draft, LAYOUT_FRAGMENTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_elastic_search, LAYOUT_FRAGMENTELASTICSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_gender_bottom_sheet, LAYOUT_FRAGMENTGENDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_gift_bottom_sheet, LAYOUT_FRAGMENTGIFTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
    // Value 33 is put before 34 here, matching the file-name order even though the constants were
    // declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_group_search, LAYOUT_FRAGMENTGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups, LAYOUT_FRAGMENTGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups_name_bottom_sheet, LAYOUT_FRAGMENTGROUPSNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups_purchase_bottom_sheet, LAYOUT_FRAGMENTGROUPSPURCHASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups_tone_list, LAYOUT_FRAGMENTGROUPSTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups_ugc_bottom_sheet, LAYOUT_FRAGMENTGROUPSUGCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_home_groups, LAYOUT_FRAGMENTHOMEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_instrumental_bottom_sheet, LAYOUT_FRAGMENTINSTRUMENTALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_music_name_bottom_sheet, LAYOUT_FRAGMENTMUSICNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_my_active, LAYOUT_FRAGMENTMYACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_my_purchase, LAYOUT_FRAGMENTMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_new_contact_bottom_sheet, LAYOUT_FRAGMENTNEWCONTACTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_new_playlist_bottom_sheet, LAYOUT_FRAGMENTNEWPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_normal, LAYOUT_FRAGMENTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_normal_cut_list, LAYOUT_FRAGMENTNORMALCUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_normal_cut_player, LAYOUT_FRAGMENTNORMALCUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_normal_player, LAYOUT_FRAGMENTNORMALPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_onboarding_artist, LAYOUT_FRAGMENTONBOARDINGARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_onboarding_cut, LAYOUT_FRAGMENTONBOARDINGCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_onboarding_instant, LAYOUT_FRAGMENTONBOARDINGINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_onboarding_ugc, LAYOUT_FRAGMENTONBOARDINGUGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_others_music_bottom_sheet, LAYOUT_FRAGMENTOTHERSMUSICBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_ownership_bottom_sheet_dialog, LAYOUT_FRAGMENTOWNERSHIPBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_package_items, LAYOUT_FRAGMENTPACKAGEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_paginate_product, LAYOUT_FRAGMENTPAGINATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_playlist_player, LAYOUT_FRAGMENTPLAYLISTPLAYER);
    // 63 before 64 here, again following the file names; see the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_playlist_songs, LAYOUT_FRAGMENTPLAYLISTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_playlists, LAYOUT_FRAGMENTPLAYLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_province_bottom_sheet, LAYOUT_FRAGMENTPROVINCEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_purchase_type_bottom_sheet_dialog, LAYOUT_FRAGMENTPURCHASETYPEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_rate_bottom_sheet, LAYOUT_FRAGMENTRATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_rbt_singl_list, LAYOUT_FRAGMENTRBTSINGLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_rbt_subscription_list, LAYOUT_FRAGMENTRBTSUBSCRIPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_remove_group_bottom_sheet, LAYOUT_FRAGMENTREMOVEGROUPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_select_playlist_bottom_sheet, LAYOUT_FRAGMENTSELECTPLAYLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_simple_list, LAYOUT_FRAGMENTSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_single_purchase_bottom_sheet_dialog, LAYOUT_FRAGMENTSINGLEPURCHASEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart_artist_list, LAYOUT_FRAGMENTSMARTARTISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart_player, LAYOUT_FRAGMENTSMARTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart_rbt_list, LAYOUT_FRAGMENTSMARTRBTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_song_cut_player, LAYOUT_FRAGMENTSONGCUTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_song_list_of_artist, LAYOUT_FRAGMENTSONGLISTOFARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_track_list, LAYOUT_FRAGMENTTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_ugc, LAYOUT_FRAGMENTUGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_update_app_bottom_sheet, LAYOUT_FRAGMENTUPDATEAPPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_username_bottom_sheet, LAYOUT_FRAGMENTUSERNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_video_cut_list, LAYOUT_FRAGMENTVIDEOCUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_year_picker_bottom_sheet, LAYOUT_FRAGMENTYEARPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_your_voice_bottom_sheet, LAYOUT_FRAGMENTYOURVOICEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_add_ugc_singer_item, LAYOUT_HOLDERADDUGCSINGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_album_item, LAYOUT_HOLDERALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_album_of_artist_item, LAYOUT_HOLDERALBUMOFARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_album_search_item, LAYOUT_HOLDERALBUMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_artist_rbt_item, LAYOUT_HOLDERARTISTRBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_artist_search_item, LAYOUT_HOLDERARTISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_avatar_item, LAYOUT_HOLDERAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bookmark_normal_item, LAYOUT_HOLDERBOOKMARKNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bookmark_smart_item, LAYOUT_HOLDERBOOKMARKSMARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bought_normal_item, LAYOUT_HOLDERBOUGHTNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_contact_item, LAYOUT_HOLDERCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_cut_rbt_item, LAYOUT_HOLDERCUTRBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_draft_item, LAYOUT_HOLDERDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_elastic_item, LAYOUT_HOLDERELASTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_elastic_item_list, LAYOUT_HOLDERELASTICITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_elastic_items, LAYOUT_HOLDERELASTICITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_group_detail_item, LAYOUT_HOLDERGROUPDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_group_item, LAYOUT_HOLDERGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_group_search_item, LAYOUT_HOLDERGROUPSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_group_tone_item, LAYOUT_HOLDERGROUPTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_history_item, LAYOUT_HOLDERHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_list, LAYOUT_HOLDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_list_item, LAYOUT_HOLDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_member_item, LAYOUT_HOLDERMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_player_cut_item, LAYOUT_HOLDERPLAYERCUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_playlist_add, LAYOUT_HOLDERPLAYLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_playlist_item, LAYOUT_HOLDERPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_playlist_song_item, LAYOUT_HOLDERPLAYLISTSONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_rbt_single_item, LAYOUT_HOLDERRBTSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_rbt_subscription_item, LAYOUT_HOLDERRBTSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_reserved_button, LAYOUT_HOLDERRESERVEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_result_no_item, LAYOUT_HOLDERRESULTNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_search_result_items, LAYOUT_HOLDERSEARCHRESULTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_select_playlist_add, LAYOUT_HOLDERSELECTPLAYLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_select_playlist_item, LAYOUT_HOLDERSELECTPLAYLISTITEM);
    // 128 is put after 126 and 127, matching where holder_selected_contact_item falls in file-name
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_selected_contact_item, LAYOUT_HOLDERSELECTEDCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_single_rbt_item, LAYOUT_HOLDERSINGLERBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_song_item, LAYOUT_HOLDERSONGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_song_product_detail, LAYOUT_HOLDERSONGPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_song_rbt_item, LAYOUT_HOLDERSONGRBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_song_search_item, LAYOUT_HOLDERSONGSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_subscription_item, LAYOUT_HOLDERSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tile, LAYOUT_HOLDERTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tile_item, LAYOUT_HOLDERTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tone_item, LAYOUT_HOLDERTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tone_search_item, LAYOUT_HOLDERTONESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_track_item, LAYOUT_HOLDERTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_ugc_item, LAYOUT_HOLDERUGCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_ugc_singer_item, LAYOUT_HOLDERUGCSINGERITEM);
    // 142 is put between 141 and 143, since holdere_elastic_song sorts after all holder_ names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holdere_elastic_song, LAYOUT_HOLDEREELASTICSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_create_cut_result, LAYOUT_LAYOUTCREATECUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_login_phone, LAYOUT_LAYOUTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_login_verify, LAYOUT_LAYOUTLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_uploading_data_full_screen, LAYOUT_LAYOUTUPLOADINGDATAFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.loading_default, LAYOUT_LOADINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_collection_slider, LAYOUT_RVHOLDERITEMCOLLECTIONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_album, LAYOUT_RVHOLDERITEMLISTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_category, LAYOUT_RVHOLDERITEMLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_collection, LAYOUT_RVHOLDERITEMLISTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_grid_artist, LAYOUT_RVHOLDERITEMLISTGRIDARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_product, LAYOUT_RVHOLDERITEMLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_product_grid, LAYOUT_RVHOLDERITEMLISTPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_smart_artist, LAYOUT_RVHOLDERITEMLISTSMARTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_top_artist, LAYOUT_RVHOLDERITEMLISTTOPARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_template, LAYOUT_RVHOLDERITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_list_group_tones, LAYOUT_RVHOLDERLISTGROUPTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_track_item, LAYOUT_RVHOLDERTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_artist, LAYOUT_RVITEMARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_artist_thumb, LAYOUT_RVITEMARTISTTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_campaign_user, LAYOUT_RVITEMCAMPAIGNUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_group_ugc, LAYOUT_RVITEMGROUPUGC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_album, LAYOUT_RVITEMLISTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_category, LAYOUT_RVITEMLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_grid_artist, LAYOUT_RVITEMLISTGRIDARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_instant, LAYOUT_RVITEMLISTINSTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_normal_cut, LAYOUT_RVITEMLISTNORMALCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_slider, LAYOUT_RVITEMLISTSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_top_artist, LAYOUT_RVITEMLISTTOPARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_track_collection, LAYOUT_RVITEMLISTTRACKCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_more_users, LAYOUT_RVITEMMOREUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_my_cuts, LAYOUT_RVITEMMYCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_normal_cut, LAYOUT_RVITEMNORMALCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_package, LAYOUT_RVITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_related_track, LAYOUT_RVITEMRELATEDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_single_product, LAYOUT_RVITEMSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_template, LAYOUT_RVITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_ugc_campaign, LAYOUT_RVITEMUGCCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_ugc_options, LAYOUT_RVITEMUGCOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_video, LAYOUT_RVITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_video_cut, LAYOUT_RVITEMVIDEOCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_video_list_of_artist, LAYOUT_RVITEMVIDEOLISTOFARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.view_internet_connection_error, LAYOUT_VIEWINTERNETCONNECTIONERROR);
  }

  /**
   * First helper, for internal ids 1 to 50. For a matching id the tag must equal "layout/<layout
   * name>_0" exactly. Any other value, including a different layout's tag, throws
   * IllegalArgumentException naming the expected layout and showing the tag received. The tag is
   * never null here because getDataBinder checks that first. An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the lowest internal id and the first case of the first block.
      case  LAYOUT_ACTIVITYCUT: {
        // equals is called on the string literal, not on the tag. So a tag that is not a String,
        // or a String of another layout, simply fails the match here and reaches the throw below.
        // It does not cause a ClassCastException.
        if ("layout/activity_cut_0".equals(tag)) {
          return new ActivityCutBindingImpl(component, view);
        }
        // String concatenation calls the tag's toString, so the message shows whatever object was
        // found on the view, not only strings.
        throw new IllegalArgumentException("The tag for activity_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSHOME: {
        if ("layout/activity_groups_home_0".equals(tag)) {
          return new ActivityGroupsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTAINERPLAYER: {
        if ("layout/container_player_0".equals(tag)) {
          return new ContainerPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_player is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPLAYERCONTROLLERVIEW: {
        if ("layout/custom_player_controller_view_0".equals(tag)) {
          return new CustomPlayerControllerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_player_controller_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLOGINVIEW: {
        if ("layout/empty_login_view_0".equals(tag)) {
          return new EmptyLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_login_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSUBSCRIPTIONVIEW: {
        if ("layout/empty_subscription_view_0".equals(tag)) {
          return new EmptySubscriptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_subscription_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABLUMLIST: {
        if ("layout/fragment_ablum_list_0".equals(tag)) {
          return new FragmentAblumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ablum_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMS: {
        if ("layout/fragment_albums_0".equals(tag)) {
          return new FragmentAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAVATARCHOOSER: {
        if ("layout/fragment_avatar_chooser_0".equals(tag)) {
          return new FragmentAvatarChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_avatar_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMPAIGN: {
        if ("layout/fragment_campaign_0".equals(tag)) {
          return new FragmentCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTS: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSBOTTOMSHEETDIALOG: {
        if ("layout/fragment_contacts_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentContactsBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUTLIST: {
        if ("layout/fragment_cut_list_0".equals(tag)) {
          return new FragmentCutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cut_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDATEPICKERBOTTOMSHEET: {
        if ("layout/fragment_date_picker_bottom_sheet_0".equals(tag)) {
          return new FragmentDatePickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILALBUM: {
        if ("layout/fragment_detail_album_0".equals(tag)) {
          return new FragmentDetailAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_album is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILCATEGORY: {
        if ("layout/fragment_detail_category_0".equals(tag)) {
          return new FragmentDetailCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILNORMALARTIST: {
        if ("layout/fragment_detail_normal_artist_0".equals(tag)) {
          return new FragmentDetailNormalArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_normal_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSMARTARTIST: {
        if ("layout/fragment_detail_smart_artist_0".equals(tag)) {
          return new FragmentDetailSmartArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_smart_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCUSTOM: {
        if ("layout/fragment_dialog_custom_0".equals(tag)) {
          return new FragmentDialogCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOUNTBOTTOMSHEET: {
        if ("layout/fragment_discount_bottom_sheet_0".equals(tag)) {
          return new FragmentDiscountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAFT: {
        if ("layout/fragment_draft_0".equals(tag)) {
          return new FragmentDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELASTICSEARCH: {
        if ("layout/fragment_elastic_search_0".equals(tag)) {
          return new FragmentElasticSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elastic_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDERBOTTOMSHEET: {
        if ("layout/fragment_gender_bottom_sheet_0".equals(tag)) {
          return new FragmentGenderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTBOTTOMSHEET: {
        if ("layout/fragment_gift_bottom_sheet_0".equals(tag)) {
          return new FragmentGiftBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDETAIL: {
        if ("layout/fragment_group_detail_0".equals(tag)) {
          return new FragmentGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
      }
      // Case 33 comes before case 34 (fragment_groups) below. The cases run in numeric order,
      // which here differs from the order the constants were declared in.
      case  LAYOUT_FRAGMENTGROUPSEARCH: {
        if ("layout/fragment_group_search_0".equals(tag)) {
          return new FragmentGroupSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPS: {
        if ("layout/fragment_groups_0".equals(tag)) {
          return new FragmentGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSNAMEBOTTOMSHEET: {
        if ("layout/fragment_groups_name_bottom_sheet_0".equals(tag)) {
          return new FragmentGroupsNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSPURCHASEBOTTOMSHEET: {
        if ("layout/fragment_groups_purchase_bottom_sheet_0".equals(tag)) {
          return new FragmentGroupsPurchaseBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_purchase_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSTONELIST: {
        if ("layout/fragment_groups_tone_list_0".equals(tag)) {
          return new FragmentGroupsToneListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_tone_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPSUGCBOTTOMSHEET: {
        if ("layout/fragment_groups_ugc_bottom_sheet_0".equals(tag)) {
          return new FragmentGroupsUgcBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_ugc_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEGROUPS: {
        if ("layout/fragment_home_groups_0".equals(tag)) {
          return new FragmentHomeGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUMENTALBOTTOMSHEET: {
        if ("layout/fragment_instrumental_bottom_sheet_0".equals(tag)) {
          return new FragmentInstrumentalBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instrumental_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICNAMEBOTTOMSHEET: {
        if ("layout/fragment_music_name_bottom_sheet_0".equals(tag)) {
          return new FragmentMusicNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_name_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYACTIVE: {
        if ("layout/fragment_my_active_0".equals(tag)) {
          return new FragmentMyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPURCHASE: {
        if ("layout/fragment_my_purchase_0".equals(tag)) {
          return new FragmentMyPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCONTACTBOTTOMSHEET: {
        if ("layout/fragment_new_contact_bottom_sheet_0".equals(tag)) {
          return new FragmentNewContactBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_contact_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWPLAYLISTBOTTOMSHEET: {
        if ("layout/fragment_new_playlist_bottom_sheet_0".equals(tag)) {
          return new FragmentNewPlaylistBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_playlist_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMAL: {
        if ("layout/fragment_normal_0".equals(tag)) {
          return new FragmentNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal is invalid. Received: " + tag);
      }
      // Id 50, the last one that (id - 1) / 50 sends to this helper.
      case  LAYOUT_FRAGMENTNORMALCUTLIST: {
        if ("layout/fragment_normal_cut_list_0".equals(tag)) {
          return new FragmentNormalCutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_cut_list is invalid. Received: " + tag);
      }
    }
    // Only reached when internalId matches none of the cases above. With the current numbering
    // getDataBinder never sends such an id here, since every id from 1 to 50 has a case.
    return null;
  }

  /**
   * Second helper, for internal ids 51 to 100. Same tag rule as the first: an exact
   * "layout/<name>_0" match builds the binding, and anything else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id of the second block.
      case  LAYOUT_FRAGMENTNORMALCUTPLAYER: {
        if ("layout/fragment_normal_cut_player_0".equals(tag)) {
          return new FragmentNormalCutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_cut_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNORMALPLAYER: {
        if ("layout/fragment_normal_player_0".equals(tag)) {
          return new FragmentNormalPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGARTIST: {
        if ("layout/fragment_onboarding_artist_0".equals(tag)) {
          return new FragmentOnboardingArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCUT: {
        if ("layout/fragment_onboarding_cut_0".equals(tag)) {
          return new FragmentOnboardingCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGINSTANT: {
        if ("layout/fragment_onboarding_instant_0".equals(tag)) {
          return new FragmentOnboardingInstantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGUGC: {
        if ("layout/fragment_onboarding_ugc_0".equals(tag)) {
          return new FragmentOnboardingUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_ugc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTHERSMUSICBOTTOMSHEET: {
        if ("layout/fragment_others_music_bottom_sheet_0".equals(tag)) {
          return new FragmentOthersMusicBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_others_music_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOWNERSHIPBOTTOMSHEETDIALOG: {
        if ("layout/fragment_ownership_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentOwnershipBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ownership_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGEITEMS: {
        if ("layout/fragment_package_items_0".equals(tag)) {
          return new FragmentPackageItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_items is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPACKAGELIST: {
        if ("layout/fragment_package_list_0".equals(tag)) {
          return new FragmentPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGINATEPRODUCT: {
        if ("layout/fragment_paginate_product_0".equals(tag)) {
          return new FragmentPaginateProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paginate_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTPLAYER: {
        if ("layout/fragment_playlist_player_0".equals(tag)) {
          return new FragmentPlaylistPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_player is invalid. Received: " + tag);
      }
      // Case 63 comes before case 64 (fragment_playlists), following the numeric values rather
      // than the constant declaration order.
      case  LAYOUT_FRAGMENTPLAYLISTSONGS: {
        if ("layout/fragment_playlist_songs_0".equals(tag)) {
          return new FragmentPlaylistSongsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_songs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLISTS: {
        if ("layout/fragment_playlists_0".equals(tag)) {
          return new FragmentPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROVINCEBOTTOMSHEET: {
        if ("layout/fragment_province_bottom_sheet_0".equals(tag)) {
          return new FragmentProvinceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASETYPEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_purchase_type_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentPurchaseTypeBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_type_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATEBOTTOMSHEET: {
        if ("layout/fragment_rate_bottom_sheet_0".equals(tag)) {
          return new FragmentRateBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rate_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRBTSINGLLIST: {
        if ("layout/fragment_rbt_singl_list_0".equals(tag)) {
          return new FragmentRbtSinglListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rbt_singl_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRBTSUBSCRIPTIONLIST: {
        if ("layout/fragment_rbt_subscription_list_0".equals(tag)) {
          return new FragmentRbtSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rbt_subscription_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORDER: {
        if ("layout/fragment_recorder_0".equals(tag)) {
          return new FragmentRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOVEGROUPBOTTOMSHEET: {
        if ("layout/fragment_remove_group_bottom_sheet_0".equals(tag)) {
          return new FragmentRemoveGroupBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_group_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPLAYLISTBOTTOMSHEET: {
        if ("layout/fragment_select_playlist_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectPlaylistBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_playlist_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLELIST: {
        if ("layout/fragment_simple_list_0".equals(tag)) {
          return new FragmentSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEPURCHASEBOTTOMSHEETDIALOG: {
        if ("layout/fragment_single_purchase_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentSinglePurchaseBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_purchase_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMART: {
        if ("layout/fragment_smart_0".equals(tag)) {
          return new FragmentSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTARTISTLIST: {
        if ("layout/fragment_smart_artist_list_0".equals(tag)) {
          return new FragmentSmartArtistListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_artist_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTPLAYER: {
        if ("layout/fragment_smart_player_0".equals(tag)) {
          return new FragmentSmartPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMARTRBTLIST: {
        if ("layout/fragment_smart_rbt_list_0".equals(tag)) {
          return new FragmentSmartRbtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_rbt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGCUTPLAYER: {
        if ("layout/fragment_song_cut_player_0".equals(tag)) {
          return new FragmentSongCutPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_cut_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSONGLISTOFARTIST: {
        if ("layout/fragment_song_list_of_artist_0".equals(tag)) {
          return new FragmentSongListOfArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list_of_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
        if ("layout/fragment_subscriptions_0".equals(tag)) {
          return new FragmentSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKLIST: {
        if ("layout/fragment_track_list_0".equals(tag)) {
          return new FragmentTrackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUGC: {
        if ("layout/fragment_ugc_0".equals(tag)) {
          return new FragmentUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ugc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEAPPBOTTOMSHEET: {
        if ("layout/fragment_update_app_bottom_sheet_0".equals(tag)) {
          return new FragmentUpdateAppBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_app_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERNAMEBOTTOMSHEET: {
        if ("layout/fragment_username_bottom_sheet_0".equals(tag)) {
          return new FragmentUsernameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_username_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCUTLIST: {
        if ("layout/fragment_video_cut_list_0".equals(tag)) {
          return new FragmentVideoCutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_cut_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYEARPICKERBOTTOMSHEET: {
        if ("layout/fragment_year_picker_bottom_sheet_0".equals(tag)) {
          return new FragmentYearPickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_year_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURVOICEBOTTOMSHEET: {
        if ("layout/fragment_your_voice_bottom_sheet_0".equals(tag)) {
          return new FragmentYourVoiceBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_voice_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERADDUGCSINGERITEM: {
        if ("layout/holder_add_ugc_singer_item_0".equals(tag)) {
          return new HolderAddUgcSingerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_add_ugc_singer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERALBUMITEM: {
        if ("layout/holder_album_item_0".equals(tag)) {
          return new HolderAlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERALBUMOFARTISTITEM: {
        if ("layout/holder_album_of_artist_item_0".equals(tag)) {
          return new HolderAlbumOfArtistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_album_of_artist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERALBUMSEARCHITEM: {
        if ("layout/holder_album_search_item_0".equals(tag)) {
          return new HolderAlbumSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_album_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTISTRBTITEM: {
        if ("layout/holder_artist_rbt_item_0".equals(tag)) {
          return new HolderArtistRbtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_artist_rbt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERARTISTSEARCHITEM: {
        if ("layout/holder_artist_search_item_0".equals(tag)) {
          return new HolderArtistSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_artist_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERAVATARITEM: {
        if ("layout/holder_avatar_item_0".equals(tag)) {
          return new HolderAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_avatar_item is invalid. Received: " + tag);
      }
      // Id 100, the last id of the second block. holder_bookmark_smart_item at 101 moves to the
      // third helper.
      case  LAYOUT_HOLDERBOOKMARKNORMALITEM: {
        if ("layout/holder_bookmark_normal_item_0".equals(tag)) {
          return new HolderBookmarkNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_bookmark_normal_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every id from 51 to 100 has one, so getDataBinder
    // does not get here today.
    return null;
  }

  /**
   * Third helper, for internal ids 101 to 150. It includes 142 (holdere_elastic_song), whose
   * number is out of step with its neighbours but still inside this block.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first id of the third block.
      case  LAYOUT_HOLDERBOOKMARKSMARTITEM: {
        if ("layout/holder_bookmark_smart_item_0".equals(tag)) {
          return new HolderBookmarkSmartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_bookmark_smart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERBOUGHTNORMALITEM: {
        if ("layout/holder_bought_normal_item_0".equals(tag)) {
          return new HolderBoughtNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_bought_normal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERCONTACTITEM: {
        if ("layout/holder_contact_item_0".equals(tag)) {
          return new HolderContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERCUTRBTITEM: {
        if ("layout/holder_cut_rbt_item_0".equals(tag)) {
          return new HolderCutRbtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_cut_rbt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERDRAFTITEM: {
        if ("layout/holder_draft_item_0".equals(tag)) {
          return new HolderDraftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_draft_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERELASTICITEM: {
        if ("layout/holder_elastic_item_0".equals(tag)) {
          return new HolderElasticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_elastic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERELASTICITEMLIST: {
        if ("layout/holder_elastic_item_list_0".equals(tag)) {
          return new HolderElasticItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_elastic_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERELASTICITEMS: {
        if ("layout/holder_elastic_items_0".equals(tag)) {
          return new HolderElasticItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_elastic_items is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGROUPDETAILITEM: {
        if ("layout/holder_group_detail_item_0".equals(tag)) {
          return new HolderGroupDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGROUPITEM: {
        if ("layout/holder_group_item_0".equals(tag)) {
          return new HolderGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGROUPSEARCHITEM: {
        if ("layout/holder_group_search_item_0".equals(tag)) {
          return new HolderGroupSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERGROUPTONEITEM: {
        if ("layout/holder_group_tone_item_0".equals(tag)) {
          return new HolderGroupToneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_group_tone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERHISTORYITEM: {
        if ("layout/holder_history_item_0".equals(tag)) {
          return new HolderHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERLIST: {
        if ("layout/holder_list_0".equals(tag)) {
          return new HolderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERLISTITEM: {
        if ("layout/holder_list_item_0".equals(tag)) {
          return new HolderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERMEMBERITEM: {
        if ("layout/holder_member_item_0".equals(tag)) {
          return new HolderMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYERCUTITEM: {
        if ("layout/holder_player_cut_item_0".equals(tag)) {
          return new HolderPlayerCutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_player_cut_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYLISTADD: {
        if ("layout/holder_playlist_add_0".equals(tag)) {
          return new HolderPlaylistAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_playlist_add is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYLISTITEM: {
        if ("layout/holder_playlist_item_0".equals(tag)) {
          return new HolderPlaylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_playlist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYLISTSONGITEM: {
        if ("layout/holder_playlist_song_item_0".equals(tag)) {
          return new HolderPlaylistSongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_playlist_song_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERRBTSINGLEITEM: {
        if ("layout/holder_rbt_single_item_0".equals(tag)) {
          return new HolderRbtSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_rbt_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERRBTSUBSCRIPTIONITEM: {
        if ("layout/holder_rbt_subscription_item_0".equals(tag)) {
          return new HolderRbtSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_rbt_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERRESERVEDBUTTON: {
        if ("layout/holder_reserved_button_0".equals(tag)) {
          return new HolderReservedButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_reserved_button is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERRESULTNOITEM: {
        if ("layout/holder_result_no_item_0".equals(tag)) {
          return new HolderResultNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_result_no_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSEARCHRESULTITEMS: {
        if ("layout/holder_search_result_items_0".equals(tag)) {
          return new HolderSearchResultItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_search_result_items is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSELECTPLAYLISTADD: {
        if ("layout/holder_select_playlist_add_0".equals(tag)) {
          return new HolderSelectPlaylistAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_select_playlist_add is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSELECTPLAYLISTITEM: {
        if ("layout/holder_select_playlist_item_0".equals(tag)) {
          return new HolderSelectPlaylistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_select_playlist_item is invalid. Received: " + tag);
      }
      // Case 128 follows 126 and 127, in numeric order.
      case  LAYOUT_HOLDERSELECTEDCONTACTITEM: {
        if ("layout/holder_selected_contact_item_0".equals(tag)) {
          return new HolderSelectedContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_selected_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSINGLERBTITEM: {
        if ("layout/holder_single_rbt_item_0".equals(tag)) {
          return new HolderSingleRbtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_single_rbt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSONGITEM: {
        if ("layout/holder_song_item_0".equals(tag)) {
          return new HolderSongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_song_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSONGPRODUCTDETAIL: {
        if ("layout/holder_song_product_detail_0".equals(tag)) {
          return new HolderSongProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_song_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSONGRBTITEM: {
        if ("layout/holder_song_rbt_item_0".equals(tag)) {
          return new HolderSongRbtItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_song_rbt_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSONGSEARCHITEM: {
        if ("layout/holder_song_search_item_0".equals(tag)) {
          return new HolderSongSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_song_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSUBSCRIPTIONITEM: {
        if ("layout/holder_subscription_item_0".equals(tag)) {
          return new HolderSubscriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_subscription_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTILE: {
        if ("layout/holder_tile_0".equals(tag)) {
          return new HolderTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_tile is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTILEITEM: {
        if ("layout/holder_tile_item_0".equals(tag)) {
          return new HolderTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTONEITEM: {
        if ("layout/holder_tone_item_0".equals(tag)) {
          return new HolderToneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_tone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTONESEARCHITEM: {
        if ("layout/holder_tone_search_item_0".equals(tag)) {
          return new HolderToneSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_tone_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERTRACKITEM: {
        if ("layout/holder_track_item_0".equals(tag)) {
          return new HolderTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERUGCITEM: {
        if ("layout/holder_ugc_item_0".equals(tag)) {
          return new HolderUgcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ugc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERUGCSINGERITEM: {
        if ("layout/holder_ugc_singer_item_0".equals(tag)) {
          return new HolderUgcSingerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ugc_singer_item is invalid. Received: " + tag);
      }
      // Id 142. Its case sits after 141 and before 143 because the cases follow the numbers, not
      // the declaration position of the constant.
      case  LAYOUT_HOLDEREELASTICSONG: {
        if ("layout/holdere_elastic_song_0".equals(tag)) {
          return new HoldereElasticSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holdere_elastic_song is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCREATECUTRESULT: {
        if ("layout/layout_create_cut_result_0".equals(tag)) {
          return new LayoutCreateCutResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_create_cut_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINPHONE: {
        if ("layout/layout_login_phone_0".equals(tag)) {
          return new LayoutLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOGINVERIFY: {
        if ("layout/layout_login_verify_0".equals(tag)) {
          return new LayoutLoginVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
        if ("layout/layout_search_toolbar_0".equals(tag)) {
          return new LayoutSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUPLOADINGDATAFULLSCREEN: {
        if ("layout/layout_uploading_data_full_screen_0".equals(tag)) {
          return new LayoutUploadingDataFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_uploading_data_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDEFAULT: {
        if ("layout/loading_default_0".equals(tag)) {
          return new LoadingDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_default is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMCOLLECTIONSLIDER: {
        if ("layout/rv_holder_item_collection_slider_0".equals(tag)) {
          return new RvHolderItemCollectionSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_collection_slider is invalid. Received: " + tag);
      }
      // Id 150, the last id of the third block.
      case  LAYOUT_RVHOLDERITEMLISTALBUM: {
        if ("layout/rv_holder_item_list_album_0".equals(tag)) {
          return new RvHolderItemListAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_album is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Every id from 101 to 150 has one.
    return null;
  }

  /**
   * Fourth helper, for internal ids 151 to 185. Ids 186 to 200 would also be sent here by
   * getDataBinder, but have no case and would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first id of the fourth block.
      case  LAYOUT_RVHOLDERITEMLISTCATEGORY: {
        if ("layout/rv_holder_item_list_category_0".equals(tag)) {
          return new RvHolderItemListCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTCOLLECTION: {
        if ("layout/rv_holder_item_list_collection_0".equals(tag)) {
          return new RvHolderItemListCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTGRIDARTIST: {
        if ("layout/rv_holder_item_list_grid_artist_0".equals(tag)) {
          return new RvHolderItemListGridArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_grid_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTPRODUCT: {
        if ("layout/rv_holder_item_list_product_0".equals(tag)) {
          return new RvHolderItemListProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTPRODUCTGRID: {
        if ("layout/rv_holder_item_list_product_grid_0".equals(tag)) {
          return new RvHolderItemListProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_product_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTSMARTARTIST: {
        if ("layout/rv_holder_item_list_smart_artist_0".equals(tag)) {
          return new RvHolderItemListSmartArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_smart_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTTOPARTIST: {
        if ("layout/rv_holder_item_list_top_artist_0".equals(tag)) {
          return new RvHolderItemListTopArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_top_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMTEMPLATE: {
        if ("layout/rv_holder_item_template_0".equals(tag)) {
          return new RvHolderItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERLISTGROUPTONES: {
        if ("layout/rv_holder_list_group_tones_0".equals(tag)) {
          return new RvHolderListGroupTonesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_list_group_tones is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERTRACKITEM: {
        if ("layout/rv_holder_track_item_0".equals(tag)) {
          return new RvHolderTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMARTIST: {
        if ("layout/rv_item_artist_0".equals(tag)) {
          return new RvItemArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMARTISTTHUMB: {
        if ("layout/rv_item_artist_thumb_0".equals(tag)) {
          return new RvItemArtistThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_artist_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMCAMPAIGNUSER: {
        if ("layout/rv_item_campaign_user_0".equals(tag)) {
          return new RvItemCampaignUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_campaign_user is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMGROUPUGC: {
        if ("layout/rv_item_group_ugc_0".equals(tag)) {
          return new RvItemGroupUgcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_group_ugc is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTALBUM: {
        if ("layout/rv_item_list_album_0".equals(tag)) {
          return new RvItemListAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_album is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTCATEGORY: {
        if ("layout/rv_item_list_category_0".equals(tag)) {
          return new RvItemListCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_category is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTGRIDARTIST: {
        if ("layout/rv_item_list_grid_artist_0".equals(tag)) {
          return new RvItemListGridArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_grid_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTINSTANT: {
        if ("layout/rv_item_list_instant_0".equals(tag)) {
          return new RvItemListInstantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_instant is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTNORMALCUT: {
        if ("layout/rv_item_list_normal_cut_0".equals(tag)) {
          return new RvItemListNormalCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_normal_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTSLIDER: {
        if ("layout/rv_item_list_slider_0".equals(tag)) {
          return new RvItemListSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTTOPARTIST: {
        if ("layout/rv_item_list_top_artist_0".equals(tag)) {
          return new RvItemListTopArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_top_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMLISTTRACKCOLLECTION: {
        if ("layout/rv_item_list_track_collection_0".equals(tag)) {
          return new RvItemListTrackCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_track_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMOREUSERS: {
        if ("layout/rv_item_more_users_0".equals(tag)) {
          return new RvItemMoreUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_more_users is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMMYCUTS: {
        if ("layout/rv_item_my_cuts_0".equals(tag)) {
          return new RvItemMyCutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_my_cuts is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMNORMALCUT: {
        if ("layout/rv_item_normal_cut_0".equals(tag)) {
          return new RvItemNormalCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_normal_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMPACKAGE: {
        if ("layout/rv_item_package_0".equals(tag)) {
          return new RvItemPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_package is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMRELATEDTRACK: {
        if ("layout/rv_item_related_track_0".equals(tag)) {
          return new RvItemRelatedTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_related_track is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMSINGLEPRODUCT: {
        if ("layout/rv_item_single_product_0".equals(tag)) {
          return new RvItemSingleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_single_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMTEMPLATE: {
        if ("layout/rv_item_template_0".equals(tag)) {
          return new RvItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMUGCCAMPAIGN: {
        if ("layout/rv_item_ugc_campaign_0".equals(tag)) {
          return new RvItemUgcCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_ugc_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMUGCOPTIONS: {
        if ("layout/rv_item_ugc_options_0".equals(tag)) {
          return new RvItemUgcOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_ugc_options is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMVIDEO: {
        if ("layout/rv_item_video_0".equals(tag)) {
          return new RvItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMVIDEOCUT: {
        if ("layout/rv_item_video_cut_0".equals(tag)) {
          return new RvItemVideoCutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_video_cut is invalid. Received: " + tag);
      }
      case  LAYOUT_RVITEMVIDEOLISTOFARTIST: {
        if ("layout/rv_item_video_list_of_artist_0".equals(tag)) {
          return new RvItemVideoListOfArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_video_list_of_artist is invalid. Received: " + tag);
      }
      // Id 185, the highest internal id and the last case of any helper.
      case  LAYOUT_VIEWINTERNETCONNECTIONERROR: {
        if ("layout/view_internet_connection_error_0".equals(tag)) {
          return new ViewInternetConnectionErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_internet_connection_error is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. Today that means 186 to 200, which no layout uses.
    return null;
  }

  /**
   * Builds the binding object for a single root view. Three outcomes: a known layout with the
   * exact expected tag gets its binding instance. A known layout with a missing tag throws
   * RuntimeException, and one with a different tag throws IllegalArgumentException. An unknown
   * layout gets null. Each successful call creates a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is an R.layout resource id. These are large, sparse values, so they are first
    // turned into the dense internal number that the helpers switch on. A resource id that was
    // never put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means the resource id is not
    // one of the layouts listed in INTERNAL_LAYOUT_ID_LOOKUP. That is why internal ids start at 1
    // and no layout is given 0. For such an id the view is never touched, not even its tag, and
    // the method returns null.
    if(localizedLayoutId > 0) {
      // getTag is called without a null check on view. So a null view throws NullPointerException,
      // but only for a layout this mapper knows; unknown layouts return before this line.
      final Object tag = view.getTag();
      // The tag is checked once here, before any helper runs. A tagless root view therefore fails
      // with this RuntimeException, for every layout alike, rather than with the per-layout
      // IllegalArgumentException in the helpers. Because of this check the helpers never see a
      // null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split across the helpers in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example of the block split: internal id 50 gives (50 - 1) / 50 = 0 and goes to the
      // first helper, and 51 gives 50 / 50 = 1 and goes to the second. Id 101 gives 100 / 50 = 2
      // and goes to the third helper. The highest id, 185, gives 184 / 50 = 3 and goes to the
      // fourth. An id of 201 or more would give 4, which no case here handles, so it would fall
      // through and return null without throwing. A layout's constant and its case must therefore
      // always land in the same block of 50.
      switch(methodIndex) {
        case 0: {
          // Handles internal ids 1 to 50. Passing localizedLayoutId rather than layoutId matters:
          // the helpers switch on the dense internal numbers, not on resource ids.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Handles internal ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Handles internal ids 101 to 150.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Handles internal ids 151 to 185, the last block. It is only partly filled, so up to 15
          // more ids fit before a fifth block would be reached.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the lookup gave 0, i.e. the layout is not listed in this class's tables. It is
    // also reached through the helpers, which return null when no case matches. Null here means
    // this mapper made no binding for the given id; it does not mean the tag was wrong, which
    // throws instead.
    return null;
  }

  /**
   * Overload for a layout with several root views. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so an unknown layout and an empty
    // input look the same to the caller.
    if(views == null || views.length == 0) {
       return null;
    }
    // Same resource-id-to-internal-id lookup as the single-view overload, with 0 again meaning the
    // layout is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the first view; the tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this class has a case for several root views. So once the tag check passes, a
    // known layout also ends here with null, and no binding is built. The only way this overload
    // does anything besides return null is the RuntimeException for a tagless first view.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: maps a tag string back to its R.layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart. 0 is never a valid Android resource id, so it cannot be mistaken for a real layout.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The map is
    // therefore built on the first call to this method, not when this mapper is loaded, and
    // getDataBinder alone never builds it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The null check avoids the NullPointerException
    // that auto-unboxing a null Integer would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a BR id, or null for any id outside 0 to 64. As with the
   * layout map, the first call runs InnerBrLookup's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, and null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers that belong alongside this one. Each call creates new instances and a new
   * list, so the result can be modified by the caller without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from the com.android.player package. Its tables are separate from the ones in this
    // class.
    result.add(new com.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id table: maps each binding variable id to its name. It is a nested holder class, so the 65
   * strings are created only on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 65 covers ids 0 to 64, one entry each, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is the "_all" entry, which data binding uses to signal that every property changed,
      // rather than a variable of any layout.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "albumDetailViewModel");
      sKeys.put(3, "albumListViewModel");
      sKeys.put(4, "artist");
      sKeys.put(5, "availablePackage");
      sKeys.put(6, "avatar");
      sKeys.put(7, "avatarChooserViewModel");
      sKeys.put(8, "baseViewModel");
      sKeys.put(9, "boughtNormalItem");
      sKeys.put(10, "boughtSmart");
      sKeys.put(11, "boughtSmartItem");
      sKeys.put(12, "category");
      sKeys.put(13, "categoryDetailViewModel");
      sKeys.put(14, "contact");
      sKeys.put(15, "contactsViewModel");
      sKeys.put(16, "cut");
      sKeys.put(17, "cutListDefaultShowProgress");
      sKeys.put(18, "cutListUserShowProgress");
      sKeys.put(19, "cutListViewModel");
      sKeys.put(20, "cutViewModel");
      sKeys.put(21, "description");
      sKeys.put(22, "discountViewModel");
      sKeys.put(23, "elasticViewModel");
      sKeys.put(24, "giftViewModel");
      sKeys.put(25, "groupsViewModel");
      sKeys.put(26, "hintText");
      sKeys.put(27, "instant");
      sKeys.put(28, "listViewModel");
      sKeys.put(29, "loadingDescription");
      sKeys.put(30, "mainViewModel");
      sKeys.put(31, "message");
      sKeys.put(32, "model");
      sKeys.put(33, "normalArtistViewModel");
      sKeys.put(34, "normalBookmark");
      sKeys.put(35, "normalCutPlayerViewModel");
      sKeys.put(36, "normalPlayerViewMpdel");
      sKeys.put(37, "normalViewModel");
      sKeys.put(38, "packageListViewModel");
      sKeys.put(39, "playerViewModel");
      sKeys.put(40, "playlistViewModel");
      sKeys.put(41, "product");
      sKeys.put(42, "profileViewModel");
      sKeys.put(43, "purchaseTypeViewModel");
      sKeys.put(44, "query");
      sKeys.put(45, "showInternetConnectionError");
      sKeys.put(46, "showProgressbar");
      sKeys.put(47, "smartArtistListViewModel");
      sKeys.put(48, "smartArtistViewModel");
      sKeys.put(49, "smartBookmark");
      sKeys.put(50, "smartViewModel");
      sKeys.put(51, "song");
      sKeys.put(52, "songCut");
      sKeys.put(53, "songPlayerViewModel");
      sKeys.put(54, "songViewModel");
      sKeys.put(55, "splashViewModel");
      sKeys.put(56, "template");
      sKeys.put(57, "tone");
      sKeys.put(58, "track");
      sKeys.put(59, "trackListViewModel");
      sKeys.put(60, "ugc");
      sKeys.put(61, "ugcViewModel");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "viewModelLogin");
      // 64 is the highest BR id; any id above it gives null from convertBrIdToString.
      sKeys.put(64, "visibility");
    }
  }

  /**
   * Tag string to R.layout id table used by getLayoutId. It is a nested holder class, so it is
   * built only on first use. Every key must match, character for character, the literal the
   * matching helper compares against. A key that differs would make getLayoutId return 0 for a tag
   * that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 185 makes HashMap allocate a 256-slot table, with a resize threshold
     * of 256 × 0.75 = 192. All 185 entries fit without rehashing, and seven more could be added
     * before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Keys have the form "layout/<layout name>_0", the same strings the helpers compare the root
      // view's tag against.
      sKeys.put("layout/activity_cut_0", galbezo.ir.app.journey.R.layout.activity_cut);
      sKeys.put("layout/activity_groups_home_0", galbezo.ir.app.journey.R.layout.activity_groups_home);
      sKeys.put("layout/activity_main_0", galbezo.ir.app.journey.R.layout.activity_main);
      sKeys.put("layout/activity_purchase_0", galbezo.ir.app.journey.R.layout.activity_purchase);
      sKeys.put("layout/activity_splash_0", galbezo.ir.app.journey.R.layout.activity_splash);
      sKeys.put("layout/activity_video_0", galbezo.ir.app.journey.R.layout.activity_video);
      sKeys.put("layout/container_player_0", galbezo.ir.app.journey.R.layout.container_player);
      sKeys.put("layout/custom_player_controller_view_0", galbezo.ir.app.journey.R.layout.custom_player_controller_view);
      sKeys.put("layout/empty_login_view_0", galbezo.ir.app.journey.R.layout.empty_login_view);
      sKeys.put("layout/empty_subscription_view_0", galbezo.ir.app.journey.R.layout.empty_subscription_view);
      sKeys.put("layout/empty_view_0", galbezo.ir.app.journey.R.layout.empty_view);
      sKeys.put("layout/fragment_ablum_list_0", galbezo.ir.app.journey.R.layout.fragment_ablum_list);
      sKeys.put("layout/fragment_about_0", galbezo.ir.app.journey.R.layout.fragment_about);
      sKeys.put("layout/fragment_albums_0", galbezo.ir.app.journey.R.layout.fragment_albums);
      sKeys.put("layout/fragment_avatar_chooser_0", galbezo.ir.app.journey.R.layout.fragment_avatar_chooser);
      sKeys.put("layout/fragment_campaign_0", galbezo.ir.app.journey.R.layout.fragment_campaign);
      sKeys.put("layout/fragment_contacts_0", galbezo.ir.app.journey.R.layout.fragment_contacts);
      sKeys.put("layout/fragment_contacts_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_contacts_bottom_sheet_dialog);
      sKeys.put("layout/fragment_cut_list_0", galbezo.ir.app.journey.R.layout.fragment_cut_list);
      sKeys.put("layout/fragment_date_picker_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_date_picker_bottom_sheet);
      sKeys.put("layout/fragment_detail_album_0", galbezo.ir.app.journey.R.layout.fragment_detail_album);
      sKeys.put("layout/fragment_detail_category_0", galbezo.ir.app.journey.R.layout.fragment_detail_category);
      sKeys.put("layout/fragment_detail_normal_artist_0", galbezo.ir.app.journey.R.layout.fragment_detail_normal_artist);
      sKeys.put("layout/fragment_detail_smart_artist_0", galbezo.ir.app.journey.R.layout.fragment_detail_smart_artist);
      sKeys.put("layout/fragment_dialog_custom_0", galbezo.ir.app.journey.R.layout.fragment_dialog_custom);
      sKeys.put("layout/fragment_discount_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_discount_bottom_sheet);
      sKeys.put("layout/fragment_draft_0", galbezo.ir.app.journey.R.layout.fragment_draft);
      sKeys.put("layout/fragment_edit_profile_0", galbezo.ir.app.journey.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_elastic_search_0", galbezo.ir.app.journey.R.layout.fragment_elastic_search);
      sKeys.put("layout/fragment_gender_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_gender_bottom_sheet);
      sKeys.put("layout/fragment_gift_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_gift_bottom_sheet);
      sKeys.put("layout/fragment_group_detail_0", galbezo.ir.app.journey.R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_group_search_0", galbezo.ir.app.journey.R.layout.fragment_group_search);
      sKeys.put("layout/fragment_groups_0", galbezo.ir.app.journey.R.layout.fragment_groups);
      sKeys.put("layout/fragment_groups_name_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_groups_name_bottom_sheet);
      sKeys.put("layout/fragment_groups_purchase_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_groups_purchase_bottom_sheet);
      sKeys.put("layout/fragment_groups_tone_list_0", galbezo.ir.app.journey.R.layout.fragment_groups_tone_list);
      sKeys.put("layout/fragment_groups_ugc_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_groups_ugc_bottom_sheet);
      sKeys.put("layout/fragment_history_0", galbezo.ir.app.journey.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_groups_0", galbezo.ir.app.journey.R.layout.fragment_home_groups);
      sKeys.put("layout/fragment_instrumental_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_instrumental_bottom_sheet);
      sKeys.put("layout/fragment_list_0", galbezo.ir.app.journey.R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", galbezo.ir.app.journey.R.layout.fragment_login);
      sKeys.put("layout/fragment_music_name_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_music_name_bottom_sheet);
      sKeys.put("layout/fragment_my_active_0", galbezo.ir.app.journey.R.layout.fragment_my_active);
      sKeys.put("layout/fragment_my_purchase_0", galbezo.ir.app.journey.R.layout.fragment_my_purchase);
      sKeys.put("layout/fragment_new_contact_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_new_contact_bottom_sheet);
      sKeys.put("layout/fragment_new_playlist_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_new_playlist_bottom_sheet);
      sKeys.put("layout/fragment_normal_0", galbezo.ir.app.journey.R.layout.fragment_normal);
      sKeys.put("layout/fragment_normal_cut_list_0", galbezo.ir.app.journey.R.layout.fragment_normal_cut_list);
      sKeys.put("layout/fragment_normal_cut_player_0", galbezo.ir.app.journey.R.layout.fragment_normal_cut_player);
      sKeys.put("layout/fragment_normal_player_0", galbezo.ir.app.journey.R.layout.fragment_normal_player);
      sKeys.put("layout/fragment_onboarding_artist_0", galbezo.ir.app.journey.R.layout.fragment_onboarding_artist);
      sKeys.put("layout/fragment_onboarding_cut_0", galbezo.ir.app.journey.R.layout.fragment_onboarding_cut);
      sKeys.put("layout/fragment_onboarding_instant_0", galbezo.ir.app.journey.R.layout.fragment_onboarding_instant);
      sKeys.put("layout/fragment_onboarding_ugc_0", galbezo.ir.app.journey.R.layout.fragment_onboarding_ugc);
      sKeys.put("layout/fragment_others_music_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_others_music_bottom_sheet);
      sKeys.put("layout/fragment_ownership_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_ownership_bottom_sheet_dialog);
      sKeys.put("layout/fragment_package_items_0", galbezo.ir.app.journey.R.layout.fragment_package_items);
      sKeys.put("layout/fragment_package_list_0", galbezo.ir.app.journey.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_paginate_product_0", galbezo.ir.app.journey.R.layout.fragment_paginate_product);
      sKeys.put("layout/fragment_playlist_player_0", galbezo.ir.app.journey.R.layout.fragment_playlist_player);
      sKeys.put("layout/fragment_playlist_songs_0", galbezo.ir.app.journey.R.layout.fragment_playlist_songs);
      sKeys.put("layout/fragment_playlists_0", galbezo.ir.app.journey.R.layout.fragment_playlists);
      sKeys.put("layout/fragment_profile_0", galbezo.ir.app.journey.R.layout.fragment_profile);
      sKeys.put("layout/fragment_province_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_province_bottom_sheet);
      sKeys.put("layout/fragment_purchase_type_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_purchase_type_bottom_sheet_dialog);
      sKeys.put("layout/fragment_rate_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_rate_bottom_sheet);
      sKeys.put("layout/fragment_rbt_singl_list_0", galbezo.ir.app.journey.R.layout.fragment_rbt_singl_list);
      sKeys.put("layout/fragment_rbt_subscription_list_0", galbezo.ir.app.journey.R.layout.fragment_rbt_subscription_list);
      sKeys.put("layout/fragment_recorder_0", galbezo.ir.app.journey.R.layout.fragment_recorder);
      sKeys.put("layout/fragment_remove_group_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_remove_group_bottom_sheet);
      sKeys.put("layout/fragment_search_0", galbezo.ir.app.journey.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_playlist_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_select_playlist_bottom_sheet);
      sKeys.put("layout/fragment_simple_list_0", galbezo.ir.app.journey.R.layout.fragment_simple_list);
      sKeys.put("layout/fragment_single_purchase_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_single_purchase_bottom_sheet_dialog);
      sKeys.put("layout/fragment_smart_0", galbezo.ir.app.journey.R.layout.fragment_smart);
      sKeys.put("layout/fragment_smart_artist_list_0", galbezo.ir.app.journey.R.layout.fragment_smart_artist_list);
      sKeys.put("layout/fragment_smart_player_0", galbezo.ir.app.journey.R.layout.fragment_smart_player);
      sKeys.put("layout/fragment_smart_rbt_list_0", galbezo.ir.app.journey.R.layout.fragment_smart_rbt_list);
      sKeys.put("layout/fragment_song_cut_player_0", galbezo.ir.app.journey.R.layout.fragment_song_cut_player);
      sKeys.put("layout/fragment_song_list_of_artist_0", galbezo.ir.app.journey.R.layout.fragment_song_list_of_artist);
      sKeys.put("layout/fragment_subscriptions_0", galbezo.ir.app.journey.R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_track_list_0", galbezo.ir.app.journey.R.layout.fragment_track_list);
      sKeys.put("layout/fragment_ugc_0", galbezo.ir.app.journey.R.layout.fragment_ugc);
      sKeys.put("layout/fragment_update_app_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_update_app_bottom_sheet);
      sKeys.put("layout/fragment_username_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_username_bottom_sheet);
      sKeys.put("layout/fragment_video_cut_list_0", galbezo.ir.app.journey.R.layout.fragment_video_cut_list);
      sKeys.put("layout/fragment_video_detail_0", galbezo.ir.app.journey.R.layout.fragment_video_detail);
      sKeys.put("layout/fragment_video_list_0", galbezo.ir.app.journey.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_year_picker_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_year_picker_bottom_sheet);
      sKeys.put("layout/fragment_your_voice_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_your_voice_bottom_sheet);
      sKeys.put("layout/holder_add_ugc_singer_item_0", galbezo.ir.app.journey.R.layout.holder_add_ugc_singer_item);
      sKeys.put("layout/holder_album_item_0", galbezo.ir.app.journey.R.layout.holder_album_item);
      sKeys.put("layout/holder_album_of_artist_item_0", galbezo.ir.app.journey.R.layout.holder_album_of_artist_item);
      sKeys.put("layout/holder_album_search_item_0", galbezo.ir.app.journey.R.layout.holder_album_search_item);
      sKeys.put("layout/holder_artist_rbt_item_0", galbezo.ir.app.journey.R.layout.holder_artist_rbt_item);
      sKeys.put("layout/holder_artist_search_item_0", galbezo.ir.app.journey.R.layout.holder_artist_search_item);
      sKeys.put("layout/holder_avatar_item_0", galbezo.ir.app.journey.R.layout.holder_avatar_item);
      sKeys.put("layout/holder_bookmark_normal_item_0", galbezo.ir.app.journey.R.layout.holder_bookmark_normal_item);
      sKeys.put("layout/holder_bookmark_smart_item_0", galbezo.ir.app.journey.R.layout.holder_bookmark_smart_item);
      sKeys.put("layout/holder_bought_normal_item_0", galbezo.ir.app.journey.R.layout.holder_bought_normal_item);
      sKeys.put("layout/holder_contact_item_0", galbezo.ir.app.journey.R.layout.holder_contact_item);
      sKeys.put("layout/holder_cut_rbt_item_0", galbezo.ir.app.journey.R.layout.holder_cut_rbt_item);
      sKeys.put("layout/holder_draft_item_0", galbezo.ir.app.journey.R.layout.holder_draft_item);
      sKeys.put("layout/holder_elastic_item_0", galbezo.ir.app.journey.R.layout.holder_elastic_item);
      sKeys.put("layout/holder_elastic_item_list_0", galbezo.ir.app.journey.R.layout.holder_elastic_item_list);
      sKeys.put("layout/holder_elastic_items_0", galbezo.ir.app.journey.R.layout.holder_elastic_items);
      sKeys.put("layout/holder_group_detail_item_0", galbezo.ir.app.journey.R.layout.holder_group_detail_item);
      sKeys.put("layout/holder_group_item_0", galbezo.ir.app.journey.R.layout.holder_group_item);
      sKeys.put("layout/holder_group_search_item_0", galbezo.ir.app.journey.R.layout.holder_group_search_item);
      sKeys.put("layout/holder_group_tone_item_0", galbezo.ir.app.journey.R.layout.holder_group_tone_item);
      sKeys.put("layout/holder_history_item_0", galbezo.ir.app.journey.R.layout.holder_history_item);
      sKeys.put("layout/holder_list_0", galbezo.ir.app.journey.R.layout.holder_list);
      sKeys.put("layout/holder_list_item_0", galbezo.ir.app.journey.R.layout.holder_list_item);
      sKeys.put("layout/holder_member_item_0", galbezo.ir.app.journey.R.layout.holder_member_item);
      sKeys.put("layout/holder_player_cut_item_0", galbezo.ir.app.journey.R.layout.holder_player_cut_item);
      sKeys.put("layout/holder_playlist_add_0", galbezo.ir.app.journey.R.layout.holder_playlist_add);
      sKeys.put("layout/holder_playlist_item_0", galbezo.ir.app.journey.R.layout.holder_playlist_item);
      sKeys.put("layout/holder_playlist_song_item_0", galbezo.ir.app.journey.R.layout.holder_playlist_song_item);
      sKeys.put("layout/holder_rbt_single_item_0", galbezo.ir.app.journey.R.layout.holder_rbt_single_item);
      sKeys.put("layout/holder_rbt_subscription_item_0", galbezo.ir.app.journey.R.layout.holder_rbt_subscription_item);
      sKeys.put("layout/holder_reserved_button_0", galbezo.ir.app.journey.R.layout.holder_reserved_button);
      sKeys.put("layout/holder_result_no_item_0", galbezo.ir.app.journey.R.layout.holder_result_no_item);
      sKeys.put("layout/holder_search_result_items_0", galbezo.ir.app.journey.R.layout.holder_search_result_items);
      sKeys.put("layout/holder_select_playlist_add_0", galbezo.ir.app.journey.R.layout.holder_select_playlist_add);
      sKeys.put("layout/holder_select_playlist_item_0", galbezo.ir.app.journey.R.layout.holder_select_playlist_item);
      sKeys.put("layout/holder_selected_contact_item_0", galbezo.ir.app.journey.R.layout.holder_selected_contact_item);
      sKeys.put("layout/holder_single_rbt_item_0", galbezo.ir.app.journey.R.layout.holder_single_rbt_item);
      sKeys.put("layout/holder_song_item_0", galbezo.ir.app.journey.R.layout.holder_song_item);
      sKeys.put("layout/holder_song_product_detail_0", galbezo.ir.app.journey.R.layout.holder_song_product_detail);
      sKeys.put("layout/holder_song_rbt_item_0", galbezo.ir.app.journey.R.layout.holder_song_rbt_item);
      sKeys.put("layout/holder_song_search_item_0", galbezo.ir.app.journey.R.layout.holder_song_search_item);
      sKeys.put("layout/holder_subscription_item_0", galbezo.ir.app.journey.R.layout.holder_subscription_item);
      sKeys.put("layout/holder_tile_0", galbezo.ir.app.journey.R.layout.holder_tile);
      sKeys.put("layout/holder_tile_item_0", galbezo.ir.app.journey.R.layout.holder_tile_item);
      sKeys.put("layout/holder_tone_item_0", galbezo.ir.app.journey.R.layout.holder_tone_item);
      sKeys.put("layout/holder_tone_search_item_0", galbezo.ir.app.journey.R.layout.holder_tone_search_item);
      sKeys.put("layout/holder_track_item_0", galbezo.ir.app.journey.R.layout.holder_track_item);
      sKeys.put("layout/holder_ugc_item_0", galbezo.ir.app.journey.R.layout.holder_ugc_item);
      sKeys.put("layout/holder_ugc_singer_item_0", galbezo.ir.app.journey.R.layout.holder_ugc_singer_item);
      // holdere_elastic_song appears after holder_ugc_singer_item here too, in the same file-name
      // order as the internal ids.
      sKeys.put("layout/holdere_elastic_song_0", galbezo.ir.app.journey.R.layout.holdere_elastic_song);
      sKeys.put("layout/layout_create_cut_result_0", galbezo.ir.app.journey.R.layout.layout_create_cut_result);
      sKeys.put("layout/layout_login_phone_0", galbezo.ir.app.journey.R.layout.layout_login_phone);
      sKeys.put("layout/layout_login_verify_0", galbezo.ir.app.journey.R.layout.layout_login_verify);
      sKeys.put("layout/layout_search_toolbar_0", galbezo.ir.app.journey.R.layout.layout_search_toolbar);
      sKeys.put("layout/layout_uploading_data_full_screen_0", galbezo.ir.app.journey.R.layout.layout_uploading_data_full_screen);
      sKeys.put("layout/loading_default_0", galbezo.ir.app.journey.R.layout.loading_default);
      sKeys.put("layout/rv_holder_item_collection_slider_0", galbezo.ir.app.journey.R.layout.rv_holder_item_collection_slider);
      sKeys.put("layout/rv_holder_item_list_album_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_album);
      sKeys.put("layout/rv_holder_item_list_category_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_category);
      sKeys.put("layout/rv_holder_item_list_collection_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_collection);
      sKeys.put("layout/rv_holder_item_list_grid_artist_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_grid_artist);
      sKeys.put("layout/rv_holder_item_list_product_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_product);
      sKeys.put("layout/rv_holder_item_list_product_grid_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_product_grid);
      sKeys.put("layout/rv_holder_item_list_smart_artist_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_smart_artist);
      sKeys.put("layout/rv_holder_item_list_top_artist_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_top_artist);
      sKeys.put("layout/rv_holder_item_template_0", galbezo.ir.app.journey.R.layout.rv_holder_item_template);
      sKeys.put("layout/rv_holder_list_group_tones_0", galbezo.ir.app.journey.R.layout.rv_holder_list_group_tones);
      sKeys.put("layout/rv_holder_track_item_0", galbezo.ir.app.journey.R.layout.rv_holder_track_item);
      sKeys.put("layout/rv_item_artist_0", galbezo.ir.app.journey.R.layout.rv_item_artist);
      sKeys.put("layout/rv_item_artist_thumb_0", galbezo.ir.app.journey.R.layout.rv_item_artist_thumb);
      sKeys.put("layout/rv_item_campaign_user_0", galbezo.ir.app.journey.R.layout.rv_item_campaign_user);
      sKeys.put("layout/rv_item_group_ugc_0", galbezo.ir.app.journey.R.layout.rv_item_group_ugc);
      sKeys.put("layout/rv_item_list_album_0", galbezo.ir.app.journey.R.layout.rv_item_list_album);
      sKeys.put("layout/rv_item_list_category_0", galbezo.ir.app.journey.R.layout.rv_item_list_category);
      sKeys.put("layout/rv_item_list_grid_artist_0", galbezo.ir.app.journey.R.layout.rv_item_list_grid_artist);
      sKeys.put("layout/rv_item_list_instant_0", galbezo.ir.app.journey.R.layout.rv_item_list_instant);
      sKeys.put("layout/rv_item_list_normal_cut_0", galbezo.ir.app.journey.R.layout.rv_item_list_normal_cut);
      sKeys.put("layout/rv_item_list_slider_0", galbezo.ir.app.journey.R.layout.rv_item_list_slider);
      sKeys.put("layout/rv_item_list_top_artist_0", galbezo.ir.app.journey.R.layout.rv_item_list_top_artist);
      sKeys.put("layout/rv_item_list_track_collection_0", galbezo.ir.app.journey.R.layout.rv_item_list_track_collection);
      sKeys.put("layout/rv_item_more_users_0", galbezo.ir.app.journey.R.layout.rv_item_more_users);
      sKeys.put("layout/rv_item_my_cuts_0", galbezo.ir.app.journey.R.layout.rv_item_my_cuts);
      sKeys.put("layout/rv_item_normal_cut_0", galbezo.ir.app.journey.R.layout.rv_item_normal_cut);
      sKeys.put("layout/rv_item_package_0", galbezo.ir.app.journey.R.layout.rv_item_package);
      sKeys.put("layout/rv_item_related_track_0", galbezo.ir.app.journey.R.layout.rv_item_related_track);
      sKeys.put("layout/rv_item_single_product_0", galbezo.ir.app.journey.R.layout.rv_item_single_product);
      sKeys.put("layout/rv_item_template_0", galbezo.ir.app.journey.R.layout.rv_item_template);
      sKeys.put("layout/rv_item_ugc_campaign_0", galbezo.ir.app.journey.R.layout.rv_item_ugc_campaign);
      sKeys.put("layout/rv_item_ugc_options_0", galbezo.ir.app.journey.R.layout.rv_item_ugc_options);
      sKeys.put("layout/rv_item_video_0", galbezo.ir.app.journey.R.layout.rv_item_video);
      sKeys.put("layout/rv_item_video_cut_0", galbezo.ir.app.journey.R.layout.rv_item_video_cut);
      sKeys.put("layout/rv_item_video_list_of_artist_0", galbezo.ir.app.journey.R.layout.rv_item_video_list_of_artist);
      sKeys.put("layout/view_internet_connection_error_0", galbezo.ir.app.journey.R.layout.view_internet_connection_error);
    }
  }
}
