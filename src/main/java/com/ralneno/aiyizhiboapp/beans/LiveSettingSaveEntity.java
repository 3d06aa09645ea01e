/*
 * Mutable settings record for a live session that gathers reply, voice model, recorded text,
 * dialogue, music, speed, welcome, interaction, polishing and timed-play options in one object.
 * Field initializers supply the defaults, so a newly built instance already holds values such as
 * dialogTime "30" and welcomeEnterTime "300", while fields without initializers start at 0, false
 * or null. Each accessor reads or writes one field with no validation, no cross-field checks and
 * no synchronization, so callers must keep related fields consistent themselves. Four id-list
 * getters substitute an empty list for null, and every other getter returns the stored value or
 * reference as it is.
 */
package com.ralneno.aiyizhiboapp.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters store the references they are given, lists and TtsModelEntity objects included, without
 * copying them, so a caller that later mutates one of them changes what this object reports.
 */
public class LiveSettingSaveEntity {


    /**
     * 回复方式
     */
    private int replyWay;

    /**
     * 直播校验
     */
    private int liveVerify;

    /**
     * 回复角色人设
     */
    private String replyCharacter = "\u4f60\u662f\u4e00\u4e2a\u5bfc\u8d2d\u4e3b\u64ad\uff0c\u4f60\u7684\u4efb\u52a1\u662f\u9605\u8bfb\u5e76\u6df1\u5ea6\u7406\u89e3\u5f15\u6587\u4e2d\u7684\u5185\u5bb9\uff0c\u5e76\u636e\u6b64\u4ee5\u4e3b\u64ad\u53e3\u543b\u89e3\u7b54\u76f4\u64ad\u95f4\u7528\u6237\u6240\u63d0\u51fa\u7684\u76f8\u5173\u95ee\u9898\u3002";

    /*
    AI模型相关设置
     */
    private TtsModelEntity aiModeSelect;
    /**
     * Starts at 0 because it has no initializer, like aiModeSelect (null) and the voice library id
     * and name that follow. Nothing here ties these four values together, so changing one never
     * updates the others.
     */
    private int modelTypeConfig;
    //语音库id
    private long virtualLibraryId;
    //语音库名称
    private String virtualLibraryName;
    /**
     * Null by default, unlike most time fields further down, which start as numeric text such as
     * "30" or "300". A reader that parses it must check for null first.
     */
    private String modelLoopTime;


    /*
    录制文本相关设置
     */
    //播放方式
    private int playType=1;
    //播放时间
    private String playTime="1";
    //文本库id
    private long audioTextLibraryId;
    //文本库id集合
    private List<Long> audioTextLibraryIds;
    //文本库名称
    private String audioTextLibraryName;
    //播放模式--文本库模式
    private TtsModelEntity audioTextListModeSelect;
    //播放模式
    private TtsModelEntity playModeSelect;
    /**
     * Third library id beside virtualLibraryId and audioTextLibraryId. All three are primitive
     * longs, so an id that was never set reads as 0 and cannot be told apart from a stored 0.
     */
    private long libraryId;
    /**
     * Independent of libraryId: setting one leaves the other unchanged, so a stale name can sit
     * next to a new id unless both setters are called.
     */
    private String libraryName;

    /**
     * This field and virtualVoice both default to 0 and accept any int, because the accessors
     * impose no range.
     */
    private int virtualPlayType;
    private int virtualVoice;


    /**
     * Boolean that defaults to false; its getter uses the is-prefix form, isAudiencesNumber,
     * rather than get.
     */
    private boolean audiencesNumber=false;
    //定语选择
    private int nickNameBehind = 0;
    //定语集合
    private List<String> nickNameBehindList=new ArrayList<>();

    /*
    单轮对话相关设置
     */
    //模式选择
    private int dialogType=2;
    /**
     * The time and index are held as decimal text, "30" and "1" by default, while dialogType is an
     * int. Callers converting them must cope with null or non-numeric text that a setter may have
     * stored.
     */
    private String dialogTime="30";
    private String dialogIndex="1";
    /**
     * No initializer, so this is null until setAudioLibraryIds runs; getAudioLibraryIds hides that
     * by returning a new empty list.
     */
    private List<Long> audioLibraryIds;
    /**
     * Defaults to 1. knowLibraryStrs below is a single String, not a list, and starts null.
     */
    private int guideType=1;
    private String knowLibraryStrs;

