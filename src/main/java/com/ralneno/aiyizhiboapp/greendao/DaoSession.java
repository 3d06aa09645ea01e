/*
 * Holds one DAO instance per entity table, all bound to the same database and to this session. The
 * constructor copies each table's DaoConfig out of the map DaoMaster built and applies the
 * requested identity scope to the copy. It then builds the DAO on that copy with this session and
 * registers the DAO under its entity class. The getters return the same DAO objects for the life
 * of the session. KeywordEntityDao and LibraryEntityDao attach this session to the entities they
 * load.
 */
package com.ralneno.aiyizhiboapp.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs; each carries this session's own identity scope,
     * so different sessions do not share cached entities.
     */
    private final DaoConfig audioEntityDaoConfig;
    private final DaoConfig audioLibraryRelationEntityDaoConfig;
    private final DaoConfig libraryEntityDaoConfig;
    private final DaoConfig keywordEntityDaoConfig;
    private final DaoConfig musicEntityDaoConfig;
    private final DaoConfig videoEntityDaoConfig;
    private final DaoConfig stickerEntityDaoConfig;
    private final DaoConfig stickerChildEntityDaoConfig;
    private final DaoConfig textControlEventEntityDaoConfig;
    private final DaoConfig textControlReplyEntityDaoConfig;
    private final DaoConfig textControlDefaultReplyEntityDaoConfig;
    private final DaoConfig textControlGoodsEntityDaoConfig;
    private final DaoConfig quickLiveSettingSaveEntityDaoConfig;
    private final DaoConfig accountEntityDaoConfig;

    /**
     * Built once in the constructor and returned by the getters; every DAO here receives this
     * session as its second argument.
     */
    private final AudioEntityDao audioEntityDao;
    private final AudioLibraryRelationEntityDao audioLibraryRelationEntityDao;
    private final LibraryEntityDao libraryEntityDao;
    private final KeywordEntityDao keywordEntityDao;
    private final MusicEntityDao musicEntityDao;
    private final VideoEntityDao videoEntityDao;
    private final StickerEntityDao stickerEntityDao;
    private final StickerChildEntityDao stickerChildEntityDao;
    private final TextControlEventEntityDao textControlEventEntityDao;
    private final TextControlReplyEntityDao textControlReplyEntityDao;
    private final TextControlDefaultReplyEntityDao textControlDefaultReplyEntityDao;
    private final TextControlGoodsEntityDao textControlGoodsEntityDao;
    private final QuickLiveSettingSaveEntityDao quickLiveSettingSaveEntityDao;
    private final AccountEntityDao accountEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps the database for its generic insert, load and query helpers,
        // which find their DAO through registerDao.
        super(db);

        // clone() is needed because daoConfigMap belongs to the DaoMaster and is handed to every
        // session; setting the identity scope on the shared config would let one session's scope
        // leak into another. A DAO class missing from the map makes get return null and the clone
        // call throw.
        audioEntityDaoConfig = daoConfigMap.get(AudioEntityDao.class).clone();
        // With IdentityScopeType.None no scope is created, so every load builds a new object; with
        // Session, repeated loads of one key return the instance cached in this copy.
        audioEntityDaoConfig.initIdentityScope(type);

        audioLibraryRelationEntityDaoConfig = daoConfigMap.get(AudioLibraryRelationEntityDao.class).clone();
        audioLibraryRelationEntityDaoConfig.initIdentityScope(type);

        libraryEntityDaoConfig = daoConfigMap.get(LibraryEntityDao.class).clone();
        libraryEntityDaoConfig.initIdentityScope(type);

        keywordEntityDaoConfig = daoConfigMap.get(KeywordEntityDao.class).clone();
        keywordEntityDaoConfig.initIdentityScope(type);

        musicEntityDaoConfig = daoConfigMap.get(MusicEntityDao.class).clone();
        musicEntityDaoConfig.initIdentityScope(type);

        videoEntityDaoConfig = daoConfigMap.get(VideoEntityDao.class).clone();
        videoEntityDaoConfig.initIdentityScope(type);

        stickerEntityDaoConfig = daoConfigMap.get(StickerEntityDao.class).clone();
        stickerEntityDaoConfig.initIdentityScope(type);

        stickerChildEntityDaoConfig = daoConfigMap.get(StickerChildEntityDao.class).clone();
        stickerChildEntityDaoConfig.initIdentityScope(type);

        textControlEventEntityDaoConfig = daoConfigMap.get(TextControlEventEntityDao.class).clone();
        textControlEventEntityDaoConfig.initIdentityScope(type);

        textControlReplyEntityDaoConfig = daoConfigMap.get(TextControlReplyEntityDao.class).clone();
        textControlReplyEntityDaoConfig.initIdentityScope(type);

        textControlDefaultReplyEntityDaoConfig = daoConfigMap.get(TextControlDefaultReplyEntityDao.class).clone();
        textControlDefaultReplyEntityDaoConfig.initIdentityScope(type);

        textControlGoodsEntityDaoConfig = daoConfigMap.get(TextControlGoodsEntityDao.class).clone();
        textControlGoodsEntityDaoConfig.initIdentityScope(type);

        quickLiveSettingSaveEntityDaoConfig = daoConfigMap.get(QuickLiveSettingSaveEntityDao.class).clone();
        quickLiveSettingSaveEntityDaoConfig.initIdentityScope(type);

        accountEntityDaoConfig = daoConfigMap.get(AccountEntityDao.class).clone();
        accountEntityDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is scoped, because each DAO takes its identity
        // scope from the config when it is constructed.
        audioEntityDao = new AudioEntityDao(audioEntityDaoConfig, this);
        audioLibraryRelationEntityDao = new AudioLibraryRelationEntityDao(audioLibraryRelationEntityDaoConfig, this);
        libraryEntityDao = new LibraryEntityDao(libraryEntityDaoConfig, this);
        keywordEntityDao = new KeywordEntityDao(keywordEntityDaoConfig, this);
        musicEntityDao = new MusicEntityDao(musicEntityDaoConfig, this);
        videoEntityDao = new VideoEntityDao(videoEntityDaoConfig, this);
        stickerEntityDao = new StickerEntityDao(stickerEntityDaoConfig, this);
        stickerChildEntityDao = new StickerChildEntityDao(stickerChildEntityDaoConfig, this);
        textControlEventEntityDao = new TextControlEventEntityDao(textControlEventEntityDaoConfig, this);
        textControlReplyEntityDao = new TextControlReplyEntityDao(textControlReplyEntityDaoConfig, this);
        textControlDefaultReplyEntityDao = new TextControlDefaultReplyEntityDao(textControlDefaultReplyEntityDaoConfig, this);
        textControlGoodsEntityDao = new TextControlGoodsEntityDao(textControlGoodsEntityDaoConfig, this);
        quickLiveSettingSaveEntityDao = new QuickLiveSettingSaveEntityDao(quickLiveSettingSaveEntityDaoConfig, this);
        accountEntityDao = new AccountEntityDao(accountEntityDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic methods, such as
        // insert(entity) or load(Class, key), can pick the right DAO from the entity's class
        // alone.
        registerDao(AudioEntity.class, audioEntityDao);
        registerDao(AudioLibraryRelationEntity.class, audioLibraryRelationEntityDao);
        registerDao(LibraryEntity.class, libraryEntityDao);
        registerDao(KeywordEntity.class, keywordEntityDao);
        registerDao(MusicEntity.class, musicEntityDao);
        registerDao(VideoEntity.class, videoEntityDao);
        registerDao(StickerEntity.class, stickerEntityDao);
        registerDao(StickerChildEntity.class, stickerChildEntityDao);
        registerDao(TextControlEventEntity.class, textControlEventEntityDao);
        registerDao(TextControlReplyEntity.class, textControlReplyEntityDao);
        registerDao(TextControlDefaultReplyEntity.class, textControlDefaultReplyEntityDao);
        registerDao(TextControlGoodsEntity.class, textControlGoodsEntityDao);
        registerDao(QuickLiveSettingSaveEntity.class, quickLiveSettingSaveEntityDao);
        registerDao(AccountEntity.class, accountEntityDao);
    }

    /**
     * Returns the same instance on every call; it shares this session's identity scope and
     * database with the other DAOs.
     */
    public AudioEntityDao getAudioEntityDao() {
        return audioEntityDao;
    }

    public AudioLibraryRelationEntityDao getAudioLibraryRelationEntityDao() {
        return audioLibraryRelationEntityDao;
    }

    public LibraryEntityDao getLibraryEntityDao() {
        return libraryEntityDao;
    }

    public KeywordEntityDao getKeywordEntityDao() {
        return keywordEntityDao;
    }

    public MusicEntityDao getMusicEntityDao() {
        return musicEntityDao;
    }

    public VideoEntityDao getVideoEntityDao() {
        return videoEntityDao;
    }

    public StickerEntityDao getStickerEntityDao() {
        return stickerEntityDao;
    }

    public StickerChildEntityDao getStickerChildEntityDao() {
        return stickerChildEntityDao;
    }

    public TextControlEventEntityDao getTextControlEventEntityDao() {
        return textControlEventEntityDao;
    }

    public TextControlReplyEntityDao getTextControlReplyEntityDao() {
        return textControlReplyEntityDao;
    }

    public TextControlDefaultReplyEntityDao getTextControlDefaultReplyEntityDao() {
        return textControlDefaultReplyEntityDao;
    }

    public TextControlGoodsEntityDao getTextControlGoodsEntityDao() {
        return textControlGoodsEntityDao;
    }

    public QuickLiveSettingSaveEntityDao getQuickLiveSettingSaveEntityDao() {
        return quickLiveSettingSaveEntityDao;
    }

    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }
}
