/*
 * Creates or edits one goods reply of a text-control library. initView closes the screen when no
 * library id came in; when a row id came in and that row is found, it fills the six name fields
 * and the reply from it. submit validates the trimmed inputs, copies them onto that row or a new
 * entity, stores it through ControlGoodsBiz and returns RESULT_OK with a message extra, while back
 * closes without a result.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlGoodsEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

/**
 * Editor for one goods reply in a library: the goods name on each platform and the reply to give
 * when it is asked about. It saves straight to the database and returns a "msg" text on success.
 */
public class TextControlGoodsEditActivity extends BaseActivity<ActivityTextControlGoodsEditBinding> {
    /**
     * Key of the row id; when the extra is absent the screen creates a new row.
     */
    public static String EXTRA_ID = "EXTRA_ID";
    /**
     * Same string as TextControlDetailActivity.EXTRA_LIBRARY_ID, the key the detail screen sends
     * the library id under.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";
    private long id;
    private long libraryId;
    private TextControlGoodsEntity mEntity;

    @Override
    public int setupView() {
        return R.layout.activity_text_control_goods_edit;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("商品回复");
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 14));
        binding.btnAdd.setOnClickListener(new ActivityClickDispatcher(this, 14));
        // A missing library extra yields -1, which closes the screen.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);
        if (libraryId <= -1) {
            finish();
            return;
        }
        // The id is read only when the extra is present, so the default 0 is never used; if no row
        // is found for the id, mEntity stays null and submit adds a new row.
        if (getIntent().hasExtra(EXTRA_ID)) {
            id = getIntent().getLongExtra(EXTRA_ID, 0);
            mEntity = ControlGoodsBiz.getControlGood(id);
        }
        if (mEntity != null) {
            binding.etDouyin.setText(mEntity.getDouyin());
            binding.etKuaishou.setText(mEntity.getKuaishou());
            binding.etShipinhao.setText(mEntity.getShipinhao());
            binding.etMeituan.setText(mEntity.getMeituan());
            binding.etTaobao.setText(mEntity.getTaobao());
            binding.etZhifubao.setText(mEntity.getZhifubao());
            binding.etReply.setText(mEntity.getReply());
        }
    }

    /**
     * At least one goods name and the reply are needed. Without a stored row a new one is added.
     */
    private void submit() {
        String douyin = AppUiUtils.getTrimmedText(binding.etDouyin);
        String kuaishou = AppUiUtils.getTrimmedText(binding.etKuaishou);
        String shipinhao = AppUiUtils.getTrimmedText(binding.etShipinhao);
        String meituan = AppUiUtils.getTrimmedText(binding.etMeituan);
        String taobao = AppUiUtils.getTrimmedText(binding.etTaobao);
        String zhifubao = AppUiUtils.getTrimmedText(binding.etZhifubao);
        String reply = AppUiUtils.getTrimmedText(binding.etReply);
        // One platform name is enough; for example, only the second field filled passes this
        // check.
        if (StringUtils.isEmpty(douyin) && StringUtils.isEmpty(kuaishou) && StringUtils.isEmpty(shipinhao)
                && StringUtils.isEmpty(meituan) && StringUtils.isEmpty(taobao) && StringUtils.isEmpty(zhifubao)) {
            ToastUtils.showLong("请输入商品名称");
            return;
        }
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复内容");
            return;
        }
        // The choice depends on whether a stored row was loaded, not on whether an id extra came
        // in.
        boolean isNew = mEntity == null;
        TextControlGoodsEntity entity = isNew ? new TextControlGoodsEntity() : mEntity;
        // The library id is written on both branches, so an edited row stays in the library it was
        // opened from.
        entity.setLibraryId(libraryId);
        entity.setDouyin(douyin);
        entity.setKuaishou(kuaishou);
        entity.setShipinhao(shipinhao);
        entity.setMeituan(meituan);
        entity.setTaobao(taobao);
        entity.setZhifubao(zhifubao);
        entity.setReply(reply);
        Intent intent = new Intent();
        // The msg text is what the detail screen shows as a toast on return.
        if (isNew) {
            ControlGoodsBiz.addControlGoods(entity);
            intent.putExtra("msg", "新增成功！");
        } else {
            ControlGoodsBiz.updateControlGoods(entity);
            intent.putExtra("msg", "编辑成功！");
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_left) {
            // Closing by back sets no result, so the caller sees a cancel.
            finish();
        } else if (i == R.id.btn_add) {
            submit();
        }
    }
}