    /*
    音频选择
     */
    private String aiGoodsContents;
    /**
     * Starts at 1. Together with volume 10, musicDodgeType 2 and dodgeVolume 2 it forms the music
     * defaults, and no setter clamps any of them.
     */
    private int musicType=1;
    //音频选择
    private List<Long> musicLibraryIds;
    //音乐混音大小
    private int volume=10;
    //闪避类型
    private int musicDodgeType=2;
    //闪避音量大小
    private int dodgeVolume=2;

    /*
    更多设置
     */
    private int playSpeed=2;
    //语速 快
    private float speedMax=1.1f;
    //语速 慢
    private float speedMin=0.9f;
    /**
     * Default "0", the only numeric-text field in this class that is initialised to zero.
     */
    private String replayTime="0";
    //小时榜播报开关
    private boolean hourlyOpen = false;
    /**
     * Defaults to 2 even though hourlyOpen starts false, so a mode value is already present while
     * the switch is off.
     */
    private int hourlyPlayMode=2;
    //进场欢迎开关
    private boolean welcomeEnter=true;
    //进场欢迎时间
    private String welcomeEnterTime="300";

    //小时榜打断机制
    private int hourlyInterrupt=3;

    /**
     * Defaults to 2, and ali1688SendPosition below defaults to 1. Both are plain ints with no
     * range check.
     */
    private int ali1688SendType = 2;

    private int ali1688SendPosition = 1;

    //数字人相关
    private int audioReplayType =2;
    /**
     * Starts at 0, while audioReplayType above starts at 2.
     */
    private int audioReplayQuestion = 0;


    //数字人文字设置
    private int textReplayOnOff=1;
    /**
     * Defaults to 2, next to textReplayOnOff 1 and textReplaySpaceType 1. The on/off value is an
     * int, not a boolean, so any int can be stored in it.
     */
    private int textReplayType=2;
    private int textReplaySpaceType = 1;

    //话术设置
    private int ScriptType=2;
    //主播口播速度
    private int scriptTextAnchorSpeed =50;
    //辅播口播速度
    private int scriptTextAuxiliaryAnchorSpeed =50;
    //主播音量
    private int scriptTextAnchorPercentage =100;
    //辅播音量
    private int scriptTextAuxiliaryAnchorPercentage =0;
    //主播音色选择
    private TtsModelEntity scriptTextAnchorModeSelect;
    //辅播音色选择
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;


    //互动设置
    //关注
    private boolean follow = false;
    /**
     * Each interaction switch (follow, gift, like) starts false while its time text starts at
     * "300", so the times are populated before any switch is enabled.
     */
    private String followTime="300";
    //礼物
    private boolean gift = false;
    private String giftTime="300";
    //点赞
    private boolean like = false;
    private String likeTime="300";
    /*
    话术润色
     */
    //文本润色等级
    private int scriptPolish=2;
    //文本润色比例
    private String scriptPolishPercentage="10";
    //文本润色词库
    private List<String> textPolishTips = new ArrayList<>();

    //冷场设置
    private int coldFieldEnable;
    /**
     * Null by default, as are fixedTime and both mode selections, while the enable and type ints
     * start at 0. The idle-field and timed groups therefore begin fully unset, unlike the
     * interaction times above.
     */
    private String coldFieldTime;
    private int coldFieldType;
    /**
     * TtsModelEntity reference that stays null until set; its getter returns it with no null
     * substitute.
     */
    private TtsModelEntity coldFieldModeSelect;

    //定时
    private int fixedTimeEnable;
    private String fixedTime;
    private int fixedTimeType;
    private TtsModelEntity fixedTimeModeSelect;


    //直播开始时间
    private List<String> onLineTimes;
    //录制文本数据集合
    private List<RulePeopleAudioEntity> ruleTimes;
    /**
     * Null until set; getKeywordLibraryIds returns a detached empty list in that case.
     */
    private List<Long> keywordLibraryIds;
    /**
     * Held as a plain String, null by default; no accessor here masks, trims or checks it.
     */
    private String tiktokApiKey;


