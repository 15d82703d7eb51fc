/*
 * Lets the user approve or reject the entrust order named by the "orderID" intent extra, with a
 * free-text remark. Either button sends service 7212 carrying the order ID, an audit status and
 * the trimmed remark, then shows a wait dialog. setResultJsonData hides that dialog. It closes the
 * screen with RESULT_OK when the reply body's code is non-negative; otherwise it shows an alert.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

public class TrustOrderEntrustAuditActivity extends NiuBaseActivity implements View.OnClickListener {

    private EditText editText;
    private Button btnReject;
    private Button btnAccept;
    private NiuDataParser niuDataParser;
    private NiuAsyncHttp niuAsyncHttp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trust_order_entrust_audit);
        initView();
    }

    /**
     * Handles the reply to the request started in onClick. It first hides the wait dialog that
     * onClick showed. It reads the "body" object when the reply is non-null. A null reply leaves
     * body null, so it goes to the alert branch.
     */
    public void setResultJsonData(JsonObject jsonObject) {
        hideWaitDialog();

        JsonObject body = null;
        if (jsonObject != null) {
            body = (JsonObject) jsonObject.get("body");
        }
        // Success means a non-negative "code": 0 or 5 closes the screen, while -1 shows the alert
        // with the body. The slide-down exit animation runs only on this success path.
        if (body != null && body.get("code").getAsInt() >= 0) {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
        } else
            ViewUtils.alertMessage(this, body);
    }


    private void initView() {
        ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            }
        });
        editText = (EditText) findViewById(R.id.context);
        btnReject = (Button) findViewById(R.id.btnReject);
        btnAccept = (Button) findViewById(R.id.btnAccept);
        btnReject.setOnClickListener(this);
        btnAccept.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The remark is trimmed before sending, so "  ok " goes out as "ok" and whitespace-only
        // text goes out as an empty string.
        String sReason = editText.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btnAccept:

                niuDataParser = new NiuDataParser(7212);
                niuDataParser.setData("entrustID", getIntent().getStringExtra("orderID"));
                // The same status value the list screen's "audit passed" filter uses.
                niuDataParser.setData("entrustAuditStatus", "2522200");
                niuDataParser.setData("entrustRemark", sReason);
                niuAsyncHttp = new NiuAsyncHttp(7212, TrustOrderEntrustAuditActivity.this);
                niuAsyncHttp.doCommunicate(niuDataParser.getData());
                // The wait dialog appears after the request is started and stays until
                // setResultJsonData hides it.
                showWaitDialog("处理中");
                break;
            case R.id.btnReject:
                niuDataParser = new NiuDataParser(7212);
                niuDataParser.setData("entrustID", getIntent().getStringExtra("orderID"));
                // The same status value the list screen's "audit failed" filter uses.
                niuDataParser.setData("entrustAuditStatus", "2522201");
                niuDataParser.setData("entrustRemark", sReason);
                niuAsyncHttp = new NiuAsyncHttp(7212, TrustOrderEntrustAuditActivity.this);
                niuAsyncHttp.doCommunicate(niuDataParser.getData());
                showWaitDialog("处理中");
                break;
            default:
        }

    }
}
