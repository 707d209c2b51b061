/*
 * Maps inflated layouts to their data-binding classes, and maps tag strings and Br ids back to
 * layout ids and names. getDataBinder turns a layout id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of four helper methods by the block of fifty that
 * internal id falls in. That helper checks the root view's tag string before it constructs the
 * matching *BindingImpl. getLayoutId works the other way, from such a tag string back to the
 * layout id via InnerLayoutIdLookup, and convertBrIdToString turns Br ids into names via
 * InnerBrLookup. All three tables are static and filled once in static initializers, so an
 * instance of this mapper carries no state of its own.
 */
package galbezo.ir.app.journey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.databinding.EmptySubscriptionViewBindingImpl;
import galbezo.ir.app.journey.databinding.EmptyViewBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAblumListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAlbumsBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentAvatarChooserBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentContactsBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentCutListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailNormalArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentDetailSmartArtistBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentGroupsPurchaseBottomSheetBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentNormalCutListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPaginateProductBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentPlaylistPlayerBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSinglePurchaseBottomSheetDialogBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartArtistListBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentSmartBindingImpl;
import galbezo.ir.app.journey.databinding.FragmentTrackListBindingImpl;
import galbezo.ir.app.journey.databinding.HolderAlbumSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderArtistRbtItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderArtistSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBookmarkNormalItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBookmarkSmartItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderBoughtNormalItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderContactItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderElasticItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderElasticItemsBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSearchResultItemsBindingImpl;
import galbezo.ir.app.journey.databinding.HolderSongSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderToneItemBindingImpl;
import galbezo.ir.app.journey.databinding.HolderToneSearchItemBindingImpl;
import galbezo.ir.app.journey.databinding.HoldereElasticSongBindingImpl;
import galbezo.ir.app.journey.databinding.LayoutSearchToolbarBindingImpl;
import galbezo.ir.app.journey.databinding.LoadingDefaultBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListProductBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemListSmartArtistBindingImpl;
import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBindingImpl;
import galbezo.ir.app.journey.databinding.RvItemListAlbumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract by answering only from the static tables below.
 * Anything not registered here gets null or 0 rather than an exception. The exceptions are thrown
 * only when a registered layout arrives with a missing tag or a tag that does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids range from 1 to 185 and are independent of the R.layout values. getDataBinder
   * uses them both as switch labels and, through (id - 1) / 50, to choose a helper. Only ids put
   * into INTERNAL_LAYOUT_ID_LOOKUP can ever be reached. Renumbering a constant therefore means
   * checking that its case still sits in the helper whose block contains the new value.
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

  private static final int LAYOUT_FRAGMENTGROUPS = 34;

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

  private static final int LAYOUT_FRAGMENTNORMALCUTLIST = 50;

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

  private static final int LAYOUT_FRAGMENTPLAYLISTS = 64;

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

  private static final int LAYOUT_HOLDERBOOKMARKNORMALITEM = 100;

  private static final int LAYOUT_HOLDERBOOKMARKSMARTITEM = 101;

  private static final int LAYOUT_HOLDERBOUGHTNORMALITEM = 102;

  private static final int LAYOUT_HOLDERCONTACTITEM = 103;

  private static final int LAYOUT_HOLDERCUTRBTITEM = 104;

  private static final int LAYOUT_HOLDERDRAFTITEM = 105;

  /**
   * The value, not the place in this listing, decides dispatch: (142 - 1) / 50 = 2, so this
   * layout's case lives in internalGetViewDataBinding2 next to ids in the 130s and 140s.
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

  private static final int LAYOUT_RVHOLDERITEMLISTALBUM = 150;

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
   * 185 is the highest internal id, and (185 - 1) / 50 = 3, which is why the helper indices stop
   * at 3. A value above 200 would give index 4, match no case in getDataBinder and fall through to
   * its null return.
   */
  private static final int LAYOUT_VIEWINTERNETCONNECTIONERROR = 185;

  /**
   * Translates a layoutId argument into one of the internal ids above. SparseIntArray.get returns
   * 0 for a key that was never put, and every internal id is at least 1. A result of 0 is
   * therefore how getDataBinder recognises a layout this mapper does not handle. The constructor
   * argument only sets the starting capacity; the array holds just the entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(185);

  static {
    // A layout is fully handled only when it has three things: an entry in this block, a case in
    // the helper for its block of fifty, and a matching tag key in InnerLayoutIdLookup. If any of
    // these is absent, one of the lookups misses it. Putting the same R.layout key twice would
    // overwrite the earlier internal id, because SparseIntArray.put replaces existing keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.empty_subscription_view, LAYOUT_EMPTYSUBSCRIPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_ablum_list, LAYOUT_FRAGMENTABLUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_albums, LAYOUT_FRAGMENTALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_avatar_chooser, LAYOUT_FRAGMENTAVATARCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_contacts_bottom_sheet_dialog, LAYOUT_FRAGMENTCONTACTSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_cut_list, LAYOUT_FRAGMENTCUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_normal_artist, LAYOUT_FRAGMENTDETAILNORMALARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_detail_smart_artist, LAYOUT_FRAGMENTDETAILSMARTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_groups_purchase_bottom_sheet, LAYOUT_FRAGMENTGROUPSPURCHASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_normal_cut_list, LAYOUT_FRAGMENTNORMALCUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_paginate_product, LAYOUT_FRAGMENTPAGINATEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_playlist_player, LAYOUT_FRAGMENTPLAYLISTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_single_purchase_bottom_sheet_dialog, LAYOUT_FRAGMENTSINGLEPURCHASEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart, LAYOUT_FRAGMENTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_smart_artist_list, LAYOUT_FRAGMENTSMARTARTISTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.fragment_track_list, LAYOUT_FRAGMENTTRACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_album_search_item, LAYOUT_HOLDERALBUMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_artist_rbt_item, LAYOUT_HOLDERARTISTRBTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_artist_search_item, LAYOUT_HOLDERARTISTSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bookmark_normal_item, LAYOUT_HOLDERBOOKMARKNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bookmark_smart_item, LAYOUT_HOLDERBOOKMARKSMARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_bought_normal_item, LAYOUT_HOLDERBOUGHTNORMALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_contact_item, LAYOUT_HOLDERCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_elastic_item, LAYOUT_HOLDERELASTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_elastic_items, LAYOUT_HOLDERELASTICITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_search_result_items, LAYOUT_HOLDERSEARCHRESULTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_song_search_item, LAYOUT_HOLDERSONGSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tone_item, LAYOUT_HOLDERTONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holder_tone_search_item, LAYOUT_HOLDERTONESEARCHITEM);
    // Maps to 142 while its neighbours here map to 138 and 146, so this entry is dispatched to
    // helper 2 by its value rather than by its position in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.holdere_elastic_song, LAYOUT_HOLDEREELASTICSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.layout_search_toolbar, LAYOUT_LAYOUTSEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.loading_default, LAYOUT_LOADINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_product, LAYOUT_RVHOLDERITEMLISTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_list_smart_artist, LAYOUT_RVHOLDERITEMLISTSMARTARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_holder_item_template, LAYOUT_RVHOLDERITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galbezo.ir.app.journey.R.layout.rv_item_list_album, LAYOUT_RVITEMLISTALBUM);
  }

  /**
   * Handles internal ids 1 to 50. For each registered id it compares the tag with the one tag
   * string that layout accepts, then constructs the matching binding from the given component and
   * view. Any other tag throws IllegalArgumentException naming the layout and the tag received. An
   * id in this range without a case falls past the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case follows the same shape. The string literal is the receiver of equals, so a null
      // tag would make the check false instead of raising NullPointerException, though
      // getDataBinder has already rejected null before calling in.
      case  LAYOUT_EMPTYSUBSCRIPTIONVIEW: {
        if ("layout/empty_subscription_view_0".equals(tag)) {
          // The component and view go straight into the binding's constructor; this mapper keeps
          // no reference to either afterwards.
          return new EmptySubscriptionViewBindingImpl(component, view);
        }
        // For example, a view tagged "layout/empty_view_0" arriving with this layout's id fails
        // the equals check above and ends here, with that tag quoted in the exception message.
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
      case  LAYOUT_FRAGMENTGROUPSPURCHASEBOTTOMSHEET: {
        if ("layout/fragment_groups_purchase_bottom_sheet_0".equals(tag)) {
          return new FragmentGroupsPurchaseBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_groups_purchase_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // Internal id 50 is the top of this helper's block: (50 - 1) / 50 = 0, whereas 51 would
      // already be dispatched to helper 1.
      case  LAYOUT_FRAGMENTNORMALCUTLIST: {
        if ("layout/fragment_normal_cut_list_0".equals(tag)) {
          return new FragmentNormalCutListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_normal_cut_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal id lies in 1 to 50 but has no case above; getDataBinder
    // passes this null straight back to its own caller.
    return null;
  }

  /**
   * Same pattern for internal ids 51 to 100. Its registered cases are 61, 62, 76, 77, 78, 84, 96,
   * 97, 98 and 100, and any other id in the block returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 61 reaches this helper because (61 - 1) / 50 = 1.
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
      case  LAYOUT_FRAGMENTTRACKLIST: {
        if ("layout/fragment_track_list_0".equals(tag)) {
          return new FragmentTrackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_list is invalid. Received: " + tag);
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
      // Id 100 closes this block, since (100 - 1) / 50 = 1; the next registered id, 101, is
      // dispatched to helper 2.
      case  LAYOUT_HOLDERBOOKMARKNORMALITEM: {
        if ("layout/holder_bookmark_normal_item_0".equals(tag)) {
          return new HolderBookmarkNormalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_bookmark_normal_item is invalid. Received: " + tag);
      }
    }
    // Null for ids between 51 and 100 that have no case, matching the behaviour of the other
    // helpers.
    return null;
  }

  /**
   * Covers internal ids 101 to 150, with cases for 101, 102, 103, 106, 108, 125, 133, 137, 138,
   * 142, 146 and 148.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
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
      case  LAYOUT_HOLDERELASTICITEM: {
        if ("layout/holder_elastic_item_0".equals(tag)) {
          return new HolderElasticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_elastic_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERELASTICITEMS: {
        if ("layout/holder_elastic_items_0".equals(tag)) {
          return new HolderElasticItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_elastic_items is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSEARCHRESULTITEMS: {
        if ("layout/holder_search_result_items_0".equals(tag)) {
          return new HolderSearchResultItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_search_result_items is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERSONGSEARCHITEM: {
        if ("layout/holder_song_search_item_0".equals(tag)) {
          return new HolderSongSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_song_search_item is invalid. Received: " + tag);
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
      // This tag literal must stay identical to the key put for the same layout in
      // InnerLayoutIdLookup. Editing one without the other breaks the round trip from getLayoutId
      // to getDataBinder.
      case  LAYOUT_HOLDEREELASTICSONG: {
        if ("layout/holdere_elastic_song_0".equals(tag)) {
          return new HoldereElasticSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holdere_elastic_song is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHTOOLBAR: {
        if ("layout/layout_search_toolbar_0".equals(tag)) {
          return new LayoutSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGDEFAULT: {
        if ("layout/loading_default_0".equals(tag)) {
          return new LoadingDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_default is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Covers internal ids 151 to 200. Only 154, 156, 158 and 165 are registered, so every other id
   * in that range returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_RVHOLDERITEMLISTPRODUCT: {
        if ("layout/rv_holder_item_list_product_0".equals(tag)) {
          return new RvHolderItemListProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_product is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMLISTSMARTARTIST: {
        if ("layout/rv_holder_item_list_smart_artist_0".equals(tag)) {
          return new RvHolderItemListSmartArtistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_list_smart_artist is invalid. Received: " + tag);
      }
      case  LAYOUT_RVHOLDERITEMTEMPLATE: {
        if ("layout/rv_holder_item_template_0".equals(tag)) {
          return new RvHolderItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_holder_item_template is invalid. Received: " + tag);
      }
      // 165 lands here because (165 - 1) / 50 = 3.
      case  LAYOUT_RVITEMLISTALBUM: {
        if ("layout/rv_item_list_album_0".equals(tag)) {
          return new RvItemListAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rv_item_list_album is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Returns the binding for a layout with a single root view, in four steps. It translates
   * layoutId, requires a non-null tag on the view, chooses a helper from the internal id, and lets
   * that helper validate the tag and construct the binding. An unregistered layoutId returns null
   * without the view's tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId this is 0 rather than an exception, because 0 is
    // SparseIntArray's default for an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views of layouts this
      // mapper does not handle may carry no tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root view has no tag cannot be matched to a binding. This throws
        // a RuntimeException immediately rather than returning null, which a caller could mistake
        // for an unregistered layout.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split across the helpers in blocks of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 142 gives (142 - 1) / 50 = 2 and goes to helper 2, 50 gives 0,
      // and 51 gives 1. The dividend is never negative because the id passed the > 0 check, so
      // integer division simply floors.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null when layoutId is unregistered, or when the computed index has no case in the switch
    // above; a helper may also have returned null for an id without a case.
    return null;
  }

  /**
   * Overload taking several root views as an array, for the same layoutId lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below is never read on an empty array.
    if(views == null || views.length == 0) {
       return null;
    }
    // Same translation as the single-view overload, with 0 again meaning the layout is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining elements of the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each path that does not throw returns null here, for registered and unregistered layouts
    // alike.
    return null;
  }

  /**
   * Converts a root-view tag string back into its R.layout id, the inverse of the tag comparison
   * done in the helper methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0, the same answer an unknown tag receives below.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so the table is
    // built on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing turns a missing key into 0 instead of a
    // NullPointerException. For example, "layout/empty_view_0" returns R.layout.empty_view, while
    // "layout/empty_view_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name stored for a Br id in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 64, and that null is returned unchanged.
    // The first call also runs InnerBrLookup's static initializer. For example, 62 gives
    // "viewModel" and 65 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: one from the androidx base adapters package and
   * one from com.android.player. Each call builds a new list with new instances of both.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added right after.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping this table in its own nested class means the JVM builds it only when
   * convertBrIdToString first touches sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 65 entries, ids 0 through 64 with no gaps, which matches the initial capacity given
     * here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Id 0 is the entry named "_all"; ids 1 to 64 follow their names in ascending string order.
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
      sKeys.put(64, "visibility");
    }
  }

  /**
   * Tag-string-to-R.layout table behind getLayoutId, also built lazily on first use. It has one
   * entry for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP, listed in the same order.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity only; the map holds the 38 entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Keys take the form layout/<name>_0, the exact strings the helpers compare view tags
      // against. So getLayoutId on a valid tag, followed by getDataBinder with the returned id,
      // reaches the binding class for that same layout.
      sKeys.put("layout/empty_subscription_view_0", galbezo.ir.app.journey.R.layout.empty_subscription_view);
      sKeys.put("layout/empty_view_0", galbezo.ir.app.journey.R.layout.empty_view);
      sKeys.put("layout/fragment_ablum_list_0", galbezo.ir.app.journey.R.layout.fragment_ablum_list);
      sKeys.put("layout/fragment_albums_0", galbezo.ir.app.journey.R.layout.fragment_albums);
      sKeys.put("layout/fragment_avatar_chooser_0", galbezo.ir.app.journey.R.layout.fragment_avatar_chooser);
      sKeys.put("layout/fragment_contacts_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_contacts_bottom_sheet_dialog);
      sKeys.put("layout/fragment_cut_list_0", galbezo.ir.app.journey.R.layout.fragment_cut_list);
      sKeys.put("layout/fragment_detail_normal_artist_0", galbezo.ir.app.journey.R.layout.fragment_detail_normal_artist);
      sKeys.put("layout/fragment_detail_smart_artist_0", galbezo.ir.app.journey.R.layout.fragment_detail_smart_artist);
      sKeys.put("layout/fragment_groups_purchase_bottom_sheet_0", galbezo.ir.app.journey.R.layout.fragment_groups_purchase_bottom_sheet);
      sKeys.put("layout/fragment_list_0", galbezo.ir.app.journey.R.layout.fragment_list);
      sKeys.put("layout/fragment_normal_cut_list_0", galbezo.ir.app.journey.R.layout.fragment_normal_cut_list);
      sKeys.put("layout/fragment_paginate_product_0", galbezo.ir.app.journey.R.layout.fragment_paginate_product);
      sKeys.put("layout/fragment_playlist_player_0", galbezo.ir.app.journey.R.layout.fragment_playlist_player);
      sKeys.put("layout/fragment_single_purchase_bottom_sheet_dialog_0", galbezo.ir.app.journey.R.layout.fragment_single_purchase_bottom_sheet_dialog);
      sKeys.put("layout/fragment_smart_0", galbezo.ir.app.journey.R.layout.fragment_smart);
      sKeys.put("layout/fragment_smart_artist_list_0", galbezo.ir.app.journey.R.layout.fragment_smart_artist_list);
      sKeys.put("layout/fragment_track_list_0", galbezo.ir.app.journey.R.layout.fragment_track_list);
      sKeys.put("layout/holder_album_search_item_0", galbezo.ir.app.journey.R.layout.holder_album_search_item);
      sKeys.put("layout/holder_artist_rbt_item_0", galbezo.ir.app.journey.R.layout.holder_artist_rbt_item);
      sKeys.put("layout/holder_artist_search_item_0", galbezo.ir.app.journey.R.layout.holder_artist_search_item);
      sKeys.put("layout/holder_bookmark_normal_item_0", galbezo.ir.app.journey.R.layout.holder_bookmark_normal_item);
      sKeys.put("layout/holder_bookmark_smart_item_0", galbezo.ir.app.journey.R.layout.holder_bookmark_smart_item);
      sKeys.put("layout/holder_bought_normal_item_0", galbezo.ir.app.journey.R.layout.holder_bought_normal_item);
      sKeys.put("layout/holder_contact_item_0", galbezo.ir.app.journey.R.layout.holder_contact_item);
      sKeys.put("layout/holder_elastic_item_0", galbezo.ir.app.journey.R.layout.holder_elastic_item);
      sKeys.put("layout/holder_elastic_items_0", galbezo.ir.app.journey.R.layout.holder_elastic_items);
      sKeys.put("layout/holder_search_result_items_0", galbezo.ir.app.journey.R.layout.holder_search_result_items);
      sKeys.put("layout/holder_song_search_item_0", galbezo.ir.app.journey.R.layout.holder_song_search_item);
      sKeys.put("layout/holder_tone_item_0", galbezo.ir.app.journey.R.layout.holder_tone_item);
      sKeys.put("layout/holder_tone_search_item_0", galbezo.ir.app.journey.R.layout.holder_tone_search_item);
      sKeys.put("layout/holdere_elastic_song_0", galbezo.ir.app.journey.R.layout.holdere_elastic_song);
      sKeys.put("layout/layout_search_toolbar_0", galbezo.ir.app.journey.R.layout.layout_search_toolbar);
      sKeys.put("layout/loading_default_0", galbezo.ir.app.journey.R.layout.loading_default);
      sKeys.put("layout/rv_holder_item_list_product_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_product);
      sKeys.put("layout/rv_holder_item_list_smart_artist_0", galbezo.ir.app.journey.R.layout.rv_holder_item_list_smart_artist);
      sKeys.put("layout/rv_holder_item_template_0", galbezo.ir.app.journey.R.layout.rv_holder_item_template);
      // The last pair in this block matches the last entry in INTERNAL_LAYOUT_ID_LOOKUP. Because
      // both blocks list the same layouts in the same order, a layout added to only one of them
      // stands out.
      sKeys.put("layout/rv_item_list_album_0", galbezo.ir.app.journey.R.layout.rv_item_list_album);
    }
  }
}