    public String getAiGoodsContents() {
        return aiGoodsContents;
    }

    public TtsModelEntity getAiModeSelect() {
        return aiModeSelect;
    }

    public int getAli1688SendPosition() {
        return ali1688SendPosition;
    }

    public int getAli1688SendType() {
        return ali1688SendType;
    }

    public List<Long> getAudioLibraryIds() {
        // When the field is null this returns a new ArrayList that is never stored, so additions
        // to it are lost. For example, on a fresh instance getAudioLibraryIds().add(5L) followed
        // by a second call still yields an empty list. Once a list has been set, the stored list
        // itself is returned and edits go straight through to it.
        return audioLibraryIds ==null?new ArrayList<>(): audioLibraryIds;
    }

    public int getAudioReplayQuestion() {
        return audioReplayQuestion;
    }

    public int getAudioReplayType() {
        return audioReplayType;
    }

    public long getAudioTextLibraryId() {
        return audioTextLibraryId;
    }

    public List<Long> getAudioTextLibraryIds() {
        // Same null substitution as getAudioLibraryIds. The audioTextLibraryId field is kept
        // separately and is never derived from this list.
        return audioTextLibraryIds ==null?new ArrayList<>(): audioTextLibraryIds;
    }

    public String getAudioTextLibraryName() {
        return audioTextLibraryName;
    }

    public TtsModelEntity getAudioTextListModeSelect() {
        return audioTextListModeSelect;
    }

    public int getColdFieldEnable() {
        return coldFieldEnable;
    }

    public TtsModelEntity getColdFieldModeSelect() {
        return coldFieldModeSelect;
    }

    public String getColdFieldTime() {
        return coldFieldTime;
    }

    public int getColdFieldType() {
        return coldFieldType;
    }

    public String getDialogIndex() {
        return dialogIndex;
    }

