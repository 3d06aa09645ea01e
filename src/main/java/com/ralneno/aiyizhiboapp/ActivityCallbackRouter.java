/*
 * Routes four kinds of callbacks (RxJava Consumer values, adapter item-child clicks, activity
 * results and library-list renders) to static handlers on the object passed in, choosing the
 * handler by the integer type fixed at construction. The type numbering is shared across all four
 * interfaces, and each branch casts target to its own class, so the creator must pair each type
 * with a target of the class that branch expects; a mismatch fails with ClassCastException when
 * the callback fires. For example, ForgetActivity builds one with type 25, which falls to the
 * default branch of accept and reaches ForgetActivity.onTick.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ActivityCallbackRouter implements Consumer, BaseQuickAdapter.OnItemChildClickListener, ActivityResultCallback, LibraryBiz.LibraryListListener {
    /**
     * Selector read by the switch in each callback method: 0 to 22 have named Consumer branches,
     * 23 and 24 named item-child click branches, 26 a named activity-result branch; any other
     * value falls to that method's default branch.
     */
    public final int type;
    /**
     * Receiver handed to the chosen static handler; declared as Object so one class can carry
     * activities and inner helper objects alike, and cast to the concrete type inside its branch.
     */
    public final Object target;

    public ActivityCallbackRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only 23 and 24 have named branches; every other type reaches PublicScriptDetailActivity,
        // so target must be that activity whenever this listener is built with any other number.
        switch (this.type) {
            case 23:
                BlockAccountActivity.onItemChildClick((BlockAccountActivity) this.target, baseQuickAdapter, view, i);
                return;
            case 24:
                CustomerServiceActivity.handleItemChildClick((CustomerServiceActivity) this.target, baseQuickAdapter, view, i);
                return;
            default:
                PublicScriptDetailActivity.handleItemChildClick((PublicScriptDetailActivity) this.target, baseQuickAdapter, view, i);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The emitted item is cast to Long in every branch, so this consumer only fits streams of
        // Long such as Observable.interval; any other item type throws ClassCastException.
        switch (this.type) {
            case 0:
                LiveAccountSelectActivity.reloadAfterDelete((LiveAccountSelectActivity.AccountDeletedNotice) this.target, (Long) obj);
                return;
            case 1:
                LiveAccountSelectActivity.hideCheckTips((LiveAccountSelectActivity.CheckTipsHider) this.target, (Long) obj);
                return;
            case 2:
                LiveAccountSelectActivity.onLivePageCookiesMissing((LiveAccountSelectActivity.LivePageCookiesMissing) this.target, (Long) obj);
                return;
            case 3:
                LiveAccountSelectActivity.onFailedPageCookiesMissing((LiveAccountSelectActivity.FailedPageCookiesMissing) this.target, (Long) obj);
                return;
            case 4:
                LiveAccountSelectActivity.blankCheckPage((LiveAccountSelectActivity.CheckPageBlanker) this.target, (Long) obj);
                return;
            case 5:
                LiveAccountSelectActivity.expireOnLoginPage((LiveAccountSelectActivity.CheckPageClient) this.target, (Long) obj);
                return;
            case 6:
                LiveAccountSelectActivity.readAvatar((LiveAccountSelectActivity.NicknameAnswer) this.target, (Long) obj);
                return;
            case 7:
                LiveAccountSelectActivity.readAccountId((LiveAccountSelectActivity.AvatarAnswer) this.target, (Long) obj);
                return;
            case 8:
                LiveAccountSelectActivity.openLiveConsole((LiveAccountSelectActivity.ConsoleOpener) this.target, (Long) obj);
                return;
            case 9:
                LiveAccountSelectActivity.handOverLiveSource((LiveAccountSelectActivity.LiveSourceHandoff) this.target, (Long) obj);
                return;
            case 10:
                LiveNewActivity$130$2.onDelayElapsed((LiveNewActivity$130$2) this.target, (Long) obj);
                return;
            case 11:
                LiveNewActivity$158.onCaptchaDelay((LiveNewActivity$158) this.target, (Long) obj);
                return;
            case 12:
                LiveNewActivity$169$2.onWelcomeDelay((LiveNewActivity$169$2) this.target, (Long) obj);
                return;
            case 13:
                LiveNewActivity$172.onTimerTick((LiveNewActivity$172) this.target, (Long) obj);
                return;
            case 14:
                LiveNewActivity$174.onTimerTick((LiveNewActivity$174) this.target, (Long) obj);
                return;
            case 15:
                LiveNewActivity$175.onTimerTick((LiveNewActivity$175) this.target, (Long) obj);
                return;
            case 16:
                LiveNewActivity$33.onTimerTick((LiveNewActivity$33) this.target, (Long) obj);
                return;
            case 17:
                LiveNewActivity$77.invokePauseVideo((LiveNewActivity$77) this.target, (Long) obj);
                return;
            case 18:
                LiveNewActivity$9.resetTtsModel((LiveNewActivity$9) this.target, (Long) obj);
                return;
            case 19:
                WebviewActivity.readCookiesAndAccount((WebviewActivity.LoggedInCookieReader) this.target, (Long) obj);
                return;
            case 20:
                WebviewActivity.announceLoginAndClose((WebviewActivity.LoginSuccessCloser) this.target, (Long) obj);
                return;
            case 21:
                WebviewActivity.retryReadAccount((WebviewActivity.AccountReadRetry) this.target, (Long) obj);
                return;
            case 22:
                WebviewActivity.saveHandedAccount((WebviewActivity.AccountJsonHandoff) this.target, (Long) obj);
                return;
            // Default covers any type outside 0 to 22, including the 25 that ForgetActivity passes
            // for its per-second countdown.
            default:
                ForgetActivity.onTick((ForgetActivity) this.target, (Long) obj);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 26 goes to MainActivity; every other number is treated as a RechargeRecordActivity
        // result.
        switch (this.type) {
            case 26:
                MainActivity.handleActivityResult((MainActivity) this.target, (ActivityResult) obj);
                return;
            default:
                RechargeRecordActivity.handleActivityResult((RechargeRecordActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public void render(List list) {
        // Ignores type: any instance used as a LibraryListListener forwards the list to
        // PublicMusicLibraryActivity, so target must be that activity.
        PublicMusicLibraryActivity.renderLibraryList((PublicMusicLibraryActivity) this.target, list);
    }

}
