/*
 * Turns a layout id plus an inflated root view into the matching binding object, and maps tag
 * strings and variable ids back to ids and names, as a DataBinderMapper. getDataBinder translates
 * the incoming id through INTERNAL_LAYOUT_ID_LOOKUP into a dense number from 1 to 115. It then
 * picks one of three helpers by the block of 50 that holds that number, and the helper checks the
 * root view's tag before constructing the binding. getLayoutId runs the reverse path, from a tag
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every table is static,
 * filled once by a static initializer and afterwards only read.
 */
package com.ralneno.aiyizhiboapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.databinding.ActivityAboutUsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiChatBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiCreateCategoryListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityAudioTextListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityBlockAccountBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityChangeVersionBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityClassRoomBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateAiDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCreateFormBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityCustomerServiceBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityDeviceListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityFeedbackBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityForgetBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordAudioSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKeywordLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeSummarizeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryAudioTextBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryMusicBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLibraryVirtualPlayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveReplayDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityLoginBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainAccountBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityModelCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityMusicAudioBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPlazaDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerUseBaseBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPrivateModelConfigBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicMusicLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptLibraryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuestionListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickLiveDataListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityQuickStartLiveDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRechargeRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityRegisterBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityScriptTextWholeCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityShareErweimaBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityStickerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlDetailBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlEventEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlGoodsEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlReplyEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextDefaultReplayEditBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityTtsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityVideoBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityVirtualPlayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebViewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ActivityWebviewVersionTipsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentAudioRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateCategoryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateModelBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreatePackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentCreateRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentDefaultReplayBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentFeedbackRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHomeWebviewBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentHourlySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveReplayVideoBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveTypeSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentModelCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMoreReplySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMusicSettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentMyBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPlazaScreenBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerHistoryBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerPackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordModelBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentRecordPrivateModelBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentRefreshListBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentReplySettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSelectBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSettingBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextSectionCreateBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextWholeBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsPackageBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.FragmentTtsRecordBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewHourlyReportLayoutBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewModelConfigLayoutBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewMusicConfigLayoutBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewReplyConfigLayoutBindingImpl;
import com.ralneno.aiyizhiboapp.databinding.ViewScriptAudioConfigLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state, so separate instances behave alike. The dense numbers defined below
 * link the id table in the static block to the case labels of the three helper switches, and a
 * layout works only when it appears in both. Adding a layout therefore takes four edits: a new
 * constant, a new put in the static block, a new case in the helper that covers its block of 50,
 * and a new tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Dense numbers start at 1 because INTERNAL_LAYOUT_ID_LOOKUP answers 0 for an unknown key, and
     * getDataBinder rejects anything that is not above 0. A constant of 0 would make its layout
     * look unknown, and the call would silently return null. The numbers run without gaps to 115,
     * and the block dispatch in getDataBinder, (n - 1) / 50, relies on every one of them being at
     * least 1.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYACTIVE = 2;
    private static final int LAYOUT_ACTIVITYAICHAT = 3;
    private static final int LAYOUT_ACTIVITYAICREATECATEGORYLIST = 4;
    private static final int LAYOUT_ACTIVITYAUDIOLIST = 5;
    private static final int LAYOUT_ACTIVITYAUDIORECORD = 6;
    private static final int LAYOUT_ACTIVITYAUDIOTEXTEDIT = 7;
    private static final int LAYOUT_ACTIVITYAUDIOTEXTLIST = 8;
    private static final int LAYOUT_ACTIVITYBACKUP = 9;
    private static final int LAYOUT_ACTIVITYBLOCKACCOUNT = 10;
    private static final int LAYOUT_ACTIVITYCHANGEVERSION = 11;
    private static final int LAYOUT_ACTIVITYCLASSROOM = 12;
    private static final int LAYOUT_ACTIVITYCONTENT = 13;
    private static final int LAYOUT_ACTIVITYCREATEAIDETAIL = 14;
    private static final int LAYOUT_ACTIVITYCREATEFORM = 15;
    private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 16;
    private static final int LAYOUT_ACTIVITYDEVICELIST = 17;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 18;
    private static final int LAYOUT_ACTIVITYFORGET = 19;
    private static final int LAYOUT_ACTIVITYKEYWORDAUDIO = 20;
    private static final int LAYOUT_ACTIVITYKEYWORDAUDIOEDIT = 21;
    private static final int LAYOUT_ACTIVITYKEYWORDAUDIOSELECT = 22;
    private static final int LAYOUT_ACTIVITYKEYWORDLIBRARY = 23;
    private static final int LAYOUT_ACTIVITYKNOWLEDGEDETAIL = 24;
    private static final int LAYOUT_ACTIVITYKNOWLEDGELIBRARY = 25;
    private static final int LAYOUT_ACTIVITYKNOWLEDGESUMMARIZE = 26;
    private static final int LAYOUT_ACTIVITYLIBRARY = 27;
    private static final int LAYOUT_ACTIVITYLIBRARYAUDIO = 28;
    private static final int LAYOUT_ACTIVITYLIBRARYAUDIOTEXT = 29;
    private static final int LAYOUT_ACTIVITYLIBRARYMUSIC = 30;
    private static final int LAYOUT_ACTIVITYLIBRARYVIRTUALPLAY = 31;
    private static final int LAYOUT_ACTIVITYLIVEACCOUNTSELECT = 32;
    private static final int LAYOUT_ACTIVITYLIVECONFIG = 33;
    private static final int LAYOUT_ACTIVITYLIVENEW = 34;
    private static final int LAYOUT_ACTIVITYLIVEREPLAY = 35;
    private static final int LAYOUT_ACTIVITYLIVEREPLAYDETAIL = 36;
    private static final int LAYOUT_ACTIVITYLOGIN = 37;
    private static final int LAYOUT_ACTIVITYMAIN = 38;
    private static final int LAYOUT_ACTIVITYMAINACCOUNT = 39;
    private static final int LAYOUT_ACTIVITYMODELCREATE = 40;
    private static final int LAYOUT_ACTIVITYMUSICAUDIO = 41;
    private static final int LAYOUT_ACTIVITYPLAZADETAIL = 42;
    private static final int LAYOUT_ACTIVITYPOWER = 43;
    private static final int LAYOUT_ACTIVITYPOWERUSEBASE = 44;
    private static final int LAYOUT_ACTIVITYPRIVATEMODELCONFIG = 45;
    private static final int LAYOUT_ACTIVITYPUBLICMUSICLIBRARY = 46;
    private static final int LAYOUT_ACTIVITYPUBLICSCRIPTDETAIL = 47;
    private static final int LAYOUT_ACTIVITYPUBLICSCRIPTLIBRARY = 48;
    private static final int LAYOUT_ACTIVITYQUESTIONDETAIL = 49;
    /**
     * Value 50 is the last number routed to internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
     * A layout moved across this boundary needs its case moved to the other helper as well;
     * otherwise that helper falls to its default and returns null.
     */
    private static final int LAYOUT_ACTIVITYQUESTIONLIST = 50;
    /**
     * Value 51 is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 is
     * 1.
     */
    private static final int LAYOUT_ACTIVITYQUICKLIVEDATALIST = 51;
    private static final int LAYOUT_ACTIVITYQUICKSTARTLIVE = 52;
    private static final int LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL = 53;
    private static final int LAYOUT_ACTIVITYRECHARGE = 54;
    private static final int LAYOUT_ACTIVITYRECHARGERECORD = 55;
    private static final int LAYOUT_ACTIVITYREGISTER = 56;
    private static final int LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE = 57;
    private static final int LAYOUT_ACTIVITYSHAREERWEIMA = 58;
    private static final int LAYOUT_ACTIVITYSTICKER = 59;
    private static final int LAYOUT_ACTIVITYTEXTCONTROL = 60;
    private static final int LAYOUT_ACTIVITYTEXTCONTROLDETAIL = 61;
    private static final int LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT = 62;
    private static final int LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT = 63;
    private static final int LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT = 64;
    private static final int LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT = 65;
    private static final int LAYOUT_ACTIVITYTTS = 66;
    private static final int LAYOUT_ACTIVITYVIDEO = 67;
    private static final int LAYOUT_ACTIVITYVIRTUALPLAY = 68;
    private static final int LAYOUT_ACTIVITYWEBVIEW = 69;
    private static final int LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS = 70;
    /**
     * Numbers from 71 up belong to layouts whose tags begin with layout/fragment_. Because 71
     * falls in the middle of the second block, the block boundaries do not follow that split
     * between tag prefixes.
     */
    private static final int LAYOUT_FRAGMENTAUDIORECORD = 71;
    private static final int LAYOUT_FRAGMENTCREATE = 72;
    private static final int LAYOUT_FRAGMENTCREATECATEGORY = 73;
    private static final int LAYOUT_FRAGMENTCREATEMODEL = 74;
    private static final int LAYOUT_FRAGMENTCREATEPACKAGE = 75;
    private static final int LAYOUT_FRAGMENTCREATERECORD = 76;
    private static final int LAYOUT_FRAGMENTDEFAULTREPLAY = 77;
    private static final int LAYOUT_FRAGMENTFEEDBACK = 78;
    private static final int LAYOUT_FRAGMENTFEEDBACKRECORD = 79;
    private static final int LAYOUT_FRAGMENTHOME = 80;
    private static final int LAYOUT_FRAGMENTHOMEWEBVIEW = 81;
    private static final int LAYOUT_FRAGMENTHOURLYSETTING = 82;
    private static final int LAYOUT_FRAGMENTLIST = 83;
    private static final int LAYOUT_FRAGMENTLIVEREPLAYVIDEO = 84;
    private static final int LAYOUT_FRAGMENTLIVETYPESELECT = 85;
    private static final int LAYOUT_FRAGMENTMODELCREATE = 86;
    private static final int LAYOUT_FRAGMENTMOREREPLYSETTING = 87;
    private static final int LAYOUT_FRAGMENTMUSICSETTING = 88;
    private static final int LAYOUT_FRAGMENTMY = 89;
    private static final int LAYOUT_FRAGMENTPLAZA = 90;
    private static final int LAYOUT_FRAGMENTPLAZASCREEN = 91;
    private static final int LAYOUT_FRAGMENTPOWER = 92;
    private static final int LAYOUT_FRAGMENTPOWERHISTORY = 93;
    private static final int LAYOUT_FRAGMENTPOWERPACKAGE = 94;
    private static final int LAYOUT_FRAGMENTRECORDMODEL = 95;
    private static final int LAYOUT_FRAGMENTRECORDPRIVATEMODEL = 96;
    private static final int LAYOUT_FRAGMENTREFRESHLIST = 97;
    private static final int LAYOUT_FRAGMENTREPLYSETTING = 98;
    private static final int LAYOUT_FRAGMENTSCRIPTSELECT = 99;
    /**
     * Value 100 closes the second block: (100 - 1) / 50 is still 1, so its case lives in
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_FRAGMENTSCRIPTSETTING = 100;
    /**
     * Value 101 opens the third block, since (101 - 1) / 50 is 2, and its case lives in
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_FRAGMENTSCRIPTTEXTCHUNK = 101;
    private static final int LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE = 102;
    private static final int LAYOUT_FRAGMENTSCRIPTTEXTWHOLE = 103;
    private static final int LAYOUT_FRAGMENTTTS = 104;
    private static final int LAYOUT_FRAGMENTTTSPACKAGE = 105;
    private static final int LAYOUT_FRAGMENTTTSRECORD = 106;
    /**
     * Values 107 and 108 go to layouts tagged layout/layout_..., and 109 to 115 go to layouts
     * tagged layout/view_.... All of them sit in the third block.
     */
    private static final int LAYOUT_LAYOUTLIVEDETAILCONTAINER = 107;
    private static final int LAYOUT_LAYOUTMOREINTERACTCONTAINER = 108;
    private static final int LAYOUT_VIEWCOMMONHEADER = 109;
    private static final int LAYOUT_VIEWCOMMONHEADERWHITE = 110;
    private static final int LAYOUT_VIEWHOURLYREPORTLAYOUT = 111;
    private static final int LAYOUT_VIEWMODELCONFIGLAYOUT = 112;
    private static final int LAYOUT_VIEWMUSICCONFIGLAYOUT = 113;
    private static final int LAYOUT_VIEWREPLYCONFIGLAYOUT = 114;
    /**
     * The highest number, 115, equals the count of supported layouts, and both
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are sized for exactly that many entries.
     * Since (115 - 1) / 50 is 2, the third helper covers 101 through 115.
     */
    private static final int LAYOUT_VIEWSCRIPTAUDIOCONFIGLAYOUT = 115;
    /**
     * Maps each incoming layout id to its dense number. Its initial capacity of 115 matches the
     * number of puts below, so the backing arrays need not grow while the static block runs.
     * SparseIntArray.get returns 0 for a key that was never put, which getDataBinder reads as "not
     * handled here"; for that reason no entry may map to 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

    static {
        // Each put pairs one layout id with the dense number whose case, in one of the helpers,
        // builds that layout's binding. Example: a call with layoutId 2131492892 reads 1 here,
        // lands in block 0 and reaches case 1, which expects the tag layout/activity_about_us_0.
        // InnerLayoutIdLookup lists the same id beside that tag, so the two tables must be edited
        // together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492892, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492893, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492894, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492895, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492896, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492897, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492898, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492899, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492900, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492901, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492902, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492903, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492904, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492905, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492906, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492907, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492908, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492909, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492910, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492911, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492912, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492913, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492914, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492915, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492916, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492917, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492918, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492919, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492920, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492921, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492922, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492923, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492924, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492925, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492926, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492927, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492928, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492929, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492930, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492931, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492932, 41);
        // The keys skip 2131492933 between the entries for 41 and 42. An id missing from this
        // table reads back as 0, so getDataBinder returns null for it without touching the view.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492934, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492935, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492936, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492937, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492938, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492939, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492940, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492941, 49);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492942, 50);
        // From this row on, most values are written with the constant's name, while the rows above
        // and a few below (52 on the next line, for instance) use bare numbers. Both forms give
        // the same int today. If a constant is ever renumbered, though, only the rows that name it
        // follow the change, and the bare numbers keep pointing at the old case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492943, LAYOUT_ACTIVITYQUICKLIVEDATALIST);
        // Bare 52 stands for LAYOUT_ACTIVITYQUICKSTARTLIVE, and the matching case in
        // internalGetViewDataBinding1 is also a bare 52. The two agree only as long as neither is
        // changed on its own.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492944, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492945, LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492946, LAYOUT_ACTIVITYRECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492947, LAYOUT_ACTIVITYRECHARGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492948, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492949, LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE);
        // Keys 2131492950 to 2131492952 are not in the table. Neither are 2131492954, 2131492956,
        // 2131492957 or 2131492964 further down, and each of those reads back as 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492953, LAYOUT_ACTIVITYSHAREERWEIMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492955, LAYOUT_ACTIVITYSTICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492958, LAYOUT_ACTIVITYTEXTCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492959, LAYOUT_ACTIVITYTEXTCONTROLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492960, LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492961, LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492962, LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492963, LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492965, LAYOUT_ACTIVITYTTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492966, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492967, LAYOUT_ACTIVITYVIRTUALPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492968, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131492969, LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS);
        // Keys jump here from 2131492969 to 2131493056, and no id in between is handled by this
        // mapper. From this row on, the entries cover the tags that begin with layout/fragment_.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493056, LAYOUT_FRAGMENTAUDIORECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493057, LAYOUT_FRAGMENTCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493058, LAYOUT_FRAGMENTCREATECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493059, LAYOUT_FRAGMENTCREATEMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493060, LAYOUT_FRAGMENTCREATEPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493061, LAYOUT_FRAGMENTCREATERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493062, LAYOUT_FRAGMENTDEFAULTREPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493063, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493064, LAYOUT_FRAGMENTFEEDBACKRECORD);
        // 2131493065 is skipped between the entries for 79 and 80, and 2131493072 is skipped a few
        // rows below, between 85 and 86.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493066, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493067, LAYOUT_FRAGMENTHOMEWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493068, LAYOUT_FRAGMENTHOURLYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493069, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493070, LAYOUT_FRAGMENTLIVEREPLAYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493071, LAYOUT_FRAGMENTLIVETYPESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493073, LAYOUT_FRAGMENTMODELCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493074, LAYOUT_FRAGMENTMOREREPLYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493075, LAYOUT_FRAGMENTMUSICSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493076, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493077, LAYOUT_FRAGMENTPLAZA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493078, LAYOUT_FRAGMENTPLAZASCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493079, LAYOUT_FRAGMENTPOWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493080, LAYOUT_FRAGMENTPOWERHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493081, LAYOUT_FRAGMENTPOWERPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493082, LAYOUT_FRAGMENTRECORDMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493083, LAYOUT_FRAGMENTRECORDPRIVATEMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493084, LAYOUT_FRAGMENTREFRESHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493085, LAYOUT_FRAGMENTREPLYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493086, LAYOUT_FRAGMENTSCRIPTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493087, LAYOUT_FRAGMENTSCRIPTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493088, LAYOUT_FRAGMENTSCRIPTTEXTCHUNK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493089, LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493090, LAYOUT_FRAGMENTSCRIPTTEXTWHOLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493091, LAYOUT_FRAGMENTTTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493092, LAYOUT_FRAGMENTTTSPACKAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493093, LAYOUT_FRAGMENTTTSRECORD);
        // The last nine keys are spread further apart: 2131493143, 2131493147, then 2131493335 and
        // up, with 2131493337 and 2131493339 skipped. Every id in those gaps is absent from the
        // table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493143, LAYOUT_LAYOUTLIVEDETAILCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493147, LAYOUT_LAYOUTMOREINTERACTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493335, LAYOUT_VIEWCOMMONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493336, LAYOUT_VIEWCOMMONHEADERWHITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493338, LAYOUT_VIEWHOURLYREPORTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493340, LAYOUT_VIEWMODELCONFIGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493341, LAYOUT_VIEWMUSICCONFIGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493342, LAYOUT_VIEWREPLYCONFIGLAYOUT);
        // This is the 115th put, which fills the capacity given when the table was created.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131493343, LAYOUT_VIEWSCRIPTAUDIOCONFIGLAYOUT);
    }

    /**
     * Returns the binding for a single-root layout, or null when the layout id is not in
     * INTERNAL_LAYOUT_ID_LOOKUP. For a known id, the root view must carry a tag equal to the
     * string the matching case expects; otherwise an exception is thrown. An unknown id returns
     * null before the view is looked at, so a null view fails only for known ids.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A miss reads as 0, never as a negative number, because every stored value lies between 1
        // and 115.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read once here and handed to the helper, which compares it as a string. A
            // missing tag is reported with its own message, not as an invalid-tag error naming the
            // layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Splits the dense number into blocks of 50, one block per helper. Traces: 1 gives
            // 0/50 = 0, 50 gives 49/50 = 0, 51 gives 50/50 = 1, 100 gives 99/50 = 1, 101 gives
            // 100/50 = 2, and 115 gives 114/50 = 2. Subtracting 1 is what keeps 50 and 100 in the
            // lower block. Without it, 50 would land in block 1, whose switch has no case 50, and
            // the call would return null.
            switch ((localizedLayoutId - 1) / 50) {
                case 0:
                    return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
                case 1:
                    return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
                case 2:
                    return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
                // Only a dense number of 151 or more would come here. Every value in
                // INTERNAL_LAYOUT_ID_LOOKUP is at most 115.
                default:
                    return null;
            }
        }
        // Unknown layout ids end here with null; on this path the view's tag is neither read nor
        // checked.
        return null;
    }

    /**
     * Handles a layout inflated as several root views, but never builds a binding. It returns null
     * when the array is null or empty, when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when
     * the first view has a tag. It throws only when the id is known and the first view has no tag.
     * None of the three helpers is reached from here, so every known layout whose first root is
     * tagged yields null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks run left to right and stop at the first true one, so views[0] is read only
        // after the array is known to be non-null and non-empty. Reordering them would let an
        // empty array raise ArrayIndexOutOfBoundsException. Only the first view's tag is examined;
        // the other views are not.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout id whose first root view has no tag, giving the same
        // error as the untagged case in the single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Builds bindings for dense numbers 1 to 50. Each case compares a fixed tag string against the
     * view's tag using that string's equals, so a tag that is not a String, or a String with any
     * other text, fails the test. A failed test throws IllegalArgumentException naming the layout
     * and echoing the received tag, instead of returning null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 1:
                // Trace for the first layout: getDataBinder receives 2131492892,
                // INTERNAL_LAYOUT_ID_LOOKUP gives 1, and (1 - 1) / 50 is 0, so this helper runs
                // case 1. A view tagged layout/activity_about_us_0 then yields an
                // ActivityAboutUsBindingImpl built from the component and the root view. Any other
                // tag text falls through to the throw below.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(bindingComponent, view);
                }
                // Throwing here, rather than returning null, separates two outcomes. An id that is
                // not in the table returns null, while a known id paired with a view whose tag
                // does not match is treated as an error.
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_active_0".equals(tag)) {
                    return new ActivityActiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_active is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_ai_chat_0".equals(tag)) {
                    return new ActivityAiChatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_ai_create_category_list_0".equals(tag)) {
                    return new ActivityAiCreateCategoryListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_ai_create_category_list is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_audio_list_0".equals(tag)) {
                    return new ActivityAudioListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_audio_record_0".equals(tag)) {
                    return new ActivityAudioRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_audio_text_edit_0".equals(tag)) {
                    return new ActivityAudioTextEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_text_edit is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_audio_text_list_0".equals(tag)) {
                    return new ActivityAudioTextListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_audio_text_list is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_backup_0".equals(tag)) {
                    return new ActivityBackupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_block_account_0".equals(tag)) {
                    return new ActivityBlockAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_block_account is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_change_version_0".equals(tag)) {
                    return new ActivityChangeVersionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_version is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_class_room_0".equals(tag)) {
                    return new ActivityClassRoomBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_class_room is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_content_0".equals(tag)) {
                    return new ActivityContentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_create_ai_detail_0".equals(tag)) {
                    return new ActivityCreateAiDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_ai_detail is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_create_form_0".equals(tag)) {
                    return new ActivityCreateFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_form is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_customer_service_0".equals(tag)) {
                    return new ActivityCustomerServiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
            case 17:
                if ("layout/activity_device_list_0".equals(tag)) {
                    return new ActivityDeviceListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
            case 18:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            case 19:
                if ("layout/activity_forget_0".equals(tag)) {
                    return new ActivityForgetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
            case 20:
                if ("layout/activity_keyword_audio_0".equals(tag)) {
                    return new ActivityKeywordAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_keyword_audio is invalid. Received: " + tag);
            case 21:
                if ("layout/activity_keyword_audio_edit_0".equals(tag)) {
                    return new ActivityKeywordAudioEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_keyword_audio_edit is invalid. Received: " + tag);
            case 22:
                if ("layout/activity_keyword_audio_select_0".equals(tag)) {
                    return new ActivityKeywordAudioSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_keyword_audio_select is invalid. Received: " + tag);
            case 23:
                if ("layout/activity_keyword_library_0".equals(tag)) {
                    return new ActivityKeywordLibraryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_keyword_library is invalid. Received: " + tag);
            case 24:
                if ("layout/activity_knowledge_detail_0".equals(tag)) {
                    return new ActivityKnowledgeDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_detail is invalid. Received: " + tag);
            case 25:
                if ("layout/activity_knowledge_library_0".equals(tag)) {
                    return new ActivityKnowledgeLibraryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_library is invalid. Received: " + tag);
            case 26:
                if ("layout/activity_knowledge_summarize_0".equals(tag)) {
                    return new ActivityKnowledgeSummarizeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowledge_summarize is invalid. Received: " + tag);
            case 27:
                if ("layout/activity_library_0".equals(tag)) {
                    return new ActivityLibraryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_library is invalid. Received: " + tag);
            case 28:
                if ("layout/activity_library_audio_0".equals(tag)) {
                    return new ActivityLibraryAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_library_audio is invalid. Received: " + tag);
            case 29:
                if ("layout/activity_library_audio_text_0".equals(tag)) {
                    return new ActivityLibraryAudioTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_library_audio_text is invalid. Received: " + tag);
            case 30:
                if ("layout/activity_library_music_0".equals(tag)) {
                    return new ActivityLibraryMusicBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_library_music is invalid. Received: " + tag);
            case 31:
                if ("layout/activity_library_virtual_play_0".equals(tag)) {
                    return new ActivityLibraryVirtualPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_library_virtual_play is invalid. Received: " + tag);
            case 32:
                if ("layout/activity_live_account_select_0".equals(tag)) {
                    return new ActivityLiveAccountSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_account_select is invalid. Received: " + tag);
            case 33:
                if ("layout/activity_live_config_0".equals(tag)) {
                    return new ActivityLiveConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_config is invalid. Received: " + tag);
            case 34:
                if ("layout/activity_live_new_0".equals(tag)) {
                    return new ActivityLiveNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_new is invalid. Received: " + tag);
            case 35:
                if ("layout/activity_live_replay_0".equals(tag)) {
                    return new ActivityLiveReplayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_replay is invalid. Received: " + tag);
            case 36:
                if ("layout/activity_live_replay_detail_0".equals(tag)) {
                    return new ActivityLiveReplayDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_replay_detail is invalid. Received: " + tag);
            case 37:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 38:
                // The comparison is exact, so layout/activity_main_0 and
                // layout/activity_main_account_0 never match each other's case, even though one
                // string begins like the other.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 39:
                if ("layout/activity_main_account_0".equals(tag)) {
                    return new ActivityMainAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_account is invalid. Received: " + tag);
            case 40:
                if ("layout/activity_model_create_0".equals(tag)) {
                    return new ActivityModelCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_model_create is invalid. Received: " + tag);
            case 41:
                if ("layout/activity_music_audio_0".equals(tag)) {
                    return new ActivityMusicAudioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_music_audio is invalid. Received: " + tag);
            case 42:
                if ("layout/activity_plaza_detail_0".equals(tag)) {
                    return new ActivityPlazaDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_plaza_detail is invalid. Received: " + tag);
            case 43:
                if ("layout/activity_power_0".equals(tag)) {
                    return new ActivityPowerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_power is invalid. Received: " + tag);
            case 44:
                if ("layout/activity_power_use_base_0".equals(tag)) {
                    return new ActivityPowerUseBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_power_use_base is invalid. Received: " + tag);
            case 45:
                if ("layout/activity_private_model_config_0".equals(tag)) {
                    return new ActivityPrivateModelConfigBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_private_model_config is invalid. Received: " + tag);
            case 46:
                if ("layout/activity_public_music_library_0".equals(tag)) {
                    return new ActivityPublicMusicLibraryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_music_library is invalid. Received: " + tag);
            case 47:
                if ("layout/activity_public_script_detail_0".equals(tag)) {
                    return new ActivityPublicScriptDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_script_detail is invalid. Received: " + tag);
            case 48:
                if ("layout/activity_public_script_library_0".equals(tag)) {
                    return new ActivityPublicScriptLibraryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_public_script_library is invalid. Received: " + tag);
            case 49:
                if ("layout/activity_question_detail_0".equals(tag)) {
                    return new ActivityQuestionDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_question_detail is invalid. Received: " + tag);
            // Last case of this helper. getDataBinder sends 51 to internalGetViewDataBinding1, so
            // a case 51 added here would never be reached.
            case 50:
                if ("layout/activity_question_list_0".equals(tag)) {
                    return new ActivityQuestionListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
            // Numbers outside 1 to 50 get null, because getDataBinder sends only 1 to 50 to this
            // helper. A layout whose case is placed in the wrong helper ends up here and silently
            // yields null.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for dense numbers 51 to 100, with the same tag test and the same
     * throw-on-mismatch rule as internalGetViewDataBinding0. Its case labels mix constant names
     * and bare numbers: 52, 72, 85 and 90 are bare. Both kinds are compile-time constants of equal
     * value, so the switch behaves the same either way.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Each constant label carries its value in a trailing note. Nothing checks that note,
            // so it has to be kept in step by hand if the constant changes.
            case LAYOUT_ACTIVITYQUICKLIVEDATALIST /* 51 */:
                if ("layout/activity_quick_live_data_list_0".equals(tag)) {
                    return new ActivityQuickLiveDataListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_live_data_list is invalid. Received: " + tag);
            // This is a bare label, like 72, 85 and 90 further down. A renumbered constant would
            // leave these labels where they are.
            case 52:
                if ("layout/activity_quick_start_live_0".equals(tag)) {
                    return new ActivityQuickStartLiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_start_live is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYQUICKSTARTLIVEDETAIL /* 53 */:
                if ("layout/activity_quick_start_live_detail_0".equals(tag)) {
                    return new ActivityQuickStartLiveDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_start_live_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYRECHARGE /* 54 */:
                if ("layout/activity_recharge_0".equals(tag)) {
                    return new ActivityRechargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYRECHARGERECORD /* 55 */:
                if ("layout/activity_recharge_record_0".equals(tag)) {
                    return new ActivityRechargeRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYREGISTER /* 56 */:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSCRIPTTEXTWHOLECREATE /* 57 */:
                if ("layout/activity_script_text_whole_create_0".equals(tag)) {
                    return new ActivityScriptTextWholeCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_script_text_whole_create is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSHAREERWEIMA /* 58 */:
                if ("layout/activity_share_erweima_0".equals(tag)) {
                    return new ActivityShareErweimaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_share_erweima is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSTICKER /* 59 */:
                if ("layout/activity_sticker_0".equals(tag)) {
                    return new ActivityStickerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTCONTROL /* 60 */:
                if ("layout/activity_text_control_0".equals(tag)) {
                    return new ActivityTextControlBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_control is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTCONTROLDETAIL /* 61 */:
                if ("layout/activity_text_control_detail_0".equals(tag)) {
                    return new ActivityTextControlDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_control_detail is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTCONTROLEVENTEDIT /* 62 */:
                if ("layout/activity_text_control_event_edit_0".equals(tag)) {
                    return new ActivityTextControlEventEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_control_event_edit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTCONTROLGOODSEDIT /* 63 */:
                if ("layout/activity_text_control_goods_edit_0".equals(tag)) {
                    return new ActivityTextControlGoodsEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_control_goods_edit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTCONTROLREPLYEDIT /* 64 */:
                if ("layout/activity_text_control_reply_edit_0".equals(tag)) {
                    return new ActivityTextControlReplyEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_control_reply_edit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTEXTDEFAULTREPLAYEDIT /* 65 */:
                if ("layout/activity_text_default_replay_edit_0".equals(tag)) {
                    return new ActivityTextDefaultReplayEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_text_default_replay_edit is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTTS /* 66 */:
                if ("layout/activity_tts_0".equals(tag)) {
                    return new ActivityTtsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_tts is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVIDEO /* 67 */:
                if ("layout/activity_video_0".equals(tag)) {
                    return new ActivityVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYVIRTUALPLAY /* 68 */:
                if ("layout/activity_virtual_play_0".equals(tag)) {
                    return new ActivityVirtualPlayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_virtual_play is invalid. Received: " + tag);
            // This tag spells web_view with an underscore, while the next case spells webview
            // without one. Each must match its layout's tag character for character.
            case LAYOUT_ACTIVITYWEBVIEW /* 69 */:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new ActivityWebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEBVIEWVERSIONTIPS /* 70 */:
                if ("layout/activity_webview_version_tips_0".equals(tag)) {
                    return new ActivityWebviewVersionTipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview_version_tips is invalid. Received: " + tag);
            // First of the cases whose tags begin with layout/fragment_. They share this helper
            // with the twenty activity layouts numbered 51 to 70, because the split goes by number
            // alone.
            case LAYOUT_FRAGMENTAUDIORECORD /* 71 */:
                if ("layout/fragment_audio_record_0".equals(tag)) {
                    return new FragmentAudioRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_record is invalid. Received: " + tag);
            case 72:
                if ("layout/fragment_create_0".equals(tag)) {
                    return new FragmentCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCREATECATEGORY /* 73 */:
                if ("layout/fragment_create_category_0".equals(tag)) {
                    return new FragmentCreateCategoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_category is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCREATEMODEL /* 74 */:
                if ("layout/fragment_create_model_0".equals(tag)) {
                    return new FragmentCreateModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_model is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCREATEPACKAGE /* 75 */:
                if ("layout/fragment_create_package_0".equals(tag)) {
                    return new FragmentCreatePackageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_package is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCREATERECORD /* 76 */:
                if ("layout/fragment_create_record_0".equals(tag)) {
                    return new FragmentCreateRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_record is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTDEFAULTREPLAY /* 77 */:
                if ("layout/fragment_default_replay_0".equals(tag)) {
                    return new FragmentDefaultReplayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_default_replay is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTFEEDBACK /* 78 */:
                if ("layout/fragment_feedback_0".equals(tag)) {
                    return new FragmentFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTFEEDBACKRECORD /* 79 */:
                if ("layout/fragment_feedback_record_0".equals(tag)) {
                    return new FragmentFeedbackRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_feedback_record is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOME /* 80 */:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOMEWEBVIEW /* 81 */:
                if ("layout/fragment_home_webview_0".equals(tag)) {
                    return new FragmentHomeWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_webview is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTHOURLYSETTING /* 82 */:
                if ("layout/fragment_hourly_setting_0".equals(tag)) {
                    return new FragmentHourlySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hourly_setting is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTLIST /* 83 */:
                if ("layout/fragment_list_0".equals(tag)) {
                    return new FragmentListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTLIVEREPLAYVIDEO /* 84 */:
                if ("layout/fragment_live_replay_video_0".equals(tag)) {
                    return new FragmentLiveReplayVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_replay_video is invalid. Received: " + tag);
            case 85:
                if ("layout/fragment_live_type_select_0".equals(tag)) {
                    return new FragmentLiveTypeSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_type_select is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMODELCREATE /* 86 */:
                if ("layout/fragment_model_create_0".equals(tag)) {
                    return new FragmentModelCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_model_create is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMOREREPLYSETTING /* 87 */:
                if ("layout/fragment_more_reply_setting_0".equals(tag)) {
                    return new FragmentMoreReplySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_reply_setting is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMUSICSETTING /* 88 */:
                if ("layout/fragment_music_setting_0".equals(tag)) {
                    return new FragmentMusicSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_music_setting is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMY /* 89 */:
                if ("layout/fragment_my_0".equals(tag)) {
                    return new FragmentMyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            case 90:
                if ("layout/fragment_plaza_0".equals(tag)) {
                    return new FragmentPlazaBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plaza is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPLAZASCREEN /* 91 */:
                if ("layout/fragment_plaza_screen_0".equals(tag)) {
                    return new FragmentPlazaScreenBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plaza_screen is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPOWER /* 92 */:
                if ("layout/fragment_power_0".equals(tag)) {
                    return new FragmentPowerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_power is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPOWERHISTORY /* 93 */:
                if ("layout/fragment_power_history_0".equals(tag)) {
                    return new FragmentPowerHistoryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_power_history is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTPOWERPACKAGE /* 94 */:
                if ("layout/fragment_power_package_0".equals(tag)) {
                    return new FragmentPowerPackageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_power_package is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRECORDMODEL /* 95 */:
                if ("layout/fragment_record_model_0".equals(tag)) {
                    return new FragmentRecordModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_model is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTRECORDPRIVATEMODEL /* 96 */:
                if ("layout/fragment_record_private_model_0".equals(tag)) {
                    return new FragmentRecordPrivateModelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_record_private_model is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTREFRESHLIST /* 97 */:
                if ("layout/fragment_refresh_list_0".equals(tag)) {
                    return new FragmentRefreshListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTREPLYSETTING /* 98 */:
                if ("layout/fragment_reply_setting_0".equals(tag)) {
                    return new FragmentReplySettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reply_setting is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSCRIPTSELECT /* 99 */:
                if ("layout/fragment_script_select_0".equals(tag)) {
                    return new FragmentScriptSelectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_script_select is invalid. Received: " + tag);
            // Last case in this helper. Since (100 - 1) / 50 is 1, value 100 belongs here and not
            // in internalGetViewDataBinding2.
            case LAYOUT_FRAGMENTSCRIPTSETTING /* 100 */:
                if ("layout/fragment_script_setting_0".equals(tag)) {
                    return new FragmentScriptSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_script_setting is invalid. Received: " + tag);
            // Numbers outside 51 to 100 get null, because getDataBinder sends only that range to
            // this helper.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for dense numbers 101 to 115 under the same tag rule as the other two
     * helpers. getDataBinder would also route 116 to 150 here, so a new layout numbered in that
     * range needs its case added to this switch.
     */
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case LAYOUT_FRAGMENTSCRIPTTEXTCHUNK /* 101 */:
                if ("layout/fragment_script_text_chunk_0".equals(tag)) {
                    return new FragmentScriptTextChunkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_script_text_chunk is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSCRIPTTEXTSECTIONCREATE /* 102 */:
                if ("layout/fragment_script_text_section_create_0".equals(tag)) {
                    return new FragmentScriptTextSectionCreateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_script_text_section_create is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTSCRIPTTEXTWHOLE /* 103 */:
                if ("layout/fragment_script_text_whole_0".equals(tag)) {
                    return new FragmentScriptTextWholeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_script_text_whole is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTTS /* 104 */:
                if ("layout/fragment_tts_0".equals(tag)) {
                    return new FragmentTtsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tts is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTTSPACKAGE /* 105 */:
                if ("layout/fragment_tts_package_0".equals(tag)) {
                    return new FragmentTtsPackageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tts_package is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTTTSRECORD /* 106 */:
                if ("layout/fragment_tts_record_0".equals(tag)) {
                    return new FragmentTtsRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tts_record is invalid. Received: " + tag);
            // The tags for 107 and 108 begin with layout/layout_, so the word repeats after the
            // prefix. The full string is still what gets compared.
            case LAYOUT_LAYOUTLIVEDETAILCONTAINER /* 107 */:
                if ("layout/layout_live_detail_container_0".equals(tag)) {
                    return new LayoutLiveDetailContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_live_detail_container is invalid. Received: " + tag);
            case LAYOUT_LAYOUTMOREINTERACTCONTAINER /* 108 */:
                if ("layout/layout_more_interact_container_0".equals(tag)) {
                    return new LayoutMoreInteractContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_more_interact_container is invalid. Received: " + tag);
            case LAYOUT_VIEWCOMMONHEADER /* 109 */:
                if ("layout/view_common_header_0".equals(tag)) {
                    return new ViewCommonHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_common_header is invalid. Received: " + tag);
            case LAYOUT_VIEWCOMMONHEADERWHITE /* 110 */:
                if ("layout/view_common_header_white_0".equals(tag)) {
                    return new ViewCommonHeaderWhiteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_common_header_white is invalid. Received: " + tag);
            case LAYOUT_VIEWHOURLYREPORTLAYOUT /* 111 */:
                if ("layout/view_hourly_report_layout_0".equals(tag)) {
                    return new ViewHourlyReportLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_hourly_report_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWMODELCONFIGLAYOUT /* 112 */:
                if ("layout/view_model_config_layout_0".equals(tag)) {
                    return new ViewModelConfigLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_model_config_layout is invalid. Received: " + tag);
            // 113 is a bare label, unlike its neighbours. It matches LAYOUT_VIEWMUSICCONFIGLAYOUT
            // only while that constant stays 113.
            case 113:
                if ("layout/view_music_config_layout_0".equals(tag)) {
                    return new ViewMusicConfigLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_music_config_layout is invalid. Received: " + tag);
            case LAYOUT_VIEWREPLYCONFIGLAYOUT /* 114 */:
                if ("layout/view_reply_config_layout_0".equals(tag)) {
                    return new ViewReplyConfigLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_reply_config_layout is invalid. Received: " + tag);
            // Highest dense number, 115. Its tag is also the one entry that InnerLayoutIdLookup
            // stores with a direct put instead of inside a pair.
            case LAYOUT_VIEWSCRIPTAUDIOCONFIGLAYOUT /* 115 */:
                if ("layout/view_script_audio_config_layout_0".equals(tag)) {
                    return new ViewScriptAudioConfigLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_script_audio_config_layout is invalid. Received: " + tag);
            // Returns null for any number without a case here, which includes 116 to 150 even
            // though getDataBinder routes them to this helper.
            default:
                return null;
        }
    }

    /**
     * Returns a new list on each call, sized for one element and holding a fresh mapper from
     * androidx.databinding.library.baseAdapters. This class neither keeps nor reuses that
     * instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The full package name is needed because the class created here has the same simple name,
        // DataBinderMapperImpl, as this one. Written with the short name, the expression would
        // refer to this class instead.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the table that convertBrIdToString reads, mapping an int variable id to its name.
     * Because it is a separate nested class, its table is built the first time sKeys is touched,
     * not when the outer class loads.
     */
    public static class InnerBrLookup {
        /**
         * The capacity of 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        /**
         * The private constructor leaves this class usable only through its static table.
         */
        private InnerBrLookup() {
        }

        static {
            // This is the only entry: id 0 maps to _all, so every other id has no name.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Returns the name stored for localId. For any id other than 0 it returns null, since
     * SparseArray.get gives null for a missing key, so callers must cope with null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Reverse table for getLayoutId: each tag string that a helper switch expects is listed here
     * with the layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same dense number. Like
     * InnerBrLookup, it is filled on first use of sKeys. The two tables are kept separately, so a
     * layout added to only one of them works in one direction only.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Keyed by the full tag text, so lookups are exact and case-sensitive. The capacity of 115
         * is the number of tags listed.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(115);

        private InnerLayoutIdLookup() {
        }

        static {
            // Each call passes a first layout id, the map, its tag, then a second id and its tag,
            // following the dense order two at a time. This row carries dense numbers 1 and 2, row
            // n carries 2n - 1 and 2n, and the last paired row carries 113 and 114. The ids given
            // here equal the keys INTERNAL_LAYOUT_ID_LOOKUP uses for the same layouts.
            AppUiUtils.putIntPair(2131492892, sKeys, "layout/activity_about_us_0", 2131492893, "layout/activity_active_0");
            AppUiUtils.putIntPair(2131492894, sKeys, "layout/activity_ai_chat_0", 2131492895, "layout/activity_ai_create_category_list_0");
            AppUiUtils.putIntPair(2131492896, sKeys, "layout/activity_audio_list_0", 2131492897, "layout/activity_audio_record_0");
            AppUiUtils.putIntPair(2131492898, sKeys, "layout/activity_audio_text_edit_0", 2131492899, "layout/activity_audio_text_list_0");
            AppUiUtils.putIntPair(2131492900, sKeys, "layout/activity_backup_0", 2131492901, "layout/activity_block_account_0");
            AppUiUtils.putIntPair(2131492902, sKeys, "layout/activity_change_version_0", 2131492903, "layout/activity_class_room_0");
            AppUiUtils.putIntPair(2131492904, sKeys, "layout/activity_content_0", 2131492905, "layout/activity_create_ai_detail_0");
            AppUiUtils.putIntPair(2131492906, sKeys, "layout/activity_create_form_0", 2131492907, "layout/activity_customer_service_0");
            AppUiUtils.putIntPair(2131492908, sKeys, "layout/activity_device_list_0", 2131492909, "layout/activity_feedback_0");
            AppUiUtils.putIntPair(2131492910, sKeys, "layout/activity_forget_0", 2131492911, "layout/activity_keyword_audio_0");
            AppUiUtils.putIntPair(2131492912, sKeys, "layout/activity_keyword_audio_edit_0", 2131492913, "layout/activity_keyword_audio_select_0");
            AppUiUtils.putIntPair(2131492914, sKeys, "layout/activity_keyword_library_0", 2131492915, "layout/activity_knowledge_detail_0");
            AppUiUtils.putIntPair(2131492916, sKeys, "layout/activity_knowledge_library_0", 2131492917, "layout/activity_knowledge_summarize_0");
            AppUiUtils.putIntPair(2131492918, sKeys, "layout/activity_library_0", 2131492919, "layout/activity_library_audio_0");
            AppUiUtils.putIntPair(2131492920, sKeys, "layout/activity_library_audio_text_0", 2131492921, "layout/activity_library_music_0");
            AppUiUtils.putIntPair(2131492922, sKeys, "layout/activity_library_virtual_play_0", 2131492923, "layout/activity_live_account_select_0");
            AppUiUtils.putIntPair(2131492924, sKeys, "layout/activity_live_config_0", 2131492925, "layout/activity_live_new_0");
            AppUiUtils.putIntPair(2131492926, sKeys, "layout/activity_live_replay_0", 2131492927, "layout/activity_live_replay_detail_0");
            AppUiUtils.putIntPair(2131492928, sKeys, "layout/activity_login_0", 2131492929, "layout/activity_main_0");
            AppUiUtils.putIntPair(2131492930, sKeys, "layout/activity_main_account_0", 2131492931, "layout/activity_model_create_0");
            // This pair skips 2131492933, in step with INTERNAL_LAYOUT_ID_LOOKUP, which also has
            // no entry for it.
            AppUiUtils.putIntPair(2131492932, sKeys, "layout/activity_music_audio_0", 2131492934, "layout/activity_plaza_detail_0");
            AppUiUtils.putIntPair(2131492935, sKeys, "layout/activity_power_0", 2131492936, "layout/activity_power_use_base_0");
            AppUiUtils.putIntPair(2131492937, sKeys, "layout/activity_private_model_config_0", 2131492938, "layout/activity_public_music_library_0");
            AppUiUtils.putIntPair(2131492939, sKeys, "layout/activity_public_script_detail_0", 2131492940, "layout/activity_public_script_library_0");
            AppUiUtils.putIntPair(2131492941, sKeys, "layout/activity_question_detail_0", 2131492942, "layout/activity_question_list_0");
            AppUiUtils.putIntPair(2131492943, sKeys, "layout/activity_quick_live_data_list_0", 2131492944, "layout/activity_quick_start_live_0");
            AppUiUtils.putIntPair(2131492945, sKeys, "layout/activity_quick_start_live_detail_0", 2131492946, "layout/activity_recharge_0");
            AppUiUtils.putIntPair(2131492947, sKeys, "layout/activity_recharge_record_0", 2131492948, "layout/activity_register_0");
            AppUiUtils.putIntPair(2131492949, sKeys, "layout/activity_script_text_whole_create_0", 2131492953, "layout/activity_share_erweima_0");
            AppUiUtils.putIntPair(2131492955, sKeys, "layout/activity_sticker_0", 2131492958, "layout/activity_text_control_0");
            AppUiUtils.putIntPair(2131492959, sKeys, "layout/activity_text_control_detail_0", 2131492960, "layout/activity_text_control_event_edit_0");
            AppUiUtils.putIntPair(2131492961, sKeys, "layout/activity_text_control_goods_edit_0", 2131492962, "layout/activity_text_control_reply_edit_0");
            AppUiUtils.putIntPair(2131492963, sKeys, "layout/activity_text_default_replay_edit_0", 2131492965, "layout/activity_tts_0");
            AppUiUtils.putIntPair(2131492966, sKeys, "layout/activity_video_0", 2131492967, "layout/activity_virtual_play_0");
            // Last pair of activity tags. The ids then jump to 2131493056 for the fragment tags,
            // the same jump as in INTERNAL_LAYOUT_ID_LOOKUP.
            AppUiUtils.putIntPair(2131492968, sKeys, "layout/activity_web_view_0", 2131492969, "layout/activity_webview_version_tips_0");
            AppUiUtils.putIntPair(2131493056, sKeys, "layout/fragment_audio_record_0", 2131493057, "layout/fragment_create_0");
            AppUiUtils.putIntPair(2131493058, sKeys, "layout/fragment_create_category_0", 2131493059, "layout/fragment_create_model_0");
            AppUiUtils.putIntPair(2131493060, sKeys, "layout/fragment_create_package_0", 2131493061, "layout/fragment_create_record_0");
            AppUiUtils.putIntPair(2131493062, sKeys, "layout/fragment_default_replay_0", 2131493063, "layout/fragment_feedback_0");
            AppUiUtils.putIntPair(2131493064, sKeys, "layout/fragment_feedback_record_0", 2131493066, "layout/fragment_home_0");
            AppUiUtils.putIntPair(2131493067, sKeys, "layout/fragment_home_webview_0", 2131493068, "layout/fragment_hourly_setting_0");
            AppUiUtils.putIntPair(2131493069, sKeys, "layout/fragment_list_0", 2131493070, "layout/fragment_live_replay_video_0");
            AppUiUtils.putIntPair(2131493071, sKeys, "layout/fragment_live_type_select_0", 2131493073, "layout/fragment_model_create_0");
            AppUiUtils.putIntPair(2131493074, sKeys, "layout/fragment_more_reply_setting_0", 2131493075, "layout/fragment_music_setting_0");
            AppUiUtils.putIntPair(2131493076, sKeys, "layout/fragment_my_0", 2131493077, "layout/fragment_plaza_0");
            AppUiUtils.putIntPair(2131493078, sKeys, "layout/fragment_plaza_screen_0", 2131493079, "layout/fragment_power_0");
            AppUiUtils.putIntPair(2131493080, sKeys, "layout/fragment_power_history_0", 2131493081, "layout/fragment_power_package_0");
            AppUiUtils.putIntPair(2131493082, sKeys, "layout/fragment_record_model_0", 2131493083, "layout/fragment_record_private_model_0");
            AppUiUtils.putIntPair(2131493084, sKeys, "layout/fragment_refresh_list_0", 2131493085, "layout/fragment_reply_setting_0");
            AppUiUtils.putIntPair(2131493086, sKeys, "layout/fragment_script_select_0", 2131493087, "layout/fragment_script_setting_0");
            AppUiUtils.putIntPair(2131493088, sKeys, "layout/fragment_script_text_chunk_0", 2131493089, "layout/fragment_script_text_section_create_0");
            AppUiUtils.putIntPair(2131493090, sKeys, "layout/fragment_script_text_whole_0", 2131493091, "layout/fragment_tts_0");
            AppUiUtils.putIntPair(2131493092, sKeys, "layout/fragment_tts_package_0", 2131493093, "layout/fragment_tts_record_0");
            // The ids here are not adjacent (2131493143 and 2131493147), and neither are most of
            // the remaining ones. Each pair still matches the keys used for 107 to 114 in
            // INTERNAL_LAYOUT_ID_LOOKUP.
            AppUiUtils.putIntPair(2131493143, sKeys, "layout/layout_live_detail_container_0", 2131493147, "layout/layout_more_interact_container_0");
            AppUiUtils.putIntPair(2131493335, sKeys, "layout/view_common_header_0", 2131493336, "layout/view_common_header_white_0");
            AppUiUtils.putIntPair(2131493338, sKeys, "layout/view_hourly_report_layout_0", 2131493340, "layout/view_model_config_layout_0");
            AppUiUtils.putIntPair(2131493341, sKeys, "layout/view_music_config_layout_0", 2131493342, "layout/view_reply_config_layout_0");
            // The 115th tag has no partner to pair with, so it goes in with a plain HashMap put.
            // That put takes the tag as key first and the id second, the reverse of the
            // id-then-tag argument order in the rows above.
            sKeys.put("layout/view_script_audio_config_layout_0", 2131493343);
        }
    }

    /**
     * Returns the layout id for a tag string, or 0 when the tag is null or not among those listed;
     * 0 matches the miss value INTERNAL_LAYOUT_ID_LOOKUP uses. Example: the tag
     * layout/activity_about_us_0 is listed with 2131492892, the same id that getDataBinder maps to
     * dense number 1.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The null test runs first, and the assignment to tmpVal happens inside the condition, so
        // the map is read at most once. A null tag returns 0 without reading the map, and
        // therefore without triggering InnerLayoutIdLookup's initialization.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot meet null here, because the condition above already returned when the
        // lookup found nothing.
        return tmpVal.intValue();
    }
}
