/*
 * Gives each kind of message event an integer code, as interface fields that are implicitly
 * public, static and final. Every value in the interface is distinct, so the codes can serve as
 * case labels in one switch without clashing.
 */
package com.ralneno.aiyizhiboapp.constants;

/**
 * 消息事件类型
 */
public interface MessageEventType {

    int SocialMessage = 6;

    int RoomInfo = 99;
    int HartBeat = 100;
    int ReplyMessage = 101;
    int ReplyComplete = 102;
    int CloseConnection = 103;
    int CloseKuaiShouConnection = 160;
    int freshTtsRecord = 104;
    int freshScriptTextChunk = 108;
    int KuaiSHouChatMessage = 105;
    int freshScriptText = 107;

    /**
     * The basic kinds take the small values 1 to 8, separate from the platform-prefixed groups,
     * which start at 105 or higher.
     */
    int ChatMessage = 1;
    int GiftMessage = 3;
    int MemberMessage = 2;
    int RoomRankMessage = 4;
    int RoomStatsMessage = 5;
    int OtherMessage = 8;
    int LikeMessage = 7;
    int ReplayMsgMessage = 180;

    /**
     * The tens digit separates whole creation (23x) from chunks (24x). The last digit picks the
     * variant: 0 for the plain script, 1 for QuickLive and 2 for QuickLiveData, so 231 pairs with
     * 241.
     */
    int ScriptTextWholeCreate = 230;
    int ScriptTextChunk = 240;

    int QuickLiveScriptTextWholeCreate = 231;
    int QuickLiveScriptTextChunk = 241;

    int QuickLiveDataScriptTextWholeCreate = 232;
    int QuickLiveDataScriptTextChunk = 242;

    int KuaiSHouLikeMessage = 500;
    int KuaiSHouMemberMessage = 502;
    int KuaiSHouGiftMessage = 501;
    int KnowContentAdd = 140;
    int KnowContentDelete = 150;
    int GuideMessage = 170;
    int ShiPinHaoChatMessage = 210;
    int ShiPinHaoMemberMessage = 220;
    int GoodsMessage = 190;
    int XHSLikeMessage = 250;
    int XHSChatMessage = 260;
    int XHSMemberMessage = 270;
    int XHSFollowMessage = 280;
    int XHSCloseConnection = 290;
    int XHSGiftMessage = 300;

    /**
     * Platform groups step by ten in a shared order of like, chat, member and follow. For example
     * MT uses 510, 520, 530 and 540, TT uses 810 to 840, and XHS uses 250 to 280.
     */
    int MTLikeMessage = 510;
    int MTChatMessage = 520;
    int MTFollowMessage = 540;
    int MTMemberMessage = 530;
    int MTCloseConnection = 550;

    int PointCardRecharge = 110;
    int freshPowerRecord = 130;
    int FeedbackSubmit = 120;

    int DefaultMessage = 200;
    int TTLikeMessage = 810;
    int TTChatMessage = 820;
    int TTFollowMessage = 840;
    int TTMemberMessage = 830;
    int TTRoomStatsMessage = 860;
    int TTCloseConnection = 870;
    int TTGiftMessage = 850;

    int MeiTuanChatMessage = 106;
    int JDChatMessage = 700;
    int JDMemberMessage = 710;
    int JDFollowMessage = 720;
    int JDCloseConnection = 730;

    int TaoBaoChatMessage = 1100;
    int TaoBaoMemberMessage = 1110;


    int freshMusicList = 900;
    int freshMusicLibrary = 910;

    int QuickLiveScriptFreshTtsRecord = 243;
    int QuickLiveKeywordFreshTtsRecord = 244;

    /**
     * The live-script status codes step by ten from 1000 to 1050, following the sequence data,
     * audio playing, audio finished, text created, text playing, text finished.
     */
    int LiveScriptData = 1000;
    int LiveScriptStatusAudioPlaying = 1010;
    int LiveScriptStatusAudioFinish = 1020;
    int LiveScriptStatusTextCreated = 1030;
    int LiveScriptStatusTextPlaying = 1040;
    int LiveScriptStatusTextFinish = 1050;
    int RoomRandomMessage = 750;

    int FreshUserInfoMessage = 600;
}
