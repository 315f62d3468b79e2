package com.zenritia.dianxin;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Gives this package's layouts small int codes for androidx data binding. The codes are private to
 * this class, so renumbering them touches nothing outside it, as long as each stays unique and
 * nonzero.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ values run from 1 to 228 with no gaps and no repeats. Each must stay unique,
   * because two names sharing a number could not be told apart once stored as a plain int.
   * Starting at 1 keeps 0 free as the answer SparseIntArray.get gives for an absent key.
   */
  private static final int LAYOUT_ACTIVITYABOUTDX = 1;

  private static final int LAYOUT_ACTIVITYAVATARWIDGET = 2;

  private static final int LAYOUT_ACTIVITYCREATEVIDEO = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 5;

  private static final int LAYOUT_ACTIVITYGIFTANIMATION = 6;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLATESTLIKELIST = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMATCH = 11;

  private static final int LAYOUT_ACTIVITYMORELABELS = 12;

  private static final int LAYOUT_ACTIVITYMYGIFT = 13;

  private static final int LAYOUT_ACTIVITYMYHOME = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 15;

  private static final int LAYOUT_ACTIVITYPHOTOVIDEOS = 16;

  private static final int LAYOUT_ACTIVITYPROBLEMS = 17;

  private static final int LAYOUT_ACTIVITYRECHARGE = 18;

  private static final int LAYOUT_ACTIVITYRECHARGECOIN = 19;

  private static final int LAYOUT_ACTIVITYRECHARGEGUARD = 20;

  private static final int LAYOUT_ACTIVITYRECHARGEGUIDE = 21;

  private static final int LAYOUT_ACTIVITYREGISTER = 22;

  private static final int LAYOUT_ACTIVITYSAMECITYLIKE = 23;

  private static final int LAYOUT_ACTIVITYSAMECITYSTEP = 24;

  private static final int LAYOUT_ACTIVITYSERVICEAGREEMENT = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 27;

  private static final int LAYOUT_ACTIVITYSINGLEVIDEOVIEWER = 28;

  private static final int LAYOUT_ACTIVITYSPLASH = 29;

  private static final int LAYOUT_ACTIVITYTEXTAUDIOVIDEOEDIT = 30;

  private static final int LAYOUT_ACTIVITYTEXTVIDEOEDIT = 31;

  private static final int LAYOUT_ACTIVITYTOPICSINGLEVIDEODEMO = 32;

  private static final int LAYOUT_ACTIVITYUSERHOME = 33;

  private static final int LAYOUT_ACTIVITYUSERHOMESELECT = 34;

  private static final int LAYOUT_ACTIVITYUSERPROFILEINPUT = 35;

  private static final int LAYOUT_ACTIVITYUSERPROFILESELECT = 36;

  private static final int LAYOUT_ACTIVITYUSERVIDEO = 37;

  private static final int LAYOUT_ACTIVITYVIDEOCUT = 38;

  private static final int LAYOUT_ACTIVITYVIDEOEDITOR = 39;

  private static final int LAYOUT_ACTIVITYVIDEOLISTDETAILS = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  /**
   * Numbering carries straight on across name prefixes. The dialog fragments begin at 42, right
   * after the last activity at 41, so inserting an entry mid-list while keeping the run gap-free
   * shifts every later value by one.
   */
  private static final int LAYOUT_DIALOGFRAGMENTASSISTANTMORE = 42;

  private static final int LAYOUT_DIALOGFRAGMENTBOOST = 43;

  private static final int LAYOUT_DIALOGFRAGMENTCANTINTERACTION = 44;

  private static final int LAYOUT_DIALOGFRAGMENTCHATGIFT = 45;

  private static final int LAYOUT_DIALOGFRAGMENTCHATMORE = 46;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENT = 47;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTLIST = 48;

  private static final int LAYOUT_DIALOGFRAGMENTCOMMENTOPTIONS = 49;

  private static final int LAYOUT_DIALOGFRAGMENTCOUNTRYCODEPICK = 50;

  private static final int LAYOUT_DIALOGFRAGMENTEDITORFILTER = 51;

  private static final int LAYOUT_DIALOGFRAGMENTEDITORPASTER = 52;

  private static final int LAYOUT_DIALOGFRAGMENTEDITORTRASITION = 53;

  private static final int LAYOUT_DIALOGFRAGMENTFACEDETECT = 54;

  private static final int LAYOUT_DIALOGFRAGMENTHOMEGUIDE = 55;

  private static final int LAYOUT_DIALOGFRAGMENTIMAGEDETAILMORE = 56;

  private static final int LAYOUT_DIALOGFRAGMENTINVITESHARE = 57;

  private static final int LAYOUT_DIALOGFRAGMENTLIKECOUNTNOTENOUGH = 58;

  private static final int LAYOUT_DIALOGFRAGMENTLIKEREACHMAX = 59;

  private static final int LAYOUT_DIALOGFRAGMENTLIKEWAITTING = 60;

  private static final int LAYOUT_DIALOGFRAGMENTLOADING = 61;

  private static final int LAYOUT_DIALOGFRAGMENTNEWGUIDECONFIRM = 62;

  private static final int LAYOUT_DIALOGFRAGMENTOPTIONS = 63;

  private static final int LAYOUT_DIALOGFRAGMENTPICEXCHANGEDETAILS = 64;

  private static final int LAYOUT_DIALOGFRAGMENTPICKMUSIC = 65;

  private static final int LAYOUT_DIALOGFRAGMENTREVERIFICATION = 66;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGECOIN = 67;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGEGUARD = 68;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGEHEART = 69;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGESUCCESS = 70;

  private static final int LAYOUT_DIALOGFRAGMENTRECHARGESVIP = 71;

  private static final int LAYOUT_DIALOGFRAGMENTRECOMMENDSHARE = 72;

  private static final int LAYOUT_DIALOGFRAGMENTREPORT = 73;

  private static final int LAYOUT_DIALOGFRAGMENTSAFETYVERIFICATION = 74;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITTYEXPERIENCEHINT = 75;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITTYSVIPHINT = 76;

  private static final int LAYOUT_DIALOGFRAGMENTSAMECITYLIKEMAX = 77;

  private static final int LAYOUT_DIALOGFRAGMENTSHOWSELF = 78;

  private static final int LAYOUT_DIALOGFRAGMENTTURNTABLE = 79;

  private static final int LAYOUT_DIALOGFRAGMENTVIDEOUSERMORE = 80;

  private static final int LAYOUT_DIALOGFRAGMENTVOLUMECHANGE = 81;

  private static final int LAYOUT_DIALOGFRAGMENTWEBSHARE = 82;

  private static final int LAYOUT_DIALOGINPUTJOB = 83;

  private static final int LAYOUT_DIALOGINPUTSIG = 84;

  private static final int LAYOUT_DIALOGVIDEOEFFECT = 85;

  private static final int LAYOUT_DIALOGVIDEOFILTER = 86;

  private static final int LAYOUT_DIALOGVIDEOPASTER = 87;

  private static final int LAYOUT_DIALOGVIDEOPROPERTY = 88;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 89;

  private static final int LAYOUT_DIALOGVIDEOTRANS = 90;

  private static final int LAYOUT_FRAGMENTAUDIOVIDEO = 91;

  private static final int LAYOUT_FRAGMENTCHARACTERVIDEO = 92;

  private static final int LAYOUT_FRAGMENTFACELOGIN = 93;

  private static final int LAYOUT_FRAGMENTHOME = 94;

  private static final int LAYOUT_FRAGMENTHOMEDAILY = 95;

  private static final int LAYOUT_FRAGMENTHOMEMINE = 96;

  private static final int LAYOUT_FRAGMENTHOMESAMECITY = 97;

  private static final int LAYOUT_FRAGMENTHOMEVIDEO = 98;

  private static final int LAYOUT_FRAGMENTLOGINHOME = 99;

  private static final int LAYOUT_FRAGMENTLONGIMAGEVIDEOEDIT = 100;

  private static final int LAYOUT_FRAGMENTMESSSAGELIST = 101;

  private static final int LAYOUT_FRAGMENTMINEHOME = 102;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 103;

  private static final int LAYOUT_FRAGMENTQUICKTEXTVIDEOFIRST = 104;

  private static final int LAYOUT_FRAGMENTQUICKTEXTVIDEOSECOND = 105;

  private static final int LAYOUT_FRAGMENTRECHARGEGUIDEHEART = 106;

  private static final int LAYOUT_FRAGMENTRECHARGEGUIDESVIP = 107;

  private static final int LAYOUT_FRAGMENTSAMECITYSTEPGIFT = 108;

  private static final int LAYOUT_FRAGMENTSAMECITYSTEPVERIFY = 109;

  private static final int LAYOUT_FRAGMENTTEXTAUDIOVIDEO = 110;

  private static final int LAYOUT_FRAGMENTTEXTVIDEO = 111;

  private static final int LAYOUT_FRAGMENTTEXTVIDEOEDIT = 112;

  private static final int LAYOUT_FRAGMENTUSERHOME = 113;

  private static final int LAYOUT_FRAGMENTVERIFYCODE = 114;

  private static final int LAYOUT_FRAGMENTVIDEOCUT = 115;

  private static final int LAYOUT_FRAGMENTVIDEOEDIT = 116;

  private static final int LAYOUT_FRAGMENTVIDEOEDITOR = 117;

  private static final int LAYOUT_FRAGMENTVIDEOEDITORCUT = 118;

  private static final int LAYOUT_FRAGMENTVIDEOEDITOREFFECT = 119;

  private static final int LAYOUT_FRAGMENTVIDEORECORD = 120;

  private static final int LAYOUT_ITEMAVATARWIDGET = 121;

  private static final int LAYOUT_ITEMCATEGORYLABELS = 122;

  private static final int LAYOUT_ITEMCHATASSISTANTGUIDE = 123;

  private static final int LAYOUT_ITEMCHATAUDIOEMOTIONLEFT = 124;

  private static final int LAYOUT_ITEMCHATAUDIOEMOTIONRIGHT = 125;

  private static final int LAYOUT_ITEMCHATAUDIOLEFT = 126;

  private static final int LAYOUT_ITEMCHATAUDIORIGHT = 127;

  private static final int LAYOUT_ITEMCHATDICELEFT = 128;

  private static final int LAYOUT_ITEMCHATDICERIGHT = 129;

  private static final int LAYOUT_ITEMCHATEMOTIONLEFT = 130;

  private static final int LAYOUT_ITEMCHATEMOTIONRIGHT = 131;

  private static final int LAYOUT_ITEMCHATFASTEMOTICON = 132;

  private static final int LAYOUT_ITEMCHATFASTEMOTICONAUDIO = 133;

  private static final int LAYOUT_ITEMCHATGAMEANSWERLEFT = 134;

  private static final int LAYOUT_ITEMCHATGAMEANSWERRIGHT = 135;

  private static final int LAYOUT_ITEMCHATGAMEPICEXCHANGELEFT = 136;

  private static final int LAYOUT_ITEMCHATGAMEPICEXCHANGERIGHT = 137;

  private static final int LAYOUT_ITEMCHATGIFTLEFT = 138;

  private static final int LAYOUT_ITEMCHATGIFTRIGHT = 139;

  private static final int LAYOUT_ITEMCHATIMAGELEFT = 140;

  private static final int LAYOUT_ITEMCHATIMAGERIGHT = 141;

  private static final int LAYOUT_ITEMCHATPHOTOTXT = 142;

  private static final int LAYOUT_ITEMCHATPHOTOTXTTOPIC = 143;

  private static final int LAYOUT_ITEMCHATSELFINTROLEFT = 144;

  private static final int LAYOUT_ITEMCHATSELFINTRORIGHT = 145;

  private static final int LAYOUT_ITEMCHATSENDGIFT = 146;

  private static final int LAYOUT_ITEMCHATSYSTEMNOTICE = 147;

  private static final int LAYOUT_ITEMCHATTEXTLEFT = 148;

  private static final int LAYOUT_ITEMCHATTEXTRIGHT = 149;

  private static final int LAYOUT_ITEMCHATTURNTABLELEFT = 150;

  private static final int LAYOUT_ITEMCHATTURNTABLERIGHT = 151;

  private static final int LAYOUT_ITEMCHATVIDEOCOMMENTLEFT = 152;

  private static final int LAYOUT_ITEMCHATVIDEOCOMMENTRIGHT = 153;

  private static final int LAYOUT_ITEMEDITORFILTER = 154;

  private static final int LAYOUT_ITEMEDITORPASTER = 155;

  private static final int LAYOUT_ITEMEDITORTRANSITION = 156;

  private static final int LAYOUT_ITEMHOMEDAILY = 157;

  private static final int LAYOUT_ITEMHOMEDAILYHEADERITEM = 158;

  private static final int LAYOUT_ITEMHOMEDAILYRECOMMEND = 159;

  private static final int LAYOUT_ITEMHOMEPARENT = 160;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSAUDIO = 161;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSLONGIMG = 162;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSNORMAL = 163;

  private static final int LAYOUT_ITEMHOMEVIDEODETAILSTEXT = 164;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPEAUDIO = 165;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPELONGIMG = 166;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPENORMAL = 167;

  private static final int LAYOUT_ITEMHOMEVIDEOTYPETEXT = 168;

  private static final int LAYOUT_ITEMLATESTLIKELIST = 169;

  private static final int LAYOUT_ITEMLAYOUTSHARE = 170;

  private static final int LAYOUT_ITEMLIKEMEUSERCENTER = 171;

  private static final int LAYOUT_ITEMLOGINHOME = 172;

  private static final int LAYOUT_ITEMMATCHLIKEMETA = 173;

  private static final int LAYOUT_ITEMMORELABELS = 174;

  private static final int LAYOUT_ITEMMYGIFT = 175;

  private static final int LAYOUT_ITEMMYGIFTRECEIVEEMPTY = 176;

  private static final int LAYOUT_ITEMMYGIFTRECEIVETITLE = 177;

  private static final int LAYOUT_ITEMMYGIFTSENDEMPTY = 178;

  private static final int LAYOUT_ITEMMYGIFTSENDTITLE = 179;

  private static final int LAYOUT_ITEMPICKMUSIC = 180;

  private static final int LAYOUT_ITEMRECENTLIKEME = 181;

  private static final int LAYOUT_ITEMRECHARGECOIN = 182;

  private static final int LAYOUT_ITEMRECHARGEGOODS = 183;

  private static final int LAYOUT_ITEMRECHARGEGUARD = 184;

  private static final int LAYOUT_ITEMRECHARGEGUIDE = 185;

  private static final int LAYOUT_ITEMRECHARGESVIPBANNER = 186;

  private static final int LAYOUT_ITEMREGISTERPHOTODEMO = 187;

  private static final int LAYOUT_ITEMSAMECITYSTEPGIFT = 188;

  private static final int LAYOUT_ITEMSINGLEVIDEOAUDIOVIDEO = 189;

  private static final int LAYOUT_ITEMSINGLEVIDEOLONGIMGVIDEO = 190;

  private static final int LAYOUT_ITEMSINGLEVIDEONORMALVIDEO = 191;

  private static final int LAYOUT_ITEMSINGLEVIDEOTEXTVIDEO = 192;

  private static final int LAYOUT_ITEMTOPICLIST = 193;

  private static final int LAYOUT_ITEMUSERCENTERCOMMENT = 194;

  private static final int LAYOUT_ITEMUSERVIDEOAUDIO = 195;

  private static final int LAYOUT_ITEMUSERVIDEOLONGIMG = 196;

  private static final int LAYOUT_ITEMUSERVIDEONORMAL = 197;

  private static final int LAYOUT_ITEMUSERVIDEOTEXT = 198;

  private static final int LAYOUT_ITEMVIDEOEDITOREFFECT = 199;

  private static final int LAYOUT_PAGEVIDEOCLEANOPTS = 200;

  private static final int LAYOUT_PAGEVIDEOEYEOPTS = 201;

  private static final int LAYOUT_PAGEVIDEOFILTEROPTS = 202;

  private static final int LAYOUT_PAGEVIDEOTHINOPTS = 203;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELGENDER = 204;

  private static final int LAYOUT_RECYCLERITEMCHATCARDLABELNORMAL = 205;

  private static final int LAYOUT_RECYCLERITEMCITY = 206;

  private static final int LAYOUT_RECYCLERITEMEFFECTOPT = 207;

  private static final int LAYOUT_RECYCLERITEMEMOTION = 208;

  private static final int LAYOUT_RECYCLERITEMEMOTIONINDEX = 209;

  private static final int LAYOUT_RECYCLERITEMEMOTIONTAB = 210;

  private static final int LAYOUT_RECYCLERITEMFILTEROPT = 211;

  private static final int LAYOUT_RECYCLERITEMLABELADD = 212;

  private static final int LAYOUT_RECYCLERITEMLABELNORMAL = 213;

  private static final int LAYOUT_RECYCLERITEMMATCHMETA = 214;

  private static final int LAYOUT_RECYCLERITEMMESSAGE = 215;

  private static final int LAYOUT_RECYCLERITEMOTHERCENTERSHOW = 216;

  private static final int LAYOUT_RECYCLERITEMPASTEROPT = 217;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEM = 218;

  private static final int LAYOUT_RECYCLERITEMPROFILEITEMTITLE = 219;

  private static final int LAYOUT_RECYCLERITEMPROPERTYOPT = 220;

  private static final int LAYOUT_RECYCLERITEMSHAREOPT = 221;

  private static final int LAYOUT_RECYCLERITEMTHINOPT = 222;

  private static final int LAYOUT_RECYCLERITEMTRANSOPT = 223;

  private static final int LAYOUT_RECYCLERITEMUSERCENTERSHOW = 224;

  private static final int LAYOUT_RECYCLERITEMUSERHEADER = 225;

  private static final int LAYOUT_RECYCLERITEMUSERHOMEEMPTY = 226;

  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHEADER = 227;

  /**
   * This is the highest value. A new constant would take 229, leaving the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP one short; that costs a resize of its backing arrays but nothing
   * more.
   */
  private static final int LAYOUT_RECYCLERITEMVIDEOUSERHOMEEMPTY = 228;

  /**
   * Maps int keys to int values. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a lookup costs O(log n) and boxes nothing. Its get(int) returns 0 for a key that is
   * absent, which is why no LAYOUT_ constant uses 0. The 228 matches the count of constants above
   * and only sizes the first backing arrays. Storing more entries than that makes the arrays grow
   * instead of failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

}