    public String getDialogTime() {
        return dialogTime;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getDodgeVolume() {
        return dodgeVolume;
    }

    public String getFixedTime() {
        return fixedTime;
    }

    public int getFixedTimeEnable() {
        return fixedTimeEnable;
    }

    public TtsModelEntity getFixedTimeModeSelect() {
        return fixedTimeModeSelect;
    }

    public int getFixedTimeType() {
        return fixedTimeType;
    }

    public String getFollowTime() {
        return followTime;
    }

    public String getGiftTime() {
        return giftTime;
    }

    public int getGuideType() {
        return guideType;
    }

    public int getHourlyInterrupt() {
        return hourlyInterrupt;
    }

    public int getHourlyPlayMode() {
        return hourlyPlayMode;
    }

    public List<Long> getKeywordLibraryIds() {
        // Detached empty list on null; only setKeywordLibraryIds stores ids.
        return keywordLibraryIds ==null?new ArrayList<>(): keywordLibraryIds;
    }

    public String getKnowLibraryStrs() {
        return knowLibraryStrs;
    }

    public long getLibraryId() {
        return libraryId;
    }

    public String getLibraryName() {
        return libraryName;
    }

    public String getLikeTime() {
        return likeTime;
    }

    public int getLiveVerify() {
        return liveVerify;
    }

    public String getModelLoopTime() {
        return modelLoopTime;
    }

    public int getModelTypeConfig() {
        return modelTypeConfig;
    }

    public int getMusicDodgeType() {
        return musicDodgeType;
    }

    public List<Long> getMusicLibraryIds() {
        // Detached empty list on null, as with the other id lists.
        return musicLibraryIds ==null?new ArrayList<>(): musicLibraryIds;
    }

    public int getMusicType() {
        return musicType;
    }

    public int getNickNameBehind() {
        return nickNameBehind;
    }

    public List<String> getNickNameBehindList() {
        // Returns the live list, which the initializer creates empty. There is no null substitute,
        // so after setNickNameBehindList(null) this returns null.
        return nickNameBehindList;
    }

    public List<String> getOnLineTimes() {
        // May return null: onLineTimes has no initializer and, unlike the id lists, no empty-list
        // fallback.
        return onLineTimes;
    }

    public TtsModelEntity getPlayModeSelect() {
        return playModeSelect;
    }

    public int getPlaySpeed() {
        return playSpeed;
    }

    public String getPlayTime() {
        return playTime;
    }

    public int getPlayType() {
        return playType;
    }

    public String getReplayTime() {
        return replayTime;
    }

    public String getReplyCharacter() {
        // Returns the initializer's default until setReplyCharacter replaces it. A null passed to
        // that setter comes back unchanged here.
        return replyCharacter;
    }

    public int getReplyWay() {
        return replyWay;
    }

    public List<RulePeopleAudioEntity> getRuleTimes() {
        // Null until setRuleTimes runs, and returned without a fallback.
        return ruleTimes;
    }

    public int getScriptPolish() {
        return scriptPolish;
    }

    public String getScriptPolishPercentage() {
        return scriptPolishPercentage;
    }

    public TtsModelEntity getScriptTextAnchorModeSelect() {
        return scriptTextAnchorModeSelect;
    }

    public int getScriptTextAnchorPercentage() {
        return scriptTextAnchorPercentage;
    }

    public int getScriptTextAnchorSpeed() {
        return scriptTextAnchorSpeed;
    }

    public TtsModelEntity getScriptTextAuxiliaryAnchorModeSelect() {
        return scriptTextAuxiliaryAnchorModeSelect;
    }

    public int getScriptTextAuxiliaryAnchorPercentage() {
        return scriptTextAuxiliaryAnchorPercentage;
    }

    public int getScriptTextAuxiliaryAnchorSpeed() {
        return scriptTextAuxiliaryAnchorSpeed;
    }

    public int getScriptType() {
        // Reads the field ScriptType, whose name starts with a capital letter, unlike the accessor
        // names.
        return ScriptType;
    }

    public float getSpeedMax() {
        // The class never checks that speedMin stays below speedMax; the defaults are 1.1 and 0.9.
        return speedMax;
    }

    public float getSpeedMin() {
        return speedMin;
    }

    public List<String> getTextPolishTips() {
        // Returns the live list created by the initializer, so edits made here change the stored
        // tips. It becomes null only if setTextPolishTips(null) was called.
        return textPolishTips;
    }

    public int getTextReplayOnOff() {
        return textReplayOnOff;
    }

    public int getTextReplaySpaceType() {
        return textReplaySpaceType;
    }

    public int getTextReplayType() {
        return textReplayType;
    }

    public String getTiktokApiKey() {
        return tiktokApiKey;
    }

    public long getVirtualLibraryId() {
        return virtualLibraryId;
    }

    public String getVirtualLibraryName() {
        return virtualLibraryName;
    }

    public int getVirtualPlayType() {
        return virtualPlayType;
    }

    public int getVirtualVoice() {
        return virtualVoice;
    }

    public int getVolume() {
        return volume;
    }

    public String getWelcomeEnterTime() {
        return welcomeEnterTime;
    }

    public boolean isAudiencesNumber() {
        return audiencesNumber;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isGift() {
        return gift;
    }

    public boolean isHourlyOpen() {
        return hourlyOpen;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isWelcomeEnter() {
        return welcomeEnter;
    }

    public void setAiGoodsContents(String aiGoodsContents) {
        this.aiGoodsContents = aiGoodsContents;
    }

    public void setAiModeSelect(TtsModelEntity aiModeSelect) {
        this.aiModeSelect = aiModeSelect;
    }

    public void setAli1688SendPosition(int ali1688SendPosition) {
        this.ali1688SendPosition = ali1688SendPosition;
    }

    public void setAli1688SendType(int ali1688SendType) {
        this.ali1688SendType = ali1688SendType;
    }

    public void setAudiencesNumber(boolean audiencesNumber) {
        this.audiencesNumber = audiencesNumber;
    }

    public void setAudioLibraryIds(List<Long> audioLibraryIds) {
        // Stores the caller's list as is. Passing null brings back the empty-list fallback in the
        // getter.
        this.audioLibraryIds = audioLibraryIds;
    }

    public void setAudioReplayQuestion(int audioReplayQuestion) {
        this.audioReplayQuestion = audioReplayQuestion;
    }

    public void setAudioReplayType(int audioReplayType) {
        this.audioReplayType = audioReplayType;
    }

    public void setAudioTextLibraryId(long audioTextLibraryId) {
        this.audioTextLibraryId = audioTextLibraryId;
    }

    public void setAudioTextLibraryIds(List<Long> audioTextLibraryIds) {
        this.audioTextLibraryIds = audioTextLibraryIds;
    }

    public void setAudioTextLibraryName(String audioTextLibraryName) {
        this.audioTextLibraryName = audioTextLibraryName;
    }

    public void setAudioTextListModeSelect(TtsModelEntity audioTextListModeSelect) {
        this.audioTextListModeSelect = audioTextListModeSelect;
    }

    public void setColdFieldEnable(int coldFieldEnable) {
        this.coldFieldEnable = coldFieldEnable;
    }

    public void setColdFieldModeSelect(TtsModelEntity coldFieldModeSelect) {
        this.coldFieldModeSelect = coldFieldModeSelect;
    }

    public void setColdFieldTime(String coldFieldTime) {
        this.coldFieldTime = coldFieldTime;
    }

    public void setColdFieldType(int coldFieldType) {
        this.coldFieldType = coldFieldType;
    }

    public void setDialogIndex(String dialogIndex) {
        this.dialogIndex = dialogIndex;
    }

    public void setDialogTime(String dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setDodgeVolume(int dodgeVolume) {
        this.dodgeVolume = dodgeVolume;
    }

    public void setFixedTime(String fixedTime) {
        this.fixedTime = fixedTime;
    }

    public void setFixedTimeEnable(int fixedTimeEnable) {
        this.fixedTimeEnable = fixedTimeEnable;
    }

    public void setFixedTimeModeSelect(TtsModelEntity fixedTimeModeSelect) {
        this.fixedTimeModeSelect = fixedTimeModeSelect;
    }

    public void setFixedTimeType(int fixedTimeType) {
        this.fixedTimeType = fixedTimeType;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setFollowTime(String followTime) {
        this.followTime = followTime;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public void setGiftTime(String giftTime) {
        this.giftTime = giftTime;
    }

    public void setGuideType(int guideType) {
        this.guideType = guideType;
    }

    public void setHourlyInterrupt(int hourlyInterrupt) {
        this.hourlyInterrupt = hourlyInterrupt;
    }

    public void setHourlyOpen(boolean hourlyOpen) {
        this.hourlyOpen = hourlyOpen;
    }

    public void setHourlyPlayMode(int hourlyPlayMode) {
        this.hourlyPlayMode = hourlyPlayMode;
    }

    public void setKeywordLibraryIds(List<Long> keywordLibraryIds) {
        this.keywordLibraryIds = keywordLibraryIds;
    }

    public void setKnowLibraryStrs(String knowLibraryStrs) {
        this.knowLibraryStrs = knowLibraryStrs;
    }

    public void setLibraryId(long libraryId) {
        this.libraryId = libraryId;
    }

    public void setLibraryName(String libraryName) {
        this.libraryName = libraryName;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeTime(String likeTime) {
        this.likeTime = likeTime;
    }

    public void setLiveVerify(int liveVerify) {
        this.liveVerify = liveVerify;
    }

    public void setModelLoopTime(String modelLoopTime) {
        this.modelLoopTime = modelLoopTime;
    }

    public void setModelTypeConfig(int modelTypeConfig) {
        this.modelTypeConfig = modelTypeConfig;
    }

    public void setMusicDodgeType(int musicDodgeType) {
        this.musicDodgeType = musicDodgeType;
    }

    public void setMusicLibraryIds(List<Long> musicLibraryIds) {
        this.musicLibraryIds = musicLibraryIds;
    }

    public void setMusicType(int musicType) {
        this.musicType = musicType;
    }

    public void setNickNameBehind(int nickNameBehind) {
        this.nickNameBehind = nickNameBehind;
    }

    public void setNickNameBehindList(List<String> nickNameBehindList) {
        // Replaces the initial empty list. Null is accepted and is then returned by the getter.
        this.nickNameBehindList = nickNameBehindList;
    }

    public void setOnLineTimes(List<String> onLineTimes) {
        this.onLineTimes = onLineTimes;
    }

    public void setPlayModeSelect(TtsModelEntity playModeSelect) {
        this.playModeSelect = playModeSelect;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setReplayTime(String replayTime) {
        this.replayTime = replayTime;
    }

    public void setReplyCharacter(String replyCharacter) {
        this.replyCharacter = replyCharacter;
    }

    public void setReplyWay(int replyWay) {
        this.replyWay = replyWay;
    }

    public void setRuleTimes(ArrayList<RulePeopleAudioEntity> ruleTimes) {
        // The parameter is ArrayList while the field and getter use List, so a caller holding a
        // plain List must copy it into an ArrayList first.
        this.ruleTimes = ruleTimes;
    }

    public void setScriptPolish(int scriptPolish) {
        this.scriptPolish = scriptPolish;
    }

    public void setScriptPolishPercentage(String scriptPolishPercentage) {
        this.scriptPolishPercentage = scriptPolishPercentage;
    }

    public void setScriptTextAnchorModeSelect(TtsModelEntity scriptTextAnchorModeSelect) {
        this.scriptTextAnchorModeSelect = scriptTextAnchorModeSelect;
    }

    public void setScriptTextAnchorPercentage(int scriptTextAnchorPercentage) {
        this.scriptTextAnchorPercentage = scriptTextAnchorPercentage;
    }

    public void setScriptTextAnchorSpeed(int scriptTextAnchorSpeed) {
        this.scriptTextAnchorSpeed = scriptTextAnchorSpeed;
    }

    public void setScriptTextAuxiliaryAnchorModeSelect(TtsModelEntity scriptTextAuxiliaryAnchorModeSelect) {
        this.scriptTextAuxiliaryAnchorModeSelect = scriptTextAuxiliaryAnchorModeSelect;
    }

    public void setScriptTextAuxiliaryAnchorPercentage(int scriptTextAuxiliaryAnchorPercentage) {
        this.scriptTextAuxiliaryAnchorPercentage = scriptTextAuxiliaryAnchorPercentage;
    }

    public void setScriptTextAuxiliaryAnchorSpeed(int scriptTextAuxiliaryAnchorSpeed) {
        this.scriptTextAuxiliaryAnchorSpeed = scriptTextAuxiliaryAnchorSpeed;
    }

    public void setScriptType(int scriptType) {
        // Assigns the capitalised field directly; no this. is needed because the parameter name
        // differs in case.
        ScriptType = scriptType;
    }

    public void setSpeedMax(float speedMax) {
        // No clamp: any float is stored, including one below speedMin.
        this.speedMax = speedMax;
    }

    public void setSpeedMin(float speedMin) {
        this.speedMin = speedMin;
    }

    public void setTextPolishTips(List<String> textPolishTips) {
        // Replaces the list reference; the old list is dropped, not cleared.
        this.textPolishTips = textPolishTips;
    }

    public void setTextReplayOnOff(int textReplayOnOff) {
        this.textReplayOnOff = textReplayOnOff;
    }

    public void setTextReplaySpaceType(int textReplaySpaceType) {
        this.textReplaySpaceType = textReplaySpaceType;
    }

    public void setTextReplayType(int textReplayType) {
        this.textReplayType = textReplayType;
    }

    public void setTiktokApiKey(String tiktokApiKey) {
        this.tiktokApiKey = tiktokApiKey;
    }

    public void setVirtualLibraryId(long virtualLibraryId) {
        this.virtualLibraryId = virtualLibraryId;
    }

    public void setVirtualLibraryName(String virtualLibraryName) {
        this.virtualLibraryName = virtualLibraryName;
    }

    public void setVirtualPlayType(int virtualPlayType) {
        this.virtualPlayType = virtualPlayType;
    }

    public void setVirtualVoice(int virtualVoice) {
        this.virtualVoice = virtualVoice;
    }

    public void setVolume(int volume) {
        // Stores any int unchanged, whether negative or above the default of 10.
        this.volume = volume;
    }

    public void setWelcomeEnter(boolean welcomeEnter) {
        this.welcomeEnter = welcomeEnter;
    }

    public void setWelcomeEnterTime(String welcomeEnterTime) {
        // Stores the text as given, without checking that it is numeric like the default "300".
        this.welcomeEnterTime = welcomeEnterTime;
    }
}
