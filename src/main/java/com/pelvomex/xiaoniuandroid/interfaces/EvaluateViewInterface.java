/*
 * Callback through which the evaluation screen receives the submit reply as an unparsed Gson
 * JsonObject.
 */
package com.pelvomex.xiaoniuandroid.interfaces;

import com.google.gson.JsonObject;

/**
 * 评价界面：收到提交评价的回复。
 */
public interface EvaluateViewInterface {

    void getData(JsonObject data);
}
