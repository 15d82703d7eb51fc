/*
 * Builds rating requests for code 7127 and sends them through NiuAsyncHttp, with the view as the
 * reply owner. Both sendNetData overloads fill the same thirteen fields through buildParser, and
 * the edit variant then adds ratingID. Only the view is kept, so each submission is independent
 * and nothing carries over between calls.
 */
package com.pelvomex.xiaoniuandroid.presenter;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.EvaluateViewInterface;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;

/**
 * 提交评价（投诉）：把各项评分与评价内容发给服务端（7127），回复交给界面的 getData。
 * 界面是一个 Fragment，作为请求的回复对象。
 */
public class EvaluatePresenter {

    /* 提交评价 */
    private static final int SERVICE_RATING_SUBMIT = 7127;

    /**
     * Must be a Fragment when send runs; send casts it, and any other implementation of the
     * interface throws ClassCastException there.
     */
    private final EvaluateViewInterface view;

    public EvaluatePresenter(EvaluateViewInterface view) {
        this.view = view;
    }

    /**
     * 新的评价。
     *
     * @param ext1 扩展评分 1
     * @param ext2 扩展评分 2
     * @param isDriver 是否为对司机的分项评价
     * @param transportEfficiencyScore 运输时效
     * @param transportSecurityScore 运输安全
     * @param serviceQualityScore 服务质量
     * @param consumerSatisfactionScore 客户满意度
     * @param score 总评分
     * @param comment 评价内容
     * @param ratingType 类型，1 评价，其他 投诉
     * @param companyID 被评价的公司
     * @param type 业务类型
     * @param recordID 单据标识
     */
    public void sendNetData(int ext1, int ext2, boolean isDriver, int transportEfficiencyScore, int transportSecurityScore,
                            int serviceQualityScore, int consumerSatisfactionScore, int score, String comment, int ratingType,
                            String companyID, int type, String recordID) {
        // No ratingID is set, so this request carries only the thirteen common fields.
        send(buildParser(ext1, ext2, isDriver, transportEfficiencyScore, transportSecurityScore, serviceQualityScore,
                consumerSatisfactionScore, score, comment, ratingType, companyID, type, recordID));
    }

    /**
     * 修改已有的评价 ratingID，其余同上。
     */
    public void sendNetData(int ext1, int ext2, boolean isDriver, int transportEfficiencyScore, int transportSecurityScore,
                            int serviceQualityScore, int consumerSatisfactionScore, int score, String comment, int ratingType,
                            String companyID, int type, String recordID, String ratingID) {
        NiuDataParser parser = buildParser(ext1, ext2, isDriver, transportEfficiencyScore, transportSecurityScore,
                serviceQualityScore, consumerSatisfactionScore, score, comment, ratingType, companyID, type, recordID);
        // Added after the common fields, so an edit request equals a new-rating request plus one
        // key. A null ratingID is handed to the parser as it is.
        parser.setData("ratingID", ratingID);
        send(parser);
    }

    private NiuDataParser buildParser(int ext1, int ext2, boolean isDriver, int transportEfficiencyScore,
                                      int transportSecurityScore, int serviceQualityScore, int consumerSatisfactionScore,
                                      int score, String comment, int ratingType, String companyID, int type, String recordID) {
        // Built with the same constant that send uses for NiuAsyncHttp, so the parser and the call
        // both carry 7127.
        NiuDataParser parser = new NiuDataParser(SERVICE_RATING_SUBMIT);
        // Each key string is what the request carries, independent of the Java parameter name:
        // renaming a parameter changes nothing sent, but renaming a key does.
        parser.setData("ext1", ext1);
        parser.setData("ext2", ext2);
        parser.setData("isDriver", isDriver);
        parser.setData("transportEfficiencyScore", transportEfficiencyScore);
        parser.setData("transportSecurityScore", transportSecurityScore);
        parser.setData("serviceQualityScore", serviceQualityScore);
        parser.setData("consumerSatisfactionScore", consumerSatisfactionScore);
        parser.setData("score", score);
        parser.setData("comment", comment);
        parser.setData("ratingType", ratingType);
        parser.setData("companyID", companyID);
        parser.setData("type", type);
        parser.setData("recordID", recordID);
        return parser;
    }

    /**
     * 以整个 parser 发出，回复到界面 Fragment 的 setResultJsonData(JsonObject)，再到 getData。
     */
    private void send(NiuDataParser parser) {
        // A new NiuAsyncHttp per submission; sending a whole parser makes the one-argument
        // setResultJsonData the preferred handler.
        new NiuAsyncHttp(SERVICE_RATING_SUBMIT, (Fragment) view).doCommunicate(parser);
    }
}
